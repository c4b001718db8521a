/*
 * Connects the activity_bill_handing layout to a tab strip, a ViewPager2 and the included action
 * bar. The constructor builds a four-slot array with mapBindings, casts the entries into the
 * superclass fields, links the child binding, and schedules a full rebind. No expressions are
 * bound here. Each binding step passes through to the included title binding, and the mDirtyFlags
 * bitmask is guarded by the instance lock.
 */
package net.nordazo.maintenance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.nordazo.maintenance.BR;

public class ActivityBillHandingBindingImpl extends ActivityBillHandingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root LinearLayout, 1 is the include, 2 is the tab layout and 3 is
        // the pager.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"default_actionbar"},
            new int[] {1},
            new int[] {net.nordazo.maintenance.R.layout.default_actionbar});
        sViewsWithIds = new SparseIntArray();
        // slidingTabLayout maps to slot 2 and viewPager to slot 3. These match the casts in the
        // private constructor.
        sViewsWithIds.put(net.nordazo.maintenance.R.id.slidingTabLayout, 2);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.viewPager, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBillHandingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityBillHandingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 means one observed field, the title binding, which gets local field id 0.
        super(bindingComponent, root, 1
            , (net.nordazo.maintenance.widget.SlidingTabLayout2) bindings[2]
            , (net.nordazo.maintenance.databinding.DefaultActionbarBinding) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links title as a child so that its rebind requests go through this binding.
        setContainedBinding(this.title);
        setRootTag(root);
        // Schedules the first bind. Until executeBindings runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all invalidation bit. It is set together with invalidating the
                // child below.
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
        // The child is checked after this binding's own flags, so the method returns early when
        // this binding is already dirty.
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
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Casts the observed object back to the action-bar binding, because field 0 was
                // registered as title.
                return onChangeTitle((net.nordazo.maintenance.databinding.DefaultActionbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(net.nordazo.maintenance.databinding.DefaultActionbarBinding TitleObj, int fieldId) {
        // Any change other than BR._all is ignored. For a whole change, bit 0 is set, so flags of
        // 0 become 0x1 and a rebind is requested.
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
            // The flags are reset before the child runs, so a change raised while it executes is
            // not lost.
            mDirtyFlags = 0;
        }
        // Runs the child binding's pending work right away instead of waiting for its own frame
        // callback.
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
