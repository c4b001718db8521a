/*
 * Holds six typed view references into the fragment_order layout and offers factory methods that
 * either inflate that layout or attach to an already inflated view. Every inflate overload ends in
 * inflateInternal and every bind overload ends in ViewDataBinding.bind, each with
 * R.layout.fragment_order. The shorter overloads fill in DataBindingUtil.getDefaultComponent().
 * The concrete subclass supplies the views through the protected constructor.
 */
package net.nordazo.maintenance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Typed references into fragment_order; each is set once in the constructor.
 */
public abstract class FragmentOrderBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flMessage;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout srFresh;
    @NonNull
    public final com.flyco.tablayout.SegmentTabLayout tabLayout;
    @NonNull
    public final TextView tvPoint;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    /**
     * Views arrive already found and cast by the subclass; _localFieldCount tells the superclass
     * how many observable fields to track.
     */
    protected FragmentOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout flMessage
        , androidx.recyclerview.widget.RecyclerView rvList
        , com.scwang.smart.refresh.layout.SmartRefreshLayout srFresh
        , com.flyco.tablayout.SegmentTabLayout tabLayout
        , TextView tvPoint
        , androidx.viewpager2.widget.ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flMessage = flMessage;
        this.rvList = rvList;
        this.srFresh = srFresh;
        this.tabLayout = tabLayout;
        this.tvPoint = tvPoint;
        this.viewPager = viewPager;
    }

    /**
     * Same as the two-argument overload with a null parent, so the result has no parent and takes
     * no layout parameters from one.
     */
    @NonNull
    public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot true the inflated layout is added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast narrows the library's generic result to this binding type.
        return (FragmentOrderBinding)androidx.databinding.ViewDataBinding.<FragmentOrderBinding>inflateInternal(inflater, net.nordazo.maintenance.R.layout.fragment_order, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent and without attaching, so the caller must add the returned
        // root view itself.
        return (FragmentOrderBinding)androidx.databinding.ViewDataBinding.<FragmentOrderBinding>inflateInternal(inflater, net.nordazo.maintenance.R.layout.fragment_order, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from fragment_order instead of inflating a new one.
     */
    @NonNull
    public static FragmentOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOrderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id passed on lets the library pick the binding class for that layout.
        return (FragmentOrderBinding)bind(bindingComponent, view, net.nordazo.maintenance.R.layout.fragment_order);
    }
}
