/*
 * Exposes the views of the activity_send_product layout as typed fields: four text inputs, a
 * submit text view and the binding of an included action bar. Static factories either inflate that
 * layout or attach to a view already inflated from it. Each factory ends in the base data binding
 * class with the same layout resource and casts the result back to this type, so the concrete
 * instance is built there rather than here.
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
 * Typed references into activity_send_product; each is set once in the constructor.
 */
public abstract class ActivitySendProductBinding extends ViewDataBinding {
    @NonNull
    public final EditText etModel;
    @NonNull
    public final EditText etName;
    @NonNull
    public final EditText etNumber;
    @NonNull
    public final EditText etPrice;
    /**
     * Holds the included action bar's own binding, not a view, so the action bar's inner views are
     * reached through that binding's fields.
     */
    @NonNull
    public final net.nordazo.maintenance.databinding.DefaultActionbarBinding title;
    @NonNull
    public final TextView tvSubmit;

    /**
     * The local field count goes straight to the base class. A subclass must pass the views in
     * this exact parameter order, because the four adjacent EditText parameters would accept each
     * other's values without any error.
     */
    protected ActivitySendProductBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etModel
        , EditText etName
        , EditText etNumber
        , EditText etPrice
        , net.nordazo.maintenance.databinding.DefaultActionbarBinding title
        , TextView tvSubmit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etModel = etModel;
        this.etName = etName;
        this.etNumber = etNumber;
        this.etPrice = etPrice;
        this.title = title;
        this.tvSubmit = tvSubmit;
    }

    @NonNull
    public static ActivitySendProductBinding inflate(@NonNull LayoutInflater inflater) {
        // Takes the default component and the two-argument overload, so the layout is inflated
        // with no parent and is not attached to one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySendProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySendProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The parent and the attach flag pass through unchanged; only the layout resource is fixed
        // here.
        return (ActivitySendProductBinding)androidx.databinding.ViewDataBinding.<ActivitySendProductBinding>inflateInternal(inflater, net.nordazo.maintenance.R.layout.activity_send_product, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ActivitySendProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivitySendProductBinding)androidx.databinding.ViewDataBinding.<ActivitySendProductBinding>inflateInternal(inflater, net.nordazo.maintenance.R.layout.activity_send_product, null, false, bindingComponent);
    }
    @NonNull
    public static ActivitySendProductBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySendProductBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps an existing view instead of inflating a new one; the cast holds only if that view
        // came from activity_send_product.
        return (ActivitySendProductBinding)bind(bindingComponent, view, net.nordazo.maintenance.R.layout.activity_send_product);
    }
}
