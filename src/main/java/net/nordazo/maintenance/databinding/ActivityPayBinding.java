/*
 * Declares final references to the views of the activity_pay layout, including a nested binding
 * for an included action bar, and the static methods that create or attach a binding of this type.
 * Inflate variants end in ViewDataBinding.inflateInternal with R.layout.activity_pay, bind
 * variants in the base bind call, and each result is cast to ActivityPayBinding; overloads without
 * a component argument supply DataBindingUtil.getDefaultComponent(). A subclass resolves the views
 * and passes them to the constructor.
 */
package net.nordazo.maintenance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPayBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout flAli;
    @NonNull
    public final android.widget.FrameLayout flWx;
    @NonNull
    public final android.widget.ImageView ivAli;
    @NonNull
    public final android.widget.ImageView ivWx;
    @NonNull
    public final android.widget.LinearLayout llStoreGoods;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;
    /**
     * Unlike the other fields this is a binding, so the action bar's views are reached through it.
     */
    @NonNull
    public final net.nordazo.maintenance.databinding.DefaultActionbarBinding title;
    @NonNull
    public final android.widget.TextView tvMoney;
    @NonNull
    public final android.widget.TextView tvPay;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvTotal;
    /**
     * The eleven view parameters are in alphabetical field order and are matched by position only;
     * swapping two of the same type, such as the four TextViews, would compile yet wire the wrong
     * views.
     */
    protected ActivityPayBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout flAli, android.widget.FrameLayout flWx, android.widget.ImageView ivAli, android.widget.ImageView ivWx, android.widget.LinearLayout llStoreGoods, androidx.recyclerview.widget.RecyclerView rvList, net.nordazo.maintenance.databinding.DefaultActionbarBinding title, android.widget.TextView tvMoney, android.widget.TextView tvPay, android.widget.TextView tvTitle, android.widget.TextView tvTotal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flAli = flAli;
        this.flWx = flWx;
        this.ivAli = ivAli;
        this.ivWx = ivWx;
        this.llStoreGoods = llStoreGoods;
        this.rvList = rvList;
        this.title = title;
        this.tvMoney = tvMoney;
        this.tvPay = tvPay;
        this.tvTitle = tvTitle;
        this.tvTotal = tvTotal;
    }
    @NonNull
    public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Convenience form: the same inflation with the default component.
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (ActivityPayBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, net.nordazo.maintenance.R.layout.activity_pay, parent, attachToParent, component);
    }
    @NonNull
    public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToParent false, leaving the root detached.
        return (ActivityPayBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, net.nordazo.maintenance.R.layout.activity_pay, null, false, component);
    }
    public static ActivityPayBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPayBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts whatever the base bind call returns for this view and layout id.
        return (ActivityPayBinding)bind(component, view, net.nordazo.maintenance.R.layout.activity_pay);
    }
}
