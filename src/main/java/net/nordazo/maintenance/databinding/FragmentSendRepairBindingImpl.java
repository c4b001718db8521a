/*
 * Constructs the fragment_send_repair binding by mapping the inflated tree into the base fields in
 * one pass. Afterwards it tracks only whether a rebind is pending, since no data is bound. Ids get
 * slots 1 to 23 in the static table, and mapBindings fills a 24-entry array whose slot 0 is the
 * root NestedScrollView. The private constructor casts each slot into its field. The dirty flag is
 * shared by invalidateAll, hasPendingBindings and executeBindings, which read and write it under
 * the object's lock.
 */
package net.nordazo.maintenance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentSendRepairBindingImpl extends FragmentSendRepairBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null, so no child of the tree is treated as an included layout.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The numbering follows no field order. Each number only has to match the index cast in
        // the private constructor, and slot 0 stays free for the root.
        sViewsWithIds.put(net.nordazo.maintenance.R.id.ll_worker, 1);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.tv_worker_name, 2);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.tv_worker_phone, 3);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.ll_diagnose, 4);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.tv_diagnose_result, 5);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.rv_diagnose, 6);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.rv_list, 7);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.tv_total, 8);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.ll_result, 9);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.tv_repair_result, 10);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.tv_repair_price, 11);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.rv_pic, 12);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.ll_send_type, 13);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.tv_send_type, 14);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.ll_send_money, 15);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.tv_send_money, 16);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.ll_express, 17);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.tv_company, 18);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.tv_number, 19);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.ll_send, 20);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.tv_send_person, 21);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.tv_send_phone, 22);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.tv_post, 23);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentSendRepairBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 24 is the root slot plus 23 id slots. Adding an id with a new slot means
        // raising this number as well.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentSendRepairBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are in base parameter order. llDiagnose, first, reads slot 4, and tvWorkerPhone,
        // last, reads slot 3, matching ll_diagnose and tv_worker_phone above.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The root must remain a NestedScrollView in the layout, or this cast throws
        // ClassCastException.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag attaches this binding to root, so code holding only the view can retrieve it.
        setRootTag(root);
        // Field initializers ran when super returned, so mDirtyFlags has all bits set here. This
        // call sets it to 1 and requests the first pass.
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
            // Any nonzero value counts as pending, whether it is the initial all-ones value or the
            // 1 from invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables here, so every id is accepted without storing anything.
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
            // Clearing to 0 is the whole pass, since no view is written from data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
