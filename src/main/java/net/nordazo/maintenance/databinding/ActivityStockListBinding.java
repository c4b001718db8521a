/*
 * Holds typed references to the stock list screen's views: a search EditText, a RecyclerView, a
 * SmartRefreshLayout and a nested title bar binding. The inflate overloads create a new view tree
 * from R.layout.activity_stock_list through ViewDataBinding.inflateInternal, and bind wraps a view
 * tree already built from that layout. A concrete subclass resolves the views and passes them to
 * the protected constructor, which stores each one in a public final field.
 */
package net.nordazo.maintenance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.nordazo.maintenance.R;

public abstract class ActivityStockListBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srFresh;

  /**
   * This field is a nested DefaultActionbarBinding, not a view, so the bar's views are reached
   * through it.
   */
  @NonNull
  public final DefaultActionbarBinding title;

  /**
   * Arguments are stored unchanged by name, so the subclass must supply them in exactly this
   * order.
   */
  protected ActivityStockListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, RecyclerView rvList, SmartRefreshLayout srFresh,
      DefaultActionbarBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.rvList = rvList;
    this.srFresh = srFresh;
    this.title = title;
  }

  @NonNull
  public static ActivityStockListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStockListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStockListBinding>inflateInternal(inflater, R.layout.activity_stock_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStockListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStockListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is created with no parent and is not attached, so the caller must add it to a
    // container.
    return ViewDataBinding.<ActivityStockListBinding>inflateInternal(inflater, R.layout.activity_stock_list, null, false, component);
  }

  public static ActivityStockListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStockListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id matches the view to this layout, and the cast narrows the base result.
    return (ActivityStockListBinding)bind(component, view, R.layout.activity_stock_list);
  }
}
