/*
 * Gives typed access to right_actionbar, which holds one ImageView and two TextViews passed in by
 * a subclass constructor. The inflate and bind overloads without a component argument add
 * DataBindingUtil.getDefaultComponent() and call the deprecated overloads. Those hand
 * R.layout.right_actionbar to ViewDataBinding to inflate new views or bind existing ones.
 */
package net.nordazo.maintenance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Typed references into right_actionbar; each is set once in the constructor.
 */
public abstract class RightActionbarBinding extends ViewDataBinding {
    @NonNull
    public final ImageView activityBack;
    @NonNull
    public final TextView activityRight;
    @NonNull
    public final TextView activityTitle;

    protected RightActionbarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView activityBack
        , TextView activityRight
        , TextView activityTitle
    ) {
        // _localFieldCount is the number of observable fields the subclass tracks;
        // RightActionbarBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.activityBack = activityBack;
        this.activityRight = activityRight;
        this.activityTitle = activityTitle;
    }

    @NonNull
    public static RightActionbarBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload, so the bar is inflated with no parent and is
        // left unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RightActionbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // A non-null root with attachToRoot false only lends layout params to the bar's root view;
        // with attachToRoot true the bar is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RightActionbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.right_actionbar and returns the binding made for it,
        // cast to this type.
        return (RightActionbarBinding)androidx.databinding.ViewDataBinding.<RightActionbarBinding>inflateInternal(inflater, net.nordazo.maintenance.R.layout.right_actionbar, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static RightActionbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent, LayoutInflater ignores the root element's layout_ attributes, so the
        // caller supplies layout params when adding the bar.
        return (RightActionbarBinding)androidx.databinding.ViewDataBinding.<RightActionbarBinding>inflateInternal(inflater, net.nordazo.maintenance.R.layout.right_actionbar, null, false, bindingComponent);
    }
    @NonNull
    public static RightActionbarBinding bind(@NonNull View view) {
        // Used when the bar's views already exist, for example when they were inflated as part of
        // a larger layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RightActionbarBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Builds the binding for view against R.layout.right_actionbar with the given component.
        return (RightActionbarBinding)bind(bindingComponent, view, net.nordazo.maintenance.R.layout.right_actionbar);
    }
}
