/*
 * Exposes nineteen views of the fragment_mine layout as final, non-null fields: twelve TextViews,
 * three LinearLayouts, a FrameLayout, a RecyclerView, a SmartRefreshLayout and a CircleImageView
 * from the app's widget package. The static inflate and bind methods reach the layout through
 * ViewDataBinding helpers keyed by R.layout.fragment_mine. The object they return is a subclass
 * that finds each view and passes it to the protected constructor.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.nordazo.maintenance.R;
import net.nordazo.maintenance.widget.CircleImageView;

/**
 * Only the set of fields is fixed here; finding views and running binding passes belong to the
 * subclass.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flMessage;

  /**
   * Typed as the app's own CircleImageView, so changing this view to a different class in the
   * layout means changing this type too.
   */
  @NonNull
  public final CircleImageView ivHeader;

  @NonNull
  public final LinearLayout llDaily;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final LinearLayout llOther;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srFresh;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvCarry;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvDaily;

  @NonNull
  public final TextView tvGood;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOut;

  @NonNull
  public final TextView tvPerfect;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvRole;

  @NonNull
  public final TextView tvSet;

  /**
   * Twelve TextView parameters sit side by side in alphabetical order, so swapping two would still
   * compile and silently bind the wrong text view.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flMessage, CircleImageView ivHeader, LinearLayout llDaily, LinearLayout llMoney,
      LinearLayout llOther, RecyclerView rvList, SmartRefreshLayout srFresh, TextView tvBank,
      TextView tvCarry, TextView tvChange, TextView tvDaily, TextView tvGood, TextView tvMoney,
      TextView tvName, TextView tvOut, TextView tvPerfect, TextView tvPoint, TextView tvRole,
      TextView tvSet) {
    // Must come first, as Java requires, so the base class holds root and component before any
    // field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.flMessage = flMessage;
    this.ivHeader = ivHeader;
    this.llDaily = llDaily;
    this.llMoney = llMoney;
    this.llOther = llOther;
    this.rvList = rvList;
    this.srFresh = srFresh;
    this.tvBank = tvBank;
    this.tvCarry = tvCarry;
    this.tvChange = tvChange;
    this.tvDaily = tvDaily;
    this.tvGood = tvGood;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvOut = tvOut;
    this.tvPerfect = tvPerfect;
    this.tvPoint = tvPoint;
    this.tvRole = tvRole;
    this.tvSet = tvSet;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root, since no parent is passed.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    // Default-component form of bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps views already inflated from fragment_mine; nothing new is inflated, and the cast
    // relies on the layout id matching.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
