/*
 * Builds the concrete binding for fragment_order_repair by walking the inflated tree once, and
 * after that only tracks whether a rebind is pending. The static id table gives each view a slot
 * in the array that mapBindings fills. The private constructor casts those slots into the base
 * fields and keeps slot 0 as the root NestedScrollView. Nothing is bound to data, so
 * invalidateAll, hasPendingBindings and executeBindings just set, read and clear one dirty flag
 * under this object's lock.
 */
package net.nordazo.maintenance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentOrderRepairBindingImpl extends FragmentOrderRepairBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root, so the 15 ids take slots 1 to 15 and the array needs 16
        // entries, which is the count passed to mapBindings below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(net.nordazo.maintenance.R.id.tv_repair_price, 1);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.rv_list, 2);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.ll_store, 3);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.rv_store, 4);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.tv_total, 5);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.ll_add, 6);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.rv_list2, 7);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.ll_store2, 8);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.rv_store2, 9);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.tv_total2, 10);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.ll_result, 11);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.tv_repair_result, 12);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.rv_pic, 13);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.fl_store, 14);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.tv_store_type, 15);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentOrderRepairBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentOrderRepairBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameter order, not slot order. For example, flStore comes
        // first yet reads slot 14, the slot given to fl_store above.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            );
        // If the layout's root stops being a NestedScrollView, this cast throws
        // ClassCastException.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on root, so later lookups from that view find it.
        setRootTag(root);
        // Field initializers run right after super returns, so mDirtyFlags already has all 64 bits
        // set here. This call replaces that value with 1 and requests a binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Stores nothing and reports true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the whole pass. After it, hasPendingBindings returns false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
