/*
 * Declares four final TextView references for the adapter_repair layout and static factories that
 * return a bound instance. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on. The others call inflateInternal or bind with
 * R.layout.adapter_repair. The protected constructor only stores views that
 * AdapterRepairBindingImpl has already located by id.
 */
package net.nordazo.maintenance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Typed references into adapter_repair; each is set once in the constructor.
 */
public abstract class AdapterRepairBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvModel;
    @NonNull
    public final TextView tvNumber;
    @NonNull
    public final TextView tvStore;
    @NonNull
    public final TextView tvTitle;

    /**
     * AdapterRepairBindingImpl passes 0 here, and its onFieldChange always returns false.
     */
    protected AdapterRepairBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvModel
        , TextView tvNumber
        , TextView tvStore
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvModel = tvModel;
        this.tvNumber = tvNumber;
        this.tvStore = tvStore;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static AdapterRepairBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterRepairBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passing a parent with attachToRoot false gives the row the parent's layout params
        // without adding the row to the parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterRepairBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot true would add the inflated row to root as a child.
        return (AdapterRepairBinding)androidx.databinding.ViewDataBinding.<AdapterRepairBinding>inflateInternal(inflater, net.nordazo.maintenance.R.layout.adapter_repair, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static AdapterRepairBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (AdapterRepairBinding)androidx.databinding.ViewDataBinding.<AdapterRepairBinding>inflateInternal(inflater, net.nordazo.maintenance.R.layout.adapter_repair, null, false, bindingComponent);
    }
    @NonNull
    public static AdapterRepairBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterRepairBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // view must be the root of an adapter_repair layout so its four ids can be mapped.
        return (AdapterRepairBinding)bind(bindingComponent, view, net.nordazo.maintenance.R.layout.adapter_repair);
    }
}
