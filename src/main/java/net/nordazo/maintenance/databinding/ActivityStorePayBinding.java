/*
 * Holds typed references to the store pay screen's views: a SegmentTabLayout, a ViewPager2 and a
 * nested title bar binding. The inflate overloads build a fresh view tree from
 * R.layout.activity_store_pay through ViewDataBinding.inflateInternal, and bind wraps a view tree
 * already inflated from that layout. A concrete subclass finds the views and passes them to the
 * protected constructor, which stores them in public final fields.
 */
package net.nordazo.maintenance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SegmentTabLayout;

import net.nordazo.maintenance.R;

public abstract class ActivityStorePayBinding extends ViewDataBinding {
  @NonNull
  public final SegmentTabLayout tabLayout;

  /**
   * A nested DefaultActionbarBinding, so the bar's own views are reached through it.
   */
  @NonNull
  public final DefaultActionbarBinding title;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Each argument is stored unchanged in the field of the same name, so the subclass must pass
   * them in this order.
   */
  protected ActivityStorePayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SegmentTabLayout tabLayout, DefaultActionbarBinding title, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.title = title;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityStorePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStorePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStorePayBinding>inflateInternal(inflater, R.layout.activity_store_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStorePayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStorePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root comes back parentless and unattached, so the caller must add it to a container.
    return ViewDataBinding.<ActivityStorePayBinding>inflateInternal(inflater, R.layout.activity_store_pay, null, false, component);
  }

  public static ActivityStorePayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStorePayBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id identifies which layout the view must come from, and the cast narrows the base
    // result.
    return (ActivityStorePayBinding)bind(component, view, R.layout.activity_store_pay);
  }
}
