/*
 * Gives typed handles to the views of the activity_repair layout: an EditText, a FrameLayout, a
 * BGASortableNinePhotoLayout, a RadioGroup with two RadioButtons, two TextViews and the included
 * action-bar binding. The four inflate overloads reach ViewDataBinding.inflateInternal with
 * R.layout.activity_repair, and the two bind overloads reach ViewDataBinding.bind with the same
 * id. Those without a component argument fill in DataBindingUtil.getDefaultComponent. All fields
 * are final, so the constructor is their only assignment point.
 */
package net.nordazo.maintenance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import net.nordazo.maintenance.R;

/**
 * Abstract: callers obtain instances from the static inflate and bind methods, which return a
 * concrete subclass.
 */
public abstract class ActivityRepairBinding extends ViewDataBinding {
  @NonNull
  public final EditText etRepair;

  @NonNull
  public final FrameLayout flStore;

  /**
   * Photo grid widget from the BGA photopicker library, held here like any other view of the
   * layout.
   */
  @NonNull
  public final BGASortableNinePhotoLayout photoLayout;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  /**
   * Nested binding object for the included action bar; the action bar's own views hang off it.
   */
  @NonNull
  public final DefaultActionbarBinding title;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvSubmit;

  /**
   * The view arguments match field order, not the order of the views in the layout;
   * _localFieldCount is passed to the base unchanged.
   */
  protected ActivityRepairBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etRepair, FrameLayout flStore, BGASortableNinePhotoLayout photoLayout,
      RadioGroup radioGroup, RadioButton rb1, RadioButton rb2, DefaultActionbarBinding title,
      TextView tvService, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etRepair = etRepair;
    this.flStore = flStore;
    this.photoLayout = photoLayout;
    this.radioGroup = radioGroup;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.title = title;
    this.tvService = tvService;
    this.tvSubmit = tvSubmit;
  }

  /**
   * attachToRoot true adds the new tree to root; false leaves it detached and uses root only for
   * layout parameters.
   */
  @NonNull
  public static ActivityRepairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRepairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRepairBinding>inflateInternal(inflater, R.layout.activity_repair, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root must be added by the
   * caller.
   */
  @NonNull
  public static ActivityRepairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRepairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRepairBinding>inflateInternal(inflater, R.layout.activity_repair, null, false, component);
  }

  @NonNull
  public static ActivityRepairBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only if view is the root of an activity_repair layout.
   */
  @NonNull
  @Deprecated
  public static ActivityRepairBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRepairBinding)bind(component, view, R.layout.activity_repair);
  }
}
