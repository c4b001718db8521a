/*
 * Connects the activity_bank layout to a RecyclerView, a SmartRefreshLayout, an add TextView and
 * the included action bar. The constructor fills a five-slot array through mapBindings, hands the
 * typed views to the superclass, and marks everything dirty. The layout has no bound expressions.
 * Rebinding, pending checks and lifecycle changes are passed on to the included title binding, and
 * mDirtyFlags records what is outstanding.
 */
package net.nordazo.maintenance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.nordazo.maintenance.BR;

public class ActivityBankBindingImpl extends ActivityBankBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: the root, the include, and three views by id. This number appears again in
        // the mapBindings call and has to stay in step with it.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"default_actionbar"},
            new int[] {1},
            new int[] {net.nordazo.maintenance.R.layout.default_actionbar});
        sViewsWithIds = new SparseIntArray();
        // The SparseIntArray values are slot indexes. sr_fresh goes to slot 2, which is cast to
        // SmartRefreshLayout in the constructor.
        sViewsWithIds.put(net.nordazo.maintenance.R.id.sr_fresh, 2);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.rv_list, 3);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.tv_add, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityBankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in superclass parameter order (3, 2, 1, 4). Reordering them would
        // assign views to the wrong fields.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (net.nordazo.maintenance.databinding.DefaultActionbarBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag that was used while mapping, now that slot 0 has been resolved.
        this.mboundView0.setTag(null);
        setContainedBinding(this.title);
        setRootTag(root);
        // Runs last so that the first frame triggers executeBindings with the child binding
        // already linked.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2 exactly rather than OR-ing, so a leftover title bit (0x1) is dropped. A
                // full rebind covers it anyway.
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
        // Pending work in the included action bar also counts. The result is false only when this
        // binding's flags are 0 and the child reports nothing pending.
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
        // Passed on so that the included binding observes LiveData with the same owner as this
        // one.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field id 0 is the only one registered (see the 1 passed to super), so any
                // other id returns false.
                return onChangeTitle((net.nordazo.maintenance.databinding.DefaultActionbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(net.nordazo.maintenance.databinding.DefaultActionbarBinding TitleObj, int fieldId) {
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
            // This layout binds no expressions, so after the reset the only work left is running
            // the child's pending bindings.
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
