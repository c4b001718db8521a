/*
 * Declares typed view fields for the activity_type_goods layout and static factories that build an
 * instance. The layout's views are a search field, four sort TextViews, a price row with up and
 * down ImageViews, a refresh layout, a list and the included action bar binding. Overloads without
 * a component argument fetch DataBindingUtil.getDefaultComponent() and delegate to the overloads
 * that take one. Those call ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_type_goods and cast the result to this type. The concrete subclass supplies
 * every view through the protected constructor.
 */
package net.nordazo.maintenance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Typed references into activity_type_goods; each is set once in the constructor.
 */
public abstract class ActivityTypeGoodsBinding extends ViewDataBinding {
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final LinearLayout llPrice;
    @NonNull
    public final ImageView priceDown;
    @NonNull
    public final ImageView priceUp;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;
    @NonNull
    public final TextView sortAll;
    @NonNull
    public final TextView sortNew;
    @NonNull
    public final TextView sortPrice;
    @NonNull
    public final TextView sortSale;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout srFresh;
    @NonNull
    public final net.nordazo.maintenance.databinding.DefaultActionbarBinding title;

    /**
     * Parameters arrive in alphabetical field order, so a subclass must pass views in that order
     * whatever slot they came from. _localFieldCount goes unchanged to ViewDataBinding and tells
     * it how many observed fields to track.
     */
    protected ActivityTypeGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etSearch
        , LinearLayout llPrice
        , ImageView priceDown
        , ImageView priceUp
        , androidx.recyclerview.widget.RecyclerView rvList
        , TextView sortAll
        , TextView sortNew
        , TextView sortPrice
        , TextView sortSale
        , com.scwang.smart.refresh.layout.SmartRefreshLayout srFresh
        , net.nordazo.maintenance.databinding.DefaultActionbarBinding title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.llPrice = llPrice;
        this.priceDown = priceDown;
        this.priceUp = priceUp;
        this.rvList = rvList;
        this.sortAll = sortAll;
        this.sortNew = sortNew;
        this.sortPrice = sortPrice;
        this.sortSale = sortSale;
        this.srFresh = srFresh;
        this.title = title;
    }

    @NonNull
    public static ActivityTypeGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        // Ends in inflateInternal with no parent and attachToRoot false, so the caller must add
        // the returned root view to a container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTypeGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // As with LayoutInflater, a non-null root with attachToRoot false only supplies layout
        // params; with true, the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTypeGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityTypeGoodsBinding)androidx.databinding.ViewDataBinding.<ActivityTypeGoodsBinding>inflateInternal(inflater, net.nordazo.maintenance.R.layout.activity_type_goods, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ActivityTypeGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes null and false, matching the single-argument inflate but with a caller-chosen
        // component.
        return (ActivityTypeGoodsBinding)androidx.databinding.ViewDataBinding.<ActivityTypeGoodsBinding>inflateInternal(inflater, net.nordazo.maintenance.R.layout.activity_type_goods, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityTypeGoodsBinding bind(@NonNull View view) {
        // view must be the root of an inflated activity_type_goods layout, since the result is
        // cast to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTypeGoodsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityTypeGoodsBinding)bind(bindingComponent, view, net.nordazo.maintenance.R.layout.activity_type_goods);
    }
}
