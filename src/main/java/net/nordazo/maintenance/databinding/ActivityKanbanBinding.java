/*
 * Gives code typed access to the views of R.layout.activity_kanban, including the binding of an
 * included action bar layout, and static factories for it. The inflate overloads end in
 * ViewDataBinding.inflateInternal and the bind overloads in ViewDataBinding.bind, both with that
 * layout id. The forms that take no component use DataBindingUtil.getDefaultComponent(). A
 * subclass fills the fields through the protected constructor.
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
 * Typed references into activity_kanban; each is set once in the constructor.
 */
public abstract class ActivityKanbanBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llService;
    /**
     * This is a child binding, not a view. ActivityKanbanBindingImpl invalidates it, flushes it
     * and passes its lifecycle owner together with its own.
     */
    @NonNull
    public final net.nordazo.maintenance.databinding.DefaultActionbarBinding title;
    @NonNull
    public final TextView tvCustom;
    @NonNull
    public final TextView tvList;
    @NonNull
    public final TextView tvService;
    @NonNull
    public final TextView tvStatistic;
    @NonNull
    public final TextView tvWork;

    /**
     * The subclass passes 1 as _localFieldCount, because title is tracked as an observed field.
     * The argument order here fixes the order of the subclass's casts.
     */
    protected ActivityKanbanBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llService
        , net.nordazo.maintenance.databinding.DefaultActionbarBinding title
        , TextView tvCustom
        , TextView tvList
        , TextView tvService
        , TextView tvStatistic
        , TextView tvWork
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llService = llService;
        this.title = title;
        this.tvCustom = tvCustom;
        this.tvList = tvList;
        this.tvService = tvService;
        this.tvStatistic = tvStatistic;
        this.tvWork = tvWork;
    }

    /**
     * Uses the default component and leaves the new view unattached.
     */
    @NonNull
    public static ActivityKanbanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Adds the view to root only when attachToRoot is true; root may be null.
     */
    @NonNull
    public static ActivityKanbanBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityKanbanBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.activity_kanban and returns the binding made for it.
        // The cast depends on that layout mapping to this type.
        return (ActivityKanbanBinding)androidx.databinding.ViewDataBinding.<ActivityKanbanBinding>inflateInternal(inflater, net.nordazo.maintenance.R.layout.activity_kanban, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ActivityKanbanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, which is the same as passing null and false to the
        // four-argument form.
        return (ActivityKanbanBinding)androidx.databinding.ViewDataBinding.<ActivityKanbanBinding>inflateInternal(inflater, net.nordazo.maintenance.R.layout.activity_kanban, null, false, bindingComponent);
    }
    /**
     * Binds a view that was already inflated from activity_kanban, using the default component.
     */
    @NonNull
    public static ActivityKanbanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityKanbanBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id picks the binding class to build for the view; a binding already stored on
        // the view is returned as is.
        return (ActivityKanbanBinding)bind(bindingComponent, view, net.nordazo.maintenance.R.layout.activity_kanban);
    }
}
