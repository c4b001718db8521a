/*
 * Holds typed references to the activity_order_detail layout: a LinearLayout, a SlidingTabLayout2,
 * the binding of an included action bar, two TextViews and a ViewPager2. A subclass finds the
 * views and passes them to the protected constructor, which stores each once in a final field. The
 * static inflate and bind overloads reach that subclass through ViewDataBinding using
 * R.layout.activity_order_detail. Overloads without a component argument pass DataBindingUtil's
 * default component to the overload that takes one.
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
 * Typed references into activity_order_detail; each is set once in the constructor.
 */
public abstract class ActivityOrderDetailBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final net.nordazo.maintenance.widget.SlidingTabLayout2 slidingTabLayout;
    /**
     * Binding object of the included action bar rather than a View; its views and root are reached
     * through it.
     */
    @NonNull
    public final net.nordazo.maintenance.databinding.DefaultActionbarBinding title;
    @NonNull
    public final TextView tvFirst;
    @NonNull
    public final TextView tvSecond;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    /**
     * Arguments come in alphabetical order of field name; a subclass must keep that order when
     * passing views.
     */
    protected ActivityOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llBottom
        , net.nordazo.maintenance.widget.SlidingTabLayout2 slidingTabLayout
        , net.nordazo.maintenance.databinding.DefaultActionbarBinding title
        , TextView tvFirst
        , TextView tvSecond
        , androidx.viewpager2.widget.ViewPager2 viewPager
    ) {
        // _localFieldCount tells ViewDataBinding how many observed fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.llBottom = llBottom;
        this.slidingTabLayout = slidingTabLayout;
        this.title = title;
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, since the overload it calls passes null
        // and false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // root supplies layout parameters, and with attachToRoot true the inflated tree is also
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.activity_order_detail and returns the binding made for
        // it; the cast holds because that layout maps to this type.
        return (ActivityOrderDetailBinding)androidx.databinding.ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, net.nordazo.maintenance.R.layout.activity_order_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityOrderDetailBinding)androidx.databinding.ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, net.nordazo.maintenance.R.layout.activity_order_detail, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityOrderDetailBinding bind(@NonNull View view) {
        // Wraps a view tree already inflated from activity_order_detail instead of inflating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOrderDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells ViewDataBinding which binding class matches the given view.
        return (ActivityOrderDetailBinding)bind(bindingComponent, view, net.nordazo.maintenance.R.layout.activity_order_detail);
    }
}
