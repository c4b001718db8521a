/*
 * Gives activity_order_product typed handles on its list, its two text actions tvSelect and
 * tvSubmit, and the included action bar binding. The static inflate overloads create the view tree
 * from R.layout.activity_order_product through ViewDataBinding.inflateInternal, while bind wraps a
 * tree that already exists; those without a component argument use
 * DataBindingUtil.getDefaultComponent().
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
 * Typed references into activity_order_product; each is set once in the constructor.
 */
public abstract class ActivityOrderProductBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;
    @NonNull
    public final net.nordazo.maintenance.databinding.DefaultActionbarBinding title;
    @NonNull
    public final TextView tvSelect;
    @NonNull
    public final TextView tvSubmit;

    /**
     * Argument order here is what a subclass must match when passing slots from its binding array;
     * the view references are only assigned, never looked up again.
     */
    protected ActivityOrderProductBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvList
        , net.nordazo.maintenance.databinding.DefaultActionbarBinding title
        , TextView tvSelect
        , TextView tvSubmit
    ) {
        // _localFieldCount sizes the superclass's table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.rvList = rvList;
        this.title = title;
        this.tvSelect = tvSelect;
        this.tvSubmit = tvSubmit;
    }

    @NonNull
    public static ActivityOrderProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOrderProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // root supplies layout parameters; attachToRoot decides whether the new view is also added
        // to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOrderProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityOrderProductBinding)androidx.databinding.ViewDataBinding.<ActivityOrderProductBinding>inflateInternal(inflater, net.nordazo.maintenance.R.layout.activity_order_product, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ActivityOrderProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Same as the four-argument form with no parent and no attaching.
        return (ActivityOrderProductBinding)androidx.databinding.ViewDataBinding.<ActivityOrderProductBinding>inflateInternal(inflater, net.nordazo.maintenance.R.layout.activity_order_product, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityOrderProductBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOrderProductBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on view being the root of an activity_order_product layout.
        return (ActivityOrderProductBinding)bind(bindingComponent, view, net.nordazo.maintenance.R.layout.activity_order_product);
    }
}
