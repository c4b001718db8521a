/*
 * Declares references for the fragment_order_base layout: a FrameLayout, two ImageViews, two
 * LinearLayouts, a RecyclerView and fifteen TextViews. The protected constructor stores the views
 * that a subclass has already located by id, in the order the parameters declare. Static factories
 * return a bound instance. Those without a component argument fetch
 * DataBindingUtil.getDefaultComponent(). The others call inflateInternal or ViewDataBinding.bind
 * with R.layout.fragment_order_base.
 */
package net.nordazo.maintenance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Typed references into fragment_order_base; each is set once in the constructor.
 */
public abstract class FragmentOrderBaseBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flVideo;
    @NonNull
    public final ImageView ivAnimation;
    @NonNull
    public final ImageView ivVideo;
    @NonNull
    public final LinearLayout llPic;
    @NonNull
    public final LinearLayout llVoice;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvPic;
    @NonNull
    public final TextView tvAddTime;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvArriveTime;
    @NonNull
    public final TextView tvContact;
    @NonNull
    public final TextView tvContactPhone;
    @NonNull
    public final TextView tvDiagnose;
    @NonNull
    public final TextView tvDiagnosePrice;
    @NonNull
    public final TextView tvOrderType;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvProduct;
    @NonNull
    public final TextView tvQuestion;
    @NonNull
    public final TextView tvSecond;
    @NonNull
    public final TextView tvSn;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvType;

    /**
     * Parameters are in alphabetical order of field name, from flVideo to tvType. A subclass must
     * pass each view in exactly this position: the fifteen TextView parameters share one type, so
     * a swapped pair still compiles and leaves a field pointing at the wrong view.
     * _localFieldCount sizes the parent's table of observed fields.
     */
    protected FragmentOrderBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout flVideo
        , ImageView ivAnimation
        , ImageView ivVideo
        , LinearLayout llPic
        , LinearLayout llVoice
        , androidx.recyclerview.widget.RecyclerView rvPic
        , TextView tvAddTime
        , TextView tvAddress
        , TextView tvArriveTime
        , TextView tvContact
        , TextView tvContactPhone
        , TextView tvDiagnose
        , TextView tvDiagnosePrice
        , TextView tvOrderType
        , TextView tvPrice
        , TextView tvProduct
        , TextView tvQuestion
        , TextView tvSecond
        , TextView tvSn
        , TextView tvStatus
        , TextView tvType
    ) {
        // The parent constructor runs before any field is stored, so the fields are not yet set
        // while it runs.
        super(_bindingComponent, _root, _localFieldCount);
        this.flVideo = flVideo;
        this.ivAnimation = ivAnimation;
        this.ivVideo = ivVideo;
        this.llPic = llPic;
        this.llVoice = llVoice;
        this.rvPic = rvPic;
        this.tvAddTime = tvAddTime;
        this.tvAddress = tvAddress;
        this.tvArriveTime = tvArriveTime;
        this.tvContact = tvContact;
        this.tvContactPhone = tvContactPhone;
        this.tvDiagnose = tvDiagnose;
        this.tvDiagnosePrice = tvDiagnosePrice;
        this.tvOrderType = tvOrderType;
        this.tvPrice = tvPrice;
        this.tvProduct = tvProduct;
        this.tvQuestion = tvQuestion;
        this.tvSecond = tvSecond;
        this.tvSn = tvSn;
        this.tvStatus = tvStatus;
        this.tvType = tvType;
    }

    @NonNull
    public static FragmentOrderBaseBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentOrderBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passing a root lends its layout params to the inflated view; attachToRoot true also adds
        // the view to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOrderBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Returns a binding for a fresh inflation of fragment_order_base whose twenty-one fields
        // are already filled.
        return (FragmentOrderBaseBinding)androidx.databinding.ViewDataBinding.<FragmentOrderBaseBinding>inflateInternal(inflater, net.nordazo.maintenance.R.layout.fragment_order_base, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static FragmentOrderBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent, the returned root carries no container layout params until it is
        // added somewhere.
        return (FragmentOrderBaseBinding)androidx.databinding.ViewDataBinding.<FragmentOrderBaseBinding>inflateInternal(inflater, net.nordazo.maintenance.R.layout.fragment_order_base, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentOrderBaseBinding bind(@NonNull View view) {
        // Uses the default component; view must be the root of a fragment_order_base layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOrderBaseBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells bind which layout to map, so a view from another layout will not
        // yield this binding's fields.
        return (FragmentOrderBaseBinding)bind(bindingComponent, view, net.nordazo.maintenance.R.layout.fragment_order_base);
    }
}
