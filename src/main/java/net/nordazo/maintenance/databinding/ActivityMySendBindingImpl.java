/*
 * Fills the views of activity_my_send from the inflated tree and keeps the included action bar
 * binding in step with this one. mapBindings fills a four-slot array from the static tables: slot
 * 0 is the root, slot 1 the included title, slot 2 the sliding tab layout and slot 3 the view
 * pager. mDirtyFlags records pending work. invalidateAll and onChangeTitle set it, executeBindings
 * clears it, and each step also reaches title, so the two bindings invalidate and rebind together.
 */
package net.nordazo.maintenance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import net.nordazo.maintenance.R;

public class ActivityMySendBindingImpl extends ActivityMySendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 4 matches the slot count given to mapBindings: root, include, and the two views with
        // ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"default_actionbar"},
            new int[] {1},
            new int[] {R.layout.default_actionbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: the view with id viewPager goes to slot 3, and the constructor passes
        // bindings[3] as viewPager.
        sViewsWithIds.put(R.id.slidingTabLayout, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMySendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once; the private constructor unpacks the array it returns by
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMySendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in the parent's parameter order: the tab layout from slot 2, title from
        // slot 1 and the pager from slot 3.
        super(bindingComponent, root, 1
            , (net.nordazo.maintenance.widget.SlidingTabLayout2) bindings[2]
            , (net.nordazo.maintenance.databinding.DefaultActionbarBinding) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout marker on the root's tag before setRootTag stores this binding there.
        this.mboundView0.setTag(null);
        // Must come before invalidateAll, which calls into title; links title to this binding as
        // its container.
        setContainedBinding(this.title);
        setRootTag(root);
        // Sets the dirty bits and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone replaces the all-ones start value and stays until executeBindings
                // clears it.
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
        // Returns true for any id without storing the value; no variable is read when binding.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title observes with the same owner.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is title, the only field counted in the call to super.
            case 0 :
                return onChangeTitle((net.nordazo.maintenance.databinding.DefaultActionbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(net.nordazo.maintenance.databinding.DefaultActionbarBinding Title, int fieldId) {
        // Only fieldId 0, a whole-object change, sets bit 0; any other id returns false.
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
            // Cleared before the nested rebind, so a change raised during it is kept as a new bit.
            mDirtyFlags = 0;
        }
        // Rebinding the included title is the only work this binding does.
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
