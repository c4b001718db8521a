/*
 * Exposes the views of activity_my_sales_detail as final, non-null fields: two frames, two lists,
 * a movable image, eleven text views and the nested title binding for the included action bar.
 * Callers obtain it through the static inflate and bind methods. The three-argument and
 * one-argument inflate forms pass the default component to their deprecated siblings, and both of
 * those hand R.layout.activity_my_sales_detail to ViewDataBinding.inflateInternal, so the result
 * is the concrete subclass that supplies every field. The fields are assigned once, in constructor
 * order, and never change.
 */
package net.nordazo.maintenance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.nordazo.maintenance.R;
import net.nordazo.maintenance.widget.MovableImageView;

public abstract class ActivityMySalesDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAddress;

  @NonNull
  public final FrameLayout flAppeal;

  @NonNull
  public final MovableImageView ivService;

  /**
   * rvAppeal and rvList are separate lists; each shows rows only after the caller gives it its own
   * adapter and layout manager.
   */
  @NonNull
  public final RecyclerView rvAppeal;

  @NonNull
  public final RecyclerView rvList;

  /**
   * A nested binding rather than a view; the action bar's own views are reached through it.
   */
  @NonNull
  public final DefaultActionbarBinding title;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvFreight;

  @NonNull
  public final TextView tvFreightTip;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPost;

  @NonNull
  public final TextView tvRejectReason;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  protected ActivityMySalesDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flAddress, FrameLayout flAppeal,
      MovableImageView ivService, RecyclerView rvAppeal, RecyclerView rvList,
      DefaultActionbarBinding title, TextView tvAddress, TextView tvFreight, TextView tvFreightTip,
      TextView tvMoney, TextView tvName, TextView tvNumber, TextView tvPhone, TextView tvPost,
      TextView tvRejectReason, TextView tvStatus, TextView tvTime) {
    // The local field count sizes the base class's listener table; the subclass passes 1, for
    // title.
    super(_bindingComponent, _root, _localFieldCount);
    this.flAddress = flAddress;
    this.flAppeal = flAppeal;
    this.ivService = ivService;
    this.rvAppeal = rvAppeal;
    this.rvList = rvList;
    this.title = title;
    this.tvAddress = tvAddress;
    this.tvFreight = tvFreight;
    this.tvFreightTip = tvFreightTip;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvPhone = tvPhone;
    this.tvPost = tvPost;
    this.tvRejectReason = tvRejectReason;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ActivityMySalesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, so callers do not need one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMySalesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root at once; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityMySalesDetailBinding>inflateInternal(inflater, R.layout.activity_my_sales_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMySalesDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the tree is not attached anywhere until the caller adds getRoot().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMySalesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMySalesDetailBinding>inflateInternal(inflater, R.layout.activity_my_sales_detail, null, false, component);
  }

  public static ActivityMySalesDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMySalesDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed on activity_my_sales_detail, so view must be the root of a tree inflated
    // from that layout for the cast to hold.
    return (ActivityMySalesDetailBinding)bind(component, view, R.layout.activity_my_sales_detail);
  }
}
