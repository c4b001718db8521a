/*
 * Binds the activity_my_work layout, which has no includes and no variables. The root LinearLayout
 * and thirteen views with ids are found by mapBindings in one pass into fourteen slots, and the
 * private constructor casts them into the parent's fields. The binding keeps only a dirty-flag
 * word: invalidateAll sets it and requests a rebind, hasPendingBindings reads it, and
 * executeBindings clears it. There is no child binding, so nothing is forwarded.
 */
package net.nordazo.maintenance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityMyWorkBindingImpl extends ActivityMyWorkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because this layout includes no other layout, so every view is found through the id
        // table alone.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 13 come from this table and slot 0 is the root, which gives the count of 14
        // passed to mapBindings.
        sViewsWithIds.put(net.nordazo.maintenance.R.id.activity_back, 1);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.et_search, 2);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.ll_work, 3);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.tv_work, 4);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.v_work, 5);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.ll_send, 6);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.tv_send, 7);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.v_send, 8);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.ll_give, 9);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.tv_give, 10);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.v_give, 11);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.slidingTabLayout, 12);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.viewPager, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMyWorkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the fourteen-slot array that the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityMyWorkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields, so onFieldChange is never given a field to handle.
        // Arguments are alphabetical by field, for example ll_give in slot 9 comes before ll_send
        // in slot 6 and ll_work in slot 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (net.nordazo.maintenance.widget.SlidingTabLayout2) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag so setRootTag can store this binding there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit suffices here: with no observed fields, 0x1 is the only flag and means a
                // full rebind.
                mDirtyFlags = 0x1L;
        }
        // Schedules a pass that ends in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags matter, since there is no child binding to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared; nothing is stored and every id is answered with true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, as no view takes a bound value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
