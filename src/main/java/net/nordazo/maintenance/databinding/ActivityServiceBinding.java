/*
 * Gives typed access to the activity_service layout's search box, segmented tab bar, ViewPager2
 * and included action bar binding, and provides static factories that inflate that layout or bind
 * an existing view. The short overloads fill in the default binding component. Every path reaches
 * the base class with the activity_service resource and casts the result back to this type.
 */
package net.nordazo.maintenance.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Typed references into activity_service; each is set once in the constructor.
 */
public abstract class ActivityServiceBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText etSearch;
    /**
     * A tab bar from an outside library. This class does not connect it to viewPager; each holds
     * only its own view reference.
     */
    @NonNull
    public final com.flyco.tablayout.SegmentTabLayout tabLayout;
    /**
     * The binding of an included layout rather than a view, so the action bar's views are reached
     * through its fields.
     */
    @NonNull
    public final net.nordazo.maintenance.databinding.DefaultActionbarBinding title;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    /**
     * The views must arrive in the same order as the fields. The concrete subclass casts its array
     * slots to fit this order.
     */
    protected ActivityServiceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etSearch
        , com.flyco.tablayout.SegmentTabLayout tabLayout
        , net.nordazo.maintenance.databinding.DefaultActionbarBinding title
        , androidx.viewpager2.widget.ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.tabLayout = tabLayout;
        this.title = title;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Root and attachToRoot pass through untouched; only the binding component is filled in
        // with the default.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityServiceBinding)androidx.databinding.ViewDataBinding.<ActivityServiceBinding>inflateInternal(inflater, net.nordazo.maintenance.R.layout.activity_service, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ActivityServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching. This is also where the one-argument
        // inflate ends up.
        return (ActivityServiceBinding)androidx.databinding.ViewDataBinding.<ActivityServiceBinding>inflateInternal(inflater, net.nordazo.maintenance.R.layout.activity_service, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityServiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityServiceBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view that was already inflated; the cast assumes that view came from
        // activity_service.
        return (ActivityServiceBinding)bind(bindingComponent, view, net.nordazo.maintenance.R.layout.activity_service);
    }
}
