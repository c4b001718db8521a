/*
 * Holds typed references to the views of the activity_worker_data layout and offers two ways to
 * get them: the inflate overloads build a new view tree from that layout, and the bind overloads
 * attach to a tree that already exists. Each overload without a component argument supplies
 * DataBindingUtil.getDefaultComponent() and delegates to its deprecated twin, and that twin hands
 * the layout id to ViewDataBinding. The constructor only stores the views a subclass passes in, so
 * each field is final and set exactly once.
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

public abstract class ActivityWorkerDataBinding extends ViewDataBinding {

  @NonNull
  public final CircleImageView ivHeader;

  @NonNull
  public final RecyclerView rvIdc;

  @NonNull
  public final RecyclerView rvList;

  /**
   * This is the binding of the included action bar rather than a plain view, so the concrete
   * subclass forwards invalidation, lifecycle and execution to it.
   */
  @NonNull
  public final DefaultActionbarBinding title;

  @NonNull
  public final TextView tvIdc;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvModify;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvVehicle;

  @NonNull
  public final TextView tvWorkType;

  protected ActivityWorkerDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivHeader, RecyclerView rvIdc, RecyclerView rvList,
      DefaultActionbarBinding title, TextView tvIdc, TextView tvLevel, TextView tvModify,
      TextView tvName, TextView tvRemark, TextView tvSex, TextView tvType, TextView tvVehicle,
      TextView tvWorkType) {
    // _localFieldCount tells the base class how many observed fields to track; the concrete
    // subclass passes 1, for title.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeader = ivHeader;
    this.rvIdc = rvIdc;
    this.rvList = rvList;
    this.title = title;
    this.tvIdc = tvIdc;
    this.tvLevel = tvLevel;
    this.tvModify = tvModify;
    this.tvName = tvName;
    this.tvRemark = tvRemark;
    this.tvSex = tvSex;
    this.tvType = tvType;
    this.tvVehicle = tvVehicle;
    this.tvWorkType = tvWorkType;
  }

  @NonNull
  public static ActivityWorkerDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWorkerDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false yields a detached tree that is not added to any
    // container.
    return ViewDataBinding.<ActivityWorkerDataBinding>inflateInternal(inflater, R.layout.activity_worker_data, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityWorkerDataBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWorkerDataBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Same layout id as the detached overload; root and attachToRoot go straight to the inflater,
    // so passing true adds the new tree to root.
    return ViewDataBinding.<ActivityWorkerDataBinding>inflateInternal(inflater, R.layout.activity_worker_data, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityWorkerDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWorkerDataBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view tree came from activity_worker_data.
    return (ActivityWorkerDataBinding)bind(bindingComponent, view, R.layout.activity_worker_data);
  }
}
