/*
 * Exposes eleven views of the fragment_delivery layout as final, non-null fields: one FrameLayout,
 * two LinearLayouts, one RecyclerView and seven TextViews. Each static inflate and bind method
 * ends in a ViewDataBinding helper keyed by R.layout.fragment_delivery. The object returned is a
 * subclass that finds the views and hands them to the protected constructor, so callers never
 * search the view tree themselves.
 */
package net.nordazo.maintenance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.nordazo.maintenance.R;

/**
 * Abstract, so an instance exists only as a subclass that has already found the views; this class
 * fixes just the field names and types.
 */
public abstract class FragmentDeliveryBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAddress;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvFreight;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvTotal;

  /**
   * The fields are final, so a binding keeps the views it was built with, and inflating the layout
   * again needs a new binding object.
   */
  protected FragmentDeliveryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flAddress, LinearLayout llAddress, LinearLayout llName, RecyclerView rvList,
      TextView tvAddress, TextView tvFreight, TextView tvName, TextView tvPay, TextView tvPhone,
      TextView tvSelect, TextView tvTotal) {
    // The count sets the size of the base class's table of observed values; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.flAddress = flAddress;
    this.llAddress = llAddress;
    this.llName = llName;
    this.rvList = rvList;
    this.tvAddress = tvAddress;
    this.tvFreight = tvFreight;
    this.tvName = tvName;
    this.tvPay = tvPay;
    this.tvPhone = tvPhone;
    this.tvSelect = tvSelect;
    this.tvTotal = tvTotal;
  }

  @NonNull
  public static FragmentDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so only callers that must pass their own component need the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<FragmentDeliveryBinding>inflateInternal(inflater, R.layout.fragment_delivery, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the layout's top view comes back detached, with no parent to resolve
    // its layout parameters against.
    return ViewDataBinding.<FragmentDeliveryBinding>inflateInternal(inflater, R.layout.fragment_delivery, null, false, component);
  }

  public static FragmentDeliveryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeliveryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class is built for the view, which is why the cast to
    // this type holds.
    return (FragmentDeliveryBinding)bind(component, view, R.layout.fragment_delivery);
  }
}
