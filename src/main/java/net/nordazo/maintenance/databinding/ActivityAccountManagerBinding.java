/*
 * Typed view references for activity_account_manager, filled in once by a subclass constructor.
 * The static methods either inflate the layout or wrap a view already inflated from it, and they
 * hand back the concrete binding through ViewDataBinding. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), while the deprecated overloads take the component
 * explicitly.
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
 * Typed references into activity_account_manager; each is set once in the constructor.
 */
public abstract class ActivityAccountManagerBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flPhone;
    /**
     * This is the binding of the included action bar, not a view; its own fields reach the back
     * button and the title text.
     */
    @NonNull
    public final net.nordazo.maintenance.databinding.DefaultActionbarBinding title;
    @NonNull
    public final TextView tvPassword;
    @NonNull
    public final TextView tvPhone;

    /**
     * _localFieldCount is the number of observed fields. The subclass passes 1, for the included
     * title.
     */
    protected ActivityAccountManagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout flPhone
        , net.nordazo.maintenance.databinding.DefaultActionbarBinding title
        , TextView tvPassword
        , TextView tvPhone
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flPhone = flPhone;
        this.title = title;
        this.tvPassword = tvPassword;
        this.tvPhone = tvPhone;
    }

    @NonNull
    public static ActivityAccountManagerBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload, which inflates with no parent and without
        // attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAccountManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAccountManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because this layout id maps to a subclass of this type.
        return (ActivityAccountManagerBinding)androidx.databinding.ViewDataBinding.<ActivityAccountManagerBinding>inflateInternal(inflater, net.nordazo.maintenance.R.layout.activity_account_manager, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ActivityAccountManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityAccountManagerBinding)androidx.databinding.ViewDataBinding.<ActivityAccountManagerBinding>inflateInternal(inflater, net.nordazo.maintenance.R.layout.activity_account_manager, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityAccountManagerBinding bind(@NonNull View view) {
        // Wraps a root already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAccountManagerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityAccountManagerBinding)bind(bindingComponent, view, net.nordazo.maintenance.R.layout.activity_account_manager);
    }
}
