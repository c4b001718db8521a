/*
 * Gives typed access to the views of the fragment_order_repair layout, and offers static entry
 * points that either inflate that layout or wrap a view tree already inflated from it. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * this layout id. When the caller gives no component, the default from
 * DataBindingUtil.getDefaultComponent is used. The implementing subclass hands the views in
 * through the protected constructor, so the fields are filled before any caller receives the
 * object.
 */
package net.nordazo.maintenance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Typed references into fragment_order_repair; each is set once in the constructor.
 */
public abstract class FragmentOrderRepairBinding extends ViewDataBinding {
    /**
     * Filled from slot 14 of the array that the implementing constructor receives, which is the
     * slot keyed to R.id.fl_store.
     */
    @NonNull
    public final FrameLayout flStore;
    @NonNull
    public final LinearLayout llAdd;
    @NonNull
    public final LinearLayout llResult;
    @NonNull
    public final LinearLayout llStore;
    @NonNull
    public final LinearLayout llStore2;
    /**
     * The RecyclerView fields rvList, rvList2, rvPic, rvStore and rvStore2 come from slots 2, 7,
     * 13, 4 and 9. Each suffixed name has its own id, so these are separate views.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList2;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvPic;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvStore;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvStore2;
    @NonNull
    public final TextView tvRepairPrice;
    @NonNull
    public final TextView tvRepairResult;
    @NonNull
    public final TextView tvStoreType;
    @NonNull
    public final TextView tvTotal;
    @NonNull
    public final TextView tvTotal2;

    /**
     * Parameters are taken in field name order, which is not slot order. _localFieldCount goes
     * straight to ViewDataBinding, and the subclass passes 0 because it tracks no observable
     * fields.
     */
    protected FragmentOrderRepairBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout flStore
        , LinearLayout llAdd
        , LinearLayout llResult
        , LinearLayout llStore
        , LinearLayout llStore2
        , androidx.recyclerview.widget.RecyclerView rvList
        , androidx.recyclerview.widget.RecyclerView rvList2
        , androidx.recyclerview.widget.RecyclerView rvPic
        , androidx.recyclerview.widget.RecyclerView rvStore
        , androidx.recyclerview.widget.RecyclerView rvStore2
        , TextView tvRepairPrice
        , TextView tvRepairResult
        , TextView tvStoreType
        , TextView tvTotal
        , TextView tvTotal2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flStore = flStore;
        this.llAdd = llAdd;
        this.llResult = llResult;
        this.llStore = llStore;
        this.llStore2 = llStore2;
        this.rvList = rvList;
        this.rvList2 = rvList2;
        this.rvPic = rvPic;
        this.rvStore = rvStore;
        this.rvStore2 = rvStore2;
        this.tvRepairPrice = tvRepairPrice;
        this.tvRepairResult = tvRepairResult;
        this.tvStoreType = tvStoreType;
        this.tvTotal = tvTotal;
        this.tvTotal2 = tvTotal2;
    }

    /**
     * Goes through the two-argument form below with a null parent and attachToRoot false, so the
     * caller must add getRoot() to a container itself.
     */
    @NonNull
    public static FragmentOrderRepairBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot true the inflated tree is added to root; with false, root only supplies
     * layout parameters for the new root view.
     */
    @NonNull
    public static FragmentOrderRepairBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOrderRepairBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentOrderRepairBinding)androidx.databinding.ViewDataBinding.<FragmentOrderRepairBinding>inflateInternal(inflater, net.nordazo.maintenance.R.layout.fragment_order_repair, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static FragmentOrderRepairBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentOrderRepairBinding)androidx.databinding.ViewDataBinding.<FragmentOrderRepairBinding>inflateInternal(inflater, net.nordazo.maintenance.R.layout.fragment_order_repair, null, false, bindingComponent);
    }
    /**
     * Wraps views already inflated from fragment_order_repair instead of inflating new ones, and
     * uses the default component.
     */
    @NonNull
    public static FragmentOrderRepairBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOrderRepairBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentOrderRepairBinding)bind(bindingComponent, view, net.nordazo.maintenance.R.layout.fragment_order_repair);
    }
}
