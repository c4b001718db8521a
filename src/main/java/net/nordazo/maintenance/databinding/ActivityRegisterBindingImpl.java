/*
 * Binds the register layout's views to typed fields and passes binding work on to the included
 * action bar. mapBindings fills nine slots from the root, the private constructor casts each into
 * its field, makes title a contained binding and calls invalidateAll to schedule the first bind. A
 * single long of dirty bits, guarded by synchronizing on this object, is written by invalidateAll,
 * onChangeTitle and executeBindings and read by hasPendingBindings. Each of these steps, and
 * setLifecycleOwner, also reaches title.
 */
package net.nordazo.maintenance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import net.nordazo.maintenance.BR;
import net.nordazo.maintenance.R;

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root LinearLayout, 1 the included action bar, and 2 to 8 the views
        // with ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The include named default_actionbar under the root (slot 0) goes into slot 1 as a
        // binding of R.layout.default_actionbar.
        sIncludes.setIncludes(0, 
            new String[] {"default_actionbar"},
            new int[] {1},
            new int[] {R.layout.default_actionbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_account, 2);
        sViewsWithIds.put(R.id.et_code, 3);
        sViewsWithIds.put(R.id.tv_code, 4);
        sViewsWithIds.put(R.id.et_pwd, 5);
        sViewsWithIds.put(R.id.checkBox, 6);
        sViewsWithIds.put(R.id.tv_user, 7);
        sViewsWithIds.put(R.id.tv_next, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers only title; the casts follow field order, so checkBox reads
        // slot 6 and tvNext slot 8.
        super(bindingComponent, root, 1
            , (CheckBox) bindings[6]
            , (EditText) bindings[2]
            , (EditText) bindings[3]
            , (EditText) bindings[5]
            , (DefaultActionbarBinding) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root layout's plain tag; mboundView0 keeps the reference.
        this.mboundView0.setTag(null);
        // Registers title as local field 0, which is the id onFieldChange switches on.
        setContainedBinding(this.title);
        setRootTag(root);
        // Runs last, once every field is set, so the scheduled bind sees a complete object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites with 0x2, the whole-binding bit, so a pending title bit 0x1 is
                // dropped; title is then invalidated directly.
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
        // Consulted only after this binding's own flags read 0, so true here means just the action
        // bar has work left.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The action bar shares the owner, so its observers start and stop with the same
        // lifecycle.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only id 0 (title) is handled; any other id returns false and leaves the flags as they
        // are.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((DefaultActionbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(DefaultActionbarBinding Title, int fieldId) {
        // Trace: flags 0, a BR._all change on title sets 0x1 and returns true; a change to any
        // other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The register layout has no variables, so id and value are ignored and true is returned
        // for every call.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are zeroed before title runs its bindings, so a change raised during them sets
            // a new bit and is not erased.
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
