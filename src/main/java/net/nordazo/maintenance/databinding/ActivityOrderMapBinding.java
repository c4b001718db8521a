/*
 * Gives activity_order_map a typed handle on its map view and on the included action bar binding,
 * title. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_order_map, and the overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent().
 */
package net.nordazo.maintenance.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Typed references into activity_order_map; each is set once in the constructor.
 */
public abstract class ActivityOrderMapBinding extends ViewDataBinding {
    @NonNull
    public final com.tencent.tencentmap.mapsdk.maps.MapView mapView;
    @NonNull
    public final net.nordazo.maintenance.databinding.DefaultActionbarBinding title;

    /**
     * _localFieldCount is how many observed fields the concrete subclass tracks; the views arrive
     * already cast from its slot array.
     */
    protected ActivityOrderMapBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.tencent.tencentmap.mapsdk.maps.MapView mapView
        , net.nordazo.maintenance.databinding.DefaultActionbarBinding title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mapView = mapView;
        this.title = title;
    }

    @NonNull
    public static ActivityOrderMapBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the returned root is unattached and the caller must place it, for
        // example with setContentView.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOrderMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOrderMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and builds its binding; the cast holds because this
        // layout id maps to this binding type.
        return (ActivityOrderMapBinding)androidx.databinding.ViewDataBinding.<ActivityOrderMapBinding>inflateInternal(inflater, net.nordazo.maintenance.R.layout.activity_order_map, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ActivityOrderMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityOrderMapBinding)androidx.databinding.ViewDataBinding.<ActivityOrderMapBinding>inflateInternal(inflater, net.nordazo.maintenance.R.layout.activity_order_map, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityOrderMapBinding bind(@NonNull View view) {
        // view must be the root of an inflated activity_order_map layout; nothing is inflated
        // here.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOrderMapBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityOrderMapBinding)bind(bindingComponent, view, net.nordazo.maintenance.R.layout.activity_order_map);
    }
}
