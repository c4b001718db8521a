/*
 * Exposes the views of the activity_delivery_info layout as final fields: a ScrollView, two
 * TextViews, a MapContainer, a map view, an ImageView, a RecyclerView and an included action bar
 * binding. Static inflate and bind methods reach the layout by R.layout.activity_delivery_info;
 * the overloads without a component supply DataBindingUtil.getDefaultComponent() and delegate to
 * the deprecated ones, which cast ViewDataBinding's result to this type.
 */
package net.nordazo.maintenance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityDeliveryInfoBinding extends ViewDataBinding {
    @NonNull
    public final net.nordazo.maintenance.widget.MapContainer flMap;
    @NonNull
    public final android.widget.ImageView ivRefresh;
    @NonNull
    public final com.tencent.tencentmap.mapsdk.maps.TextureMapView mapView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;
    @NonNull
    public final android.widget.ScrollView scrollView;
    /**
     * The included action bar is held as its own binding, so its views are reached through this
     * object.
     */
    @NonNull
    public final net.nordazo.maintenance.databinding.DefaultActionbarBinding title;
    @NonNull
    public final android.widget.TextView tvNumber;
    @NonNull
    public final android.widget.TextView tvStatus;

    /**
     * Parameters are in field-name order, not the slot order used by
     * ActivityDeliveryInfoBindingImpl; a subclass must pass each view in its matching position.
     */
    protected ActivityDeliveryInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , net.nordazo.maintenance.widget.MapContainer flMap
        , android.widget.ImageView ivRefresh
        , com.tencent.tencentmap.mapsdk.maps.TextureMapView mapView
        , androidx.recyclerview.widget.RecyclerView rvList
        , android.widget.ScrollView scrollView
        , net.nordazo.maintenance.databinding.DefaultActionbarBinding title
        , android.widget.TextView tvNumber
        , android.widget.TextView tvStatus
    ) {
        // _localFieldCount tells ViewDataBinding how many observed fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.flMap = flMap;
        this.ivRefresh = ivRefresh;
        this.mapView = mapView;
        this.rvList = rvList;
        this.scrollView = scrollView;
        this.title = title;
        this.tvNumber = tvNumber;
        this.tvStatus = tvStatus;
    }

    @NonNull
    public static ActivityDeliveryInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDeliveryInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root supplies layout parameters and receives the tree only when attachToRoot is true.
        return (ActivityDeliveryInfoBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, net.nordazo.maintenance.R.layout.activity_delivery_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityDeliveryInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDeliveryInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached from any parent; the caller is responsible for adding the root view.
        return (ActivityDeliveryInfoBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, net.nordazo.maintenance.R.layout.activity_delivery_info, null, false, bindingComponent);
    }
    public static ActivityDeliveryInfoBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityDeliveryInfoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from activity_delivery_info rather than creating a new
        // tree.
        return (ActivityDeliveryInfoBinding)bind(bindingComponent, view, net.nordazo.maintenance.R.layout.activity_delivery_info);
    }
}
