/*
 * Declares the typed handle for activity_goods_detail, the largest here, with eighteen references.
 * These cover a banner, a tag flow layout, four image views, a store row, a recycler view, a web
 * view, eight text views and the included actionbar binding, all set once through the protected
 * constructor. Unlike the other bindings here, title is a RightActionbarBinding rather than a
 * DefaultActionbarBinding. The static inflate and bind overloads resolve
 * R.layout.activity_goods_detail through ViewDataBinding, and those taking no component supply
 * DataBindingUtil.getDefaultComponent().
 */
package net.nordazo.maintenance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Typed references into activity_goods_detail; each is set once in the constructor.
 */
public abstract class ActivityGoodsDetailBinding extends ViewDataBinding {
    @NonNull
    public final com.youth.banner.Banner banner;
    @NonNull
    public final com.zhy.view.flowlayout.TagFlowLayout flowLayout;
    @NonNull
    public final ImageView ivBuy;
    @NonNull
    public final ImageView ivJoin;
    @NonNull
    public final ImageView ivRefund;
    @NonNull
    public final ImageView ivShare;
    @NonNull
    public final LinearLayout llStore;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;
    /**
     * Typed as RightActionbarBinding, so code that expects a DefaultActionbarBinding title cannot
     * be reused here.
     */
    @NonNull
    public final net.nordazo.maintenance.databinding.RightActionbarBinding title;
    @NonNull
    public final TextView tvCart;
    @NonNull
    public final TextView tvDelivery;
    @NonNull
    public final TextView tvOriginal;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvSales;
    @NonNull
    public final TextView tvService;
    @NonNull
    public final TextView tvStoreName;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final android.webkit.WebView webView;

    /**
     * The eighteen references arrive in alphabetical field order, and a subclass must pass its
     * slots in exactly this sequence. The types alone cannot catch a swap between two TextViews.
     */
    protected ActivityGoodsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.youth.banner.Banner banner
        , com.zhy.view.flowlayout.TagFlowLayout flowLayout
        , ImageView ivBuy
        , ImageView ivJoin
        , ImageView ivRefund
        , ImageView ivShare
        , LinearLayout llStore
        , androidx.recyclerview.widget.RecyclerView rvList
        , net.nordazo.maintenance.databinding.RightActionbarBinding title
        , TextView tvCart
        , TextView tvDelivery
        , TextView tvOriginal
        , TextView tvPrice
        , TextView tvSales
        , TextView tvService
        , TextView tvStoreName
        , TextView tvTitle
        , android.webkit.WebView webView
    ) {
        // _localFieldCount tells the base class how many observed fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.flowLayout = flowLayout;
        this.ivBuy = ivBuy;
        this.ivJoin = ivJoin;
        this.ivRefund = ivRefund;
        this.ivShare = ivShare;
        this.llStore = llStore;
        this.rvList = rvList;
        this.title = title;
        this.tvCart = tvCart;
        this.tvDelivery = tvDelivery;
        this.tvOriginal = tvOriginal;
        this.tvPrice = tvPrice;
        this.tvSales = tvSales;
        this.tvService = tvService;
        this.tvStoreName = tvStoreName;
        this.tvTitle = tvTitle;
        this.webView = webView;
    }

    @NonNull
    public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // root provides layout parameters, and attachToRoot controls whether the view is added to
        // it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.activity_goods_detail and returns its binding, cast to
        // this type.
        return (ActivityGoodsDetailBinding)androidx.databinding.ViewDataBinding.<ActivityGoodsDetailBinding>inflateInternal(inflater, net.nordazo.maintenance.R.layout.activity_goods_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null root and false, the returned view has no parent.
        return (ActivityGoodsDetailBinding)androidx.databinding.ViewDataBinding.<ActivityGoodsDetailBinding>inflateInternal(inflater, net.nordazo.maintenance.R.layout.activity_goods_detail, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityGoodsDetailBinding bind(@NonNull View view) {
        // view must already be the root of an inflated activity_goods_detail layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGoodsDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The base bind supplies the binding for this layout id.
        return (ActivityGoodsDetailBinding)bind(bindingComponent, view, net.nordazo.maintenance.R.layout.activity_goods_detail);
    }
}
