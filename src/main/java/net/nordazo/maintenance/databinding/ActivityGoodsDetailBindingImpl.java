/*
 * Fills the fields of ActivityGoodsDetailBinding from an inflated layout and forwards binding work
 * to the included right_actionbar binding, held as title. The static tables tell mapBindings which
 * slot of a 19-entry array each view lands in, and the private constructor then casts those slots
 * into the parent's fields, so the table numbers and the casts must agree. Dirty state lives in
 * mDirtyFlags and is guarded by synchronizing on this. invalidateAll and onChangeTitle set bits in
 * it, hasPendingBindings reads it, and executeBindings clears it before running the title
 * binding's pending work.
 */
package net.nordazo.maintenance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.nordazo.maintenance.BR;

public class ActivityGoodsDetailBindingImpl extends ActivityGoodsDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout. setIncludes records that the view at index 0 contains
        // the right_actionbar layout, whose binding goes to slot 1. A size of 19 covers slots 0
        // through 18.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"right_actionbar"},
            new int[] {1},
            new int[] {net.nordazo.maintenance.R.layout.right_actionbar});
        // Each entry maps a view id to its slot. For example, R.id.tv_price goes to slot 3, which
        // the private constructor casts to TextView. Adding a view needs a new entry here, a
        // larger count in both size arguments, and a matching cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(net.nordazo.maintenance.R.id.banner, 2);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.tv_price, 3);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.tv_original, 4);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.tv_title, 5);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.flowLayout, 6);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.iv_refund, 7);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.tv_delivery, 8);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.tv_sales, 9);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.ll_store, 10);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.tv_store_name, 11);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.rv_list, 12);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.webView, 13);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.tv_service, 14);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.tv_cart, 15);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.iv_share, 16);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.iv_join, 17);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.iv_buy, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the view tree under root once and fills a 19-element array using sIncludes
     * and sViewsWithIds. The private constructor consumes that array, so the count passed here
     * must match the static tables.
     */
    public ActivityGoodsDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityGoodsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the included title binding is tracked as field 0, which
        // is why onFieldChange switches on 0. The casts follow the parent constructor's parameter
        // order, not slot order; for example, slot 18 is passed third.
        super(bindingComponent, root, 1
            , (com.youth.banner.Banner) bindings[2]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[6]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (net.nordazo.maintenance.databinding.RightActionbarBinding) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.webkit.WebView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root view, now that the view is held in
        // a field.
        this.mboundView0.setTag(null);
        // Makes this binding the owner of title, so a rebind that title requests is carried out by
        // this binding instead.
        setContainedBinding(this.title);
        // Stores this binding on the root view, so a later bind on the same view returns this
        // instance instead of building a new one.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the included title gets bound
        // even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, the invalidate-all bit; bit 0x1 is the one onChangeTitle
                // sets. The write is locked because onChangeTitle and executeBindings use the same
                // field.
                mDirtyFlags = 0x2L;
        }
        // title keeps its own dirty state, so it has to be invalidated separately.
        title.invalidateAll();
        // Schedules executeBindings for later instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts too, because executeBindings flushes it.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the included layout follows the same lifecycle as this binding.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title binding. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((net.nordazo.maintenance.databinding.RightActionbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(net.nordazo.maintenance.databinding.RightActionbarBinding TitleObj, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; a change to a single property of
        // title returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before title runs, so a change reported during that run sets a
            // new bit instead of being wiped.
            mDirtyFlags = 0;
        }
        // Runs the included title binding's pending bindings in the same pass.
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
