/*
 * Gives fragment_stock_type's sliding tab strip, page pager and the binding of an included action
 * bar as typed fields. Static inflate and bind overloads build an instance for the layout.
 * Overloads without a component add the default component and pass the call to the wider forms.
 * Those forms call inflateInternal or bind with the fragment_stock_type layout id, and the
 * concrete subclass fills the three references.
 */
package net.nordazo.maintenance.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Typed references into fragment_stock_type; each is set once in the constructor.
 */
public abstract class FragmentStockTypeBinding extends ViewDataBinding {
    @NonNull
    public final net.nordazo.maintenance.widget.SlidingTabLayout2 slidingTabLayout;
    /**
     * This is a binding for the included default_actionbar layout, not a view. Its own fields
     * expose the action bar's views.
     */
    @NonNull
    public final net.nordazo.maintenance.databinding.DefaultActionbarBinding title;
    /**
     * The strip above is a separate view, and linking it to this pager is left to the code that
     * uses the binding.
     */
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    /**
     * The subclass passes 1 as _localFieldCount, because the included title binding is the one
     * observed field.
     */
    protected FragmentStockTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , net.nordazo.maintenance.widget.SlidingTabLayout2 slidingTabLayout
        , net.nordazo.maintenance.databinding.DefaultActionbarBinding title
        , androidx.viewpager2.widget.ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.slidingTabLayout = slidingTabLayout;
        this.title = title;
        this.viewPager = viewPager;
    }

    @NonNull
    public static FragmentStockTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller places the returned root
        // view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentStockTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the tree is added to root. Otherwise root only provides layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentStockTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentStockTypeBinding)androidx.databinding.ViewDataBinding.<FragmentStockTypeBinding>inflateInternal(inflater, net.nordazo.maintenance.R.layout.fragment_stock_type, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static FragmentStockTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentStockTypeBinding)androidx.databinding.ViewDataBinding.<FragmentStockTypeBinding>inflateInternal(inflater, net.nordazo.maintenance.R.layout.fragment_stock_type, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentStockTypeBinding bind(@NonNull View view) {
        // The view must be the root of a fragment_stock_type tree for the cast in the next
        // overload to hold.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentStockTypeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentStockTypeBinding)bind(bindingComponent, view, net.nordazo.maintenance.R.layout.fragment_stock_type);
    }
}
