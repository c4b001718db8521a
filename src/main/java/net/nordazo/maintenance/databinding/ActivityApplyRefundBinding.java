/*
 * Provides final handles to three parts of R.layout.activity_apply_refund: the list rvList, the
 * included action bar binding title, and the TextView tvFirst. The inflate and bind overloads that
 * take no component look up DataBindingUtil's default one and forward. The others pass the layout
 * id to ViewDataBinding. Instances are built by a concrete subclass such as
 * ActivityApplyRefundBindingImpl.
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
 * Typed references into activity_apply_refund; each is set once in the constructor.
 */
public abstract class ActivityApplyRefundBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;
    /**
     * Included layout's binding; its views are reached through it, not through this class.
     */
    @NonNull
    public final net.nordazo.maintenance.databinding.DefaultActionbarBinding title;
    @NonNull
    public final TextView tvFirst;

    /**
     * The subclass must pass views in exactly this order: rvList, title, tvFirst. _localFieldCount
     * sets how many observed fields the base tracks.
     */
    protected ActivityApplyRefundBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvList
        , net.nordazo.maintenance.databinding.DefaultActionbarBinding title
        , TextView tvFirst
    ) {
        // Runs first, so the final fields are unset until this constructor ends.
        super(_bindingComponent, _root, _localFieldCount);
        this.rvList = rvList;
        this.title = title;
        this.tvFirst = tvFirst;
    }

    @NonNull
    public static ActivityApplyRefundBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and the default component, so the result's root is not attached to anything.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityApplyRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated tree to root; false uses root only for layout
        // params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityApplyRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Each inflate overload ends in inflateInternal with activity_apply_refund, which is why
        // this cast matches.
        return (ActivityApplyRefundBinding)androidx.databinding.ViewDataBinding.<ActivityApplyRefundBinding>inflateInternal(inflater, net.nordazo.maintenance.R.layout.activity_apply_refund, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ActivityApplyRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The parent is null and attachToRoot is false.
        return (ActivityApplyRefundBinding)androidx.databinding.ViewDataBinding.<ActivityApplyRefundBinding>inflateInternal(inflater, net.nordazo.maintenance.R.layout.activity_apply_refund, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityApplyRefundBinding bind(@NonNull View view) {
        // Wraps a tree already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityApplyRefundBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // ViewDataBinding.bind resolves the binding for this layout id on the given view.
        return (ActivityApplyRefundBinding)bind(bindingComponent, view, net.nordazo.maintenance.R.layout.activity_apply_refund);
    }
}
