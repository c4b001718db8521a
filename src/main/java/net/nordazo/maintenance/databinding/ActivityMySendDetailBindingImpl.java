/*
 * Binds a layout whose root LinearLayout holds an included action bar layout and fourteen
 * identified views. A static table gives each of these a numbered slot. The constructor takes the
 * array that mapBindings fills by those slot numbers and passes the entries to the base class. The
 * other methods keep a two-bit dirty word in step with the included title binding, reading and
 * writing it under the instance lock. There are no expressions to evaluate, so a rebind only
 * clears the word and forwards work to the title binding.
 */
package net.nordazo.maintenance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.nordazo.maintenance.BR;
import net.nordazo.maintenance.R;

public class ActivityMySendDetailBindingImpl extends ActivityMySendDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots: index 0 is the root LinearLayout, 1 is the included action bar binding,
        // and 2 to 15 come from sViewsWithIds below. The 16 passed to mapBindings must match this
        // count.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // Slot 0 is the view that contains the include. Its one included layout becomes slot 1, so
        // bindings[1] arrives as a DefaultActionbarBinding rather than a plain view.
        sIncludes.setIncludes(0, 
            new String[] {"default_actionbar"},
            new int[] {1},
            new int[] {R.layout.default_actionbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry maps a view id to its slot, and the constructor casts bindings[n] by these
        // numbers. For example, R.id.mapView goes to slot 10 and is cast to the map view type.
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.tv_status, 3);
        sViewsWithIds.put(R.id.tv_number, 4);
        sViewsWithIds.put(R.id.tv_time, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.tv_phone, 7);
        sViewsWithIds.put(R.id.tv_address, 8);
        sViewsWithIds.put(R.id.fl_map, 9);
        sViewsWithIds.put(R.id.mapView, 10);
        sViewsWithIds.put(R.id.iv_refresh, 11);
        sViewsWithIds.put(R.id.rv_list, 12);
        sViewsWithIds.put(R.id.tv_work, 13);
        sViewsWithIds.put(R.id.iv_service, 14);
        sViewsWithIds.put(R.id.tv_arrive, 15);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMySendDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy and returns an Object[16] indexed by the slots
        // above. The private constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityMySendDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only title, watched as local field id 0.
        // Arguments follow the base constructor's parameter order rather than slot order, so the
        // second argument is slot 11.
        super(bindingComponent, root, 1
            , (net.nordazo.maintenance.widget.MapContainer) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (net.nordazo.maintenance.widget.MovableImageView) bindings[14]
            , (com.tencent.tencentmap.mapsdk.maps.TextureMapView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.ScrollView) bindings[2]
            , (net.nordazo.maintenance.databinding.DefaultActionbarBinding) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the root view's tag once mapBindings has used it to find the view.
        this.mboundView0.setTag(null);
        // Makes this binding the parent of the included title binding, so the two are rebound
        // together.
        setContainedBinding(this.title);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1 (0x2), the full-invalidation flag. This replaces any earlier
                // bits, including the all-ones field initializer when the constructor first calls
                // it.
                mDirtyFlags = 0x2L;
        }
        // The title binding is invalidated too, so the executeBindingsOn call in executeBindings
        // has pending work to run.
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
        // Pending work in the included title binding counts as pending here, because
        // executeBindings runs it.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as accepted but stores nothing, and no binding here reads a
        // variable.
        return true;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so both observe one lifecycle.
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
        // Only a whole-object change (BR._all) sets bit 0 and returns true. Single-property
        // changes in title return false and mark nothing.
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
            // Flags are cleared under the lock before forwarding. A change that arrives while
            // title is binding then sets a fresh bit for the next pass instead of being wiped. For
            // example, 0x2 after construction plus a title change gives 0x3, which drops to 0
            // here.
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
