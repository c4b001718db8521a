/*
 * Exposes the activity_set layout as typed fields: two LinearLayout rows, the binding of an
 * included action bar and eight text views. Static factories either inflate that layout or bind a
 * view already built from it. Each passes the activity_set resource to the base class and casts
 * the result back to this type, and the overloads without a component argument use the default
 * from DataBindingUtil.
 */
package net.nordazo.maintenance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Typed references into activity_set; each is set once in the constructor.
 */
public abstract class ActivitySetBinding extends ViewDataBinding {
    /**
     * flCache and flVersion are LinearLayout rows, not text views, which sets them apart from
     * tvCache and tvVersion.
     */
    @NonNull
    public final LinearLayout flCache;
    @NonNull
    public final LinearLayout flVersion;
    /**
     * The binding of the included action bar, not a view; its own fields reach the views inside
     * it.
     */
    @NonNull
    public final net.nordazo.maintenance.databinding.DefaultActionbarBinding title;
    @NonNull
    public final TextView tvAccount;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvCache;
    @NonNull
    public final TextView tvPayPassword;
    @NonNull
    public final TextView tvPrivacy;
    @NonNull
    public final TextView tvRegister;
    @NonNull
    public final TextView tvVersion;
    @NonNull
    public final TextView tvWriteOff;

    /**
     * The eleven views must arrive in this order. Nine of them are TextViews or LinearLayouts that
     * share a type with a neighbour, so a swapped argument still compiles.
     */
    protected ActivitySetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout flCache
        , LinearLayout flVersion
        , net.nordazo.maintenance.databinding.DefaultActionbarBinding title
        , TextView tvAccount
        , TextView tvAddress
        , TextView tvCache
        , TextView tvPayPassword
        , TextView tvPrivacy
        , TextView tvRegister
        , TextView tvVersion
        , TextView tvWriteOff
    ) {
        // The local field count goes unchanged to the base class before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.flCache = flCache;
        this.flVersion = flVersion;
        this.title = title;
        this.tvAccount = tvAccount;
        this.tvAddress = tvAddress;
        this.tvCache = tvCache;
        this.tvPayPassword = tvPayPassword;
        this.tvPrivacy = tvPrivacy;
        this.tvRegister = tvRegister;
        this.tvVersion = tvVersion;
        this.tvWriteOff = tvWriteOff;
    }

    @NonNull
    public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component, which leads to the two-argument inflate with no parent and
        // no attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Only the binding component is defaulted; root and attachToRoot are passed on as given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Every inflate path with a parent ends here, with the layout fixed to activity_set.
        return (ActivitySetBinding)androidx.databinding.ViewDataBinding.<ActivitySetBinding>inflateInternal(inflater, net.nordazo.maintenance.R.layout.activity_set, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The inflated root has no parent and is not attached, so the caller must add it to a
        // container.
        return (ActivitySetBinding)androidx.databinding.ViewDataBinding.<ActivitySetBinding>inflateInternal(inflater, net.nordazo.maintenance.R.layout.activity_set, null, false, bindingComponent);
    }
    @NonNull
    public static ActivitySetBinding bind(@NonNull View view) {
        // Supplies the default component to the two-argument bind below.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySetBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that was already inflated; the cast holds only for a view built from
        // activity_set.
        return (ActivitySetBinding)bind(bindingComponent, view, net.nordazo.maintenance.R.layout.activity_set);
    }
}
