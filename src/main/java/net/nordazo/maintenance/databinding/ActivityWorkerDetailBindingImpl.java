/*
 * Looks up each view of activity_worker_detail once and keeps the included action bar in step. The
 * static tables give mapBindings 12 slots: slot 0 for the root LinearLayout, slot 1 for the
 * default_actionbar include, and slots 2 to 11 for the views with ids. The private constructor
 * casts those slots into the parent's fields and then invalidates everything. With no expressions
 * of its own, the binding keeps two dirty bits and passes invalidation, pending checks, lifecycle
 * and execution to title, guarding mDirtyFlags with synchronized(this).
 */
package net.nordazo.maintenance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.nordazo.maintenance.BR;
import net.nordazo.maintenance.R;

public class ActivityWorkerDetailBindingImpl extends ActivityWorkerDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 12 slots, the same count the public constructor passes to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // The default_actionbar include under the root (slot 0) takes slot 1 and comes from
        // R.layout.default_actionbar.
        sIncludes.setIncludes(0, 
            new String[] {"default_actionbar"},
            new int[] {1},
            new int[] {R.layout.default_actionbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers for views with ids: R.id.tv_phone, for example, lands in slot 4 and becomes
        // tvPhone in the private constructor.
        sViewsWithIds.put(R.id.iv_header, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_phone, 4);
        sViewsWithIds.put(R.id.tv_level, 5);
        sViewsWithIds.put(R.id.tv_year, 6);
        sViewsWithIds.put(R.id.rv_pic, 7);
        sViewsWithIds.put(R.id.tv_work_type, 8);
        sViewsWithIds.put(R.id.tv_vehicle, 9);
        sViewsWithIds.put(R.id.tv_good, 10);
        sViewsWithIds.put(R.id.rv_list, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityWorkerDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the views as an array indexed by those slot numbers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityWorkerDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only title is observed, hence 1. Slots are read in parameter order: rvList is
        // bindings[11] and rvPic is bindings[7], although rvList comes first.
        super(bindingComponent, root, 1
            , (net.nordazo.maintenance.widget.CircleImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (net.nordazo.maintenance.databinding.DefaultActionbarBinding) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared here, and setRootTag below stores this binding on root.
        this.mboundView0.setTag(null);
        // Makes title's rebind requests go through this binding.
        setContainedBinding(this.title);
        setRootTag(root);
        // Comes after every assignment, so the first scheduled rebind sees all fields set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1 (0x2), the no-variable bit, which is enough to make the binding
                // report pending work.
                mDirtyFlags = 0x2L;
        }
        title.invalidateAll();
        // Only schedules executeBindings; nothing is evaluated yet.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True if this binding's flags or title's pending state say there is work.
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
        // Any variableId is accepted without storing anything.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included action bar on the same lifecycle owner.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field id 0 is title, the sole observed field.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((net.nordazo.maintenance.databinding.DefaultActionbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(net.nordazo.maintenance.databinding.DefaultActionbarBinding Title, int fieldId) {
        switch (fieldId) {
            // Only BR._all sets flag 0 (0x1); other field ids return false and change no flags.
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
            // Clearing before the child runs means a change raised during execution is kept for
            // the next pass.
            mDirtyFlags = 0;
        }
        // The only work done: title's pending bindings are executed.
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
