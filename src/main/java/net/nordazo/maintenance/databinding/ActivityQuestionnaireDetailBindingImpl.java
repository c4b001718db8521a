/*
 * Wires the questionnaire detail layout's views into the typed fields and relays binding work to
 * the included action bar. mapBindings fills ten slots from the root; the private constructor
 * casts them into the base fields, registers title as a contained binding and calls invalidateAll
 * so a first bind is scheduled. A long of dirty bits, read and written under a lock on this
 * object, tracks pending work. Each of invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings also acts on title, so both levels stay in step.
 */
package net.nordazo.maintenance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import net.nordazo.maintenance.BR;
import net.nordazo.maintenance.R;

public class ActivityQuestionnaireDetailBindingImpl extends ActivityQuestionnaireDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 is the root LinearLayout, 1 the included action bar, and 2 to 9 the views
        // with ids, in the order they are put below.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"default_actionbar"},
            new int[] {1},
            new int[] {R.layout.default_actionbar});
        sViewsWithIds = new SparseIntArray();
        // Each put maps a view id to its slot, so ll_work lands in slot 2 and tv_submit in slot 9.
        sViewsWithIds.put(R.id.ll_work, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_status, 4);
        sViewsWithIds.put(R.id.tv_address, 5);
        sViewsWithIds.put(R.id.tv_question, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.rv_list, 8);
        sViewsWithIds.put(R.id.tv_submit, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityQuestionnaireDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityQuestionnaireDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameters follow field order, not slot order, so each cast names its own slot: rvList
        // comes second but reads slot 8, and tvAddress reads slot 5.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[2]
            , (RecyclerView) bindings[8]
            , (DefaultActionbarBinding) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root layout's plain tag; the view itself stays reachable through mboundView0.
        this.mboundView0.setTag(null);
        // Makes title local field 0, so a change on it arrives in onFieldChange with that id.
        setContainedBinding(this.title);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for the whole binding; it is set alone, dropping any pending 0x1,
                // before title gets its own invalidation.
                mDirtyFlags = 0x2L;
        }
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are read under the lock, then title is asked outside it; true from either level
        // means a rebind is still due.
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
        // The included action bar gets the same owner, so its observers follow the same lifecycle.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // A true result from here tells the base class that the change was taken up.
                return onChangeTitle((DefaultActionbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(DefaultActionbarBinding Title, int fieldId) {
        // Example: with flags at 0, a BR._all change gives 0 | 0x1 = 0x1, so hasPendingBindings
        // turns true; other field ids leave the flags unchanged.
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
        // No layout variables exist, so the id and value are ignored and true comes back for every
        // call.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing before title rebinds means a change raised during that rebind sets a new
            // bit and is not wiped.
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
