/*
 * Declares the typed handle for activity_good_at, holding a recycler view, the included actionbar
 * binding and a submit text view that a subclass sets through the protected constructor. Its
 * static factories cover inflating, optionally into a parent, and binding an existing view. All of
 * them resolve R.layout.activity_good_at through ViewDataBinding, and those without a component
 * pass DataBindingUtil.getDefaultComponent().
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
 * Typed references into activity_good_at; each is set once in the constructor.
 */
public abstract class ActivityGoodAtBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;
    /**
     * An included layout's binding object, not a view.
     */
    @NonNull
    public final net.nordazo.maintenance.databinding.DefaultActionbarBinding title;
    @NonNull
    public final TextView tvSubmit;

    protected ActivityGoodAtBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvList
        , net.nordazo.maintenance.databinding.DefaultActionbarBinding title
        , TextView tvSubmit
    ) {
        // The base class sizes its observed-field table from _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.rvList = rvList;
        this.title = title;
        this.tvSubmit = tvSubmit;
    }

    @NonNull
    public static ActivityGoodAtBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards to the deprecated overload with no parent and no attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGoodAtBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated view to root; false uses root for layout parameters
        // only.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGoodAtBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and hands back its binding.
        return (ActivityGoodAtBinding)androidx.databinding.ViewDataBinding.<ActivityGoodAtBinding>inflateInternal(inflater, net.nordazo.maintenance.R.layout.activity_good_at, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ActivityGoodAtBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityGoodAtBinding)androidx.databinding.ViewDataBinding.<ActivityGoodAtBinding>inflateInternal(inflater, net.nordazo.maintenance.R.layout.activity_good_at, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityGoodAtBinding bind(@NonNull View view) {
        // Expects the root view of an inflated activity_good_at layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGoodAtBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts what the base bind returns for this layout id.
        return (ActivityGoodAtBinding)bind(bindingComponent, view, net.nordazo.maintenance.R.layout.activity_good_at);
    }
}
