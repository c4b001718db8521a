/*
 * Holds the views of the activity_daily_detail layout (a RecyclerView, a content TextView and an
 * included action bar binding) as final fields, and offers static ways to inflate that layout or
 * bind an existing view of it. Each short overload passes DataBindingUtil.getDefaultComponent() on
 * to a deprecated one that hands R.layout.activity_daily_detail to ViewDataBinding and casts the
 * result.
 */
package net.nordazo.maintenance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityDailyDetailBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;
    /**
     * The included action bar appears as its own binding object, not as a View.
     */
    @NonNull
    public final net.nordazo.maintenance.databinding.DefaultActionbarBinding title;
    @NonNull
    public final android.widget.TextView tvContent;

    /**
     * Assigns the views a subclass located; _localFieldCount is passed up so ViewDataBinding can
     * track that many observed fields.
     */
    protected ActivityDailyDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvList
        , net.nordazo.maintenance.databinding.DefaultActionbarBinding title
        , android.widget.TextView tvContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvList = rvList;
        this.title = title;
        this.tvContent = tvContent;
    }

    @NonNull
    public static ActivityDailyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDailyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Passing root lets the inflater compute layout parameters; the tree is added to root only
        // when attachToRoot is true.
        return (ActivityDailyDetailBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, net.nordazo.maintenance.R.layout.activity_daily_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityDailyDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDailyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attachment: the returned root view still has to be placed by the
        // caller.
        return (ActivityDailyDetailBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, net.nordazo.maintenance.R.layout.activity_daily_detail, null, false, bindingComponent);
    }
    public static ActivityDailyDetailBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityDailyDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityDailyDetailBinding)bind(bindingComponent, view, net.nordazo.maintenance.R.layout.activity_daily_detail);
    }
}
