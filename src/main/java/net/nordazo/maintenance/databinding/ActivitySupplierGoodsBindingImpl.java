/*
 * Resolves the goods-list layout's views in one pass and records whether a rebind is pending. The
 * public constructor calls mapBindings, which uses the static include and id tables to fill a
 * 17-slot array; the private constructor casts those slots into the parent's fields in parameter
 * order. The dirty bits live in one long guarded by the object's lock: 0x2 means a full refresh
 * and 0x1 means the included action bar changed. invalidateAll and onChangeTitle set bits,
 * executeBindings clears them and then runs only the action bar's bindings, and no view in this
 * layout gets data from this class.
 */
package net.nordazo.maintenance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import net.nordazo.maintenance.BR;
import net.nordazo.maintenance.R;

public class ActivitySupplierGoodsBindingImpl extends ActivitySupplierGoodsBinding {

    /**
     * Shared by every instance because the table depends only on the layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size is 17: slot 0 is the root, slot 1 the included action bar and slots 2 to 16 the
        // 15 views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // The include sits inside the view in slot 0 and its binding fills slot 1, which is why
        // bindings[1] is cast to DefaultActionbarBinding below.
        sIncludes.setIncludes(0, 
            new String[] {"default_actionbar"},
            new int[] {1},
            new int[] {R.layout.default_actionbar});
        // Each resource id maps to the slot mapBindings writes that view into; a view whose id is
        // absent here is left out of the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_search, 2);
        sViewsWithIds.put(R.id.appBar, 3);
        sViewsWithIds.put(R.id.collapsing_toolbar, 4);
        sViewsWithIds.put(R.id.iv_pic, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.tv_sales, 7);
        sViewsWithIds.put(R.id.sort_all, 8);
        sViewsWithIds.put(R.id.sort_sale, 9);
        sViewsWithIds.put(R.id.sort_new, 10);
        sViewsWithIds.put(R.id.ll_price, 11);
        sViewsWithIds.put(R.id.sort_price, 12);
        sViewsWithIds.put(R.id.price_up, 13);
        sViewsWithIds.put(R.id.price_down, 14);
        sViewsWithIds.put(R.id.sr_fresh, 15);
        sViewsWithIds.put(R.id.rv_list, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySupplierGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must run as the this() argument because the superclass constructor needs the
        // views and nothing may come before this().
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivitySupplierGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed field, used as id 0 for the action bar. The casts follow
        // parameter order, not slot order: appBar is slot 3, collapsingToolbar slot 4, then
        // etSearch slot 2, and priceDown (slot 14) is passed before priceUp (slot 13).
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[15]
            , (net.nordazo.maintenance.databinding.DefaultActionbarBinding) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // The root LinearLayout is kept here because the parent class has no field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag once mapping is finished.
        this.mboundView0.setTag(null);
        // Links the action bar binding to this one so its rebinds are handled as part of this
        // binding.
        setContainedBinding(this.title);
        // Records this binding on the root so a later bind on that view returns it.
        setRootTag(root);
        // The field initializer has set every dirty bit by now; invalidateAll replaces that with
        // the full-refresh bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: 0x2 stands for the whole layout and covers the
                // title bit, so any other bits are dropped.
                mDirtyFlags = 0x2L;
        }
        // The action bar tracks its own flags, so a full refresh has to invalidate it separately.
        title.invalidateAll();
        // Schedules executeBindings for a later pass instead of running it now.
        requestRebind();
    }

    /**
     * Reports work if either this object's flags or the action bar's are dirty; the lock covers
     * only this object's flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on so the included action bar follows the same lifecycle.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the only one and stands for the action bar; any other id returns
            // false, which means no rebind.
            case 0 :
                return onChangeTitle((net.nordazo.maintenance.databinding.DefaultActionbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(net.nordazo.maintenance.databinding.DefaultActionbarBinding Title, int fieldId) {
        // Only a BR._all change sets the title bit and asks for a rebind; a change to a single
        // named field returns false.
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
            // The flags are cleared under the lock before the work starts, so a change that
            // arrives while the action bar runs leaves a bit for the next pass.
            mDirtyFlags = 0;
        }
        // Runs the action bar's pending bindings in this same pass.
        executeBindingsOn(title);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored: every variable id and value is ignored and true is returned.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
