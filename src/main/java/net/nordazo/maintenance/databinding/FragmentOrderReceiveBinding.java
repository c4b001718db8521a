/*
 * Gives typed access to twenty-four views of fragment_order_receive. These are eight
 * LinearLayouts, a RecyclerView and fifteen TextViews, several of them paired with a second copy
 * suffixed 2. The protected constructor takes them by position from the subclass. Static inflate
 * overloads create the layout through inflateInternal, and bind overloads wrap an existing view
 * through ViewDataBinding.bind, both keyed on R.layout.fragment_order_receive. The shorter
 * overloads supply DataBindingUtil.getDefaultComponent().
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
 * Typed references into fragment_order_receive; each is set once in the constructor.
 */
public abstract class FragmentOrderReceiveBinding extends ViewDataBinding {
    /**
     * Fields are public, so callers read the views directly. Each comes from the snake_case form
     * of its name, such as ll_arrive for llArrive.
     */
    @NonNull
    public final LinearLayout llArrive;
    @NonNull
    public final LinearLayout llArrive2;
    @NonNull
    public final LinearLayout llDiagnose;
    @NonNull
    public final LinearLayout llGo;
    @NonNull
    public final LinearLayout llGo2;
    @NonNull
    public final LinearLayout llReceive;
    @NonNull
    public final LinearLayout llWorker;
    @NonNull
    public final LinearLayout llWorkerTime;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvPic;
    @NonNull
    public final TextView tvArriveAddress;
    @NonNull
    public final TextView tvArriveAddress2;
    @NonNull
    public final TextView tvArriveTime;
    @NonNull
    public final TextView tvArriveTime2;
    @NonNull
    public final TextView tvContact;
    @NonNull
    public final TextView tvContact2;
    @NonNull
    public final TextView tvDiagnoseResult;
    @NonNull
    public final TextView tvService;
    @NonNull
    public final TextView tvStartAddress;
    @NonNull
    public final TextView tvStartAddress2;
    @NonNull
    public final TextView tvStartTime;
    @NonNull
    public final TextView tvStartTime2;
    @NonNull
    public final TextView tvWorker;
    @NonNull
    public final TextView tvWorker2;
    @NonNull
    public final TextView tvWorkerTime;

    /**
     * Twenty-four views must arrive in exactly this order. All but rvPic are LinearLayout or
     * TextView, so a swapped pair of the same type, such as tvStartTime and tvStartTime2, compiles
     * and silently crosses.
     */
    protected FragmentOrderReceiveBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llArrive
        , LinearLayout llArrive2
        , LinearLayout llDiagnose
        , LinearLayout llGo
        , LinearLayout llGo2
        , LinearLayout llReceive
        , LinearLayout llWorker
        , LinearLayout llWorkerTime
        , androidx.recyclerview.widget.RecyclerView rvPic
        , TextView tvArriveAddress
        , TextView tvArriveAddress2
        , TextView tvArriveTime
        , TextView tvArriveTime2
        , TextView tvContact
        , TextView tvContact2
        , TextView tvDiagnoseResult
        , TextView tvService
        , TextView tvStartAddress
        , TextView tvStartAddress2
        , TextView tvStartTime
        , TextView tvStartTime2
        , TextView tvWorker
        , TextView tvWorker2
        , TextView tvWorkerTime
    ) {
        // The superclass is set up before any view field is assigned, as Java requires.
        super(_bindingComponent, _root, _localFieldCount);
        this.llArrive = llArrive;
        this.llArrive2 = llArrive2;
        this.llDiagnose = llDiagnose;
        this.llGo = llGo;
        this.llGo2 = llGo2;
        this.llReceive = llReceive;
        this.llWorker = llWorker;
        this.llWorkerTime = llWorkerTime;
        this.rvPic = rvPic;
        this.tvArriveAddress = tvArriveAddress;
        this.tvArriveAddress2 = tvArriveAddress2;
        this.tvArriveTime = tvArriveTime;
        this.tvArriveTime2 = tvArriveTime2;
        this.tvContact = tvContact;
        this.tvContact2 = tvContact2;
        this.tvDiagnoseResult = tvDiagnoseResult;
        this.tvService = tvService;
        this.tvStartAddress = tvStartAddress;
        this.tvStartAddress2 = tvStartAddress2;
        this.tvStartTime = tvStartTime;
        this.tvStartTime2 = tvStartTime2;
        this.tvWorker = tvWorker;
        this.tvWorker2 = tvWorker2;
        this.tvWorkerTime = tvWorkerTime;
    }

    /**
     * Chains to the two-argument overload with the default component, inflating without a parent.
     */
    @NonNull
    public static FragmentOrderReceiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot true the new layout is added to root; with false, root lends only layout
     * parameters.
     */
    @NonNull
    public static FragmentOrderReceiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOrderReceiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast narrows the generic result from inflateInternal.
        return (FragmentOrderReceiveBinding)androidx.databinding.ViewDataBinding.<FragmentOrderReceiveBinding>inflateInternal(inflater, net.nordazo.maintenance.R.layout.fragment_order_receive, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static FragmentOrderReceiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attach, so the caller adds the returned root view.
        return (FragmentOrderReceiveBinding)androidx.databinding.ViewDataBinding.<FragmentOrderReceiveBinding>inflateInternal(inflater, net.nordazo.maintenance.R.layout.fragment_order_receive, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from fragment_order_receive instead of inflating a new one.
     */
    @NonNull
    public static FragmentOrderReceiveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOrderReceiveBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the library which binding class to build.
        return (FragmentOrderReceiveBinding)bind(bindingComponent, view, net.nordazo.maintenance.R.layout.fragment_order_receive);
    }
}
