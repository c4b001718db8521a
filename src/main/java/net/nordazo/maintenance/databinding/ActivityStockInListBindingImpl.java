/*
 * Connects the stock-in list layout to the parent's fields and tracks when its included title bar
 * needs rebinding. mapBindings fills a 4-slot array: slot 0 is the root LinearLayout, slot 1 the
 * right_actionbar include, and slots 2 and 3 the refresh layout and list found by id. The
 * constructor casts these slots into the parent's fields and marks everything dirty. mDirtyFlags
 * holds pending bits under the object's lock, and executeBindings clears them before rebinding the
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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.nordazo.maintenance.R;

public class ActivityStockInListBindingImpl extends ActivityStockInListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The size 4 must equal the count passed to mapBindings. Slot 0 places right_actionbar in
        // slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"right_actionbar"}, new int[]{1}, new int[]{R.layout.right_actionbar});
        sViewsWithIds = new SparseIntArray();
        // For example, R.id.sr_fresh goes to slot 2, which is cast to SmartRefreshLayout and
        // passed as srFresh.
        sViewsWithIds.put(R.id.sr_fresh, 2);
        sViewsWithIds.put(R.id.rv_list, 3);
    }

    @NonNull
    private final LinearLayout mboundView0;

    /**
     * All bits start set, so the binding is pending until invalidateAll narrows the value to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityStockInListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityStockInListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves slot 0, the slot onFieldChange routes to onChangeTitle.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[3]
            , (SmartRefreshLayout) bindings[2]
            , (RightActionbarBinding) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tag is cleared and then set again through setRootTag so that the root refers to this
        // binding.
        this.mboundView0.setTag(null);
        setContainedBinding(this.title);
        setRootTag(root);
        // Runs last, after title is assigned, because invalidateAll calls into it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks full invalidation and 0x1 a title change. Both are cleared only by
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value means pending work; for example, 0x2 after invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the nested title binding counts too.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included title binding the same owner.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is kept, and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 is handled; others return false.
                return onChangeTitle((RightActionbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(RightActionbarBinding title, int fieldId) {
        // Field id 0 sets bit 0x1 and returns true; other ids change nothing.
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
            // Clearing first means a change during the rebind sets a new bit rather than being
            // lost.
            mDirtyFlags = 0;
        }
        // The title binding is rebound on every call, regardless of which bits were set.
        executeBindingsOn(title);
    }
}
