/*
 * Holds typed references to the views of layout R.layout.activity_supplier_goods and offers the
 * ways to create or find a binding for it. The views include an AppBarLayout with a
 * CollapsingToolbarLayout, an EditText, a row of sort TextViews with two ImageViews in a price
 * group, and a SmartRefreshLayout beside a RecyclerView. Each overload without a component
 * argument passes DataBindingUtil.getDefaultComponent() to the overload that takes one, and that
 * overload hands the layout id to ViewDataBinding. A subclass resolves the views and gives them to
 * the protected constructor, which stores them in final fields.
 */
package net.nordazo.maintenance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.nordazo.maintenance.R;

public abstract class ActivitySupplierGoodsBinding extends ViewDataBinding {

    /**
     * Each view field is final and assigned once by the constructor; the annotation promises
     * non-null, so a subclass must supply a real view for every parameter.
     */
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final ImageView ivPic;
    @NonNull
    public final LinearLayout llPrice;
    /**
     * priceDown and priceUp are separate ImageViews, so whichever code marks the price sort
     * direction has to change both of them.
     */
    @NonNull
    public final ImageView priceDown;
    @NonNull
    public final ImageView priceUp;
    @NonNull
    public final RecyclerView rvList;
    /**
     * sortAll, sortNew, sortPrice and sortSale are plain TextViews; no selection state is kept for
     * them here.
     */
    @NonNull
    public final TextView sortAll;
    @NonNull
    public final TextView sortNew;
    @NonNull
    public final TextView sortPrice;
    @NonNull
    public final TextView sortSale;
    /**
     * The refresh container is typed as SmartRefreshLayout, so callers get that library's refresh
     * and load-more API without a cast.
     */
    @NonNull
    public final SmartRefreshLayout srFresh;
    /**
     * The included action bar is a nested binding, not a view, and its inner views are reached
     * through title.
     */
    @NonNull
    public final net.nordazo.maintenance.databinding.DefaultActionbarBinding title;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvSales;

    /**
     * Parameters come in alphabetical field order, not layout order; a subclass that passes them
     * in another order puts the wrong view into a field.
     */
    protected ActivitySupplierGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar, CollapsingToolbarLayout collapsingToolbar, EditText etSearch,
        ImageView ivPic, LinearLayout llPrice, ImageView priceDown, ImageView priceUp,
        RecyclerView rvList, TextView sortAll, TextView sortNew, TextView sortPrice,
        TextView sortSale, SmartRefreshLayout srFresh,
        net.nordazo.maintenance.databinding.DefaultActionbarBinding title, TextView tvName,
        TextView tvSales) {
        // The base class reserves its observed-field slots before any field here is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.collapsingToolbar = collapsingToolbar;
        this.etSearch = etSearch;
        this.ivPic = ivPic;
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
        this.tvName = tvName;
        this.tvSales = tvSales;
    }

    /**
     * With attachToRoot false, root only provides layout parameters and the caller attaches the
     * returned root.
     */
    @NonNull
    public static ActivitySupplierGoodsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_supplier_goods, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ActivitySupplierGoodsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path for this layout ends here; the layout id decides which XML is
        // inflated and which binding the base builds.
        return ViewDataBinding.<ActivitySupplierGoodsBinding>inflateInternal(inflater, R.layout.activity_supplier_goods, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the returned root still has to be added to a hierarchy.
     */
    @NonNull
    public static ActivitySupplierGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_supplier_goods, null, false, component)
     */
    @NonNull
    @Deprecated
    public static ActivitySupplierGoodsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Null and false here match the parentless overload, so both give the same result for the
        // same component.
        return ViewDataBinding.<ActivitySupplierGoodsBinding>inflateInternal(inflater, R.layout.activity_supplier_goods, null, false, component);
    }

    /**
     * Attaches to a view tree already inflated from this layout instead of inflating a new one.
     */
    public static ActivitySupplierGoodsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ActivitySupplierGoodsBinding bind(@NonNull View view, @Nullable Object component) {
        // The base lookup returns a general binding, and the cast expects the view to come from
        // activity_supplier_goods.
        return (ActivitySupplierGoodsBinding)bind(component, view, R.layout.activity_supplier_goods);
    }
}
