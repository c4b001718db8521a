/*
 * Connects the store pay layout to the parent's fields and tracks when its included title bar
 * needs rebinding. mapBindings fills a 4-slot array: slot 0 is the root LinearLayout, slot 1 the
 * default_actionbar include, and slots 2 and 3 the tab layout and view pager found by id. The
 * constructor casts these into the parent's fields and marks everything dirty. mDirtyFlags keeps
 * pending bits under the object's lock, and executeBindings clears them before rebinding the
 * title.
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

import net.nordazo.maintenance.R;

public class ActivityStorePayBindingImpl extends ActivityStorePayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Size 4 must equal the count passed to mapBindings. Slot 0 places default_actionbar in
        // slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"default_actionbar"}, new int[]{1}, new int[]{R.layout.default_actionbar});
        sViewsWithIds = new SparseIntArray();
        // For example, R.id.tabLayout goes to slot 2, which is cast to SegmentTabLayout and passed
        // as tabLayout; viewPager takes slot 3.
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
    }

    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Starts with all bits set, so the binding is pending before invalidateAll narrows the value
     * to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityStorePayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityStorePayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves slot 0, which onFieldChange routes to onChangeTitle.
        super(bindingComponent, root, 1
            , (SegmentTabLayout) bindings[2]
            , (DefaultActionbarBinding) bindings[1]
            , (ViewPager2) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tag is cleared here and then set by setRootTag so that the root refers to this
        // binding.
        this.mboundView0.setTag(null);
        setContainedBinding(this.title);
        setRootTag(root);
        // Placed last, because invalidateAll calls title.invalidateAll.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks full invalidation and 0x1 a title change. Only executeBindings clears
                // them.
                mDirtyFlags = 0x2L;
        }
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is owed; for example, the value is 0x2 after
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending inside the title binding counts as well.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to the included title binding.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, and every id reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 is handled; others return false.
                return onChangeTitle((DefaultActionbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(DefaultActionbarBinding title, int fieldId) {
        // Field id 0 sets bit 0x1; any other id changes nothing.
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
            // Clearing before the rebind keeps a change that arrives during it from being lost.
            mDirtyFlags = 0;
        }
        // The title is rebound on every call, whatever bits were set.
        executeBindingsOn(title);
    }
}
