/*
 * Exposes final handles to four parts of R.layout.activity_address: a RecyclerView, a
 * SmartRefreshLayout, the included action bar's binding and the TextView tvAdd. Overloads without
 * a component fetch DataBindingUtil's default one and forward. The deprecated overloads call into
 * ViewDataBinding with the layout id. A concrete subclass such as ActivityAddressBindingImpl
 * supplies the views through the protected constructor.
 */
package net.nordazo.maintenance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Typed references into activity_address; each is set once in the constructor.
 */
public abstract class ActivityAddressBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;
    /**
     * The type comes from the third-party SmartRefreshLayout library, so this class needs that
     * library to compile.
     */
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout srFresh;
    /**
     * Binding of the included action bar, not a View.
     */
    @NonNull
    public final net.nordazo.maintenance.databinding.DefaultActionbarBinding title;
    @NonNull
    public final TextView tvAdd;

    /**
     * Parameters arrive in this order, so the subclass must pass rvList before srFresh even though
     * their slots run the other way.
     */
    protected ActivityAddressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvList
        , com.scwang.smart.refresh.layout.SmartRefreshLayout srFresh
        , net.nordazo.maintenance.databinding.DefaultActionbarBinding title
        , TextView tvAdd
    ) {
        // Base setup runs before the final fields below are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.rvList = rvList;
        this.srFresh = srFresh;
        this.title = title;
        this.tvAdd = tvAdd;
    }

    @NonNull
    public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With a parent and attachToRoot false, the parent only provides layout params.
     */
    @NonNull
    public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Both deprecated inflate overloads funnel into inflateInternal with activity_address, so
        // the cast matches the layout.
        return (ActivityAddressBinding)androidx.databinding.ViewDataBinding.<ActivityAddressBinding>inflateInternal(inflater, net.nordazo.maintenance.R.layout.activity_address, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and not attached: the caller places the root view.
        return (ActivityAddressBinding)androidx.databinding.ViewDataBinding.<ActivityAddressBinding>inflateInternal(inflater, net.nordazo.maintenance.R.layout.activity_address, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityAddressBinding bind(@NonNull View view) {
        // Binds an existing tree inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddressBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Delegates to ViewDataBinding.bind with the layout id to obtain this layout's binding for
        // the view.
        return (ActivityAddressBinding)bind(bindingComponent, view, net.nordazo.maintenance.R.layout.activity_address);
    }
}
