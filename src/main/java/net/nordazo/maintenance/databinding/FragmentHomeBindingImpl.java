/*
 * Builds the home binding over an inflated tree rooted at a CoordinatorLayout. mapBindings fills a
 * 19-slot array from the id table in the static block. The private constructor casts each slot to
 * the type the abstract constructor expects, in that constructor's parameter order. No expressions
 * are bound, so mDirtyFlags only tracks whether a pass is pending: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reads it.
 */
package net.nordazo.maintenance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.youth.banner.Banner;

import net.nordazo.maintenance.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The 18 ids occupy slots 1 to 18, with slot 0 being the root, which is why 19 is passed
        // to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.topBanner, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.sr_fresh, 4);
        sViewsWithIds.put(R.id.rv_search, 5);
        sViewsWithIds.put(R.id.ll_work, 6);
        sViewsWithIds.put(R.id.rv_work, 7);
        sViewsWithIds.put(R.id.fl_work_banner, 8);
        // workBanner takes slot 9, and the constructor passes that slot last, cast to Banner, as
        // the workBanner argument.
        sViewsWithIds.put(R.id.workBanner, 9);
        sViewsWithIds.put(R.id.ll_send, 10);
        sViewsWithIds.put(R.id.rv_send, 11);
        sViewsWithIds.put(R.id.ll_sales, 12);
        sViewsWithIds.put(R.id.rv_sales, 13);
        sViewsWithIds.put(R.id.rv_store, 14);
        sViewsWithIds.put(R.id.fl_other_banner, 15);
        sViewsWithIds.put(R.id.otherBanner, 16);
        sViewsWithIds.put(R.id.ll_info, 17);
        sViewsWithIds.put(R.id.rv_list, 18);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The tree is scanned once here; afterwards the fields give direct access to each view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Library and app widget classes are cast by full name; a view whose class differs from
        // its cast throws ClassCastException while the binding is built.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (FrameLayout) bindings[15]
            , (FrameLayout) bindings[8]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[6]
            , (Banner) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (net.nordazo.maintenance.widget.SimpleToolbar) bindings[3]
            , (Banner) bindings[2]
            , (Banner) bindings[9]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the root's plain tag before setRootTag attaches the binding under a separate key.
        this.mboundView0.setTag(null);
        
        setRootTag(root);
        // A new binding therefore starts with a pending pass, and that pass clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the current value, including the all-ones starting value, with a
                // single bit.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so scheduling does not hold this binding's monitor.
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
        // Any id is accepted and nothing is stored; the result is true whatever is passed.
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
            // Clearing the flags is the only work in a binding pass, since no view property is set
            // from data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
