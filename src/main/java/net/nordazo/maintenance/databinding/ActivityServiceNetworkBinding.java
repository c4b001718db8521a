/*
 * Exposes the activity_service_network layout as typed fields: a map container and map view, a
 * scroll view, an included action bar binding and six text views. Static factories inflate that
 * layout or bind a view already built from it, all through the base class with the
 * activity_service_network resource. The overloads without a component argument use the default
 * from DataBindingUtil.
 */
package net.nordazo.maintenance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Typed references into activity_service_network; each is set once in the constructor.
 */
public abstract class ActivityServiceNetworkBinding extends ViewDataBinding {
    /**
     * Uses the project's own MapContainer widget type; this class only holds the reference.
     */
    @NonNull
    public final net.nordazo.maintenance.widget.MapContainer flMap;
    /**
     * A TextureMapView from the map SDK. This class only stores it, so any lifecycle calls the
     * view needs are made by the code that owns this binding.
     */
    @NonNull
    public final com.tencent.tencentmap.mapsdk.maps.TextureMapView mapView;
    /**
     * The scroll view, kept separately from the map fields.
     */
    @NonNull
    public final ScrollView scrollView;
    /**
     * The binding of the included action bar rather than a view; its views are reached through its
     * own fields.
     */
    @NonNull
    public final net.nordazo.maintenance.databinding.DefaultActionbarBinding title;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvLevel;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvType;
    @NonNull
    public final TextView tvWorkerNumber;

    /**
     * The ten views must be passed in this order. Six of them share the TextView type, so swapping
     * two compiles and fails only at run time by showing text in the wrong place.
     */
    protected ActivityServiceNetworkBinding(Object _bindingComponent, View _root, int _localFieldCount
        , net.nordazo.maintenance.widget.MapContainer flMap
        , com.tencent.tencentmap.mapsdk.maps.TextureMapView mapView
        , ScrollView scrollView
        , net.nordazo.maintenance.databinding.DefaultActionbarBinding title
        , TextView tvAddress
        , TextView tvLevel
        , TextView tvName
        , TextView tvPhone
        , TextView tvType
        , TextView tvWorkerNumber
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flMap = flMap;
        this.mapView = mapView;
        this.scrollView = scrollView;
        this.title = title;
        this.tvAddress = tvAddress;
        this.tvLevel = tvLevel;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
        this.tvType = tvType;
        this.tvWorkerNumber = tvWorkerNumber;
    }

    @NonNull
    public static ActivityServiceNetworkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityServiceNetworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in only the default component; root and attachToRoot reach the four-argument
        // overload unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityServiceNetworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityServiceNetworkBinding)androidx.databinding.ViewDataBinding.<ActivityServiceNetworkBinding>inflateInternal(inflater, net.nordazo.maintenance.R.layout.activity_service_network, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ActivityServiceNetworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached with a null root. The one-argument inflate also ends here, by way of
        // the default component.
        return (ActivityServiceNetworkBinding)androidx.databinding.ViewDataBinding.<ActivityServiceNetworkBinding>inflateInternal(inflater, net.nordazo.maintenance.R.layout.activity_service_network, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityServiceNetworkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityServiceNetworkBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that was already inflated; the cast assumes it came from
        // activity_service_network.
        return (ActivityServiceNetworkBinding)bind(bindingComponent, view, net.nordazo.maintenance.R.layout.activity_service_network);
    }
}
