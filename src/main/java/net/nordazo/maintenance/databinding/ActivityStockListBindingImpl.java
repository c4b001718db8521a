/*
 * Connects the stock list layout to the parent's view fields and tracks when its included title
 * bar needs rebinding. mapBindings fills a 5-slot array: slot 0 is the root LinearLayout, slot 1
 * the default_actionbar include, and slots 2 to 4 the search field, refresh layout and list found
 * by id. The constructor casts these slots into the parent's fields and then invalidates
 * everything. Pending work is held as bits in mDirtyFlags under the object's lock, and
 * executeBindings clears them and forwards the rebind to the title.
 */
package net.nordazo.maintenance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.nordazo.maintenance.R;

public class ActivityStockListBindingImpl extends ActivityStockListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The size 5 must match the count given to mapBindings. Slot 0 places default_actionbar in
        // slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"default_actionbar"}, new int[]{1}, new int[]{R.layout.default_actionbar});
        sViewsWithIds = new SparseIntArray();
        // For example, R.id.et_search goes to slot 2, which the constructor casts to EditText and
        // passes as etSearch. rv_list takes slot 4 and sr_fresh slot 3, matching the constructor's
        // casts.
        sViewsWithIds.put(R.id.et_search, 2);
        sViewsWithIds.put(R.id.sr_fresh, 3);
        sViewsWithIds.put(R.id.rv_list, 4);
    }

    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Every bit starts set, so the binding counts as pending until invalidateAll sets the value to
     * 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityStockListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityStockListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves slot 0 for observing the title binding.
        super(bindingComponent, root, 1
            , (EditText) bindings[2]
            , (RecyclerView) bindings[4]
            , (SmartRefreshLayout) bindings[3]
            , (DefaultActionbarBinding) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then sets it so the root points back to this
        // binding.
        this.mboundView0.setTag(null);
        setContainedBinding(this.title);
        setRootTag(root);
        // This must come after the super call, because invalidateAll uses title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks full invalidation and 0x1 a title change. executeBindings resets both.
                mDirtyFlags = 0x2L;
        }
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero value, such as 0x2 after invalidateAll, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the nested title binding also counts.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included title binding on the same owner.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and any id reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 is handled; any other id returns false.
                return onChangeTitle((DefaultActionbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(DefaultActionbarBinding title, int fieldId) {
        // Field id 0 sets bit 0x1 and reports a change; other ids leave the flags unchanged.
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
            // Flags are reset before the title rebinds, so a change during the rebind sets a new
            // bit.
            mDirtyFlags = 0;
        }
        // The title is rebound on every call.
        executeBindingsOn(title);
    }
}
