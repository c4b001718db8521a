/*
 * Holds typed references into the address selection screen: a search field, a location button
 * image, a map view, a result list and the included action bar binding. Inflate and bind overloads
 * without a component argument use DataBindingUtil's default component. Each path ends in a
 * library call for activity_select_address.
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
 * Typed references into activity_select_address; each is set once in the constructor.
 */
public abstract class ActivitySelectAddressBinding extends ViewDataBinding {
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final ImageView ivLocation;
    /**
     * The map view declared in the layout, stored like any other view.
     */
    @NonNull
    public final com.tencent.tencentmap.mapsdk.maps.TextureMapView mapView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;
    /**
     * Binding object of the included action bar rather than a view.
     */
    @NonNull
    public final net.nordazo.maintenance.databinding.DefaultActionbarBinding title;

    /**
     * Views arrive in field order, which differs from their slot order in the mapped array.
     * _localFieldCount sizes the base class's observed slots.
     */
    protected ActivitySelectAddressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etSearch
        , ImageView ivLocation
        , com.tencent.tencentmap.mapsdk.maps.TextureMapView mapView
        , androidx.recyclerview.widget.RecyclerView rvList
        , net.nordazo.maintenance.databinding.DefaultActionbarBinding title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.ivLocation = ivLocation;
        this.mapView = mapView;
        this.rvList = rvList;
        this.title = title;
    }

    @NonNull
    public static ActivitySelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
        // Routes to the (inflater, component) overload, so the tree starts without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySelectAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot false means root only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySelectAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The library creates the binding class registered for activity_select_address and maps
        // its views.
        return (ActivitySelectAddressBinding)androidx.databinding.ViewDataBinding.<ActivitySelectAddressBinding>inflateInternal(inflater, net.nordazo.maintenance.R.layout.activity_select_address, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ActivitySelectAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes null and false, so the tree is detached and no parent params are used.
        return (ActivitySelectAddressBinding)androidx.databinding.ViewDataBinding.<ActivitySelectAddressBinding>inflateInternal(inflater, net.nordazo.maintenance.R.layout.activity_select_address, null, false, bindingComponent);
    }
    @NonNull
    public static ActivitySelectAddressBinding bind(@NonNull View view) {
        // For an already inflated activity_select_address tree, with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySelectAddressBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from activity_select_address for the cast to hold.
        return (ActivitySelectAddressBinding)bind(bindingComponent, view, net.nordazo.maintenance.R.layout.activity_select_address);
    }
}
