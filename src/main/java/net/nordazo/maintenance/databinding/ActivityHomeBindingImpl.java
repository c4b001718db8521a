/*
 * Fills ActivityHomeBinding's view fields from an inflated layout and runs a binding pass that
 * does nothing but clear state. mapBindings uses sViewsWithIds to put each view that has an id
 * into a 17-slot array, and the private constructor casts those slots into the parent's fields.
 * The layout includes no other layouts and defines no variables, so mDirtyFlags only affects what
 * hasPendingBindings reports.
 */
package net.nordazo.maintenance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityHomeBindingImpl extends ActivityHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no include entries, so mapBindings relies on id lookups only.
        sIncludes = null;
        // Slot 0 is the root, and ids fill slots 1 to 16. For example, R.id.iv_order is slot 6 and
        // becomes the ivOrder argument. The 17 passed to mapBindings is the highest slot plus one.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(net.nordazo.maintenance.R.id.fl_fragment, 1);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.fl_home, 2);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.iv_home, 3);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.tv_home, 4);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.fl_order, 5);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.iv_order, 6);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.tv_order, 7);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.fl_service, 8);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.iv_service, 9);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.tv_service, 10);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.fl_store, 11);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.iv_store, 12);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.tv_store, 13);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.fl_mine, 14);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.iv_mine, 15);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.tv_mine, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. The casts follow the parent's
        // parameter order, so flMine comes from slot 14 though it is the third argument.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root view.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so a later bind on it reuses this instance.
        setRootTag(root);
        // Sets the dirty flag and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class sets; any nonzero value makes hasPendingBindings
                // return true.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change is ever reported and no rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so clearing the flags is the whole pass; this is what lets
            // hasPendingBindings become false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
