/*
 * Fills the views of activity_my_sales in one pass over the inflated tree and keeps the included
 * action bar binding in step with this one. The static tables tell mapBindings where each view
 * lands in a seven-slot array: slot 0 is the root, slot 1 the included title, and slots 2 to 6 the
 * views with ids. Change tracking lives in mDirtyFlags. invalidateAll, onChangeTitle and
 * executeBindings set and clear it, and the public methods also forward to title, so the pair
 * invalidate, report pending work and rebind together.
 */
package net.nordazo.maintenance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import net.nordazo.maintenance.R;

public class ActivityMySalesBindingImpl extends ActivityMySalesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 7 matches the slot count given to mapBindings; entry 0 is the root layout, whose
        // include of default_actionbar is placed in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"default_actionbar"},
            new int[] {1},
            new int[] {R.layout.default_actionbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: the view with id tv_has is stored in bindings[5], which the private constructor
        // passes on as tvHas.
        sViewsWithIds.put(R.id.slidingTabLayout, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
        sViewsWithIds.put(R.id.tv_total, 4);
        sViewsWithIds.put(R.id.tv_has, 5);
        sViewsWithIds.put(R.id.tv_un, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMySalesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the array that the private constructor unpacks
        // by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMySalesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (net.nordazo.maintenance.widget.SlidingTabLayout2) bindings[2]
            , (net.nordazo.maintenance.databinding.DefaultActionbarBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout marker left on the root's tag before setRootTag records this binding
        // on the root.
        this.mboundView0.setTag(null);
        // Must come before invalidateAll, which calls into title; links title to this binding as
        // its container.
        setContainedBinding(this.title);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with bit 1 alone; any nonzero value keeps
                // hasPendingBindings true until executeBindings clears it.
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
        // Pending work in the included title also counts as pending here.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing; executeBindings reads no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included title observes with the same owner.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is title, the only one, which matches the count of 1 passed to super.
            case 0 :
                return onChangeTitle((net.nordazo.maintenance.databinding.DefaultActionbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(net.nordazo.maintenance.databinding.DefaultActionbarBinding Title, int fieldId) {
        // fieldId 0 stands for a change to the whole object and sets bit 0 so a rebind is pending;
        // any other field id is ignored and returns false.
        if (fieldId == 0) {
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
            // Cleared before the nested rebind, so a change raised during it sets a fresh bit
            // instead of being wiped.
            mDirtyFlags = 0;
        }
        // The included title is the only work that runs; this binding evaluates no expressions of
        // its own.
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
