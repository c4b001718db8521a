/*
 * Gives code typed access to the views of R.layout.activity_login, two EditTexts and three
 * TextViews, plus static ways to build or attach the binding. Each inflate overload ends in
 * ViewDataBinding.inflateInternal and each bind overload in ViewDataBinding.bind with that layout
 * id. The short forms supply DataBindingUtil.getDefaultComponent().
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
 * Typed references into activity_login; each is set once in the constructor.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
    @NonNull
    public final EditText etAccount;
    @NonNull
    public final EditText etPwd;
    @NonNull
    public final TextView tvForgot;
    @NonNull
    public final TextView tvLogin;
    @NonNull
    public final TextView tvRegister;

    /**
     * _localFieldCount is passed straight to ViewDataBinding, and the argument order fixes how a
     * subclass must pass its cast views.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etAccount
        , EditText etPwd
        , TextView tvForgot
        , TextView tvLogin
        , TextView tvRegister
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etAccount = etAccount;
        this.etPwd = etPwd;
        this.tvForgot = tvForgot;
        this.tvLogin = tvLogin;
        this.tvRegister = tvRegister;
    }

    /**
     * Uses the default component and creates the view without a parent.
     */
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * root may be null, and the view is added to root only when attachToRoot is true.
     */
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.activity_login and returns the binding made for it;
        // the cast relies on that mapping.
        return (ActivityLoginBinding)androidx.databinding.ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, net.nordazo.maintenance.R.layout.activity_login, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Same as passing a null parent and false to the four-argument form.
        return (ActivityLoginBinding)androidx.databinding.ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, net.nordazo.maintenance.R.layout.activity_login, null, false, bindingComponent);
    }
    /**
     * Binds a view already inflated from activity_login, using the default component.
     */
    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id decides which binding class is created; if the view already holds a
        // binding, that one is returned.
        return (ActivityLoginBinding)bind(bindingComponent, view, net.nordazo.maintenance.R.layout.activity_login);
    }
}
