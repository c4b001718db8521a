/*
 * Declares typed references to every identified view of the activity_my_store_detail layout: two
 * frames, a map container and map view, a movable image, two recycler lists, a scroll view,
 * sixteen text views and the included action bar binding. It also provides static factories that
 * inflate or bind that layout. The protected constructor only stores what a subclass passes in.
 * The factories send R.layout.activity_my_store_detail to the library, and each overload without a
 * component falls back to DataBindingUtil.getDefaultComponent().
 */
package net.nordazo.maintenance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.nordazo.maintenance.R;

public abstract class ActivityMyStoreDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAddress;

  @NonNull
  public final FrameLayout flAppeal;

  @NonNull
  public final net.nordazo.maintenance.widget.MapContainer flMap;

  @NonNull
  public final net.nordazo.maintenance.widget.MovableImageView ivService;

  @NonNull
  public final com.tencent.tencentmap.mapsdk.maps.TextureMapView mapView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvAppeal;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvList;

  @NonNull
  public final ScrollView scrollView;

  /**
   * This is the binding of the included action bar, not a view. Its rebinding is driven by
   * whichever subclass owns it.
   */
  @NonNull
  public final DefaultActionbarBinding title;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvApprove;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvFreight;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPost;

  @NonNull
  public final TextView tvReject;

  @NonNull
  public final TextView tvRejectReason;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * Parameters come in alphabetical field order, and a subclass must pass its views in exactly
   * this order. Sixteen of them share the TextView type, so a swapped pair would still compile but
   * point fields at the wrong views.
   */
  protected ActivityMyStoreDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flAddress, FrameLayout flAppeal,
      net.nordazo.maintenance.widget.MapContainer flMap,
      net.nordazo.maintenance.widget.MovableImageView ivService,
      com.tencent.tencentmap.mapsdk.maps.TextureMapView mapView,
      androidx.recyclerview.widget.RecyclerView rvAppeal,
      androidx.recyclerview.widget.RecyclerView rvList, ScrollView scrollView,
      DefaultActionbarBinding title, TextView tvAddress, TextView tvApprove, TextView tvBack,
      TextView tvCancel, TextView tvConfirm, TextView tvFreight, TextView tvMoney, TextView tvName,
      TextView tvNumber, TextView tvPay, TextView tvPhone, TextView tvPost, TextView tvReject,
      TextView tvRejectReason, TextView tvStatus, TextView tvTime) {
    // _localFieldCount is the number of observed fields the base class will track for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.flAddress = flAddress;
    this.flAppeal = flAppeal;
    this.flMap = flMap;
    this.ivService = ivService;
    this.mapView = mapView;
    this.rvAppeal = rvAppeal;
    this.rvList = rvList;
    this.scrollView = scrollView;
    this.title = title;
    this.tvAddress = tvAddress;
    this.tvApprove = tvApprove;
    this.tvBack = tvBack;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvFreight = tvFreight;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvPay = tvPay;
    this.tvPhone = tvPhone;
    this.tvPost = tvPost;
    this.tvReject = tvReject;
    this.tvRejectReason = tvRejectReason;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ActivityMyStoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. attachToRoot decides whether the inflated view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyStoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityMyStoreDetailBinding>inflateInternal(inflater, R.layout.activity_my_store_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyStoreDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the inflated root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyStoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so no parent layout parameters are applied.
    return ViewDataBinding.<ActivityMyStoreDetailBinding>inflateInternal(inflater, R.layout.activity_my_store_detail, null, false, component);
  }

  @NonNull
  public static ActivityMyStoreDetailBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyStoreDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_my_store_detail. The library's result is cast to this
    // type.
    return (ActivityMyStoreDetailBinding)bind(component, view, R.layout.activity_my_store_detail);
  }
}
