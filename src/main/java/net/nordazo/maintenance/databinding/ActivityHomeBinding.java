/*
 * Gives code typed access to the views of R.layout.activity_home and static ways to create or
 * attach a binding for it. Every inflate and bind overload ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with that layout id. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the views through the
 * protected constructor.
 */
package net.nordazo.maintenance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Typed references into activity_home; each is set once in the constructor.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flFragment;
    @NonNull
    public final FrameLayout flHome;
    @NonNull
    public final FrameLayout flMine;
    @NonNull
    public final FrameLayout flOrder;
    @NonNull
    public final FrameLayout flService;
    @NonNull
    public final FrameLayout flStore;
    @NonNull
    public final ImageView ivHome;
    @NonNull
    public final ImageView ivMine;
    @NonNull
    public final ImageView ivOrder;
    @NonNull
    public final ImageView ivService;
    @NonNull
    public final ImageView ivStore;
    @NonNull
    public final TextView tvHome;
    @NonNull
    public final TextView tvMine;
    @NonNull
    public final TextView tvOrder;
    @NonNull
    public final TextView tvService;
    @NonNull
    public final TextView tvStore;

    /**
     * _localFieldCount tells ViewDataBinding how many observed fields the subclass tracks;
     * ActivityHomeBindingImpl passes 0. The view arguments arrive already cast from the subclass's
     * slot array, and their order here fixes the order of those casts.
     */
    protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout flFragment
        , FrameLayout flHome
        , FrameLayout flMine
        , FrameLayout flOrder
        , FrameLayout flService
        , FrameLayout flStore
        , ImageView ivHome
        , ImageView ivMine
        , ImageView ivOrder
        , ImageView ivService
        , ImageView ivStore
        , TextView tvHome
        , TextView tvMine
        , TextView tvOrder
        , TextView tvService
        , TextView tvStore
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flFragment = flFragment;
        this.flHome = flHome;
        this.flMine = flMine;
        this.flOrder = flOrder;
        this.flService = flService;
        this.flStore = flStore;
        this.ivHome = ivHome;
        this.ivMine = ivMine;
        this.ivOrder = ivOrder;
        this.ivService = ivService;
        this.ivStore = ivStore;
        this.tvHome = tvHome;
        this.tvMine = tvMine;
        this.tvOrder = tvOrder;
        this.tvService = tvService;
        this.tvStore = tvStore;
    }

    /**
     * The shortest form goes through the component overload with the default component, so the new
     * view is not attached to any parent.
     */
    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * root may be null, and the view is added to root only when attachToRoot is true; this form
     * only adds the default component.
     */
    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.activity_home and returns the binding made for it. The
        // cast holds only while that layout maps to this type.
        return (ActivityHomeBinding)androidx.databinding.ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, net.nordazo.maintenance.R.layout.activity_home, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Same as the four-argument form with no parent and no attaching.
        return (ActivityHomeBinding)androidx.databinding.ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, net.nordazo.maintenance.R.layout.activity_home, null, false, bindingComponent);
    }
    /**
     * Binds a view already inflated from activity_home, using the default component.
     */
    @NonNull
    public static ActivityHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id decides which binding class is built for the view; if a binding is already
        // stored on the view, that one is returned.
        return (ActivityHomeBinding)bind(bindingComponent, view, net.nordazo.maintenance.R.layout.activity_home);
    }
}
