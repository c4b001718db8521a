/*
 * Finds every view of the supplier-detail layout in one pass and keeps a record of whether a
 * rebind is pending. The public constructor calls mapBindings, which uses the static id and
 * include tables to fill a 15-slot array; the private constructor then casts those slots into the
 * parent's fields. A single long of dirty bits, read and written under the object's lock, records
 * a full refresh (0x2) or a change in the included action bar (0x1). invalidateAll and
 * onChangeTitle set bits, and executeBindings clears them and runs the action bar's bindings. No
 * view here is given data by this class.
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

public class ActivitySupplierDataBindingImpl extends ActivitySupplierDataBinding {

    /**
     * Built once for the class and shared by every instance, since the table depends only on the
     * layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size is 15 because slot 0 holds the root, slot 1 the included action bar and slots 2
        // to 14 the 13 views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The include is located inside the view in slot 0, and its binding goes into slot 1,
        // which is why bindings[1] is cast to DefaultActionbarBinding below.
        sIncludes.setIncludes(0, 
            new String[] {"default_actionbar"},
            new int[] {1},
            new int[] {R.layout.default_actionbar});
        // Maps each resource id to its slot so mapBindings can put a view at the right index as it
        // walks the tree; a view whose id is missing here is not captured.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_header, 2);
        sViewsWithIds.put(R.id.tv_type, 3);
        sViewsWithIds.put(R.id.tv_level, 4);
        sViewsWithIds.put(R.id.tv_network, 5);
        sViewsWithIds.put(R.id.tv_address, 6);
        sViewsWithIds.put(R.id.tv_detail_address, 7);
        sViewsWithIds.put(R.id.tv_name, 8);
        sViewsWithIds.put(R.id.ll_phone, 9);
        sViewsWithIds.put(R.id.tv_phone, 10);
        sViewsWithIds.put(R.id.tv_contact, 11);
        sViewsWithIds.put(R.id.rv_idc, 12);
        sViewsWithIds.put(R.id.rv_list, 13);
        sViewsWithIds.put(R.id.tv_modify, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySupplierDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings has to run inside the this() argument because the superclass constructor
        // needs the resolved views, and no statement may come before this().
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivitySupplierDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, which onFieldChange treats as id 0 for the
        // action bar. The casts follow the parent's parameter order, not slot order: ivHeader
        // takes slot 2, while llPhone, the next parameter, takes slot 9.
        super(bindingComponent, root, 1
            , (net.nordazo.maintenance.widget.CircleImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (net.nordazo.maintenance.databinding.DefaultActionbarBinding) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            );
        // The root LinearLayout is kept here because the parent class has no field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag now that mapping is done.
        this.mboundView0.setTag(null);
        // Links the action bar binding to this one so it is treated as part of this binding's
        // rebinds.
        setContainedBinding(this.title);
        // Records this binding on the root so a later bind on the same view can find it.
        setRootTag(root);
        // The field initializer has already set every dirty bit by this point; invalidateAll
        // narrows that to the full-refresh bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x2 means the whole layout and covers the
                // title bit, so any earlier bits are dropped.
                mDirtyFlags = 0x2L;
        }
        // The action bar keeps its own flags, so a full refresh must invalidate it separately.
        title.invalidateAll();
        // Schedules executeBindings for later instead of running it now.
        requestRebind();
    }

    /**
     * Pending work exists if this binding or the action bar has dirty state; the lock guards only
     * this object's flags and is released before the child is asked.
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
        // Forwards the same owner so the included action bar follows the same lifecycle.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Only local field 0, the action bar, exists; any other id returns false, which tells
            // the base class that nothing needs rebinding.
            case 0 :
                return onChangeTitle((net.nordazo.maintenance.databinding.DefaultActionbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(net.nordazo.maintenance.databinding.DefaultActionbarBinding Title, int fieldId) {
        // Only a change reported as BR._all sets the title bit; a change to one named field
        // returns false and leaves the flags as they are.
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
            // The flags are cleared under the lock before any work starts, so a change signalled
            // while the action bar runs sets a new bit for the next pass instead of being wiped.
            mDirtyFlags = 0;
        }
        // Runs the action bar's pending bindings within this same pass.
        executeBindingsOn(title);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored: the id and value are ignored and every call reports true.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
