/*
 * Holds typed references to the views of the activity_worker_detail layout, built either by
 * inflating that layout or by binding a tree that is already inflated. The overloads that take no
 * component fill in DataBindingUtil.getDefaultComponent() and call their deprecated counterparts,
 * which pass R.layout.activity_worker_detail to ViewDataBinding. The constructor just assigns the
 * views a subclass supplies, so the fields are final and set once.
 */
package net.nordazo.maintenance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.nordazo.maintenance.R;
import net.nordazo.maintenance.widget.CircleImageView;

public abstract class ActivityWorkerDetailBinding extends ViewDataBinding {

  @NonNull
  public final CircleImageView ivHeader;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvPic;

  /**
   * The included action bar's own binding, not a single view; the concrete subclass keeps it in
   * step with this binding.
   */
  @NonNull
  public final DefaultActionbarBinding title;

  @NonNull
  public final TextView tvGood;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvVehicle;

  @NonNull
  public final TextView tvWorkType;

  @NonNull
  public final TextView tvYear;

  protected ActivityWorkerDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivHeader, RecyclerView rvList, RecyclerView rvPic,
      DefaultActionbarBinding title, TextView tvGood, TextView tvLevel, TextView tvName,
      TextView tvPhone, TextView tvVehicle, TextView tvWorkType, TextView tvYear) {
    // The concrete subclass passes 1 here, the single observed field being title.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeader = ivHeader;
    this.rvList = rvList;
    this.rvPic = rvPic;
    this.title = title;
    this.tvGood = tvGood;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvVehicle = tvVehicle;
    this.tvWorkType = tvWorkType;
    this.tvYear = tvYear;
  }

  @NonNull
  public static ActivityWorkerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and leaves the new tree without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWorkerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the returned tree is not attached anywhere.
    return ViewDataBinding.<ActivityWorkerDetailBinding>inflateInternal(inflater, R.layout.activity_worker_detail, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityWorkerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Same as the detached form, but root and attachToRoot are handed to the inflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWorkerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, the new tree is added to root as part of inflation.
    return ViewDataBinding.<ActivityWorkerDetailBinding>inflateInternal(inflater, R.layout.activity_worker_detail, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityWorkerDetailBinding bind(@NonNull View view) {
    // Binds an existing tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWorkerDetailBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the tree was inflated from activity_worker_detail.
    return (ActivityWorkerDetailBinding)bind(bindingComponent, view, R.layout.activity_worker_detail);
  }
}
