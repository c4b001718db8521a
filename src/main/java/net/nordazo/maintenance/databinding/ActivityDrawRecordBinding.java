/*
 * Gives typed access to the draw record screen's list, its SmartRefreshLayout wrapper and the
 * included action bar binding. Instances are built by the static inflate and bind methods. The
 * overloads without a component fill in DataBindingUtil.getDefaultComponent() and delegate to the
 * overloads that take one. Those cast the result of ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, each called with the activity_draw_record layout id.
 */
package net.nordazo.maintenance.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Typed references into activity_draw_record; each is set once in the constructor.
 */
public abstract class ActivityDrawRecordBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout srFresh;
    @NonNull
    public final net.nordazo.maintenance.databinding.DefaultActionbarBinding title;

    /**
     * Stores the list, the refresh layout and the title binding handed in by a subclass.
     * _localFieldCount goes to the ViewDataBinding base to size its observed local fields.
     */
    protected ActivityDrawRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvList
        , com.scwang.smart.refresh.layout.SmartRefreshLayout srFresh
        , net.nordazo.maintenance.databinding.DefaultActionbarBinding title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvList = rvList;
        this.srFresh = srFresh;
        this.title = title;
    }

    @NonNull
    public static ActivityDrawRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDrawRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // As with LayoutInflater, root supplies layout parameters and the view is attached only
        // when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDrawRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityDrawRecordBinding)androidx.databinding.ViewDataBinding.<ActivityDrawRecordBinding>inflateInternal(inflater, net.nordazo.maintenance.R.layout.activity_draw_record, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ActivityDrawRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Uses a null parent and false, so the returned root is not attached anywhere.
        return (ActivityDrawRecordBinding)androidx.databinding.ViewDataBinding.<ActivityDrawRecordBinding>inflateInternal(inflater, net.nordazo.maintenance.R.layout.activity_draw_record, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityDrawRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDrawRecordBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Expects the root view of an inflated activity_draw_record layout, because the binding
        // lookup and the cast both rely on that layout id.
        return (ActivityDrawRecordBinding)bind(bindingComponent, view, net.nordazo.maintenance.R.layout.activity_draw_record);
    }
}
