/*
 * Exposes typed references to the payment-password screen: a grid password input and the included
 * action bar's binding. The inflate and bind overloads resolve to the base class with the
 * activity_modify_pay_password layout id, using the default binding component when none is passed,
 * and cast the result. The concrete subclass supplies both fields through the protected
 * constructor.
 */
package net.nordazo.maintenance.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Typed references into activity_modify_pay_password; each is set once in the constructor.
 */
public abstract class ActivityModifyPayPasswordBinding extends ViewDataBinding {
    /**
     * A grid password view rather than a plain EditText, so text handling goes through that
     * widget's own methods.
     */
    @NonNull
    public final com.jungly.gridpasswordview.GridPasswordView etPwd;
    /**
     * Held as a binding, so code reaches the bar's views through it.
     */
    @NonNull
    public final net.nordazo.maintenance.databinding.DefaultActionbarBinding title;

    /**
     * Parameters arrive in this order from the subclass after it maps the inflated layout.
     */
    protected ActivityModifyPayPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.jungly.gridpasswordview.GridPasswordView etPwd
        , net.nordazo.maintenance.databinding.DefaultActionbarBinding title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etPwd = etPwd;
        this.title = title;
    }

    @NonNull
    public static ActivityModifyPayPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and inflates without a parent or attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityModifyPayPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // A non-null root supplies layout params, and attachToRoot decides whether the view is
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityModifyPayPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityModifyPayPasswordBinding)androidx.databinding.ViewDataBinding.<ActivityModifyPayPasswordBinding>inflateInternal(inflater, net.nordazo.maintenance.R.layout.activity_modify_pay_password, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ActivityModifyPayPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Null parent, not attached: the same result as the one-argument inflate.
        return (ActivityModifyPayPasswordBinding)androidx.databinding.ViewDataBinding.<ActivityModifyPayPasswordBinding>inflateInternal(inflater, net.nordazo.maintenance.R.layout.activity_modify_pay_password, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityModifyPayPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityModifyPayPasswordBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts the base bind result for the activity_modify_pay_password layout id; no new view
        // is inflated.
        return (ActivityModifyPayPasswordBinding)bind(bindingComponent, view, net.nordazo.maintenance.R.layout.activity_modify_pay_password);
    }
}
