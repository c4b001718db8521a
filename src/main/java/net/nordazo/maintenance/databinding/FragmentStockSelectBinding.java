/*
 * Gives fragment_stock_select's list and the binding of an included action bar as typed fields.
 * Static inflate and bind overloads build an instance for that layout. An overload without a
 * component adds the default component and calls the wider form, which calls inflateInternal or
 * bind with the fragment_stock_select layout id. The concrete subclass supplies both references.
 */
package net.nordazo.maintenance.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Typed references into fragment_stock_select; each is set once in the constructor.
 */
public abstract class FragmentStockSelectBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;
    /**
     * This is the binding of the included right_actionbar layout, not a view. The action bar's
     * views are reached through its own fields.
     */
    @NonNull
    public final net.nordazo.maintenance.databinding.RightActionbarBinding title;

    /**
     * The subclass passes 1 as _localFieldCount, because title is the one observed field.
     */
    protected FragmentStockSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvList
        , net.nordazo.maintenance.databinding.RightActionbarBinding title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvList = rvList;
        this.title = title;
    }

    @NonNull
    public static FragmentStockSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // The chain inflates with a null parent and attachToRoot false. The returned root view is
        // not yet in any hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentStockSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters. When it is true, the
        // inflated tree is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentStockSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentStockSelectBinding)androidx.databinding.ViewDataBinding.<FragmentStockSelectBinding>inflateInternal(inflater, net.nordazo.maintenance.R.layout.fragment_stock_select, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static FragmentStockSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentStockSelectBinding)androidx.databinding.ViewDataBinding.<FragmentStockSelectBinding>inflateInternal(inflater, net.nordazo.maintenance.R.layout.fragment_stock_select, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentStockSelectBinding bind(@NonNull View view) {
        // Expects the root of an inflated fragment_stock_select tree, because the library's bind
        // checks the view against that layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentStockSelectBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentStockSelectBinding)bind(bindingComponent, view, net.nordazo.maintenance.R.layout.fragment_stock_select);
    }
}
