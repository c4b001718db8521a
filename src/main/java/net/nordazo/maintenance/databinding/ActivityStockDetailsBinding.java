/*
 * Holds typed references to the views of the stock details screen and offers static ways to obtain
 * them. The inflate overloads create a new view tree from R.layout.activity_stock_details through
 * ViewDataBinding.inflateInternal, and bind wraps a view tree already inflated from that layout. A
 * concrete subclass finds the views and passes them to the protected constructor, which keeps them
 * in public final fields for the screen's code to read.
 */
package net.nordazo.maintenance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.nordazo.maintenance.R;

public abstract class ActivityStockDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPic;

  /**
   * The title bar is a nested binding rather than a plain view, so its own views are reached
   * through this object.
   */
  @NonNull
  public final DefaultActionbarBinding title;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSku;

  @NonNull
  public final TextView tvSn;

  @NonNull
  public final WebView webView;

  /**
   * _localFieldCount tells the base class how many observed slots to reserve. Each view argument
   * is stored unchanged in the field of the same name, so the subclass must pass them in this
   * exact order.
   */
  protected ActivityStockDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPic, DefaultActionbarBinding title, TextView tvCode, TextView tvModel,
      TextView tvName, TextView tvNumber, TextView tvPrice, TextView tvSku, TextView tvSn,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPic = ivPic;
    this.title = title;
    this.tvCode = tvCode;
    this.tvModel = tvModel;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvPrice = tvPrice;
    this.tvSku = tvSku;
    this.tvSn = tvSn;
    this.webView = webView;
  }

  @NonNull
  public static ActivityStockDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStockDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated; the generic type only narrows the returned
    // binding.
    return ViewDataBinding.<ActivityStockDetailsBinding>inflateInternal(inflater, R.layout.activity_stock_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStockDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStockDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is not attached to anything,
    // and the caller must add it to a container itself.
    return ViewDataBinding.<ActivityStockDetailsBinding>inflateInternal(inflater, R.layout.activity_stock_details, null, false, component);
  }

  public static ActivityStockDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStockDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library match the view to this layout, and the cast narrows the base
    // result to this type.
    return (ActivityStockDetailsBinding)bind(component, view, R.layout.activity_stock_details);
  }
}
