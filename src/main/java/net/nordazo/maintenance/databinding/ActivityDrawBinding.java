/*
 * Gives typed access to the draw screen's views: the amount field, the card container, two linear
 * layouts, the text views and the included action bar binding. The static factories either inflate
 * activity_draw or wrap an inflated tree. The component-free overloads supply
 * DataBindingUtil.getDefaultComponent() and hand off to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the activity_draw layout id and
 * cast the result.
 */
package net.nordazo.maintenance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Typed references into activity_draw; each is set once in the constructor.
 */
public abstract class ActivityDrawBinding extends ViewDataBinding {
    @NonNull
    public final EditText etMoney;
    @NonNull
    public final FrameLayout flCard;
    @NonNull
    public final LinearLayout llPop;
    @NonNull
    public final LinearLayout llSelected;
    @NonNull
    public final net.nordazo.maintenance.databinding.DefaultActionbarBinding title;
    @NonNull
    public final TextView tvBalance;
    @NonNull
    public final TextView tvCard;
    @NonNull
    public final TextView tvDraw;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvSelect;

    /**
     * Takes the ten located views in alphabetical field order and keeps them in final fields.
     * _localFieldCount goes to the ViewDataBinding base to size its observed local fields.
     */
    protected ActivityDrawBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etMoney
        , FrameLayout flCard
        , LinearLayout llPop
        , LinearLayout llSelected
        , net.nordazo.maintenance.databinding.DefaultActionbarBinding title
        , TextView tvBalance
        , TextView tvCard
        , TextView tvDraw
        , TextView tvName
        , TextView tvSelect
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etMoney = etMoney;
        this.flCard = flCard;
        this.llPop = llPop;
        this.llSelected = llSelected;
        this.title = title;
        this.tvBalance = tvBalance;
        this.tvCard = tvCard;
        this.tvDraw = tvDraw;
        this.tvName = tvName;
        this.tvSelect = tvSelect;
    }

    @NonNull
    public static ActivityDrawBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Follows LayoutInflater's rules. root provides layout parameters, and the view is added
        // to root only if attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityDrawBinding)androidx.databinding.ViewDataBinding.<ActivityDrawBinding>inflateInternal(inflater, net.nordazo.maintenance.R.layout.activity_draw, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ActivityDrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attachment, so the new root has no parent layout parameters until the
        // caller places it.
        return (ActivityDrawBinding)androidx.databinding.ViewDataBinding.<ActivityDrawBinding>inflateInternal(inflater, net.nordazo.maintenance.R.layout.activity_draw, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityDrawBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDrawBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Assumes view is the root of an inflated activity_draw layout, because both the binding
        // lookup and the cast depend on it.
        return (ActivityDrawBinding)bind(bindingComponent, view, net.nordazo.maintenance.R.layout.activity_draw);
    }
}
