/*
 * Exposes typed references to the first step of the phone-change screen: a code input, the code
 * and phone labels, a next button, and the included action bar's binding. The static inflate and
 * bind overloads reach the base class with the activity_modify_phone1 layout id, supplying the
 * default binding component when none is given, and cast the result. The concrete subclass maps
 * the inflated views and passes them to the protected constructor.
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
 * Typed references into activity_modify_phone1; each is set once in the constructor.
 */
public abstract class ActivityModifyPhone1Binding extends ViewDataBinding {
    @NonNull
    public final EditText etCode;
    /**
     * The action bar include, held as its own binding.
     */
    @NonNull
    public final net.nordazo.maintenance.databinding.DefaultActionbarBinding title;
    @NonNull
    public final TextView tvCode;
    /**
     * Distinct from the submit field used on the other phone and password screens; this screen
     * names its action button tvNext.
     */
    @NonNull
    public final TextView tvNext;
    @NonNull
    public final TextView tvPhone;

    /**
     * The parameter order is alphabetical by field, not by slot, so the subclass reorders its
     * casts to fit it.
     */
    protected ActivityModifyPhone1Binding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etCode
        , net.nordazo.maintenance.databinding.DefaultActionbarBinding title
        , TextView tvCode
        , TextView tvNext
        , TextView tvPhone
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etCode = etCode;
        this.title = title;
        this.tvCode = tvCode;
        this.tvNext = tvNext;
        this.tvPhone = tvPhone;
    }

    @NonNull
    public static ActivityModifyPhone1Binding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityModifyPhone1Binding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes root and attachToRoot through, together with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityModifyPhone1Binding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityModifyPhone1Binding)androidx.databinding.ViewDataBinding.<ActivityModifyPhone1Binding>inflateInternal(inflater, net.nordazo.maintenance.R.layout.activity_modify_phone1, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ActivityModifyPhone1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the result is not attached.
        return (ActivityModifyPhone1Binding)androidx.databinding.ViewDataBinding.<ActivityModifyPhone1Binding>inflateInternal(inflater, net.nordazo.maintenance.R.layout.activity_modify_phone1, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityModifyPhone1Binding bind(@NonNull View view) {
        // Wraps an already inflated view tree using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityModifyPhone1Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts the base bind result for the activity_modify_phone1 layout id.
        return (ActivityModifyPhone1Binding)bind(bindingComponent, view, net.nordazo.maintenance.R.layout.activity_modify_phone1);
    }
}
