/*
 * Exposes typed references to the password-change screen's views: the code, new-password and
 * confirmation inputs, the phone and code labels, the submit button, and the included action bar's
 * binding. The static inflate and bind overloads all reach the base class with the
 * activity_modify_password layout id, supply the default binding component when the caller gives
 * none, and cast the result. The concrete subclass maps the inflated views and passes them to the
 * protected constructor in the order listed.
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
 * Typed references into activity_modify_password; each is set once in the constructor.
 */
public abstract class ActivityModifyPasswordBinding extends ViewDataBinding {
    @NonNull
    public final EditText etCode;
    @NonNull
    public final EditText etConfirm;
    @NonNull
    public final EditText etPwd;
    /**
     * Binding of the included action bar; its views are reached through it.
     */
    @NonNull
    public final net.nordazo.maintenance.databinding.DefaultActionbarBinding title;
    @NonNull
    public final TextView tvCode;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvSubmit;

    /**
     * The parameter order is fixed and differs from the slot order, so the subclass casts its
     * slots to match it.
     */
    protected ActivityModifyPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etCode
        , EditText etConfirm
        , EditText etPwd
        , net.nordazo.maintenance.databinding.DefaultActionbarBinding title
        , TextView tvCode
        , TextView tvPhone
        , TextView tvSubmit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etCode = etCode;
        this.etConfirm = etConfirm;
        this.etPwd = etPwd;
        this.title = title;
        this.tvCode = tvCode;
        this.tvPhone = tvPhone;
        this.tvSubmit = tvSubmit;
    }

    @NonNull
    public static ActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortest form: detached inflation with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Callers that need parent layout params pass the parent here; attachToRoot decides
        // whether the view is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityModifyPasswordBinding)androidx.databinding.ViewDataBinding.<ActivityModifyPasswordBinding>inflateInternal(inflater, net.nordazo.maintenance.R.layout.activity_modify_password, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Null parent and no attach, the same as the one-argument inflate.
        return (ActivityModifyPasswordBinding)androidx.databinding.ViewDataBinding.<ActivityModifyPasswordBinding>inflateInternal(inflater, net.nordazo.maintenance.R.layout.activity_modify_password, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityModifyPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityModifyPasswordBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps an existing activity_modify_password view tree instead of inflating a new one.
        return (ActivityModifyPasswordBinding)bind(bindingComponent, view, net.nordazo.maintenance.R.layout.activity_modify_password);
    }
}
