/*
 * Gives activity_project_list typed handles on its search box, list, refresh layout and the
 * included action bar binding. Callers get an instance from an inflate overload, which builds the
 * tree from R.layout.activity_project_list, or from bind on an existing root; overloads without a
 * component argument use DataBindingUtil.getDefaultComponent() and forward to the deprecated ones
 * that take it.
 */
package net.nordazo.maintenance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Typed references into activity_project_list; each is set once in the constructor.
 */
public abstract class ActivityProjectListBinding extends ViewDataBinding {
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout srFresh;
    @NonNull
    public final net.nordazo.maintenance.databinding.DefaultActionbarBinding title;

    /**
     * A subclass passes its views in this parameter order, already cast from its binding array;
     * the fields cannot change afterwards.
     */
    protected ActivityProjectListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etSearch
        , androidx.recyclerview.widget.RecyclerView rvList
        , com.scwang.smart.refresh.layout.SmartRefreshLayout srFresh
        , net.nordazo.maintenance.databinding.DefaultActionbarBinding title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.rvList = rvList;
        this.srFresh = srFresh;
        this.title = title;
    }

    @NonNull
    public static ActivityProjectListBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument form, so the root comes back with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityProjectListBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // root supplies layout parameters and, when attachToRoot is true, receives the new tree as
        // a child.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityProjectListBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and builds the binding; the cast rests on this
        // layout id mapping to this type.
        return (ActivityProjectListBinding)androidx.databinding.ViewDataBinding.<ActivityProjectListBinding>inflateInternal(inflater, net.nordazo.maintenance.R.layout.activity_project_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ActivityProjectListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityProjectListBinding)androidx.databinding.ViewDataBinding.<ActivityProjectListBinding>inflateInternal(inflater, net.nordazo.maintenance.R.layout.activity_project_list, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityProjectListBinding bind(@NonNull View view) {
        // view must be the root of an already inflated activity_project_list layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityProjectListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityProjectListBinding)bind(bindingComponent, view, net.nordazo.maintenance.R.layout.activity_project_list);
    }
}
