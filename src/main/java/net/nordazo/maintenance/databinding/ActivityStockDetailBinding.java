/*
 * Declares the typed handle for activity_stock_detail: a list, an included default_actionbar
 * binding and two text views, stored once as public final fields. Static inflate overloads all end
 * in ViewDataBinding.inflateInternal with this layout id. Bind overloads end in
 * ViewDataBinding.bind. Missing components are replaced by DataBindingUtil.getDefaultComponent().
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
 * Typed references into activity_stock_detail; each is set once in the constructor.
 */
public abstract class ActivityStockDetailBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;
    /**
     * Held as a binding object, so the action bar's own views are reached through it.
     */
    @NonNull
    public final net.nordazo.maintenance.databinding.DefaultActionbarBinding title;
    @NonNull
    public final TextView tvReason;
    @NonNull
    public final TextView tvTypeName;

    /**
     * _localFieldCount is the number of observed local fields the concrete subclass tracks. The
     * views are stored as passed.
     */
    protected ActivityStockDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvList
        , net.nordazo.maintenance.databinding.DefaultActionbarBinding title
        , TextView tvReason
        , TextView tvTypeName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvList = rvList;
        this.title = title;
        this.tvReason = tvReason;
        this.tvTypeName = tvTypeName;
    }

    @NonNull
    public static ActivityStockDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Routes through the two-argument overload: no parent, not attached, default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityStockDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the tree to root. False only borrows root's layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityStockDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout id picks the binding class. The cast narrows the runtime's result to this
        // type.
        return (ActivityStockDetailBinding)androidx.databinding.ViewDataBinding.<ActivityStockDetailBinding>inflateInternal(inflater, net.nordazo.maintenance.R.layout.activity_stock_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ActivityStockDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Same as the four-argument form with a null parent and no attach.
        return (ActivityStockDetailBinding)androidx.databinding.ViewDataBinding.<ActivityStockDetailBinding>inflateInternal(inflater, net.nordazo.maintenance.R.layout.activity_stock_detail, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityStockDetailBinding bind(@NonNull View view) {
        // Wraps an existing view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityStockDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id lets the runtime create the matching binding for view.
        return (ActivityStockDetailBinding)bind(bindingComponent, view, net.nordazo.maintenance.R.layout.activity_stock_detail);
    }
}
