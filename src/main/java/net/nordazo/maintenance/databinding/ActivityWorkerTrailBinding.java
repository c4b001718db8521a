/*
 * Lists the views of activity_worker_trail: a calendar ImageView, a map view, the included action
 * bar binding and three TextViews named for today, three and seven. Static factories build it. The
 * factories without a component argument fetch DataBindingUtil.getDefaultComponent() and forward
 * to the component-taking ones. Those call ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_worker_trail and cast the result to this type.
 */
package net.nordazo.maintenance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Typed references into activity_worker_trail; each is set once in the constructor.
 */
public abstract class ActivityWorkerTrailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCalendar;
    /**
     * A TextureMapView from the map SDK; the binding only holds the reference and does nothing
     * with it.
     */
    @NonNull
    public final com.tencent.tencentmap.mapsdk.maps.TextureMapView mapView;
    @NonNull
    public final net.nordazo.maintenance.databinding.DefaultActionbarBinding title;
    @NonNull
    public final TextView tvSeven;
    @NonNull
    public final TextView tvThree;
    @NonNull
    public final TextView tvToday;

    /**
     * Views come in alphabetical field order, ivCalendar first and tvToday last. _localFieldCount
     * goes unchanged to ViewDataBinding.
     */
    protected ActivityWorkerTrailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivCalendar
        , com.tencent.tencentmap.mapsdk.maps.TextureMapView mapView
        , net.nordazo.maintenance.databinding.DefaultActionbarBinding title
        , TextView tvSeven
        , TextView tvThree
        , TextView tvToday
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCalendar = ivCalendar;
        this.mapView = mapView;
        this.title = title;
        this.tvSeven = tvSeven;
        this.tvThree = tvThree;
        this.tvToday = tvToday;
    }

    @NonNull
    public static ActivityWorkerTrailBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with a null parent and attachToRoot false, so the root view is returned
        // unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWorkerTrailBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWorkerTrailBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot true adds the inflated view to root; false uses root only for layout
        // params.
        return (ActivityWorkerTrailBinding)androidx.databinding.ViewDataBinding.<ActivityWorkerTrailBinding>inflateInternal(inflater, net.nordazo.maintenance.R.layout.activity_worker_trail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ActivityWorkerTrailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityWorkerTrailBinding)androidx.databinding.ViewDataBinding.<ActivityWorkerTrailBinding>inflateInternal(inflater, net.nordazo.maintenance.R.layout.activity_worker_trail, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityWorkerTrailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWorkerTrailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // view must be the root of an activity_worker_trail layout for the cast to succeed.
        return (ActivityWorkerTrailBinding)bind(bindingComponent, view, net.nordazo.maintenance.R.layout.activity_worker_trail);
    }
}
