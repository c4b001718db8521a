/*
 * Gives typed handles to the views of the activity_register layout: three EditTexts, a CheckBox,
 * three TextViews and the included action-bar binding. The inflate overloads pass
 * R.layout.activity_register to ViewDataBinding.inflateInternal, and the bind overloads pass it to
 * ViewDataBinding.bind. Overloads without a component fill in DataBindingUtil's default. Since the
 * fields are final, a subclass constructor must hand over all eight.
 */
package net.nordazo.maintenance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.nordazo.maintenance.R;

/**
 * Abstract, so objects are obtained through inflate or bind, which return a concrete subclass.
 */
public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPwd;

  /**
   * This is the nested binding for the included action bar, not a View.
   */
  @NonNull
  public final DefaultActionbarBinding title;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvUser;

  /**
   * Parameters mirror the field order; _localFieldCount is the number of observed fields the
   * subclass watches.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, EditText etAccount, EditText etCode, EditText etPwd,
      DefaultActionbarBinding title, TextView tvCode, TextView tvNext, TextView tvUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.etAccount = etAccount;
    this.etCode = etCode;
    this.etPwd = etPwd;
    this.title = title;
    this.tvCode = tvCode;
    this.tvNext = tvNext;
    this.tvUser = tvUser;
  }

  /**
   * attachToRoot true adds the new tree to root; false leaves it detached and uses root only for
   * layout parameters.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and no attaching, so the returned root has no parent until the
   * caller adds it.
   */
  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The downcast relies on view being the root of an activity_register layout.
   */
  @NonNull
  @Deprecated
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }
}
