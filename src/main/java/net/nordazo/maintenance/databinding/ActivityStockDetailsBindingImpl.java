/*
 * Connects the stock details layout to the parent's view fields and tracks when the nested title
 * bar needs rebinding. The constructor runs mapBindings over the root and gets an 11-slot array.
 * Slot 0 is the root LinearLayout, slot 1 the included default_actionbar, and slots 2 to 10 the
 * views found by id. It casts these slots into the parent's fields and then marks everything
 * dirty. Pending work is kept as bits in mDirtyFlags, always read and written under the object's
 * lock. executeBindings clears those bits and passes the rebind down to the title binding.
 */
package net.nordazo.maintenance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import net.nordazo.maintenance.R;

public class ActivityStockDetailsBindingImpl extends ActivityStockDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The size 11 must match the slot count passed to mapBindings; slot 0 places the
        // default_actionbar include in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[]{"default_actionbar"}, new int[]{1}, new int[]{R.layout.default_actionbar});
        sViewsWithIds = new SparseIntArray();
        // Each id is given a fixed slot that the private constructor reads back. For example,
        // R.id.tv_name goes to slot 2, which is cast to TextView and passed as tvName.
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.iv_pic, 3);
        sViewsWithIds.put(R.id.tv_code, 4);
        sViewsWithIds.put(R.id.tv_sn, 5);
        sViewsWithIds.put(R.id.tv_model, 6);
        sViewsWithIds.put(R.id.tv_sku, 7);
        sViewsWithIds.put(R.id.tv_price, 8);
        sViewsWithIds.put(R.id.tv_number, 9);
        sViewsWithIds.put(R.id.webView, 10);
    }

    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Starts with every bit set, so the binding counts as pending even before invalidateAll
     * narrows the value to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityStockDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityStockDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0, the one slot onFieldChange handles, for
        // changes from the title binding.
        super(bindingComponent, root, 1
            , (ImageView) bindings[3]
            , (DefaultActionbarBinding) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (WebView) bindings[10]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared here, and setRootTag then gives the root a tag that points
        // back to this binding.
        this.mboundView0.setTag(null);
        setContainedBinding(this.title);
        setRootTag(root);
        // This runs last, so title is already assigned when invalidateAll calls
        // title.invalidateAll.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation and bit 0x1 a title change. Either bit keeps
                // hasPendingBindings true until executeBindings sets the value back to 0.
                mDirtyFlags = 0x2L;
        }
        title.invalidateAll();
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. For example, the value is 0x2 right after
            // invalidateAll and 0 after executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only inside the nested title binding also counts.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included title binding.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and every id, including an unknown one, reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only one handled; any other id returns false and requests
                // no rebind.
                return onChangeTitle((DefaultActionbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(DefaultActionbarBinding title, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true; any other field id leaves the flags
        // unchanged.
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
            // Flags are cleared before the rebind, so a change that arrives during
            // executeBindingsOn sets a new bit instead of being lost.
            mDirtyFlags = 0;
        }
        // The title binding is rebound on every call, whichever bits were set.
        executeBindingsOn(title);
    }
}
