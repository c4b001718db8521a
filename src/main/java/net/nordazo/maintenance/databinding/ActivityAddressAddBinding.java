/*
 * Holds final, typed handles to the eight parts of R.layout.activity_address_add, where title is
 * the included action bar's binding rather than a View. Each inflate and bind overload either
 * fetches DataBindingUtil's default component and forwards, or hands the layout id to
 * ViewDataBinding. As a result, every path resolves to the same layout. The class is abstract, so
 * instances come from a concrete subclass such as ActivityAddressAddBindingImpl, which must pass
 * every view through the protected constructor in its declared order.
 */
package net.nordazo.maintenance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Typed references into activity_address_add; each is set once in the constructor.
 */
public abstract class ActivityAddressAddBinding extends ViewDataBinding {
    @NonNull
    public final EditText etAddress;
    @NonNull
    public final EditText etName;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final FrameLayout flDelete;
    @NonNull
    public final Switch switchDefault;
    /**
     * This is a binding, not a View: the action bar's own views are reached through its fields.
     */
    @NonNull
    public final net.nordazo.maintenance.databinding.DefaultActionbarBinding title;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvSubmit;

    /**
     * Views arrive in this fixed parameter order, and the subclass casts its slots to match, so
     * reordering here means reordering there too. _localFieldCount is the number of observed
     * fields the base class tracks.
     */
    protected ActivityAddressAddBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etAddress
        , EditText etName
        , EditText etPhone
        , FrameLayout flDelete
        , Switch switchDefault
        , net.nordazo.maintenance.databinding.DefaultActionbarBinding title
        , TextView tvAddress
        , TextView tvSubmit
    ) {
        // The base constructor runs before the final fields are assigned, so they are null until
        // this constructor returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.etAddress = etAddress;
        this.etName = etName;
        this.etPhone = etPhone;
        this.flDelete = flDelete;
        this.switchDefault = switchDefault;
        this.title = title;
        this.tvAddress = tvAddress;
        this.tvSubmit = tvSubmit;
    }

    /**
     * Uses the default component and no parent, and ends in inflateInternal with null and false.
     */
    @NonNull
    public static ActivityAddressAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Standard LayoutInflater rules apply: with attachToRoot false, root only supplies layout
     * params; with true, the new tree is added to root.
     */
    @NonNull
    public static ActivityAddressAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddressAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Every inflate overload ends here or in the next one. inflateInternal is asked for
        // activity_address_add, so the cast matches the layout.
        return (ActivityAddressAddBinding)androidx.databinding.ViewDataBinding.<ActivityAddressAddBinding>inflateInternal(inflater, net.nordazo.maintenance.R.layout.activity_address_add, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ActivityAddressAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Same as above with no parent, so the returned root is detached until the caller adds it.
        return (ActivityAddressAddBinding)androidx.databinding.ViewDataBinding.<ActivityAddressAddBinding>inflateInternal(inflater, net.nordazo.maintenance.R.layout.activity_address_add, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityAddressAddBinding bind(@NonNull View view) {
        // For a view tree already inflated from this layout; uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddressAddBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Resolves through ViewDataBinding.bind with this layout id; a view from another layout
        // does not yield this type.
        return (ActivityAddressAddBinding)bind(bindingComponent, view, net.nordazo.maintenance.R.layout.activity_address_add);
    }
}
