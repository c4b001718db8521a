/*
 * Gives typed access to the dispatch screen's search field, Tencent map view and list, and to the
 * included action bar binding in title. Instances are built by the static inflate and bind
 * methods. The overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * overloads that take one. Those overloads cast the result of ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, both given the activity_dispatch layout id.
 */
package net.nordazo.maintenance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Typed references into activity_dispatch; each is set once in the constructor.
 */
public abstract class ActivityDispatchBinding extends ViewDataBinding {
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final com.tencent.tencentmap.mapsdk.maps.MapView mapView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;
    @NonNull
    public final net.nordazo.maintenance.databinding.DefaultActionbarBinding title;

    /**
     * Stores the views a subclass has already located. _localFieldCount goes to the
     * ViewDataBinding base to size its observed local fields.
     */
    protected ActivityDispatchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etSearch
        , com.tencent.tencentmap.mapsdk.maps.MapView mapView
        , androidx.recyclerview.widget.RecyclerView rvList
        , net.nordazo.maintenance.databinding.DefaultActionbarBinding title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.mapView = mapView;
        this.rvList = rvList;
        this.title = title;
    }

    @NonNull
    public static ActivityDispatchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDispatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // root supplies layout parameters for the new root view, and the view is attached to root
        // only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDispatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityDispatchBinding)androidx.databinding.ViewDataBinding.<ActivityDispatchBinding>inflateInternal(inflater, net.nordazo.maintenance.R.layout.activity_dispatch, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ActivityDispatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so the caller must place the returned root
        // view itself.
        return (ActivityDispatchBinding)androidx.databinding.ViewDataBinding.<ActivityDispatchBinding>inflateInternal(inflater, net.nordazo.maintenance.R.layout.activity_dispatch, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityDispatchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDispatchBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // view is expected to be the root of an inflated activity_dispatch layout, because the
        // lookup and the cast both assume that layout.
        return (ActivityDispatchBinding)bind(bindingComponent, view, net.nordazo.maintenance.R.layout.activity_dispatch);
    }
}
