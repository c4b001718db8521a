/*
 * Exposes eighteen views of the fragment_home layout as final, non-null fields: an AppBarLayout, a
 * SmartRefreshLayout, a SimpleToolbar, three Banners, six RecyclerViews, four LinearLayouts and
 * two FrameLayouts. Every static inflate or bind method resolves through a ViewDataBinding helper
 * keyed by R.layout.fragment_home. The concrete subclass they return fills the fields through the
 * protected constructor. The fields are final and typed, so changing a view's class in the layout
 * needs the matching field type changed here.
 */
package net.nordazo.maintenance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import net.nordazo.maintenance.R;
import net.nordazo.maintenance.widget.SimpleToolbar;

/**
 * Abstract holder; the object actually built for this layout is a subclass that finds the views.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FrameLayout flOtherBanner;

  @NonNull
  public final FrameLayout flWorkBanner;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llSales;

  @NonNull
  public final LinearLayout llSend;

  @NonNull
  public final LinearLayout llWork;

  @NonNull
  public final Banner otherBanner;

  /**
   * Six fields share the RecyclerView type, so swapping two of them in the constructor would still
   * compile but wire each list to the wrong view.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvSales;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final RecyclerView rvSend;

  @NonNull
  public final RecyclerView rvStore;

  @NonNull
  public final RecyclerView rvWork;

  @NonNull
  public final SmartRefreshLayout srFresh;

  @NonNull
  public final SimpleToolbar toolbar;

  @NonNull
  public final Banner topBanner;

  @NonNull
  public final Banner workBanner;

  /**
   * Parameters follow the same alphabetical order as the fields; with many of one type, their
   * order is the only thing tying each argument to its field.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, FrameLayout flOtherBanner, FrameLayout flWorkBanner, LinearLayout llInfo,
      LinearLayout llSales, LinearLayout llSend, LinearLayout llWork, Banner otherBanner,
      RecyclerView rvList, RecyclerView rvSales, RecyclerView rvSearch, RecyclerView rvSend,
      RecyclerView rvStore, RecyclerView rvWork, SmartRefreshLayout srFresh, SimpleToolbar toolbar,
      Banner topBanner, Banner workBanner) {
    // Registers root and component with the base class before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.flOtherBanner = flOtherBanner;
    this.flWorkBanner = flWorkBanner;
    this.llInfo = llInfo;
    this.llSales = llSales;
    this.llSend = llSend;
    this.llWork = llWork;
    this.otherBanner = otherBanner;
    this.rvList = rvList;
    this.rvSales = rvSales;
    this.rvSearch = rvSearch;
    this.rvSend = rvSend;
    this.rvStore = rvStore;
    this.rvWork = rvWork;
    this.srFresh = srFresh;
    this.toolbar = toolbar;
    this.topBanner = topBanner;
    this.workBanner = workBanner;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers don't have to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument gives the return type; the layout id selects which concrete class
    // is created.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root itself.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    // Same as the two-argument bind, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that was inflated from fragment_home without a binding; no views are
    // inflated.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
