/*
 * Exposes thirteen views of the fragment_equipment_info layout as final, non-null fields: one
 * ImageView and twelve TextViews, with no layout containers among them. Static inflate and bind
 * methods reach the layout through ViewDataBinding helpers keyed by
 * R.layout.fragment_equipment_info. The subclass they return finds the views and passes them into
 * the protected constructor.
 */
package net.nordazo.maintenance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.nordazo.maintenance.R;

/**
 * Callers get instances through the static factories; the abstract type only fixes field names and
 * types.
 */
public abstract class FragmentEquipmentInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvDeviceType;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOthers;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvPower;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSn;

  @NonNull
  public final TextView tvSpecs;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVoltage;

  /**
   * Parameters arrive in alphabetical field order, and each is stored once and never reassigned.
   */
  protected FragmentEquipmentInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPic, TextView tvCurrent, TextView tvDeviceType, TextView tvModel, TextView tvName,
      TextView tvOthers, TextView tvPosition, TextView tvPower, TextView tvRemark, TextView tvSn,
      TextView tvSpecs, TextView tvTime, TextView tvVoltage) {
    // The local field count tells the base class how many observable values to watch for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPic = ivPic;
    this.tvCurrent = tvCurrent;
    this.tvDeviceType = tvDeviceType;
    this.tvModel = tvModel;
    this.tvName = tvName;
    this.tvOthers = tvOthers;
    this.tvPosition = tvPosition;
    this.tvPower = tvPower;
    this.tvRemark = tvRemark;
    this.tvSn = tvSn;
    this.tvSpecs = tvSpecs;
    this.tvTime = tvTime;
    this.tvVoltage = tvVoltage;
  }

  @NonNull
  public static FragmentEquipmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so this overload and the deprecated one inflate the
    // same layout in the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEquipmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root, but the binding still refers
    // to the layout's own top view.
    return ViewDataBinding.<FragmentEquipmentInfoBinding>inflateInternal(inflater, R.layout.fragment_equipment_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEquipmentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEquipmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as inflating with a null parent and false, so the result has no parent until the caller
    // adds it.
    return ViewDataBinding.<FragmentEquipmentInfoBinding>inflateInternal(inflater, R.layout.fragment_equipment_info, null, false, component);
  }

  public static FragmentEquipmentInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEquipmentInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from this layout, for example one returned by a plain
    // LayoutInflater call; no new views are created.
    return (FragmentEquipmentInfoBinding)bind(component, view, R.layout.fragment_equipment_info);
  }
}
