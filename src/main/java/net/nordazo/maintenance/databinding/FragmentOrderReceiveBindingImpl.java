/*
 * Finds twenty-four identified views under a NestedScrollView root in one traversal, passes them
 * into FragmentOrderReceiveBinding, and then runs a bind cycle that only tracks a dirty flag. The
 * public constructor has mapBindings fill a 25-slot array. The private one casts each slot to its
 * view type in the superclass parameter order, then tags the root and requests the first pass.
 * invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under the object's lock.
 */
package net.nordazo.maintenance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentOrderReceiveBindingImpl extends FragmentOrderReceiveBinding {

    /**
     * No included layouts are declared, so mapBindings receives null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run 1 to 24. A new id would take slot 25, and the array has no such slot until the
        // count passed to mapBindings rises to 26.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(net.nordazo.maintenance.R.id.ll_receive, 1);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.tv_service, 2);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.tv_worker, 3);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.tv_contact, 4);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.ll_worker_time, 5);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.tv_worker_time, 6);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.ll_go, 7);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.tv_start_time, 8);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.tv_start_address, 9);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.ll_arrive, 10);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.tv_arrive_time, 11);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.tv_arrive_address, 12);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.ll_diagnose, 13);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.tv_diagnose_result, 14);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.rv_pic, 15);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.ll_worker, 16);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.tv_worker2, 17);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.tv_contact2, 18);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.ll_go2, 19);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.tv_start_time2, 20);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.tv_start_address2, 21);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.ll_arrive2, 22);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.tv_arrive_time2, 23);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.tv_arrive_address2, 24);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    /**
     * The count of 25 is slot 0 for the root plus the twenty-four ids.
     */
    public FragmentOrderReceiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentOrderReceiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow field order, not slot order. ll_arrive is slot 10, so bindings[10] is
        // passed first as llArrive, while ll_receive at slot 1 is sixth. A slot whose view is a
        // different widget class throws ClassCastException here during construction.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Drops the tag left by inflation on the root; setRootTag then records this binding on
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned; it replaces the all-ones field initializer with 1
        // and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock makes the 64-bit write atomic and visible to the thread that later runs
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True until executeBindings clears the flag. Because that pass sets no views, a pending
        // result carries no unapplied view changes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Holds no variables; every id and value is accepted and dropped, and true is returned.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Nothing is observed with zero local fields, so a change never schedules a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Resets the flag only; views keep the values from the layout or whatever code set through the
     * public fields.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
