/*
 * Finds nineteen views by id under a LinearLayout root and passes them to FragmentMineBinding's
 * constructor without binding any data. The views are a refresh layout, a circular header image, a
 * RecyclerView, three LinearLayouts, a FrameLayout and twelve TextViews. The static id table tells
 * mapBindings which slot each view fills. A dirty-flag word, locked on this, only tracks whether a
 * rebind is pending.
 */
package net.nordazo.maintenance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentMineBindingImpl extends FragmentMineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes, so every view comes from the id table.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run 1 to 19 in table order: sr_fresh is 1, iv_header 2, fl_message 7, rv_list 9
        // and tv_out 19.
        sViewsWithIds.put(net.nordazo.maintenance.R.id.sr_fresh, 1);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.iv_header, 2);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.tv_name, 3);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.tv_role, 4);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.tv_change, 5);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.tv_perfect, 6);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.fl_message, 7);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.tv_point, 8);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.rv_list, 9);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.ll_money, 10);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.tv_money, 11);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.tv_bank, 12);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.ll_daily, 13);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.tv_daily, 14);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.ll_other, 15);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.tv_good, 16);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.tv_carry, 17);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.tv_set, 18);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.tv_out, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the highest slot (19, tv_out) plus one; a new id given slot 20 would need this
        // count raised to 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor, not slot order: slot 7 (fl_message) is
        // passed first and slot 18 (tv_set) last, and the twelve TextView casts share one type, so
        // swapping two of them would still compile.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[7]
            , (net.nordazo.maintenance.widget.CircleImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapping read from the root; setRootTag then stores this binding on
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit marks the full rebind; no other bits are used here.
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
        boolean variableSet = true;
            // Reports true for any id and keeps nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero observed fields, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flag only; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
