/*
 * Gives activity_project_detail typed handles on an image, three text fields, a web view and the
 * included action bar binding. Callers get an instance from one of the static inflate overloads,
 * which build the view tree from R.layout.activity_project_detail, or from bind, which wraps an
 * existing tree; the overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package net.nordazo.maintenance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Typed references into activity_project_detail; each is set once in the constructor.
 */
public abstract class ActivityProjectDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivPic;
    @NonNull
    public final net.nordazo.maintenance.databinding.DefaultActionbarBinding title;
    @NonNull
    public final TextView tvModel;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvNumber;
    @NonNull
    public final android.webkit.WebView webView;

    /**
     * Parameters are in name order (ivPic, title, tvModel, tvName, tvNumber, webView), which a
     * subclass must follow when it passes its slots, whatever their slot numbers.
     */
    protected ActivityProjectDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivPic
        , net.nordazo.maintenance.databinding.DefaultActionbarBinding title
        , TextView tvModel
        , TextView tvName
        , TextView tvNumber
        , android.webkit.WebView webView
    ) {
        // _localFieldCount sets how many observed fields the superclass can track for this
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPic = ivPic;
        this.title = title;
        this.tvModel = tvModel;
        this.tvName = tvName;
        this.tvNumber = tvNumber;
        this.webView = webView;
    }

    @NonNull
    public static ActivityProjectDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces an unattached root, since no parent is passed.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityProjectDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityProjectDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.activity_project_detail and creates the binding for
        // it; the cast depends on that layout id mapping to this type.
        return (ActivityProjectDetailBinding)androidx.databinding.ViewDataBinding.<ActivityProjectDetailBinding>inflateInternal(inflater, net.nordazo.maintenance.R.layout.activity_project_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ActivityProjectDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityProjectDetailBinding)androidx.databinding.ViewDataBinding.<ActivityProjectDetailBinding>inflateInternal(inflater, net.nordazo.maintenance.R.layout.activity_project_detail, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityProjectDetailBinding bind(@NonNull View view) {
        // view must already be the root of an inflated activity_project_detail layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityProjectDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps the existing views without inflating; the component decides which binding adapters
        // apply.
        return (ActivityProjectDetailBinding)bind(bindingComponent, view, net.nordazo.maintenance.R.layout.activity_project_detail);
    }
}
