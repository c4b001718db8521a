/*
 * Declares the typed handle for activity_shopping_cart: nine public final view references, a
 * constructor that stores them, and static factories. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id. Every bind overload ends in
 * ViewDataBinding.bind with the same id. The object returned is therefore created by the
 * data-binding runtime, not by calling the constructor directly. Overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent().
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
 * Typed references into activity_shopping_cart; each is set once in the constructor.
 */
public abstract class ActivityShoppingCartBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAll;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;
    /**
     * The included action bar is held as its own binding object, not a view, so its views are
     * reached through it.
     */
    @NonNull
    public final net.nordazo.maintenance.databinding.DefaultActionbarBinding title;
    @NonNull
    public final TextView tvAll;
    @NonNull
    public final TextView tvComplete;
    @NonNull
    public final TextView tvDelete;
    @NonNull
    public final TextView tvModify;
    @NonNull
    public final TextView tvPay;
    @NonNull
    public final TextView tvTotal;

    /**
     * _localFieldCount is the number of observed local fields the concrete subclass tracks. The
     * view arguments are stored exactly as passed.
     */
    protected ActivityShoppingCartBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivAll
        , androidx.recyclerview.widget.RecyclerView rvList
        , net.nordazo.maintenance.databinding.DefaultActionbarBinding title
        , TextView tvAll
        , TextView tvComplete
        , TextView tvDelete
        , TextView tvModify
        , TextView tvPay
        , TextView tvTotal
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAll = ivAll;
        this.rvList = rvList;
        this.title = title;
        this.tvAll = tvAll;
        this.tvComplete = tvComplete;
        this.tvDelete = tvDelete;
        this.tvModify = tvModify;
        this.tvPay = tvPay;
        this.tvTotal = tvTotal;
    }

    @NonNull
    public static ActivityShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
        // Chains through the two-argument overload, so the tree is inflated with no parent and
        // attachToRoot false. The caller must attach the returned root itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityShoppingCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root. With false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityShoppingCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal picks the binding class from the layout id. The cast narrows its result
        // to this type.
        return (ActivityShoppingCartBinding)androidx.databinding.ViewDataBinding.<ActivityShoppingCartBinding>inflateInternal(inflater, net.nordazo.maintenance.R.layout.activity_shopping_cart, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ActivityShoppingCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Same as the four-argument form with a null parent and no attach.
        return (ActivityShoppingCartBinding)androidx.databinding.ViewDataBinding.<ActivityShoppingCartBinding>inflateInternal(inflater, net.nordazo.maintenance.R.layout.activity_shopping_cart, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityShoppingCartBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityShoppingCartBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the runtime which binding class to build around view.
        return (ActivityShoppingCartBinding)bind(bindingComponent, view, net.nordazo.maintenance.R.layout.activity_shopping_cart);
    }
}
