/*
 * Holds typed references to the activity_money layout: a RecyclerView inside a SmartRefreshLayout,
 * the included action bar binding, and three TextViews. A subclass finds the views and passes them
 * to the protected constructor. The static inflate and bind methods obtain that subclass through
 * ViewDataBinding using R.layout.activity_money, so callers never name it. The overloads without a
 * component argument fill in DataBindingUtil's default component and delegate to the ones that
 * take it.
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
 * Typed references into activity_money; each is set once in the constructor.
 */
public abstract class ActivityMoneyBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout srFresh;
    /**
     * A binding for the included action bar rather than a View; its views are reached through this
     * object and its getRoot().
     */
    @NonNull
    public final net.nordazo.maintenance.databinding.DefaultActionbarBinding title;
    @NonNull
    public final TextView tvDraw;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvRecord;

    /**
     * _localFieldCount is how many observed fields the subclass tracks; the activity_money
     * subclass passes 1, for title.
     */
    protected ActivityMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvList
        , com.scwang.smart.refresh.layout.SmartRefreshLayout srFresh
        , net.nordazo.maintenance.databinding.DefaultActionbarBinding title
        , TextView tvDraw
        , TextView tvMoney
        , TextView tvRecord
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvList = rvList;
        this.srFresh = srFresh;
        this.title = title;
        this.tvDraw = tvDraw;
        this.tvMoney = tvMoney;
        this.tvRecord = tvRecord;
    }

    @NonNull
    public static ActivityMoneyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, because the overload it calls passes null
        // and false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // root supplies layout parameters for the inflated tree, and with attachToRoot true the
        // tree is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.activity_money and returns the binding made for it;
        // the cast holds because that layout maps to this type.
        return (ActivityMoneyBinding)androidx.databinding.ViewDataBinding.<ActivityMoneyBinding>inflateInternal(inflater, net.nordazo.maintenance.R.layout.activity_money, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ActivityMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityMoneyBinding)androidx.databinding.ViewDataBinding.<ActivityMoneyBinding>inflateInternal(inflater, net.nordazo.maintenance.R.layout.activity_money, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityMoneyBinding bind(@NonNull View view) {
        // Wraps a view tree already inflated from activity_money instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMoneyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id lets ViewDataBinding choose the binding class that matches the given view.
        return (ActivityMoneyBinding)bind(bindingComponent, view, net.nordazo.maintenance.R.layout.activity_money);
    }
}
