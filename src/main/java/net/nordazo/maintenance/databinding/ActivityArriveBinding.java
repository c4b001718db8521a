/*
 * Gives final handles to the action bar binding title and the TextViews tvAddress and tvSubmit
 * from R.layout.activity_arrive. Overloads without a component use DataBindingUtil's default one
 * and forward to overloads that hand the layout id to ViewDataBinding. A concrete subclass such as
 * ActivityArriveBindingImpl supplies the views.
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
 * Typed references into activity_arrive; each is set once in the constructor.
 */
public abstract class ActivityArriveBinding extends ViewDataBinding {
    /**
     * Binding of the included action bar layout, not a View.
     */
    @NonNull
    public final net.nordazo.maintenance.databinding.DefaultActionbarBinding title;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvSubmit;

    /**
     * The subclass passes views in this order: title, tvAddress, tvSubmit.
     */
    protected ActivityArriveBinding(Object _bindingComponent, View _root, int _localFieldCount
        , net.nordazo.maintenance.databinding.DefaultActionbarBinding title
        , TextView tvAddress
        , TextView tvSubmit
    ) {
        // Base setup comes before the final fields are filled.
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.tvAddress = tvAddress;
        this.tvSubmit = tvSubmit;
    }

    @NonNull
    public static ActivityArriveBinding inflate(@NonNull LayoutInflater inflater) {
        // Default component with no parent, so the root comes back detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityArriveBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only gives layout params; true also attaches the tree.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityArriveBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // All inflate paths reach inflateInternal with activity_arrive, so the cast fits.
        return (ActivityArriveBinding)androidx.databinding.ViewDataBinding.<ActivityArriveBinding>inflateInternal(inflater, net.nordazo.maintenance.R.layout.activity_arrive, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ActivityArriveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Null parent with attachToRoot false.
        return (ActivityArriveBinding)androidx.databinding.ViewDataBinding.<ActivityArriveBinding>inflateInternal(inflater, net.nordazo.maintenance.R.layout.activity_arrive, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityArriveBinding bind(@NonNull View view) {
        // For a tree already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityArriveBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // ViewDataBinding.bind finds this layout's binding for the view.
        return (ActivityArriveBinding)bind(bindingComponent, view, net.nordazo.maintenance.R.layout.activity_arrive);
    }
}
