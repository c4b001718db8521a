/*
 * Holds typed references to the views of the activity_worker_list layout: a search field, a list,
 * a refresh container and the included action bar. The inflate overloads create the tree from that
 * layout, and the bind overloads wrap one that already exists. Overloads without a component
 * supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms, which pass
 * R.layout.activity_worker_list to ViewDataBinding. The constructor only stores the four views, so
 * they are final and set once.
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

public abstract class ActivityWorkerListBinding extends ViewDataBinding {

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView rvList;

  /**
   * A SmartRefreshLayout container from the SmartRefreshLayout library.
   */
  @NonNull
  public final SmartRefreshLayout srFresh;

  /**
   * The included action bar's binding, not a plain view.
   */
  @NonNull
  public final DefaultActionbarBinding title;

  protected ActivityWorkerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, RecyclerView rvList, SmartRefreshLayout srFresh,
      DefaultActionbarBinding title) {
    // _localFieldCount is handed to the base class, which uses it to size its observed-field
    // tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.rvList = rvList;
    this.srFresh = srFresh;
    this.title = title;
  }

  @NonNull
  public static ActivityWorkerListBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component, detached tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWorkerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and attachToRoot false give a tree that is not added anywhere.
    return ViewDataBinding.<ActivityWorkerListBinding>inflateInternal(inflater, R.layout.activity_worker_list, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityWorkerListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Default component, caller's parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWorkerListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root and attachToRoot go straight to the inflater; true adds the tree to root.
    return ViewDataBinding.<ActivityWorkerListBinding>inflateInternal(inflater, R.layout.activity_worker_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityWorkerListBinding bind(@NonNull View view) {
    // Binds an existing tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWorkerListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the tree came from activity_worker_list.
    return (ActivityWorkerListBinding)bind(bindingComponent, view, R.layout.activity_worker_list);
  }
}
