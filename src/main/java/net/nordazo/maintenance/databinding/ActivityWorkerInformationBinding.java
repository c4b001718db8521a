/*
 * Holds typed references to the views of the activity_worker_information layout: three EditText
 * fields, two photo grids, several TextViews and the included action bar. The inflate overloads
 * create the tree from the layout, and the bind overloads wrap one that exists. Each overload
 * without a component argument passes DataBindingUtil.getDefaultComponent() to its deprecated
 * twin, and that twin calls ViewDataBinding with R.layout.activity_worker_information. The
 * constructor stores what a subclass passes in, so the fields are final and never reassigned.
 */
package net.nordazo.maintenance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import net.nordazo.maintenance.R;

public abstract class ActivityWorkerInformationBinding extends ViewDataBinding {

  @NonNull
  public final EditText etIdc;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etRemark;

  /**
   * A sortable nine-photo grid from the photo picker library; photoLayout2 is a second one of the
   * same type.
   */
  @NonNull
  public final BGASortableNinePhotoLayout photoLayout;

  @NonNull
  public final BGASortableNinePhotoLayout photoLayout2;

  /**
   * Binding of the included action bar; the concrete subclass forwards its invalidation and
   * execution to it.
   */
  @NonNull
  public final DefaultActionbarBinding title;

  @NonNull
  public final TextView tvGood;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvVehicle;

  @NonNull
  public final TextView tvWorkType;

  protected ActivityWorkerInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etIdc, EditText etName, EditText etRemark,
      BGASortableNinePhotoLayout photoLayout, BGASortableNinePhotoLayout photoLayout2,
      DefaultActionbarBinding title, TextView tvGood, TextView tvSex, TextView tvSkip,
      TextView tvSubmit, TextView tvType, TextView tvVehicle, TextView tvWorkType) {
    // The concrete subclass passes a local field count of 1, covering title.
    super(_bindingComponent, _root, _localFieldCount);
    this.etIdc = etIdc;
    this.etName = etName;
    this.etRemark = etRemark;
    this.photoLayout = photoLayout;
    this.photoLayout2 = photoLayout2;
    this.title = title;
    this.tvGood = tvGood;
    this.tvSex = tvSex;
    this.tvSkip = tvSkip;
    this.tvSubmit = tvSubmit;
    this.tvType = tvType;
    this.tvVehicle = tvVehicle;
    this.tvWorkType = tvWorkType;
  }

  @NonNull
  public static ActivityWorkerInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component, no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWorkerInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with a null parent and attachToRoot false, so the tree stands alone.
    return ViewDataBinding.<ActivityWorkerInformationBinding>inflateInternal(inflater, R.layout.activity_worker_information, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityWorkerInformationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Default component, with the caller's parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWorkerInformationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root and attachToRoot reach the inflater unchanged; true adds the tree to root.
    return ViewDataBinding.<ActivityWorkerInformationBinding>inflateInternal(inflater, R.layout.activity_worker_information, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityWorkerInformationBinding bind(@NonNull View view) {
    // Wraps an existing tree with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWorkerInformationBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Casting assumes the view came from activity_worker_information.
    return (ActivityWorkerInformationBinding)bind(bindingComponent, view, R.layout.activity_worker_information);
  }
}
