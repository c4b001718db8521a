/*
 * Exposes the views of activity_my_send_detail as final, non-null fields: a map container, a map
 * view, a refresh image, a movable image, a list, a scroll view, eight text views and the nested
 * title binding for the included action bar. The static inflate and bind methods all resolve
 * R.layout.activity_my_send_detail through ViewDataBinding, so the result is the concrete subclass
 * that supplies every field. The three-argument and one-argument inflate forms only add the
 * default component before calling their deprecated siblings.
 */
package net.nordazo.maintenance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.tencentmap.mapsdk.maps.TextureMapView;

import net.nordazo.maintenance.R;
import net.nordazo.maintenance.widget.MapContainer;
import net.nordazo.maintenance.widget.MovableImageView;

public abstract class ActivityMySendDetailBinding extends ViewDataBinding {
  @NonNull
  public final MapContainer flMap;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final MovableImageView ivService;

  /**
   * Unlike the other fields, this type comes from the map SDK, so the class needs that library on
   * the compile classpath.
   */
  @NonNull
  public final TextureMapView mapView;

  /**
   * The list shows rows only once the caller gives it an adapter and a layout manager.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ScrollView scrollView;

  /**
   * A nested binding, not a view; the action bar's views are reached through it.
   */
  @NonNull
  public final DefaultActionbarBinding title;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvArrive;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWork;

  protected ActivityMySendDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MapContainer flMap, ImageView ivRefresh, MovableImageView ivService,
      TextureMapView mapView, RecyclerView rvList, ScrollView scrollView,
      DefaultActionbarBinding title, TextView tvAddress, TextView tvArrive, TextView tvName,
      TextView tvNumber, TextView tvPhone, TextView tvStatus, TextView tvTime, TextView tvWork) {
    // The local field count sizes the listener table in the base class; title is the one observed
    // field.
    super(_bindingComponent, _root, _localFieldCount);
    this.flMap = flMap;
    this.ivRefresh = ivRefresh;
    this.ivService = ivService;
    this.mapView = mapView;
    this.rvList = rvList;
    this.scrollView = scrollView;
    this.title = title;
    this.tvAddress = tvAddress;
    this.tvArrive = tvArrive;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvPhone = tvPhone;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvWork = tvWork;
  }

  @NonNull
  public static ActivityMySendDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMySendDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root at once; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityMySendDetailBinding>inflateInternal(inflater, R.layout.activity_my_send_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMySendDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMySendDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMySendDetailBinding>inflateInternal(inflater, R.layout.activity_my_send_detail, null, false, component);
  }

  public static ActivityMySendDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMySendDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed on activity_my_send_detail, so view must be the root of a tree inflated
    // from that layout for the cast to hold.
    return (ActivityMySendDetailBinding)bind(component, view, R.layout.activity_my_send_detail);
  }
}
