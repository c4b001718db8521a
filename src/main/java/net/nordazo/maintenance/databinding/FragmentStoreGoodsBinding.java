/*
 * Gives typed access to the goods list layout: a RecyclerView and the SmartRefreshLayout around
 * it, both handed in by a subclass constructor. The inflate and bind overloads build or attach
 * that subclass. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads, which hand
 * R.layout.fragment_store_goods to ViewDataBinding.
 */
package net.nordazo.maintenance.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Typed references into fragment_store_goods; each is set once in the constructor.
 */
public abstract class FragmentStoreGoodsBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout srFresh;

    protected FragmentStoreGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvList
        , com.scwang.smart.refresh.layout.SmartRefreshLayout srFresh
    ) {
        // _localFieldCount is how many observable fields the subclass tracks;
        // FragmentStoreGoodsBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.rvList = rvList;
        this.srFresh = srFresh;
    }

    @NonNull
    public static FragmentStoreGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload below, so the view is built with no parent and is
        // not attached to anything.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentStoreGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With a non-null root and attachToRoot false, root only supplies layout params for the
        // new view; with attachToRoot true the view is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentStoreGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.fragment_store_goods and returns its binding, cast
        // here to this type.
        return (FragmentStoreGoodsBinding)androidx.databinding.ViewDataBinding.<FragmentStoreGoodsBinding>inflateInternal(inflater, net.nordazo.maintenance.R.layout.fragment_store_goods, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static FragmentStoreGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent, LayoutInflater ignores the root element's layout_ attributes, so a
        // caller that adds the view later sets its layout params itself.
        return (FragmentStoreGoodsBinding)androidx.databinding.ViewDataBinding.<FragmentStoreGoodsBinding>inflateInternal(inflater, net.nordazo.maintenance.R.layout.fragment_store_goods, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentStoreGoodsBinding bind(@NonNull View view) {
        // For a view that was already inflated from fragment_store_goods by other means, such as a
        // plain LayoutInflater call.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentStoreGoodsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Builds the binding for view against R.layout.fragment_store_goods, using whichever
        // component the caller passes.
        return (FragmentStoreGoodsBinding)bind(bindingComponent, view, net.nordazo.maintenance.R.layout.fragment_store_goods);
    }
}
