/*
 * Holds typed references to four rating bars, a picture list and a text view in
 * fragment_order_comment, and supplies the static ways to obtain them. inflate overloads go
 * through inflateInternal and bind overloads go through ViewDataBinding.bind, both keyed on
 * R.layout.fragment_order_comment. The shorter forms add DataBindingUtil.getDefaultComponent().
 * The concrete subclass finds the views and passes them to the protected constructor.
 */
package net.nordazo.maintenance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Typed references into fragment_order_comment; each is set once in the constructor.
 */
public abstract class FragmentOrderCommentBinding extends ViewDataBinding {
    @NonNull
    public final RatingBar ratingBarAttitude;
    @NonNull
    public final RatingBar ratingBarMajor;
    @NonNull
    public final RatingBar ratingBarService;
    @NonNull
    public final RatingBar ratingBarTime;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvPic;
    @NonNull
    public final TextView tvContent;

    /**
     * Parameter order is the contract with the subclass, which passes views by position. Swapping
     * two RatingBar parameters would still compile and would silently swap the bars.
     */
    protected FragmentOrderCommentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RatingBar ratingBarAttitude
        , RatingBar ratingBarMajor
        , RatingBar ratingBarService
        , RatingBar ratingBarTime
        , androidx.recyclerview.widget.RecyclerView rvPic
        , TextView tvContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ratingBarAttitude = ratingBarAttitude;
        this.ratingBarMajor = ratingBarMajor;
        this.ratingBarService = ratingBarService;
        this.ratingBarTime = ratingBarTime;
        this.rvPic = rvPic;
        this.tvContent = tvContent;
    }

    /**
     * Delegates with the default component, so the view is created without a parent.
     */
    @NonNull
    public static FragmentOrderCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot true the layout is added to root; with false, root is used only for layout
     * parameters.
     */
    @NonNull
    public static FragmentOrderCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOrderCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast narrows the generic result to this binding type.
        return (FragmentOrderCommentBinding)androidx.databinding.ViewDataBinding.<FragmentOrderCommentBinding>inflateInternal(inflater, net.nordazo.maintenance.R.layout.fragment_order_comment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static FragmentOrderCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Null parent and no attach, so the caller must add the returned root view itself.
        return (FragmentOrderCommentBinding)androidx.databinding.ViewDataBinding.<FragmentOrderCommentBinding>inflateInternal(inflater, net.nordazo.maintenance.R.layout.fragment_order_comment, null, false, bindingComponent);
    }
    /**
     * Wraps an existing view inflated from fragment_order_comment instead of inflating a new one.
     */
    @NonNull
    public static FragmentOrderCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOrderCommentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Passes the layout id so the library can pick the binding class for it.
        return (FragmentOrderCommentBinding)bind(bindingComponent, view, net.nordazo.maintenance.R.layout.fragment_order_comment);
    }
}
