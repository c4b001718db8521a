/*
 * Gives typed access to the draw detail screen's four text views and its included action bar
 * binding. The static factories inflate activity_draw_detail or wrap an existing tree. Overloads
 * without a component use DataBindingUtil.getDefaultComponent() and delegate to the overloads that
 * take one. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind and cast the result
 * to this type.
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
 * Typed references into activity_draw_detail; each is set once in the constructor.
 */
public abstract class ActivityDrawDetailBinding extends ViewDataBinding {
    @NonNull
    public final net.nordazo.maintenance.databinding.DefaultActionbarBinding title;
    @NonNull
    public final TextView tvCard;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTime;

    /**
     * Receives the title binding first and then the four text views in alphabetical order, and
     * only stores them. _localFieldCount goes to the ViewDataBinding base to size its observed
     * local fields.
     */
    protected ActivityDrawDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , net.nordazo.maintenance.databinding.DefaultActionbarBinding title
        , TextView tvCard
        , TextView tvMoney
        , TextView tvName
        , TextView tvTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.tvCard = tvCard;
        this.tvMoney = tvMoney;
        this.tvName = tvName;
        this.tvTime = tvTime;
    }

    @NonNull
    public static ActivityDrawDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDrawDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses root for layout parameters, and attaches the new view to it only when attachToRoot
        // is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDrawDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityDrawDetailBinding)androidx.databinding.ViewDataBinding.<ActivityDrawDetailBinding>inflateInternal(inflater, net.nordazo.maintenance.R.layout.activity_draw_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ActivityDrawDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached: the parent is null and attachToRoot is false.
        return (ActivityDrawDetailBinding)androidx.databinding.ViewDataBinding.<ActivityDrawDetailBinding>inflateInternal(inflater, net.nordazo.maintenance.R.layout.activity_draw_detail, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityDrawDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDrawDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from an inflated activity_draw_detail layout for the lookup and the
        // cast to this type to work.
        return (ActivityDrawDetailBinding)bind(bindingComponent, view, net.nordazo.maintenance.R.layout.activity_draw_detail);
    }
}
