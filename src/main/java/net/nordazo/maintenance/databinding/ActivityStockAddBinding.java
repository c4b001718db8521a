/*
 * Declares the typed handle for activity_stock_add: a list, an included right_actionbar binding
 * and three text views, all stored as public final fields by the constructor. The static inflate
 * overloads converge on ViewDataBinding.inflateInternal with this layout id. The bind overloads
 * converge on ViewDataBinding.bind. Overloads without a component argument supply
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
 * Typed references into activity_stock_add; each is set once in the constructor.
 */
public abstract class ActivityStockAddBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;
    /**
     * The included action bar is its own RightActionbarBinding, not a view, so its views are
     * reached through it.
     */
    @NonNull
    public final net.nordazo.maintenance.databinding.RightActionbarBinding title;
    @NonNull
    public final TextView tvAdd;
    @NonNull
    public final TextView tvReason;
    @NonNull
    public final TextView tvTypeName;

    /**
     * _localFieldCount is how many observed local fields the concrete subclass tracks. The other
     * arguments are stored as passed.
     */
    protected ActivityStockAddBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvList
        , net.nordazo.maintenance.databinding.RightActionbarBinding title
        , TextView tvAdd
        , TextView tvReason
        , TextView tvTypeName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvList = rvList;
        this.title = title;
        this.tvAdd = tvAdd;
        this.tvReason = tvReason;
        this.tvTypeName = tvTypeName;
    }

    @NonNull
    public static ActivityStockAddBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload, so there is no parent and no attach. The caller
        // places the returned root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityStockAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the tree to root. False uses root only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityStockAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The runtime selects the binding class by layout id. The cast narrows the result to this
        // type.
        return (ActivityStockAddBinding)androidx.databinding.ViewDataBinding.<ActivityStockAddBinding>inflateInternal(inflater, net.nordazo.maintenance.R.layout.activity_stock_add, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ActivityStockAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Equivalent to the four-argument form with a null parent and no attach.
        return (ActivityStockAddBinding)androidx.databinding.ViewDataBinding.<ActivityStockAddBinding>inflateInternal(inflater, net.nordazo.maintenance.R.layout.activity_stock_add, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityStockAddBinding bind(@NonNull View view) {
        // Binds an existing view rather than inflating one, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityStockAddBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Passes the layout id so the runtime builds the matching binding for view.
        return (ActivityStockAddBinding)bind(bindingComponent, view, net.nordazo.maintenance.R.layout.activity_stock_add);
    }
}
