/*
 * Holds typed references to the activity_my_carry layout: an ImageView, a RecyclerView, four
 * TextViews and the binding of an included action bar. A subclass locates these views and passes
 * them to the protected constructor, which stores each in a final field. The static inflate and
 * bind overloads reach that subclass through ViewDataBinding with R.layout.activity_my_carry.
 * Overloads without a component argument pass DataBindingUtil's default component to the overload
 * that takes one.
 */
package net.nordazo.maintenance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Typed references into activity_my_carry; each is set once in the constructor.
 */
public abstract class ActivityMyCarryBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAll;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;
    /**
     * Binding object of the included action bar rather than a plain view; the caller reaches the
     * action bar's own views through it.
     */
    @NonNull
    public final net.nordazo.maintenance.databinding.DefaultActionbarBinding title;
    @NonNull
    public final TextView tvAll;
    @NonNull
    public final TextView tvComplete;
    @NonNull
    public final TextView tvDelete;
    @NonNull
    public final TextView tvModify;

    /**
     * Parameters arrive in alphabetical order of field name, whatever order the views have in the
     * layout.
     */
    protected ActivityMyCarryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivAll
        , androidx.recyclerview.widget.RecyclerView rvList
        , net.nordazo.maintenance.databinding.DefaultActionbarBinding title
        , TextView tvAll
        , TextView tvComplete
        , TextView tvDelete
        , TextView tvModify
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAll = ivAll;
        this.rvList = rvList;
        this.title = title;
        this.tvAll = tvAll;
        this.tvComplete = tvComplete;
        this.tvDelete = tvDelete;
        this.tvModify = tvModify;
    }

    @NonNull
    public static ActivityMyCarryBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the root-less overload below with the default component, so the result has no
        // parent and is not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyCarryBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // root supplies layout parameters, and with attachToRoot true the inflated tree is also
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyCarryBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.activity_my_carry and returns the binding created for
        // it; the cast relies on that layout mapping to this type.
        return (ActivityMyCarryBinding)androidx.databinding.ViewDataBinding.<ActivityMyCarryBinding>inflateInternal(inflater, net.nordazo.maintenance.R.layout.activity_my_carry, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ActivityMyCarryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityMyCarryBinding)androidx.databinding.ViewDataBinding.<ActivityMyCarryBinding>inflateInternal(inflater, net.nordazo.maintenance.R.layout.activity_my_carry, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityMyCarryBinding bind(@NonNull View view) {
        // Wraps a view tree already inflated from activity_my_carry instead of inflating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyCarryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells ViewDataBinding which binding class to build for the view.
        return (ActivityMyCarryBinding)bind(bindingComponent, view, net.nordazo.maintenance.R.layout.activity_my_carry);
    }
}
