/*
 * Binds activity_place_order, a form made of a root LinearLayout, the included default_actionbar
 * and thirty-four views with ids, and keeps the included binding, title, in step with this one.
 * The public constructor has mapBindings fill thirty-six slots, and the private constructor casts
 * each slot to its view type and hands it to the superclass. mDirtyFlags carries pending work from
 * invalidateAll and onChangeTitle to executeBindings, which clears it and runs title's bindings.
 */
package net.nordazo.maintenance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.nordazo.maintenance.BR;

public class ActivityPlaceOrderBindingImpl extends ActivityPlaceOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 the included action bar and slots 2 to 35 the views put into
        // sViewsWithIds below, so the size is the highest slot plus one.
        sIncludes = new ViewDataBinding.IncludedLayouts(36);
        // The include sits under the root, layout index 0, and fills slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"default_actionbar"},
            new int[] {1},
            new int[] {net.nordazo.maintenance.R.layout.default_actionbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(net.nordazo.maintenance.R.id.tv_work, 2);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.tv_send, 3);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.tv_give, 4);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.tv_customer, 5);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.et_name, 6);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.et_phone, 7);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.tv_address, 8);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.ll_address, 9);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.et_address, 10);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.tv_product, 11);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.tv_sn, 12);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.ll_place_type, 13);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.tv_type, 14);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.ll_worker_service, 15);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.tv_worker_service, 16);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.ll_worker, 17);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.tv_worker, 18);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.ll_service, 19);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.tv_service, 20);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.ll_time, 21);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.tv_time, 22);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.tv_name, 23);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.tv_phone, 24);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.tv_service_address, 25);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.et_answer, 26);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.photoLayout, 27);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.fl_video, 28);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.iv_video, 29);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.iv_delete_video, 30);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.ll_voice, 31);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.iv_animation, 32);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.tv_second, 33);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.iv_voice_delete, 34);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.tv_submit, 35);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPlaceOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once, filling slot 0 with the root, slot 1 with the action bar
        // binding and slots 2 to 35 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivityPlaceOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; title is field 0 in onFieldChange. Each
        // cast must match the view at its slot, and arguments follow the constructor's parameter
        // order, not slot order: slot 10 (et_address) is passed first and slot 16
        // (tv_worker_service) last.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[26]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.FrameLayout) bindings[28]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout) bindings[27]
            , (net.nordazo.maintenance.databinding.DefaultActionbarBinding) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the plain tag that let mapBindings recognise the root; the binding itself is
        // stored next by setRootTag.
        this.mboundView0.setTag(null);
        // Registers this binding as title's container, so title's rebind requests go through this
        // binding.
        setContainedBinding(this.title);
        setRootTag(root);
        // At this point mDirtyFlags has its all-ones initial value; invalidateAll replaces it with
        // bit 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated as well, so its views refresh in the same pass.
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
        // A pending title also counts, even with this binding's flags at zero.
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
        // Passes the same owner to title so its observers follow the same lifecycle.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title binding, is handled; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((net.nordazo.maintenance.databinding.DefaultActionbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(net.nordazo.maintenance.databinding.DefaultActionbarBinding TitleObj, int fieldId) {
        // BR._all reports a change to the whole object; only then is bit 0x1 set and true
        // returned, so other field ids trigger no rebind.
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
            // Flags are zeroed before title runs, so a change reported during the pass sets a bit
            // again rather than being lost.
            mDirtyFlags = 0;
        }
        // The only work of the pass: run title's bindings inside this one.
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
