/*
 * Declares the typed handle for activity_start, which exposes no view fields, only the base
 * binding state and static factories. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id. Each bind overload ends in
 * ViewDataBinding.bind with the same id. DataBindingUtil.getDefaultComponent() is supplied when no
 * component is passed.
 */
package net.nordazo.maintenance.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Typed references into activity_start; each is set once in the constructor.
 */
public abstract class ActivityStartBinding extends ViewDataBinding {

    /**
     * Only forwards to the base, since there are no fields to store.
     */
    protected ActivityStartBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
        // Chains through the two-argument overload, so the result has no parent and is not
        // attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the tree joins root. With false, root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityStartBinding)androidx.databinding.ViewDataBinding.<ActivityStartBinding>inflateInternal(inflater, net.nordazo.maintenance.R.layout.activity_start, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Same as the four-argument form with a null parent and no attach.
        return (ActivityStartBinding)androidx.databinding.ViewDataBinding.<ActivityStartBinding>inflateInternal(inflater, net.nordazo.maintenance.R.layout.activity_start, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityStartBinding bind(@NonNull View view) {
        // Wraps an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityStartBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityStartBinding)bind(bindingComponent, view, net.nordazo.maintenance.R.layout.activity_start);
    }
}
