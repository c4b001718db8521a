/*
 * Holds typed references to the stock-in list screen's views: a RecyclerView, a SmartRefreshLayout
 * and a nested title bar binding. The inflate overloads build a fresh view tree from
 * R.layout.activity_stock_in_list through ViewDataBinding.inflateInternal, and bind wraps a view
 * tree already inflated from that layout. A concrete subclass finds the views and hands them to
 * the protected constructor, which stores them in public final fields.
 */
package net.nordazo.maintenance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.nordazo.maintenance.R;

public abstract class ActivityStockInListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srFresh;

  /**
   * This is a RightActionbarBinding, so the bar's own views are reached through this nested
   * binding.
   */
  @NonNull
  public final RightActionbarBinding title;

  /**
   * Each argument goes unchanged into the field of the same name, so the subclass must pass them
   * in this order.
   */
  protected ActivityStockInListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList, SmartRefreshLayout srFresh, RightActionbarBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.srFresh = srFresh;
    this.title = title;
  }

  @NonNull
  public static ActivityStockInListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStockInListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStockInListBinding>inflateInternal(inflater, R.layout.activity_stock_in_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStockInListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStockInListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root comes back without a parent, so the caller must attach it.
    return ViewDataBinding.<ActivityStockInListBinding>inflateInternal(inflater, R.layout.activity_stock_in_list, null, false, component);
  }

  public static ActivityStockInListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStockInListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id identifies the layout, and the cast narrows the base result to this type.
    return (ActivityStockInListBinding)bind(component, view, R.layout.activity_stock_in_list);
  }
}
