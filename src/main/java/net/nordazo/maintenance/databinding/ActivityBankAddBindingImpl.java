/*
 * Connects this screen's layout to its views and to the included action bar. The public
 * constructor maps the inflated tree into a seven-slot array, passes the typed views to the
 * superclass, and then schedules a full rebind. The layout has no expressions of its own. Change
 * tracking therefore only forwards invalidation, lifecycle ownership and execution to the included
 * title binding. The mDirtyFlags bitmask is the one piece of state shared by these methods, and it
 * is always read and written while holding the instance lock.
 */
package net.nordazo.maintenance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.nordazo.maintenance.BR;

public class ActivityBankAddBindingImpl extends ActivityBankAddBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: index 0 is the root LinearLayout, 1 is the included action bar, and 2 to 6
        // are the views found by id. This count must match the one passed to mapBindings and must
        // exceed every index used below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"default_actionbar"},
            new int[] {1},
            new int[] {net.nordazo.maintenance.R.layout.default_actionbar});
        // Maps each view id to its slot in the bindings array. For example, et_card lands in slot
        // 4, and the private constructor casts that slot to EditText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(net.nordazo.maintenance.R.id.tv_name, 2);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.tv_bank, 3);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.et_card, 4);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.tv_submit, 5);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.tv_delete, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBankAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityBankAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, and field id 0 is title, as handled in
        // onFieldChange. The arguments follow the superclass parameter order, not slot order,
        // which is why the slots run 4, 1, 3, 6, 2, 5.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[4]
            , (net.nordazo.maintenance.databinding.DefaultActionbarBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers title as a child binding before invalidateAll runs. This ensures the child is
        // linked when the next line calls title.invalidateAll.
        setContainedBinding(this.title);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) is the full-invalidation bit, and bit 0 is reserved for title
                // changes. This replaces the all-ones initial value with exactly 0x2.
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
        // Only a whole-object change (BR._all) sets bit 0 and returns true. Any other field id
        // returns false, so no rebind follows. For example, flags of 0x2 after invalidateAll
        // become 0x3.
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
            // The flags are cleared before the child runs. A change that arrives during execution
            // then sets a bit again instead of being wiped afterwards.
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
