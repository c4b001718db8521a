/*
 * Gives the fragment_store layout's ten views as typed final fields. These are a banner, two frame
 * containers, two lists, a segment tab strip, three text views and a page pager. Static inflate
 * overloads build the tree from fragment_store, and bind overloads wrap a tree that already
 * exists. An overload without a component supplies the default component and calls the wider form.
 * The concrete subclass passes the located views to the constructor, which sets each field once.
 */
package net.nordazo.maintenance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Typed references into fragment_store; each is set once in the constructor.
 */
public abstract class FragmentStoreBinding extends ViewDataBinding {
    @NonNull
    public final com.youth.banner.Banner banner;
    /**
     * flMessage and flMoreSupplier are plain FrameLayouts used as containers. Their contents are
     * not part of this binding.
     */
    @NonNull
    public final FrameLayout flMessage;
    @NonNull
    public final FrameLayout flMoreSupplier;
    /**
     * There are two separate lists: rvList and rvType. Each needs its own adapter and layout
     * manager from the calling code.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvType;
    @NonNull
    public final com.flyco.tablayout.SegmentTabLayout tabLayout;
    /**
     * tvCart, tvPoint and tvSearch are plain TextViews. This binding sets no text or listeners on
     * them.
     */
    @NonNull
    public final TextView tvCart;
    @NonNull
    public final TextView tvPoint;
    @NonNull
    public final TextView tvSearch;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    /**
     * Takes the ten views in alphabetical field order. _localFieldCount tells the base class how
     * many observed fields the concrete subclass tracks.
     */
    protected FragmentStoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.youth.banner.Banner banner
        , FrameLayout flMessage
        , FrameLayout flMoreSupplier
        , androidx.recyclerview.widget.RecyclerView rvList
        , androidx.recyclerview.widget.RecyclerView rvType
        , com.flyco.tablayout.SegmentTabLayout tabLayout
        , TextView tvCart
        , TextView tvPoint
        , TextView tvSearch
        , androidx.viewpager2.widget.ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.flMessage = flMessage;
        this.flMoreSupplier = flMoreSupplier;
        this.rvList = rvList;
        this.rvType = rvType;
        this.tabLayout = tabLayout;
        this.tvCart = tvCart;
        this.tvPoint = tvPoint;
        this.tvSearch = tvSearch;
        this.viewPager = viewPager;
    }

    @NonNull
    public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater) {
        // Ends with a null parent and attachToRoot false, so the returned root view still has to
        // be added to a hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // root supplies layout parameters. The inflated tree is added to root only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The library's inflateInternal inflates R.layout.fragment_store and returns the binding
        // created for that layout. The cast relies on that layout id.
        return (FragmentStoreBinding)androidx.databinding.ViewDataBinding.<FragmentStoreBinding>inflateInternal(inflater, net.nordazo.maintenance.R.layout.fragment_store, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentStoreBinding)androidx.databinding.ViewDataBinding.<FragmentStoreBinding>inflateInternal(inflater, net.nordazo.maintenance.R.layout.fragment_store, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentStoreBinding bind(@NonNull View view) {
        // Wraps an existing view instead of inflating a new one. The view must be the root of a
        // fragment_store tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentStoreBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Calls the library's bind with fragment_store's layout id, which returns the binding for
        // that view, and casts the result to this type.
        return (FragmentStoreBinding)bind(bindingComponent, view, net.nordazo.maintenance.R.layout.fragment_store);
    }
}
