/*
 * Holds typed handles to the views of the activity_confirm_receive layout: a FrameLayout, four
 * TextViews and the included action-bar binding. The inflate and bind overloads without a
 * component use DataBindingUtil's default component and forward to the deprecated overloads. Those
 * pass R.layout.activity_confirm_receive to the library's inflateInternal or bind and cast the
 * result to this type. A concrete subclass supplies the actual views through the protected
 * constructor.
 */
package net.nordazo.maintenance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityConfirmReceiveBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout flWorker;
    @NonNull
    public final net.nordazo.maintenance.databinding.DefaultActionbarBinding title;
    @NonNull
    public final TextView tvSelect;
    @NonNull
    public final TextView tvService;
    @NonNull
    public final TextView tvSubmit;
    @NonNull
    public final TextView tvWorker;

    /**
     * The parameters arrive in alphabetical field order. Subclasses have to pass their mapped
     * views in the same order, or fields will point at the wrong views.
     */
    protected ActivityConfirmReceiveBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout flWorker
        , net.nordazo.maintenance.databinding.DefaultActionbarBinding title
        , TextView tvSelect
        , TextView tvService
        , TextView tvSubmit
        , TextView tvWorker
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flWorker = flWorker;
        this.title = title;
        this.tvSelect = tvSelect;
        this.tvService = tvService;
        this.tvSubmit = tvSubmit;
        this.tvWorker = tvWorker;
    }

    @NonNull
    public static ActivityConfirmReceiveBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the deprecated overload, which inflates without a parent, so the root
        // element's own layout parameters are not applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityConfirmReceiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The caller controls the parent and whether to attach. This overload only fills in the
        // default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityConfirmReceiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates R.layout.activity_confirm_receive and returns the binding the library built for
        // it, cast to this abstract type.
        return (ActivityConfirmReceiveBinding)androidx.databinding.ViewDataBinding.<ActivityConfirmReceiveBinding>inflateInternal(inflater, net.nordazo.maintenance.R.layout.activity_confirm_receive, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ActivityConfirmReceiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityConfirmReceiveBinding)androidx.databinding.ViewDataBinding.<ActivityConfirmReceiveBinding>inflateInternal(inflater, net.nordazo.maintenance.R.layout.activity_confirm_receive, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityConfirmReceiveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityConfirmReceiveBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view has to come from activity_confirm_receive for the returned binding to match the
        // fields declared above.
        return (ActivityConfirmReceiveBinding)bind(bindingComponent, view, net.nordazo.maintenance.R.layout.activity_confirm_receive);
    }
}
