/*
 * Resolves the information form's views in one pass and records whether a rebind is pending. The
 * public constructor calls mapBindings, which uses the static tables to fill a 12-slot array; the
 * private constructor then casts the slots into the parent's fields in parameter order. One long
 * of dirty bits, guarded by the object's lock, records a full refresh (0x2) or an action bar
 * change (0x1). invalidateAll and onChangeTitle set those bits, and executeBindings clears them
 * and runs only the action bar's bindings.
 */
package net.nordazo.maintenance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import net.nordazo.maintenance.BR;
import net.nordazo.maintenance.R;

public class ActivitySupplierInformationBindingImpl extends ActivitySupplierInformationBinding {

    /**
     * Shared by every instance, since the table depends only on the layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size is 12: slot 0 is the root, slot 1 the included action bar and slots 2 to 11 the
        // 10 views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The include is found inside the view in slot 0 and its binding fills slot 1, which is
        // why bindings[1] is cast to DefaultActionbarBinding.
        sIncludes.setIncludes(0, 
            new String[] {"default_actionbar"},
            new int[] {1},
            new int[] {R.layout.default_actionbar});
        // Maps each resource id to the slot mapBindings fills; a view whose id is missing here is
        // not captured.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_type, 2);
        sViewsWithIds.put(R.id.et_branch, 3);
        sViewsWithIds.put(R.id.tv_address, 4);
        sViewsWithIds.put(R.id.et_address, 5);
        sViewsWithIds.put(R.id.et_name, 6);
        sViewsWithIds.put(R.id.et_phone, 7);
        sViewsWithIds.put(R.id.photoLayout, 8);
        sViewsWithIds.put(R.id.photoLayout2, 9);
        sViewsWithIds.put(R.id.tv_skip, 10);
        sViewsWithIds.put(R.id.tv_submit, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySupplierInformationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs as the this() argument because the superclass constructor needs the
        // views and nothing may come before this().
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySupplierInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed field, id 0, for the action bar. The casts follow parameter
        // order: etAddress comes first but takes slot 5, then etBranch takes slot 3, and tvType,
        // passed last, takes slot 2.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout) bindings[8]
            , (cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout) bindings[9]
            , (net.nordazo.maintenance.databinding.DefaultActionbarBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            );
        // The root LinearLayout is kept here because the parent has no field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag once mapping has finished.
        this.mboundView0.setTag(null);
        // Links the action bar binding to this one so its rebinds run as part of this binding.
        setContainedBinding(this.title);
        // Stores this binding on the root so a later bind on that view finds it.
        setRootTag(root);
        // By now the field initializer has set every dirty bit; invalidateAll narrows that to the
        // full-refresh bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x2 covers the whole layout, title bit
                // included.
                mDirtyFlags = 0x2L;
        }
        // The action bar's flags are separate, so it has to be invalidated on its own.
        title.invalidateAll();
        requestRebind();
    }

    /**
     * True if this object's flags or the action bar's show pending work; only the first check
     * holds the lock.
     */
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the action bar follows the same lifecycle.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Id 0 is the action bar; any other id returns false and no rebind is requested.
            case 0 :
                return onChangeTitle((net.nordazo.maintenance.databinding.DefaultActionbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(net.nordazo.maintenance.databinding.DefaultActionbarBinding Title, int fieldId) {
        // Only a BR._all change sets the title bit; a single-field change returns false and leaves
        // the flags alone.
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
            // Clearing before the work starts means a change that arrives during the action bar's
            // pass stays recorded for the next one.
            mDirtyFlags = 0;
        }
        // Runs the action bar's pending bindings in this same pass.
        executeBindingsOn(title);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id and value is ignored and true is returned, so setting a variable changes
        // nothing here.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
