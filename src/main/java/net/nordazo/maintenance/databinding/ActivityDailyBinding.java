/*
 * Declares the views of the activity_daily layout (a refresh layout, a RecyclerView, a TextView
 * and an included action bar binding) as final fields, with static methods that inflate or bind
 * that layout. The overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones, which call into ViewDataBinding with R.layout.activity_daily and cast the
 * result to this type.
 */
package net.nordazo.maintenance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityDailyBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout srFresh;
    /**
     * A binding of the included action bar layout rather than a View.
     */
    @NonNull
    public final net.nordazo.maintenance.databinding.DefaultActionbarBinding title;
    @NonNull
    public final android.widget.TextView tvWrite;

    /**
     * Only stores the views a subclass found; _localFieldCount tells ViewDataBinding how many
     * observed fields to track.
     */
    protected ActivityDailyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvList
        , com.scwang.smart.refresh.layout.SmartRefreshLayout srFresh
        , net.nordazo.maintenance.databinding.DefaultActionbarBinding title
        , android.widget.TextView tvWrite
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvList = rvList;
        this.srFresh = srFresh;
        this.title = title;
        this.tvWrite = tvWrite;
    }

    @NonNull
    public static ActivityDailyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDailyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root supplies layout parameters and, when attachToRoot is true, also receives the
        // inflated tree.
        return (ActivityDailyBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, net.nordazo.maintenance.R.layout.activity_daily, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityDailyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDailyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so the caller adds the root view itself.
        return (ActivityDailyBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, net.nordazo.maintenance.R.layout.activity_daily, null, false, bindingComponent);
    }
    public static ActivityDailyBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityDailyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds to a view already inflated from activity_daily instead of inflating a new one.
        return (ActivityDailyBinding)bind(bindingComponent, view, net.nordazo.maintenance.R.layout.activity_daily);
    }
}
