/*
 * Gives typed access to the views of the activity_questionnaire_detail layout: a LinearLayout, a
 * RecyclerView, six TextViews and the included action-bar binding. All four inflate overloads call
 * ViewDataBinding.inflateInternal with R.layout.activity_questionnaire_detail, and both bind
 * overloads call ViewDataBinding.bind with that id. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent. The fields are final and assigned only in the constructor,
 * so a subclass must pass every one of them there.
 */
package net.nordazo.maintenance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.nordazo.maintenance.R;

/**
 * Abstract, so instances come only from the inflate and bind factories, which return a concrete
 * subclass.
 */
public abstract class ActivityQuestionnaireDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llWork;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Binding object for the included action bar rather than a view; reach the action bar's views
   * through it.
   */
  @NonNull
  public final DefaultActionbarBinding title;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views are taken in field declaration order; _localFieldCount tells the base class how many
   * observed fields the subclass keeps.
   */
  protected ActivityQuestionnaireDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llWork, RecyclerView rvList, DefaultActionbarBinding title,
      TextView tvAddress, TextView tvName, TextView tvQuestion, TextView tvStatus, TextView tvSubmit,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llWork = llWork;
    this.rvList = rvList;
    this.title = title;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvQuestion = tvQuestion;
    this.tvStatus = tvStatus;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  /**
   * attachToRoot true adds the inflated tree to root; false keeps it detached and uses root only
   * for layout parameters.
   */
  @NonNull
  public static ActivityQuestionnaireDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuestionnaireDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQuestionnaireDetailBinding>inflateInternal(inflater, R.layout.activity_questionnaire_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQuestionnaireDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses a null parent and attachToRoot false, so the returned root view is not attached to
   * anything.
   */
  @NonNull
  @Deprecated
  public static ActivityQuestionnaireDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityQuestionnaireDetailBinding>inflateInternal(inflater, R.layout.activity_questionnaire_detail, null, false, component);
  }

  @NonNull
  public static ActivityQuestionnaireDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast succeeds only when view is the root of an activity_questionnaire_detail layout.
   */
  @NonNull
  @Deprecated
  public static ActivityQuestionnaireDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityQuestionnaireDetailBinding)bind(component, view, R.layout.activity_questionnaire_detail);
  }
}
