/*
 * Fills the views of activity_my_sales_detail in one pass over the inflated tree and ties the
 * included action bar binding to this one. mapBindings uses the static tables to build an
 * eighteen-slot array: slot 0 is the root LinearLayout, slot 1 the included title, and slots 2 to
 * 17 the views with ids. The private constructor then passes those slots to the abstract parent in
 * parameter order. All change tracking sits in mDirtyFlags, which invalidateAll and onChangeTitle
 * set and executeBindings clears, and each public step forwards to title so the two bindings
 * invalidate and rebind together.
 */
package net.nordazo.maintenance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import net.nordazo.maintenance.R;

public class ActivityMySalesDetailBindingImpl extends ActivityMySalesDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 18 is one root, one include and sixteen views with ids; it must equal the count given to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"default_actionbar"},
            new int[] {1},
            new int[] {R.layout.default_actionbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: tv_reject_reason is put in slot 5, and the constructor passes bindings[5] as
        // tvRejectReason.
        sViewsWithIds.put(R.id.tv_status, 2);
        sViewsWithIds.put(R.id.tv_number, 3);
        sViewsWithIds.put(R.id.tv_time, 4);
        sViewsWithIds.put(R.id.tv_reject_reason, 5);
        sViewsWithIds.put(R.id.fl_appeal, 6);
        sViewsWithIds.put(R.id.rv_appeal, 7);
        sViewsWithIds.put(R.id.fl_address, 8);
        sViewsWithIds.put(R.id.tv_name, 9);
        sViewsWithIds.put(R.id.tv_phone, 10);
        sViewsWithIds.put(R.id.tv_address, 11);
        sViewsWithIds.put(R.id.rv_list, 12);
        sViewsWithIds.put(R.id.iv_service, 13);
        sViewsWithIds.put(R.id.tv_money, 14);
        sViewsWithIds.put(R.id.tv_freight, 15);
        sViewsWithIds.put(R.id.tv_freight_tip, 16);
        // tv_post takes the last slot, 17, so an array of 18 covers indexes 0 to 17.
        sViewsWithIds.put(R.id.tv_post, 17);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMySalesDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the slot array that the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityMySalesDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the abstract constructor's parameter order, not slot order: for
        // example flAddress comes from slot 8 and flAppeal from slot 6.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[6]
            , (net.nordazo.maintenance.widget.MovableImageView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (net.nordazo.maintenance.databinding.DefaultActionbarBinding) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout marker on the root's tag so that setRootTag can store this binding
        // there.
        this.mboundView0.setTag(null);
        // Links title to this binding as its container; it must come before invalidateAll, which
        // calls title.invalidateAll.
        setContainedBinding(this.title);
        setRootTag(root);
        // Sets the dirty bits and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone replaces the all-ones start value; any nonzero value means a rebind
                // is still owed.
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
        // Work pending in the included title counts as pending for this binding too.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for any id while storing nothing, because executeBindings reads no
        // variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title observes with the same owner.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is title, the single field counted in the call to super.
                return onChangeTitle((net.nordazo.maintenance.databinding.DefaultActionbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(net.nordazo.maintenance.databinding.DefaultActionbarBinding Title, int fieldId) {
        // fieldId 0 marks a whole-object change and sets bit 0; other ids return false and leave
        // the flags alone.
        if (fieldId == 0) {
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
            // Cleared before title rebinds, so a change raised during that rebind sets a new bit
            // rather than being lost.
            mDirtyFlags = 0;
        }
        // Rebinding the included title is the only work; no expressions of this layout are
        // evaluated here.
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
