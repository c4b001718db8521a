/*
 * Typed view references for activity_add_delivery: the two entry fields, the submit button text
 * and the included action bar, each set once in the constructor. The static methods inflate the
 * layout or wrap a view already inflated from it, and they return the concrete binding through
 * ViewDataBinding. The plain overloads pass DataBindingUtil.getDefaultComponent(), and the
 * deprecated ones take a component as given.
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
 * Typed references into activity_add_delivery; each is set once in the constructor.
 */
public abstract class ActivityAddDeliveryBinding extends ViewDataBinding {
    @NonNull
    public final EditText etCompany;
    @NonNull
    public final EditText etNumber;
    /**
     * This holds the included action bar's binding rather than a view.
     */
    @NonNull
    public final net.nordazo.maintenance.databinding.DefaultActionbarBinding title;
    @NonNull
    public final TextView tvSubmit;

    /**
     * The subclass supplies the view objects and the count of observed fields.
     */
    protected ActivityAddDeliveryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etCompany
        , EditText etNumber
        , net.nordazo.maintenance.databinding.DefaultActionbarBinding title
        , TextView tvSubmit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etCompany = etCompany;
        this.etNumber = etNumber;
        this.title = title;
        this.tvSubmit = tvSubmit;
    }

    @NonNull
    public static ActivityAddDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument form, which inflates without a parent or attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddDeliveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddDeliveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Relies on activity_add_delivery mapping to a subclass of this type for the cast.
        return (ActivityAddDeliveryBinding)androidx.databinding.ViewDataBinding.<ActivityAddDeliveryBinding>inflateInternal(inflater, net.nordazo.maintenance.R.layout.activity_add_delivery, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ActivityAddDeliveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityAddDeliveryBinding)androidx.databinding.ViewDataBinding.<ActivityAddDeliveryBinding>inflateInternal(inflater, net.nordazo.maintenance.R.layout.activity_add_delivery, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityAddDeliveryBinding bind(@NonNull View view) {
        // Binds a root already inflated from this layout rather than creating views.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddDeliveryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityAddDeliveryBinding)bind(bindingComponent, view, net.nordazo.maintenance.R.layout.activity_add_delivery);
    }
}
