/*
 * Declares references to a RecyclerView and the SmartRefreshLayout around it in the
 * fragment_my_work layout, plus static factories for a bound instance. The factories without a
 * component argument use DataBindingUtil.getDefaultComponent(), and the others go to
 * inflateInternal or bind with R.layout.fragment_my_work. FragmentMyWorkBindingImpl supplies the
 * two views through the protected constructor.
 */
package net.nordazo.maintenance.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Typed references into fragment_my_work; each is set once in the constructor.
 */
public abstract class FragmentMyWorkBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout srFresh;

    /**
     * The parameter order is rvList then srFresh, although the subclass maps them to slots 2 and
     * 1; _localFieldCount is 0 there.
     */
    protected FragmentMyWorkBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvList
        , com.scwang.smart.refresh.layout.SmartRefreshLayout srFresh
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvList = rvList;
        this.srFresh = srFresh;
    }

    @NonNull
    public static FragmentMyWorkBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMyWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // A non-null root lends its layout params; attachToRoot decides whether the inflated view
        // is also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMyWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentMyWorkBinding)androidx.databinding.ViewDataBinding.<FragmentMyWorkBinding>inflateInternal(inflater, net.nordazo.maintenance.R.layout.fragment_my_work, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static FragmentMyWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent means the returned root has no container layout params until it is added
        // somewhere.
        return (FragmentMyWorkBinding)androidx.databinding.ViewDataBinding.<FragmentMyWorkBinding>inflateInternal(inflater, net.nordazo.maintenance.R.layout.fragment_my_work, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentMyWorkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMyWorkBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // view must be the root of a fragment_my_work layout so that sr_fresh and rv_list can be
        // found.
        return (FragmentMyWorkBinding)bind(bindingComponent, view, net.nordazo.maintenance.R.layout.fragment_my_work);
    }
}
