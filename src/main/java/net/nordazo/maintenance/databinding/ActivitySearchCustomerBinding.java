/*
 * Holds typed references into the customer search screen: a search field, a customer label and the
 * included action bar binding. Each inflate and bind overload without a component argument
 * supplies DataBindingUtil's default component and delegates to a longer overload. Those longer
 * overloads make the library call for activity_search_customer.
 */
package net.nordazo.maintenance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Typed references into activity_search_customer; each is set once in the constructor.
 */
public abstract class ActivitySearchCustomerBinding extends ViewDataBinding {
    @NonNull
    public final EditText etSearch;
    /**
     * This is a binding of the included action bar layout, not a view.
     */
    @NonNull
    public final net.nordazo.maintenance.databinding.DefaultActionbarBinding title;
    @NonNull
    public final TextView tvCustomer;

    /**
     * Parameters come in field order, and each is stored once. _localFieldCount is passed on for
     * the base class to size its observed slots.
     */
    protected ActivitySearchCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etSearch
        , net.nordazo.maintenance.databinding.DefaultActionbarBinding title
        , TextView tvCustomer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.title = title;
        this.tvCustomer = tvCustomer;
    }

    @NonNull
    public static ActivitySearchCustomerBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the (inflater, component) overload, which creates the tree without a
        // parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySearchCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Root gives layout params, and attachToRoot decides whether the new tree is added under
        // it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySearchCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The library looks up the binding class for the activity_search_customer layout id and
        // maps the tree.
        return (ActivitySearchCustomerBinding)androidx.databinding.ViewDataBinding.<ActivitySearchCustomerBinding>inflateInternal(inflater, net.nordazo.maintenance.R.layout.activity_search_customer, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ActivitySearchCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Null root and false attach: the tree is detached and has no parent layout params.
        return (ActivitySearchCustomerBinding)androidx.databinding.ViewDataBinding.<ActivitySearchCustomerBinding>inflateInternal(inflater, net.nordazo.maintenance.R.layout.activity_search_customer, null, false, bindingComponent);
    }
    @NonNull
    public static ActivitySearchCustomerBinding bind(@NonNull View view) {
        // For a view already inflated from activity_search_customer, with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySearchCustomerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Holds only for a view from activity_search_customer; the result is cast to this binding
        // type.
        return (ActivitySearchCustomerBinding)bind(bindingComponent, view, net.nordazo.maintenance.R.layout.activity_search_customer);
    }
}
