/*
 * Connects the activity_confirm_receive layout to a FrameLayout, four TextViews and the included
 * action bar. The constructor maps the inflated tree into seven slots, passes the casts to the
 * superclass, links the child binding, and schedules a full rebind. The layout has no bound
 * expressions. Invalidation, pending checks, lifecycle ownership and execution all pass on to the
 * included title binding. The shared mDirtyFlags bitmask is guarded by the instance lock.
 */
package net.nordazo.maintenance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.nordazo.maintenance.BR;

public class ActivityConfirmReceiveBindingImpl extends ActivityConfirmReceiveBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots cover the root at 0, the include at 1 and five views found by id at 2 to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"default_actionbar"},
            new int[] {1},
            new int[] {net.nordazo.maintenance.R.layout.default_actionbar});
        // The keys are view ids and the values are slot indexes. For example, fl_worker is placed
        // in slot 4 and later cast to FrameLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(net.nordazo.maintenance.R.id.tv_service, 2);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.tv_worker, 3);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.fl_worker, 4);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.tv_select, 5);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.tv_submit, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityConfirmReceiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityConfirmReceiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order (flWorker, title, tvSelect, tvService, tvSubmit,
        // tvWorker), which is why the slots run 4, 1, 5, 2, 6, 3.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[4]
            , (net.nordazo.maintenance.databinding.DefaultActionbarBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the mapping tag on the root view now that it is held in mboundView0.
        this.mboundView0.setTag(null);
        setContainedBinding(this.title);
        // Stores this binding on the root view so DataBindingUtil can look it up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier bits with 0x2, the full-invalidation flag. Bit 0 is
                // reserved for title changes.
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
        // Reports pending work when the included action bar still has bindings to run, even if
        // this binding's own flags are 0.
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
        // Both the parent and the included binding receive the same owner, so their
        // lifecycle-aware observation stays in step.
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((net.nordazo.maintenance.databinding.DefaultActionbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(net.nordazo.maintenance.databinding.DefaultActionbarBinding TitleObj, int fieldId) {
        // BR._all signals a whole-object change and is the only field id that marks this binding
        // dirty. The return value of true lets the base class request a rebind.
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
            // Clearing under the lock keeps this reset atomic with respect to onChangeTitle and
            // invalidateAll.
            mDirtyFlags = 0;
        }
        // No expressions of its own are evaluated here. Executing the child updates the included
        // action bar.
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
