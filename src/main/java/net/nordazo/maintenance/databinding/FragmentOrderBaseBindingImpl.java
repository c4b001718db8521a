/*
 * Finds the twenty-one identified views under a NestedScrollView root in one pass, hands them to
 * the superclass as typed references, and runs a bind cycle that only tracks a dirty flag. The
 * public constructor has mapBindings fill a 22-slot array. Slot 0 is the root and slots 1 to 21
 * come from sViewsWithIds. The private constructor then casts each slot and passes it up.
 * mDirtyFlags is the only state: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it, each under the object's lock.
 */
package net.nordazo.maintenance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentOrderBaseBindingImpl extends FragmentOrderBaseBinding {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array; each slot must be unique
        // and below the 22 passed to mapBindings, or a view lands in the wrong parameter or
        // outside the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(net.nordazo.maintenance.R.id.tv_sn, 1);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.tv_status, 2);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.tv_order_type, 3);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.tv_type, 4);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.tv_product, 5);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.tv_add_time, 6);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.tv_arrive_time, 7);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.tv_contact, 8);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.tv_contact_phone, 9);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.tv_address, 10);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.tv_question, 11);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.ll_pic, 12);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.rv_pic, 13);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.fl_video, 14);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.iv_video, 15);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.ll_voice, 16);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.iv_animation, 17);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.tv_second, 18);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.tv_diagnose, 19);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.tv_diagnose_price, 20);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.tv_price, 21);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    /**
     * The count of 22 is one slot for the root plus the twenty-one ids above.
     */
    public FragmentOrderBaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentOrderBaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, tv_sn maps
        // to slot 1, so bindings[1] is cast to TextView and passed as the nineteenth view. A view
        // of another type at that id makes the cast throw ClassCastException. localFieldCount is 0
        // because nothing observable is tracked.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tag the root carried from inflation; setRootTag then records this binding on
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty right after construction, replacing the all-ones initial flag
        // value with 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // A long write is not atomic in Java without a lock, and the lock also makes the new value
        // visible across threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it at once.
        requestRebind();
    }

    /**
     * Returns true from construction or invalidateAll until executeBindings runs. Because that
     * pass touches no views, pending only means a rebind was requested.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables are held, yet true is returned for any variableId and the value is ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Nothing is registered for observation, so no field change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the dirty flag and sets no view values, so the views keep what the layout gave
     * them.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
