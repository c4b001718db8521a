/*
 * Finds each view of activity_worker_data once and keeps the included action bar in step with this
 * binding. The static tables tell mapBindings which of 14 slots each view fills: slot 0 is the
 * root LinearLayout, slot 1 is the default_actionbar include, and slots 2 to 13 are the views with
 * ids. The public constructor runs that lookup, and the private one casts the slots into the
 * parent's fields and then calls invalidateAll. executeBindings evaluates nothing of its own, so
 * the dirty flags only track title, and invalidation, pending checks, lifecycle and execution are
 * passed on to it. mDirtyFlags is read and written only inside synchronized(this).
 */
package net.nordazo.maintenance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.nordazo.maintenance.BR;
import net.nordazo.maintenance.R;

public class ActivityWorkerDataBindingImpl extends ActivityWorkerDataBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 14 is the slot count and must equal the size passed to mapBindings in the public
        // constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // Inside slot 0, the root, the include tagged default_actionbar is placed in slot 1 and
        // inflated from R.layout.default_actionbar.
        sIncludes.setIncludes(0, 
            new String[] {"default_actionbar"},
            new int[] {1},
            new int[] {R.layout.default_actionbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to one slot: for example, R.id.tv_name goes to slot 3, which the private
        // constructor casts to TextView and passes on as tvName.
        sViewsWithIds.put(R.id.iv_header, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_level, 4);
        sViewsWithIds.put(R.id.tv_sex, 5);
        sViewsWithIds.put(R.id.tv_idc, 6);
        sViewsWithIds.put(R.id.rv_idc, 7);
        sViewsWithIds.put(R.id.rv_list, 8);
        sViewsWithIds.put(R.id.tv_type, 9);
        sViewsWithIds.put(R.id.tv_work_type, 10);
        sViewsWithIds.put(R.id.tv_vehicle, 11);
        sViewsWithIds.put(R.id.tv_remark, 12);
        sViewsWithIds.put(R.id.tv_modify, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityWorkerDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns an array indexed by the slot numbers from the
        // static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityWorkerDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares a single observed field, id 0, which onFieldChange maps to title. The
        // slots below follow the parent constructor's parameter order rather than slot order, so
        // rvIdc takes bindings[7] and rvList takes bindings[8].
        super(bindingComponent, root, 1
            , (net.nordazo.maintenance.widget.CircleImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (net.nordazo.maintenance.databinding.DefaultActionbarBinding) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root LinearLayout's tag; setRootTag(root) then stores this binding as the
        // root's tag.
        this.mboundView0.setTag(null);
        // Links title to this binding, so a rebind request from title is routed through this one.
        setContainedBinding(this.title);
        setRootTag(root);
        // Runs last, so every field is assigned before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, which the mapping below ties to no variable. Any non-zero value
                // makes hasPendingBindings report true until executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        title.invalidateAll();
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The result is true if either this binding or title has pending work; own flags are
            // checked first, under the lock.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored for any id, and true is returned whatever variableId is.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that observers inside the included action bar use the same owner.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, matching the count of 1 passed to the base constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((net.nordazo.maintenance.databinding.DefaultActionbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(net.nordazo.maintenance.databinding.DefaultActionbarBinding Title, int fieldId) {
        switch (fieldId) {
            // A change to any field of title sets flag 0 (0x1) and marks this binding dirty; other
            // field ids leave the flags alone and return false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before title runs, so a change that arrives during
            // execution sets a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        // Runs title's pending bindings; this binding has no expressions of its own to evaluate.
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
