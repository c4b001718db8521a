/*
 * Declares typed references to the four views of the activity_select_stock layout that have ids,
 * plus the static factories that produce them. inflate creates a new tree from
 * R.layout.activity_select_stock, and bind wraps one that already exists. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated ones that take it. A
 * subclass hands each view to the protected constructor once.
 */
package net.nordazo.maintenance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Typed references into activity_select_stock; each is set once in the constructor.
 */
public abstract class ActivitySelectStockBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flCart;
    /**
     * Typed as androidx FragmentContainerView, the view that fragments for this screen can be
     * added to.
     */
    @NonNull
    public final androidx.fragment.app.FragmentContainerView hostFragment;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvPoint;

    /**
     * ViewDataBinding is set up first with the component, the root and the observed-field count;
     * each view is then stored in its final field.
     */
    protected ActivitySelectStockBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout flCart
        , androidx.fragment.app.FragmentContainerView hostFragment
        , TextView tvConfirm
        , TextView tvPoint
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flCart = flCart;
        this.hostFragment = hostFragment;
        this.tvConfirm = tvConfirm;
        this.tvPoint = tvPoint;
    }

    @NonNull
    public static ActivitySelectStockBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, no attaching and the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySelectStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // A given parent supplies layout parameters; attachToRoot decides whether the new tree is
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySelectStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal returns the framework's binding for the inflated layout, and the cast
        // narrows it to this class.
        return (ActivitySelectStockBinding)androidx.databinding.ViewDataBinding.<ActivitySelectStockBinding>inflateInternal(inflater, net.nordazo.maintenance.R.layout.activity_select_stock, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ActivitySelectStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivitySelectStockBinding)androidx.databinding.ViewDataBinding.<ActivitySelectStockBinding>inflateInternal(inflater, net.nordazo.maintenance.R.layout.activity_select_stock, null, false, bindingComponent);
    }
    @NonNull
    public static ActivitySelectStockBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySelectStockBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the framework which binding class to build for the view.
        return (ActivitySelectStockBinding)bind(bindingComponent, view, net.nordazo.maintenance.R.layout.activity_select_stock);
    }
}
