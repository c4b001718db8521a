/*
 * Provides typed references to 23 views of fragment_send_repair and the static ways to obtain
 * them: inflating the layout, or wrapping a tree already inflated from it. All helpers pass this
 * layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind, and fall back to
 * DataBindingUtil.getDefaultComponent when no component is supplied. The implementing subclass
 * passes the views in through the protected constructor.
 */
package net.nordazo.maintenance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Typed references into fragment_send_repair; each is set once in the constructor.
 */
public abstract class FragmentSendRepairBinding extends ViewDataBinding {
    /**
     * The seven LinearLayout fields come from slots 4, 17, 9, 20, 15, 13 and 1, in the order
     * declared here. llWorker, declared last, sits in slot 1.
     */
    @NonNull
    public final LinearLayout llDiagnose;
    @NonNull
    public final LinearLayout llExpress;
    @NonNull
    public final LinearLayout llResult;
    @NonNull
    public final LinearLayout llSend;
    @NonNull
    public final LinearLayout llSendMoney;
    @NonNull
    public final LinearLayout llSendType;
    @NonNull
    public final LinearLayout llWorker;
    /**
     * rvDiagnose, rvList and rvPic read slots 6, 7 and 12.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvDiagnose;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvPic;
    /**
     * tvCompany and tvNumber come from slots 18 and 19, next to ll_express at 17 in the id table.
     */
    @NonNull
    public final TextView tvCompany;
    @NonNull
    public final TextView tvDiagnoseResult;
    @NonNull
    public final TextView tvNumber;
    /**
     * tvPost reads slot 23, the highest slot in this layout's table.
     */
    @NonNull
    public final TextView tvPost;
    @NonNull
    public final TextView tvRepairPrice;
    @NonNull
    public final TextView tvRepairResult;
    @NonNull
    public final TextView tvSendMoney;
    @NonNull
    public final TextView tvSendPerson;
    @NonNull
    public final TextView tvSendPhone;
    @NonNull
    public final TextView tvSendType;
    @NonNull
    public final TextView tvTotal;
    /**
     * tvWorkerName and tvWorkerPhone use slots 2 and 3, just after llWorker at slot 1.
     */
    @NonNull
    public final TextView tvWorkerName;
    @NonNull
    public final TextView tvWorkerPhone;

    /**
     * Parameters are ordered by field name, not by slot, so each position must line up with the
     * cast at the same position in the subclass's super call. A mismatch between two views of the
     * same type would still compile and silently swap them.
     */
    protected FragmentSendRepairBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llDiagnose
        , LinearLayout llExpress
        , LinearLayout llResult
        , LinearLayout llSend
        , LinearLayout llSendMoney
        , LinearLayout llSendType
        , LinearLayout llWorker
        , androidx.recyclerview.widget.RecyclerView rvDiagnose
        , androidx.recyclerview.widget.RecyclerView rvList
        , androidx.recyclerview.widget.RecyclerView rvPic
        , TextView tvCompany
        , TextView tvDiagnoseResult
        , TextView tvNumber
        , TextView tvPost
        , TextView tvRepairPrice
        , TextView tvRepairResult
        , TextView tvSendMoney
        , TextView tvSendPerson
        , TextView tvSendPhone
        , TextView tvSendType
        , TextView tvTotal
        , TextView tvWorkerName
        , TextView tvWorkerPhone
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llDiagnose = llDiagnose;
        this.llExpress = llExpress;
        this.llResult = llResult;
        this.llSend = llSend;
        this.llSendMoney = llSendMoney;
        this.llSendType = llSendType;
        this.llWorker = llWorker;
        this.rvDiagnose = rvDiagnose;
        this.rvList = rvList;
        this.rvPic = rvPic;
        this.tvCompany = tvCompany;
        this.tvDiagnoseResult = tvDiagnoseResult;
        this.tvNumber = tvNumber;
        this.tvPost = tvPost;
        this.tvRepairPrice = tvRepairPrice;
        this.tvRepairResult = tvRepairResult;
        this.tvSendMoney = tvSendMoney;
        this.tvSendPerson = tvSendPerson;
        this.tvSendPhone = tvSendPhone;
        this.tvSendType = tvSendType;
        this.tvTotal = tvTotal;
        this.tvWorkerName = tvWorkerName;
        this.tvWorkerPhone = tvWorkerPhone;
    }

    /**
     * Inflates with no parent and without attaching, leaving the caller to add getRoot() to a
     * container.
     */
    @NonNull
    public static FragmentSendRepairBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot true the tree is added to root; with false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static FragmentSendRepairBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSendRepairBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentSendRepairBinding)androidx.databinding.ViewDataBinding.<FragmentSendRepairBinding>inflateInternal(inflater, net.nordazo.maintenance.R.layout.fragment_send_repair, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static FragmentSendRepairBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentSendRepairBinding)androidx.databinding.ViewDataBinding.<FragmentSendRepairBinding>inflateInternal(inflater, net.nordazo.maintenance.R.layout.fragment_send_repair, null, false, bindingComponent);
    }
    /**
     * Wraps views already inflated from fragment_send_repair instead of inflating anew.
     */
    @NonNull
    public static FragmentSendRepairBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSendRepairBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentSendRepairBinding)bind(bindingComponent, view, net.nordazo.maintenance.R.layout.fragment_send_repair);
    }
}
