/*
 * Holds the two references of activity_web_view, the included action bar binding and a WebView,
 * and offers inflate and bind factories. Overloads without a component argument read
 * DataBindingUtil.getDefaultComponent() and forward. The component-taking overloads call
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_web_view and cast the result.
 */
package net.nordazo.maintenance.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Typed references into activity_web_view; each is set once in the constructor.
 */
public abstract class ActivityWebViewBinding extends ViewDataBinding {
    @NonNull
    public final net.nordazo.maintenance.databinding.DefaultActionbarBinding title;
    @NonNull
    public final android.webkit.WebView webView;

    /**
     * _localFieldCount is handed unchanged to ViewDataBinding; ActivityWebViewBindingImpl passes
     * 1, for title.
     */
    protected ActivityWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , net.nordazo.maintenance.databinding.DefaultActionbarBinding title
        , android.webkit.WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.webView = webView;
    }

    @NonNull
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards to the overload with a null parent and attachToRoot false, so the returned root
        // is attached to nothing.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot true adds the inflated view to root; false uses root only for layout
        // params.
        return (ActivityWebViewBinding)androidx.databinding.ViewDataBinding.<ActivityWebViewBinding>inflateInternal(inflater, net.nordazo.maintenance.R.layout.activity_web_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityWebViewBinding)androidx.databinding.ViewDataBinding.<ActivityWebViewBinding>inflateInternal(inflater, net.nordazo.maintenance.R.layout.activity_web_view, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityWebViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWebViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes view was inflated from activity_web_view.
        return (ActivityWebViewBinding)bind(bindingComponent, view, net.nordazo.maintenance.R.layout.activity_web_view);
    }
}
