/*
 * Declares typed references to the views of the activity_select_role layout, together with the
 * static factories that produce them. The inflate overloads build a new tree from
 * R.layout.activity_select_role, and the bind overloads wrap a tree that already exists. The
 * shorter overloads fill in DataBindingUtil's default component and delegate to the deprecated
 * forms that take it explicitly. A concrete subclass supplies every view once, through the
 * protected constructor.
 */
package net.nordazo.maintenance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Typed references into activity_select_role; each is set once in the constructor.
 */
public abstract class ActivitySelectRoleBinding extends ViewDataBinding {
    /**
     * The three ImageViews cb* and the three LinearLayouts ll* come in provider, supplier and
     * worker pairs, and each one is a separate view id in the layout.
     */
    @NonNull
    public final ImageView cbProvider;
    @NonNull
    public final ImageView cbSupplier;
    @NonNull
    public final ImageView cbWorker;
    @NonNull
    public final LinearLayout llProvider;
    @NonNull
    public final LinearLayout llSupplier;
    @NonNull
    public final LinearLayout llWorker;
    /**
     * Holds the binding of the included default_actionbar layout, not a plain view, so the action
     * bar's own views are reached through the fields of this binding.
     */
    @NonNull
    public final net.nordazo.maintenance.databinding.DefaultActionbarBinding title;
    @NonNull
    public final TextView tvNext;

    /**
     * Only a subclass can call this, passing views it has already found in the inflated tree.
     * _localFieldCount sets how many observed fields ViewDataBinding keeps track of.
     */
    protected ActivitySelectRoleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView cbProvider
        , ImageView cbSupplier
        , ImageView cbWorker
        , LinearLayout llProvider
        , LinearLayout llSupplier
        , LinearLayout llWorker
        , net.nordazo.maintenance.databinding.DefaultActionbarBinding title
        , TextView tvNext
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbProvider = cbProvider;
        this.cbSupplier = cbSupplier;
        this.cbWorker = cbWorker;
        this.llProvider = llProvider;
        this.llSupplier = llSupplier;
        this.llWorker = llWorker;
        this.title = title;
        this.tvNext = tvNext;
    }

    @NonNull
    public static ActivitySelectRoleBinding inflate(@NonNull LayoutInflater inflater) {
        // Has the same effect as inflating with a null parent and attachToRoot false, because it
        // goes through the two-argument overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySelectRoleBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // When root is given, it supplies the new tree's layout parameters; attachToRoot decides
        // whether the tree is also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySelectRoleBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout id and returns the binding the data binding
        // framework builds for it; the cast narrows that result to this type.
        return (ActivitySelectRoleBinding)androidx.databinding.ViewDataBinding.<ActivitySelectRoleBinding>inflateInternal(inflater, net.nordazo.maintenance.R.layout.activity_select_role, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ActivitySelectRoleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false gives a detached tree, and no container layout
        // parameters are applied to its root.
        return (ActivitySelectRoleBinding)androidx.databinding.ViewDataBinding.<ActivitySelectRoleBinding>inflateInternal(inflater, net.nordazo.maintenance.R.layout.activity_select_role, null, false, bindingComponent);
    }
    @NonNull
    public static ActivitySelectRoleBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated instead of creating one, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySelectRoleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the framework which binding class to build for the given view, and
        // the result is cast to this type.
        return (ActivitySelectRoleBinding)bind(bindingComponent, view, net.nordazo.maintenance.R.layout.activity_select_role);
    }
}
