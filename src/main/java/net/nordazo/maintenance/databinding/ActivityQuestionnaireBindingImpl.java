/*
 * Connects the questionnaire layout's views to their typed fields and forwards binding work to the
 * included action bar. The public constructor lets mapBindings fill a four-slot array from the
 * root, and the private one casts each slot into its field, registers the action bar as a
 * contained binding and schedules a first bind. One long of dirty bits, guarded by synchronizing
 * on this object, records pending work. invalidateAll, onChangeTitle and executeBindings write it,
 * hasPendingBindings reads it, and most of these steps are also passed on to title.
 */
package net.nordazo.maintenance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SegmentTabLayout;

import net.nordazo.maintenance.BR;
import net.nordazo.maintenance.R;

public class ActivityQuestionnaireBindingImpl extends ActivityQuestionnaireBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root LinearLayout, 1 the included action bar, 2 the tab layout and
        // 3 the view pager.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Under the root (slot 0), the include named default_actionbar fills slot 1 with a binding
        // built from R.layout.default_actionbar.
        sIncludes.setIncludes(0, 
            new String[] {"default_actionbar"},
            new int[] {1},
            new int[] {R.layout.default_actionbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityQuestionnaireBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityQuestionnaireBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: title is the only observed field, and it is local field
        // id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (SegmentTabLayout) bindings[2]
            , (DefaultActionbarBinding) bindings[1]
            , (ViewPager2) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the plain tag on the root layout, which from here on is held in mboundView0.
        this.mboundView0.setTag(null);
        // Registers title as local field 0, so its changes come back through onFieldChange.
        setContainedBinding(this.title);
        setRootTag(root);
        // Leaves bit 0x2 set and requests a rebind, so the first executeBindings runs without any
        // outside trigger.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 from title is dropped here; title is
                // then invalidated on its own.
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
        // Checked outside the lock, so true means either this binding or the included action bar
        // still has work.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the action bar observes data with the same lifecycle.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((DefaultActionbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(DefaultActionbarBinding Title, int fieldId) {
        // Only a whole-object change (BR._all) marks title dirty; any other field id is reported
        // as not handled.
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
        // The layout declares no variables, so the id and value are ignored and the result is true
        // for every call.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before title rebinds, so a change that arrives during that rebind
            // sets a new bit and is not lost.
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
