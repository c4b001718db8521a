/*
 * Holds typed references to the views of the activity_my_sales layout and offers static ways to
 * create or attach them. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_my_sales, and both bind overloads wrap a view that already exists, so the
 * object returned is the concrete subclass that fills these fields. Each field is final and is set
 * once in the constructor.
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
import androidx.viewpager2.widget.ViewPager2;

import net.nordazo.maintenance.R;
import net.nordazo.maintenance.widget.SlidingTabLayout2;

public abstract class ActivityMySalesBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout2 slidingTabLayout;

  /**
   * title is not a view but the binding of the included action bar layout, so its views are
   * reached through it.
   */
  @NonNull
  public final DefaultActionbarBinding title;

  @NonNull
  public final TextView tvHas;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvUn;

  @NonNull
  public final ViewPager2 viewPager;

  protected ActivityMySalesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayout2 slidingTabLayout, DefaultActionbarBinding title, TextView tvHas,
      TextView tvTotal, TextView tvUn, ViewPager2 viewPager) {
    // Passes up the number of observed local fields so the base class can size its listener table;
    // the subclass passes 1, for title.
    super(_bindingComponent, _root, _localFieldCount);
    this.slidingTabLayout = slidingTabLayout;
    this.title = title;
    this.tvHas = tvHas;
    this.tvTotal = tvTotal;
    this.tvUn = tvUn;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityMySalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMySalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMySalesBinding>inflateInternal(inflater, R.layout.activity_my_sales, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMySalesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMySalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMySalesBinding>inflateInternal(inflater, R.layout.activity_my_sales, null, false, component);
  }

  public static ActivityMySalesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMySalesBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed on activity_my_sales, so view must be the root of a tree inflated from
    // that resource for the cast to hold.
    return (ActivityMySalesBinding)bind(component, view, R.layout.activity_my_sales);
  }
}
