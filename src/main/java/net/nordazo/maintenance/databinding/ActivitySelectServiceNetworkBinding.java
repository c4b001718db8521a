/*
 * Declares typed references to the views of the activity_select_service_network layout and the
 * static factories that create or wrap them. The inflate overloads inflate
 * R.layout.activity_select_service_network through ViewDataBinding.inflateInternal, and the bind
 * overloads adapt a view that was already inflated. The overloads without a component argument
 * pass DataBindingUtil's default component to the deprecated ones. The views arrive once, through
 * the protected constructor of a concrete subclass.
 */
package net.nordazo.maintenance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Typed references into activity_select_service_network; each is set once in the constructor.
 */
public abstract class ActivitySelectServiceNetworkBinding extends ViewDataBinding {
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final ImageView ivLocation;
    /**
     * Typed as the Tencent map SDK's TextureMapView, so callers can use the map widget without a
     * cast.
     */
    @NonNull
    public final com.tencent.tencentmap.mapsdk.maps.TextureMapView mapView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;
    /**
     * Typed as SmartRefreshLayout from the scwang refresh library. rvList is a separate field, and
     * in the subclass their ids take slots 5 and 6.
     */
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout srFresh;
    /**
     * Binding of the included default_actionbar layout, through which the views of the shared
     * action bar are reached.
     */
    @NonNull
    public final net.nordazo.maintenance.databinding.DefaultActionbarBinding title;

    /**
     * ViewDataBinding's constructor runs first with the component, the root and the observed-field
     * count; after that, each argument is assigned once to its final field.
     */
    protected ActivitySelectServiceNetworkBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etSearch
        , ImageView ivLocation
        , com.tencent.tencentmap.mapsdk.maps.TextureMapView mapView
        , androidx.recyclerview.widget.RecyclerView rvList
        , com.scwang.smart.refresh.layout.SmartRefreshLayout srFresh
        , net.nordazo.maintenance.databinding.DefaultActionbarBinding title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.ivLocation = ivLocation;
        this.mapView = mapView;
        this.rvList = rvList;
        this.srFresh = srFresh;
        this.title = title;
    }

    @NonNull
    public static ActivitySelectServiceNetworkBinding inflate(@NonNull LayoutInflater inflater) {
        // The shortest form uses no parent, no attaching and the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySelectServiceNetworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // A given parent supplies layout parameters, and attachToRoot decides whether the new tree
        // is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySelectServiceNetworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and returns the framework's binding for it; the cast
        // narrows the result to this class.
        return (ActivitySelectServiceNetworkBinding)androidx.databinding.ViewDataBinding.<ActivitySelectServiceNetworkBinding>inflateInternal(inflater, net.nordazo.maintenance.R.layout.activity_select_service_network, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ActivitySelectServiceNetworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached, with no parent, using the component passed in.
        return (ActivitySelectServiceNetworkBinding)androidx.databinding.ViewDataBinding.<ActivitySelectServiceNetworkBinding>inflateInternal(inflater, net.nordazo.maintenance.R.layout.activity_select_service_network, null, false, bindingComponent);
    }
    @NonNull
    public static ActivitySelectServiceNetworkBinding bind(@NonNull View view) {
        // Wraps an existing view with the default component instead of inflating.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySelectServiceNetworkBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id selects the binding class the framework builds for the view.
        return (ActivitySelectServiceNetworkBinding)bind(bindingComponent, view, net.nordazo.maintenance.R.layout.activity_select_service_network);
    }
}
