/*
 * Declares the typed handle for activity_forgot: three edit texts, two text views and the included
 * actionbar binding, each assigned once by a subclass through the protected constructor. The
 * static inflate overloads reach ViewDataBinding.inflateInternal and the bind overloads reach
 * ViewDataBinding.bind, each with R.layout.activity_forgot. The overloads without a component fill
 * in DataBindingUtil.getDefaultComponent().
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
 * Typed references into activity_forgot; each is set once in the constructor.
 */
public abstract class ActivityForgotBinding extends ViewDataBinding {
    @NonNull
    public final EditText etAccount;
    @NonNull
    public final EditText etCode;
    @NonNull
    public final EditText etPwd;
    /**
     * Binding of the included actionbar; its views live on that object.
     */
    @NonNull
    public final net.nordazo.maintenance.databinding.DefaultActionbarBinding title;
    @NonNull
    public final TextView tvCode;
    @NonNull
    public final TextView tvSubmit;

    /**
     * Fields come in alphabetical order, so the subclass passes its slots out of numeric order.
     */
    protected ActivityForgotBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etAccount
        , EditText etCode
        , EditText etPwd
        , net.nordazo.maintenance.databinding.DefaultActionbarBinding title
        , TextView tvCode
        , TextView tvSubmit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etAccount = etAccount;
        this.etCode = etCode;
        this.etPwd = etPwd;
        this.title = title;
        this.tvCode = tvCode;
        this.tvSubmit = tvSubmit;
    }

    @NonNull
    public static ActivityForgotBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component, no parent, and no attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityForgotBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // root lends layout parameters, and attachToRoot also adds the new view to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityForgotBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.activity_forgot and returns its binding, which is cast
        // here.
        return (ActivityForgotBinding)androidx.databinding.ViewDataBinding.<ActivityForgotBinding>inflateInternal(inflater, net.nordazo.maintenance.R.layout.activity_forgot, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ActivityForgotBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // null and false give a root view with no parent.
        return (ActivityForgotBinding)androidx.databinding.ViewDataBinding.<ActivityForgotBinding>inflateInternal(inflater, net.nordazo.maintenance.R.layout.activity_forgot, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityForgotBinding bind(@NonNull View view) {
        // view must be the root of an inflated activity_forgot layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityForgotBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks the binding up through the base bind with this layout id.
        return (ActivityForgotBinding)bind(bindingComponent, view, net.nordazo.maintenance.R.layout.activity_forgot);
    }
}
