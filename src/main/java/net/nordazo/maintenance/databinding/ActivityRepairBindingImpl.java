/*
 * Maps the repair layout's views onto the typed fields and keeps the included action bar's binding
 * in step with this one. mapBindings fills ten slots from the root. The private constructor casts
 * them into the base fields, registers title as the one contained binding and calls invalidateAll
 * to schedule a first bind. Pending work lives in one long of dirty bits, changed only inside
 * synchronized blocks on this object. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to title as well, and onFieldChange feeds title's changes back into
 * the bits.
 */
package net.nordazo.maintenance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import net.nordazo.maintenance.BR;
import net.nordazo.maintenance.R;

public class ActivityRepairBindingImpl extends ActivityRepairBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 is the root LinearLayout, 1 the included action bar, and 2 to 9 the views
        // with ids put below.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"default_actionbar"},
            new int[] {1},
            new int[] {R.layout.default_actionbar});
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the put order: et_repair is 2, photoLayout 3, and so on up to
        // tv_submit at 9.
        sViewsWithIds.put(R.id.et_repair, 2);
        sViewsWithIds.put(R.id.photoLayout, 3);
        sViewsWithIds.put(R.id.fl_store, 4);
        sViewsWithIds.put(R.id.radioGroup, 5);
        sViewsWithIds.put(R.id.rb_1, 6);
        sViewsWithIds.put(R.id.rb_2, 7);
        sViewsWithIds.put(R.id.tv_service, 8);
        sViewsWithIds.put(R.id.tv_submit, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityRepairBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityRepairBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The constructor arguments follow field order, so each cast names its slot: flStore reads
        // slot 4 and photoLayout slot 3. The 1 is the count of observed local fields, which here
        // is only title.
        super(bindingComponent, root, 1
            , (EditText) bindings[2]
            , (FrameLayout) bindings[4]
            , (BGASortableNinePhotoLayout) bindings[3]
            , (RadioGroup) bindings[5]
            , (RadioButton) bindings[6]
            , (RadioButton) bindings[7]
            , (DefaultActionbarBinding) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the root layout's plain tag; mboundView0 keeps hold of the view.
        this.mboundView0.setTag(null);
        // Gives title local field id 0, so its property changes are routed to onFieldChange.
        setContainedBinding(this.title);
        setRootTag(root);
        // Comes after every field is assigned, so the rebind it requests acts on a complete
        // object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, the whole-binding mark, and so drops a pending 0x1; title
                // gets its own invalidateAll next.
                mDirtyFlags = 0x2L;
        }
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are tested under the lock, then title is asked outside it; either one
            // having work makes the result true.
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
        // Hands the owner to the action bar so its data observers follow the same lifecycle.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is known; any other id gives false and leaves the flags unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((DefaultActionbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(DefaultActionbarBinding Title, int fieldId) {
        // Worked case: flags at 0 and a BR._all change give 0x1 and true; any other field id
        // returns false with the flags untouched.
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
        // The repair layout declares no variables, so the id and value are ignored and true is the
        // result for every call.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing before title's bindings run means a change raised during them leaves a new
            // bit rather than being cleared.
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
