/*
 * Creates the concrete fragment_send_base binding by mapping its inflated tree once into the base
 * class fields. After that it keeps only a pending-rebind flag, because no data is bound. The
 * static table gives each of the 31 view ids a slot from 1 to 31, and mapBindings fills a 32-entry
 * array from the tree. The private constructor casts each slot to its field and keeps slot 0 as
 * the root NestedScrollView. invalidateAll, hasPendingBindings and executeBindings set, test and
 * clear that flag under the object's lock.
 */
package net.nordazo.maintenance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentSendBaseBindingImpl extends FragmentSendBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each number must be unique and below 32, the size passed to mapBindings, because it
        // indexes that array directly.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(net.nordazo.maintenance.R.id.tv_sn, 1);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.tv_status, 2);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.tv_type, 3);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.tv_product, 4);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.tv_add_time, 5);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.tv_contact, 6);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.tv_contact_phone, 7);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.tv_address, 8);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.tv_service, 9);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.tv_name, 10);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.tv_phone, 11);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.tv_service_address, 12);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.tv_question, 13);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.ll_pic, 14);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.rv_pic, 15);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.fl_video, 16);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.iv_video, 17);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.ll_voice, 18);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.iv_animation, 19);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.tv_second, 20);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.ll_post_type, 21);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.tv_post_type, 22);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.ll_send_money, 23);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.tv_send_money, 24);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.ll_post, 25);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.tv_post_company, 26);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.tv_post_number, 27);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.tv_post, 28);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.ll_send, 29);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.tv_send_person, 30);
        sViewsWithIds.put(net.nordazo.maintenance.R.id.tv_send_phone, 31);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentSendBaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 32 covers slot 0 for the root plus the 31 id slots. A view id missing from the
        // tree leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentSendBaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot assigned to that id above. For example, the first argument,
        // flVideo, reads slot 16, and the last, tvType, reads slot 3. A cast to the wrong widget
        // type throws ClassCastException at construction.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root view's ordinary tag after mapping; setRootTag then records this binding
        // on root for later lookup from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, replacing that value
        // with 1 and scheduling the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock keeps this write from interleaving with the reads and resets in
                // hasPendingBindings and executeBindings across threads.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules a pass instead of running one, so the flag stays 1 until
        // executeBindings clears it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Returns true for any nonzero value, which covers both the initial all-ones value
                // and the 1 set by invalidateAll.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this binding, so any id is accepted, nothing is stored and true is
        // returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no observed fields, so no change ever triggers a
        // rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
