/*
 * Gives code typed access to the views of R.layout.activity_knowledge: a search field, a tab
 * strip, a ViewPager2 and an included action bar binding. Static inflate and bind overloads end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, and the short forms
 * use DataBindingUtil.getDefaultComponent(). A subclass provides the already-cast views through
 * the protected constructor.
 */
package net.nordazo.maintenance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Typed references into activity_knowledge; each is set once in the constructor.
 */
public abstract class ActivityKnowledgeBinding extends ViewDataBinding {
    /**
     * Typed as TextView, so EditText-specific methods need a cast.
     */
    @NonNull
    public final TextView etSearch;
    @NonNull
    public final net.nordazo.maintenance.widget.SlidingTabLayout2 slidingTabLayout;
    /**
     * A child binding that ActivityKnowledgeBindingImpl keeps in step with its own state.
     */
    @NonNull
    public final net.nordazo.maintenance.databinding.DefaultActionbarBinding title;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    /**
     * The subclass passes 1 as _localFieldCount for the observed title binding; the parameter
     * order fixes the order of its casts.
     */
    protected ActivityKnowledgeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView etSearch
        , net.nordazo.maintenance.widget.SlidingTabLayout2 slidingTabLayout
        , net.nordazo.maintenance.databinding.DefaultActionbarBinding title
        , androidx.viewpager2.widget.ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.slidingTabLayout = slidingTabLayout;
        this.title = title;
        this.viewPager = viewPager;
    }

    /**
     * Uses the default component and leaves the view unattached.
     */
    @NonNull
    public static ActivityKnowledgeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * root may be null, and the view is attached to root only when attachToRoot is true.
     */
    @NonNull
    public static ActivityKnowledgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityKnowledgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.activity_knowledge; the cast holds while that layout
        // maps to this type.
        return (ActivityKnowledgeBinding)androidx.databinding.ViewDataBinding.<ActivityKnowledgeBinding>inflateInternal(inflater, net.nordazo.maintenance.R.layout.activity_knowledge, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ActivityKnowledgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attaching.
        return (ActivityKnowledgeBinding)androidx.databinding.ViewDataBinding.<ActivityKnowledgeBinding>inflateInternal(inflater, net.nordazo.maintenance.R.layout.activity_knowledge, null, false, bindingComponent);
    }
    /**
     * Binds an already-inflated activity_knowledge view with the default component.
     */
    @NonNull
    public static ActivityKnowledgeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityKnowledgeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id picks the binding class; a binding already stored on the view is returned
        // instead of a new one.
        return (ActivityKnowledgeBinding)bind(bindingComponent, view, net.nordazo.maintenance.R.layout.activity_knowledge);
    }
}
