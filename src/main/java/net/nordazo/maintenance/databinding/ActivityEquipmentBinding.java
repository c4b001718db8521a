/*
 * Declares the typed handle for activity_equipment: a subclass fills three public final view
 * references through the protected constructor, and static factories build instances without
 * naming that subclass. Each inflate overload ends in ViewDataBinding.inflateInternal, and each
 * bind overload ends in ViewDataBinding.bind, both with R.layout.activity_equipment. Overloads
 * without a component argument use DataBindingUtil.getDefaultComponent().
 */
package net.nordazo.maintenance.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Typed references into activity_equipment; each is set once in the constructor.
 */
public abstract class ActivityEquipmentBinding extends ViewDataBinding {
    @NonNull
    public final com.flyco.tablayout.SegmentTabLayout tabLayout;
    /**
     * This is the binding object of the included actionbar layout, not a View; reach its views
     * through its own fields.
     */
    @NonNull
    public final net.nordazo.maintenance.databinding.DefaultActionbarBinding title;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    protected ActivityEquipmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.flyco.tablayout.SegmentTabLayout tabLayout
        , net.nordazo.maintenance.databinding.DefaultActionbarBinding title
        , androidx.viewpager2.widget.ViewPager2 viewPager
    ) {
        // _localFieldCount sizes the base class's table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.title = title;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEquipmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // root supplies layout parameters, and attachToRoot decides whether the inflated view is
        // also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEquipmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityEquipmentBinding)androidx.databinding.ViewDataBinding.<ActivityEquipmentBinding>inflateInternal(inflater, net.nordazo.maintenance.R.layout.activity_equipment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ActivityEquipmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and no attaching, the returned root view is detached.
        return (ActivityEquipmentBinding)androidx.databinding.ViewDataBinding.<ActivityEquipmentBinding>inflateInternal(inflater, net.nordazo.maintenance.R.layout.activity_equipment, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityEquipmentBinding bind(@NonNull View view) {
        // view must be the root of an inflated activity_equipment layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEquipmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The base bind resolves the binding for this layout id, and the result is cast to this
        // type.
        return (ActivityEquipmentBinding)bind(bindingComponent, view, net.nordazo.maintenance.R.layout.activity_equipment);
    }
}
