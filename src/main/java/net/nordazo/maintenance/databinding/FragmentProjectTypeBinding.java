/*
 * Exposes the three RecyclerViews of fragment_project_type, along with static helpers that inflate
 * that layout or bind an existing tree of it. Each helper passes this layout id to ViewDataBinding
 * and falls back to DataBindingUtil.getDefaultComponent when no component is supplied. The
 * implementing subclass fills the fields through the protected constructor.
 */
package net.nordazo.maintenance.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Typed references into fragment_project_type; each is set once in the constructor.
 */
public abstract class FragmentProjectTypeBinding extends ViewDataBinding {
    /**
     * rvFirst, rvSecond and rvThree come from slots 1, 2 and 3, in the same order as their
     * constructor parameters.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvFirst;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvSecond;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvThree;

    /**
     * _localFieldCount goes to ViewDataBinding unchanged; the subclass passes 0.
     */
    protected FragmentProjectTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvFirst
        , androidx.recyclerview.widget.RecyclerView rvSecond
        , androidx.recyclerview.widget.RecyclerView rvThree
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvFirst = rvFirst;
        this.rvSecond = rvSecond;
        this.rvThree = rvThree;
    }

    /**
     * Inflates with no parent and without attaching, so the returned getRoot() still has to be
     * placed in a container.
     */
    @NonNull
    public static FragmentProjectTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passing attachToRoot true adds the inflated tree to root; false uses root only for layout
     * parameters.
     */
    @NonNull
    public static FragmentProjectTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentProjectTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentProjectTypeBinding)androidx.databinding.ViewDataBinding.<FragmentProjectTypeBinding>inflateInternal(inflater, net.nordazo.maintenance.R.layout.fragment_project_type, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static FragmentProjectTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentProjectTypeBinding)androidx.databinding.ViewDataBinding.<FragmentProjectTypeBinding>inflateInternal(inflater, net.nordazo.maintenance.R.layout.fragment_project_type, null, false, bindingComponent);
    }
    /**
     * Reuses views inflated earlier from fragment_project_type instead of creating a new tree.
     */
    @NonNull
    public static FragmentProjectTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentProjectTypeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentProjectTypeBinding)bind(bindingComponent, view, net.nordazo.maintenance.R.layout.fragment_project_type);
    }
}
