/*
 * Declares typed view references for the activity_write_off layout and static factories that
 * produce a bound instance. The references are a code input, three text views and the nested
 * action bar binding. The overloads without a component argument fetch
 * DataBindingUtil.getDefaultComponent() and delegate to the overloads that take one. Those call
 * inflateInternal, or ViewDataBinding.bind, with R.layout.activity_write_off.
 * ActivityWriteOffBindingImpl supplies the views through the protected constructor.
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
 * Typed references into activity_write_off; each is set once in the constructor.
 */
public abstract class ActivityWriteOffBinding extends ViewDataBinding {
    @NonNull
    public final EditText etCode;
    /**
     * Binding of the included default_actionbar layout; its views are reached through it, for
     * example title.activityTitle.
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
     * _localFieldCount sizes the parent's table of observed fields; ActivityWriteOffBindingImpl
     * passes 1 so the title binding can be observed as field 0.
     */
    protected ActivityWriteOffBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etCode
        , net.nordazo.maintenance.databinding.DefaultActionbarBinding title
        , TextView tvCode
        , TextView tvPhone
        , TextView tvSubmit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etCode = etCode;
        this.title = title;
        this.tvCode = tvCode;
        this.tvPhone = tvPhone;
        this.tvSubmit = tvSubmit;
    }

    @NonNull
    public static ActivityWriteOffBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and attachToRoot false, using the default
        // component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWriteOffBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWriteOffBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root supplies layout params for the inflated view and, when attachToRoot is true, also
        // becomes its parent.
        return (ActivityWriteOffBinding)androidx.databinding.ViewDataBinding.<ActivityWriteOffBinding>inflateInternal(inflater, net.nordazo.maintenance.R.layout.activity_write_off, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ActivityWriteOffBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the inflated root gets no layout params from a container and is returned
        // detached.
        return (ActivityWriteOffBinding)androidx.databinding.ViewDataBinding.<ActivityWriteOffBinding>inflateInternal(inflater, net.nordazo.maintenance.R.layout.activity_write_off, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityWriteOffBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWriteOffBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // view is expected to be the root of an activity_write_off layout; the layout id passed
        // here tells bind which layout to map.
        return (ActivityWriteOffBinding)bind(bindingComponent, view, net.nordazo.maintenance.R.layout.activity_write_off);
    }
}
