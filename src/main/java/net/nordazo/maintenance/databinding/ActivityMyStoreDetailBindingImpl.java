/*
 * Connects the activity_my_store_detail layout to ActivityMyStoreDetailBinding. A 26-slot table
 * puts the root LinearLayout at 0, the included action bar binding at 1, and 24 identified views
 * at 2 to 25. The constructor unpacks mapBindings' array by those numbers into the base fields. A
 * two-bit dirty word, guarded by the instance lock, records whole invalidation and title changes.
 * executeBindings evaluates nothing of its own: it clears the word and forwards to the title
 * binding.
 */
package net.nordazo.maintenance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.nordazo.maintenance.BR;
import net.nordazo.maintenance.R;

public class ActivityMyStoreDetailBindingImpl extends ActivityMyStoreDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty-six slots: root at 0, action bar binding at 1, and 24 identified views at 2 to
        // 25. The 26 passed to mapBindings must match.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        // The include sits in slot 0, the root, and its binding lands in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"default_actionbar"},
            new int[] {1},
            new int[] {R.layout.default_actionbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The constructor casts by these slot numbers. For example, tv_address is 12, so the tenth
        // constructor argument, tvAddress, is bindings[12].
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.tv_status, 3);
        sViewsWithIds.put(R.id.tv_number, 4);
        sViewsWithIds.put(R.id.tv_time, 5);
        sViewsWithIds.put(R.id.tv_reject_reason, 6);
        sViewsWithIds.put(R.id.fl_appeal, 7);
        sViewsWithIds.put(R.id.rv_appeal, 8);
        sViewsWithIds.put(R.id.fl_address, 9);
        sViewsWithIds.put(R.id.tv_name, 10);
        sViewsWithIds.put(R.id.tv_phone, 11);
        sViewsWithIds.put(R.id.tv_address, 12);
        sViewsWithIds.put(R.id.fl_map, 13);
        sViewsWithIds.put(R.id.mapView, 14);
        sViewsWithIds.put(R.id.rv_list, 15);
        sViewsWithIds.put(R.id.iv_service, 16);
        sViewsWithIds.put(R.id.tv_money, 17);
        sViewsWithIds.put(R.id.tv_freight, 18);
        sViewsWithIds.put(R.id.tv_cancel, 19);
        sViewsWithIds.put(R.id.tv_post, 20);
        sViewsWithIds.put(R.id.tv_reject, 21);
        sViewsWithIds.put(R.id.tv_pay, 22);
        sViewsWithIds.put(R.id.tv_confirm, 23);
        sViewsWithIds.put(R.id.tv_back, 24);
        sViewsWithIds.put(R.id.tv_approve, 25);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMyStoreDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills an Object[26] by the slots above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityMyStoreDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical order rather than slot order, so
        // flAddress comes first but lives in slot 9. To add a view, add it to the table, raise the
        // count in both places and insert its cast at the matching parameter position.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[7]
            , (net.nordazo.maintenance.widget.MapContainer) bindings[13]
            , (net.nordazo.maintenance.widget.MovableImageView) bindings[16]
            , (com.tencent.tencentmap.mapsdk.maps.TextureMapView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.ScrollView) bindings[2]
            , (net.nordazo.maintenance.databinding.DefaultActionbarBinding) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the root's tag after mapBindings has used it to locate the view.
        this.mboundView0.setTag(null);
        // Makes this binding the parent of title, so the two are rebound together.
        setContainedBinding(this.title);
        setRootTag(root);
        // Replaces the all-ones initializer with 0x2 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) means full invalidation. Bit 0 is reserved for title changes
                // reported by onChangeTitle.
                mDirtyFlags = 0x2L;
        }
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in title counts as pending here, since executeBindings runs it.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is accepted and nothing is stored, and no binding reads a variable.
        return true;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so both follow one lifecycle.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is title. Other ids fall through to false.
                return onChangeTitle((net.nordazo.maintenance.databinding.DefaultActionbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(net.nordazo.maintenance.databinding.DefaultActionbarBinding TitleObj, int fieldId) {
        // Only BR._all marks bit 0 and returns true. Single-property changes in title return
        // false.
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
            // Flags are reset under the lock before forwarding, so a title change during this pass
            // sets a bit for the next one. For example, 0x3 after construction plus a title change
            // becomes 0 here.
            mDirtyFlags = 0;
        }
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
