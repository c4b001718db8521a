/*
 * Declares typed references to the thirteen identified views of the activity_my_work layout: a
 * back image, a search field, three LinearLayouts, a tab strip, three TextViews, three plain Views
 * and a ViewPager2. It also provides static factories that inflate or bind that layout. Unlike the
 * other bindings here, it has no included-layout field. Factories without a component use
 * DataBindingUtil.getDefaultComponent() and pass R.layout.activity_my_work to the library.
 */
package net.nordazo.maintenance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import net.nordazo.maintenance.R;

public abstract class ActivityMyWorkBinding extends ViewDataBinding {
  @NonNull
  public final ImageView activityBack;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout llGive;

  @NonNull
  public final LinearLayout llSend;

  @NonNull
  public final LinearLayout llWork;

  @NonNull
  public final net.nordazo.maintenance.widget.SlidingTabLayout2 slidingTabLayout;

  @NonNull
  public final TextView tvGive;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvWork;

  /**
   * vGive, vSend and vWork are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View vGive;

  @NonNull
  public final View vSend;

  @NonNull
  public final View vWork;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameters follow alphabetical field order, and a subclass must match it exactly. Several
   * share the LinearLayout, TextView or View type, so a swapped pair would still compile but point
   * fields at the wrong views.
   */
  protected ActivityMyWorkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView activityBack, EditText etSearch, LinearLayout llGive, LinearLayout llSend,
      LinearLayout llWork, net.nordazo.maintenance.widget.SlidingTabLayout2 slidingTabLayout,
      TextView tvGive, TextView tvSend, TextView tvWork, View vGive, View vSend, View vWork,
      ViewPager2 viewPager) {
    // _localFieldCount is the number of observed fields the base class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityBack = activityBack;
    this.etSearch = etSearch;
    this.llGive = llGive;
    this.llSend = llSend;
    this.llWork = llWork;
    this.slidingTabLayout = slidingTabLayout;
    this.tvGive = tvGive;
    this.tvSend = tvSend;
    this.tvWork = tvWork;
    this.vGive = vGive;
    this.vSend = vSend;
    this.vWork = vWork;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityMyWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. attachToRoot decides whether the inflated view joins
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityMyWorkBinding>inflateInternal(inflater, R.layout.activity_my_work, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the inflated root stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attachment mean no parent layout parameters are applied.
    return ViewDataBinding.<ActivityMyWorkBinding>inflateInternal(inflater, R.layout.activity_my_work, null, false, component);
  }

  @NonNull
  public static ActivityMyWorkBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyWorkBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_my_work. The library's result is cast to this type.
    return (ActivityMyWorkBinding)bind(component, view, R.layout.activity_my_work);
  }
}
