/*
 * Declares typed, final references to the views of the activity_order_send_detail layout and the
 * static entry points that create or attach a binding for it. Every inflate variant ends in
 * ViewDataBinding.inflateInternal with that layout id and every bind variant in the base bind
 * call, casting the result to this type; variants without a component argument pass
 * DataBindingUtil.getDefaultComponent(). Subclasses resolve the views and hand them to the
 * constructor.
 */
package net.nordazo.maintenance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityOrderSendDetailBinding extends ViewDataBinding {
    @NonNull
    public final net.nordazo.maintenance.widget.SlidingTabLayout2 slidingTabLayout;
    /**
     * A nested binding object, not a View: the included layout's views are reached through its own
     * fields.
     */
    @NonNull
    public final net.nordazo.maintenance.databinding.DefaultActionbarBinding title;
    @NonNull
    public final android.widget.TextView tvSecond;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    /**
     * _localFieldCount goes straight to ViewDataBinding; the view parameters follow the field
     * order, so a subclass must pass them by position in that order.
     */
    protected ActivityOrderSendDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, net.nordazo.maintenance.widget.SlidingTabLayout2 slidingTabLayout, net.nordazo.maintenance.databinding.DefaultActionbarBinding title, android.widget.TextView tvSecond, androidx.viewpager2.widget.ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.slidingTabLayout = slidingTabLayout;
        this.title = title;
        this.tvSecond = tvSecond;
        this.viewPager = viewPager;
    }
    @NonNull
    public static ActivityOrderSendDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOrderSendDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (ActivityOrderSendDetailBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, net.nordazo.maintenance.R.layout.activity_order_send_detail, parent, attachToParent, component);
    }
    @NonNull
    public static ActivityOrderSendDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOrderSendDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and false for attachToParent, so the returned root is not attached to
        // any container.
        return (ActivityOrderSendDetailBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, net.nordazo.maintenance.R.layout.activity_order_send_detail, null, false, component);
    }
    public static ActivityOrderSendDetailBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityOrderSendDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityOrderSendDetailBinding)bind(component, view, net.nordazo.maintenance.R.layout.activity_order_send_detail);
    }
}
