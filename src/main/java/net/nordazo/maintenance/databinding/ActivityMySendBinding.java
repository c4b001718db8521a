/*
 * Holds typed references to the views of activity_my_send: a sliding tab strip, a ViewPager2 and
 * the nested title binding for the included action bar. The inflate and bind overloads all resolve
 * R.layout.activity_my_send through the base class, so the object returned is the concrete
 * subclass that supplies these final fields.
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

import net.nordazo.maintenance.R;
import net.nordazo.maintenance.widget.SlidingTabLayout2;

public abstract class ActivityMySendBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout2 slidingTabLayout;

  /**
   * A nested binding, not a view; the action bar's views are reached through it.
   */
  @NonNull
  public final DefaultActionbarBinding title;

  @NonNull
  public final ViewPager2 viewPager;

  protected ActivityMySendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayout2 slidingTabLayout, DefaultActionbarBinding title, ViewPager2 viewPager) {
    // The local field count sizes the listener table in the base class; the subclass passes 1, for
    // title.
    super(_bindingComponent, _root, _localFieldCount);
    this.slidingTabLayout = slidingTabLayout;
    this.title = title;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityMySendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMySendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMySendBinding>inflateInternal(inflater, R.layout.activity_my_send, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMySendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller adds getRoot() to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMySendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMySendBinding>inflateInternal(inflater, R.layout.activity_my_send, null, false, component);
  }

  public static ActivityMySendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMySendBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a tree inflated from activity_my_send for the cast to hold.
    return (ActivityMySendBinding)bind(component, view, R.layout.activity_my_send);
  }
}
