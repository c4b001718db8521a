/*
 * Collects the views of activity_worker_information once and keeps the included action bar in
 * step. mapBindings fills 14 slots from the static tables: 0 is the root LinearLayout, 1 is the
 * default_actionbar include, and 2 to 13 are the EditTexts, photo grids and TextViews with ids.
 * The private constructor casts each slot into the parent's field, links title, tags the root and
 * calls invalidateAll. There are no expressions of its own, so the two dirty bits only track
 * invalidation and title, and every call that affects binding state is passed on to title.
 * mDirtyFlags is touched only under synchronized(this).
 */
package net.nordazo.maintenance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.nordazo.maintenance.BR;
import net.nordazo.maintenance.R;

public class ActivityWorkerInformationBindingImpl extends ActivityWorkerInformationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 14 must match the slot count given to mapBindings in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // Under slot 0, the include tagged default_actionbar goes to slot 1 and is inflated from
        // R.layout.default_actionbar.
        sIncludes.setIncludes(0, 
            new String[] {"default_actionbar"},
            new int[] {1},
            new int[] {R.layout.default_actionbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: R.id.et_name lands in slot 2, which the private constructor casts to EditText
        // for etName; photoLayout and photoLayout2 take slots 5 and 6.
        sViewsWithIds.put(R.id.et_name, 2);
        sViewsWithIds.put(R.id.tv_sex, 3);
        sViewsWithIds.put(R.id.et_idc, 4);
        sViewsWithIds.put(R.id.photoLayout, 5);
        sViewsWithIds.put(R.id.photoLayout2, 6);
        sViewsWithIds.put(R.id.tv_type, 7);
        sViewsWithIds.put(R.id.tv_work_type, 8);
        sViewsWithIds.put(R.id.tv_vehicle, 9);
        sViewsWithIds.put(R.id.tv_good, 10);
        sViewsWithIds.put(R.id.et_remark, 11);
        sViewsWithIds.put(R.id.tv_skip, 12);
        sViewsWithIds.put(R.id.tv_submit, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityWorkerInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Returns an array whose index is the slot number from the tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityWorkerInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field (title) gives the 1. Arguments follow the parent's parameter order,
        // so etIdc comes first but reads bindings[4], while etName reads bindings[2].
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[11]
            , (cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout) bindings[5]
            , (cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout) bindings[6]
            , (net.nordazo.maintenance.databinding.DefaultActionbarBinding) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on root.
        this.mboundView0.setTag(null);
        // Routes rebind requests from title through this binding.
        setContainedBinding(this.title);
        setRootTag(root);
        // Last step, so the scheduled rebind happens with every field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, tied to no variable; it only makes the binding count as pending.
                mDirtyFlags = 0x2L;
        }
        title.invalidateAll();
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if either this binding's flags are set or title still has work.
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
        // The value is never stored; every variableId gets true.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included action bar shares this binding's lifecycle owner.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only id 0, title, is observed here.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((net.nordazo.maintenance.databinding.DefaultActionbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(net.nordazo.maintenance.databinding.DefaultActionbarBinding Title, int fieldId) {
        switch (fieldId) {
            // BR._all on title sets flag 0 (0x1); any other field id returns false.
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
            // Flags are reset under the lock before title runs, so a change during execution is
            // not lost.
            mDirtyFlags = 0;
        }
        // Runs title's pending bindings, the only work this binding has.
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
