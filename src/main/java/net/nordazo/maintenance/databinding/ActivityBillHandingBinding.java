/*
 * Holds typed handles to the views of the activity_bill_handing layout: a SlidingTabLayout2, a
 * ViewPager2 and the included action-bar binding. The static inflate and bind overloads without a
 * component route through the deprecated variants with DataBindingUtil's default component. Those
 * variants ask the library to inflate or bind R.layout.activity_bill_handing and cast the result
 * to this abstract type.
 */
package net.nordazo.maintenance.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityBillHandingBinding extends ViewDataBinding {
    @NonNull
    public final net.nordazo.maintenance.widget.SlidingTabLayout2 slidingTabLayout;
    @NonNull
    public final net.nordazo.maintenance.databinding.DefaultActionbarBinding title;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks. The
     * three views are stored unchanged in final fields.
     */
    protected ActivityBillHandingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , net.nordazo.maintenance.widget.SlidingTabLayout2 slidingTabLayout
        , net.nordazo.maintenance.databinding.DefaultActionbarBinding title
        , androidx.viewpager2.widget.ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.slidingTabLayout = slidingTabLayout;
        this.title = title;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityBillHandingBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and attachToRoot false, so the returned root has not been added
        // to any view group.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBillHandingBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and keeps the caller's parent and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBillHandingBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The library picks the concrete binding class for the layout id. The cast holds because
        // that class extends this one.
        return (ActivityBillHandingBinding)androidx.databinding.ViewDataBinding.<ActivityBillHandingBinding>inflateInternal(inflater, net.nordazo.maintenance.R.layout.activity_bill_handing, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ActivityBillHandingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityBillHandingBinding)androidx.databinding.ViewDataBinding.<ActivityBillHandingBinding>inflateInternal(inflater, net.nordazo.maintenance.R.layout.activity_bill_handing, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityBillHandingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBillHandingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Used for a view tree that already exists. The layout id has to be the one that tree was
        // inflated from.
        return (ActivityBillHandingBinding)bind(bindingComponent, view, net.nordazo.maintenance.R.layout.activity_bill_handing);
    }
}
