/*
 * Declares typed references for a layout holding a tab strip, an included action bar binding and a
 * ViewPager2, plus static factories that inflate or bind R.layout.activity_my_store. Each factory
 * without a component argument delegates to its deprecated twin with
 * DataBindingUtil.getDefaultComponent(). The twins hand the layout id to the library, which
 * returns the binding instance.
 */
package net.nordazo.maintenance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.nordazo.maintenance.R;

public abstract class ActivityMyStoreBinding extends ViewDataBinding {
  @NonNull
  public final net.nordazo.maintenance.widget.SlidingTabLayout2 slidingTabLayout;

  @NonNull
  public final DefaultActionbarBinding title;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  protected ActivityMyStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      net.nordazo.maintenance.widget.SlidingTabLayout2 slidingTabLayout, DefaultActionbarBinding title,
      androidx.viewpager2.widget.ViewPager2 viewPager) {
    // _localFieldCount tells the base class how many observed fields to track. The subclass passes
    // 1, for title.
    super(_bindingComponent, _root, _localFieldCount);
    this.slidingTabLayout = slidingTabLayout;
    this.title = title;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityMyStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<ActivityMyStoreBinding>inflateInternal(inflater, R.layout.activity_my_store, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view gets no layout parameters from a
    // parent.
    return ViewDataBinding.<ActivityMyStoreBinding>inflateInternal(inflater, R.layout.activity_my_store, null, false, component);
  }

  @NonNull
  public static ActivityMyStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyStoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_my_store. The library's result is cast to this type.
    return (ActivityMyStoreBinding)bind(component, view, R.layout.activity_my_store);
  }
}
