/*
 * Holds typed references to the 31 views of fragment_send_base, plus static helpers that inflate
 * that layout or wrap a tree already inflated from it. Every helper hands this layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, and uses
 * DataBindingUtil.getDefaultComponent when no component is passed. The implementing subclass
 * supplies every view through the protected constructor.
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
 * Typed references into fragment_send_base; each is set once in the constructor.
 */
public abstract class FragmentSendBaseBinding extends ViewDataBinding {
    /**
     * Read from slot 16, the slot keyed to R.id.fl_video. ivVideo below comes from slot 17 and
     * ivAnimation from slot 19.
     */
    @NonNull
    public final FrameLayout flVideo;
    @NonNull
    public final ImageView ivAnimation;
    @NonNull
    public final ImageView ivVideo;
    /**
     * The six LinearLayout fields llPic, llPost, llPostType, llSend, llSendMoney and llVoice are
     * read from slots 14, 25, 21, 29, 23 and 18, in that order.
     */
    @NonNull
    public final LinearLayout llPic;
    @NonNull
    public final LinearLayout llPost;
    @NonNull
    public final LinearLayout llPostType;
    @NonNull
    public final LinearLayout llSend;
    @NonNull
    public final LinearLayout llSendMoney;
    @NonNull
    public final LinearLayout llVoice;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvPic;
    @NonNull
    public final TextView tvAddTime;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvContact;
    @NonNull
    public final TextView tvContactPhone;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPhone;
    /**
     * tvPost, tvPostCompany and tvPostNumber are three separate views in slots 28, 26 and 27; a
     * shared name prefix does not mean a shared id.
     */
    @NonNull
    public final TextView tvPost;
    @NonNull
    public final TextView tvPostCompany;
    @NonNull
    public final TextView tvPostNumber;
    @NonNull
    public final TextView tvPostType;
    @NonNull
    public final TextView tvProduct;
    @NonNull
    public final TextView tvQuestion;
    @NonNull
    public final TextView tvSecond;
    @NonNull
    public final TextView tvSendMoney;
    @NonNull
    public final TextView tvSendPerson;
    @NonNull
    public final TextView tvSendPhone;
    @NonNull
    public final TextView tvService;
    @NonNull
    public final TextView tvServiceAddress;
    /**
     * tvSn, tvStatus and tvType hold slots 1, 2 and 3, even though they are the last constructor
     * parameters.
     */
    @NonNull
    public final TextView tvSn;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvType;

    /**
     * Parameters run in field name order rather than slot order. A new view must therefore be
     * added here, as a field, and at the matching position in the subclass's super call.
     * _localFieldCount is passed on to ViewDataBinding unchanged.
     */
    protected FragmentSendBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout flVideo
        , ImageView ivAnimation
        , ImageView ivVideo
        , LinearLayout llPic
        , LinearLayout llPost
        , LinearLayout llPostType
        , LinearLayout llSend
        , LinearLayout llSendMoney
        , LinearLayout llVoice
        , androidx.recyclerview.widget.RecyclerView rvPic
        , TextView tvAddTime
        , TextView tvAddress
        , TextView tvContact
        , TextView tvContactPhone
        , TextView tvName
        , TextView tvPhone
        , TextView tvPost
        , TextView tvPostCompany
        , TextView tvPostNumber
        , TextView tvPostType
        , TextView tvProduct
        , TextView tvQuestion
        , TextView tvSecond
        , TextView tvSendMoney
        , TextView tvSendPerson
        , TextView tvSendPhone
        , TextView tvService
        , TextView tvServiceAddress
        , TextView tvSn
        , TextView tvStatus
        , TextView tvType
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flVideo = flVideo;
        this.ivAnimation = ivAnimation;
        this.ivVideo = ivVideo;
        this.llPic = llPic;
        this.llPost = llPost;
        this.llPostType = llPostType;
        this.llSend = llSend;
        this.llSendMoney = llSendMoney;
        this.llVoice = llVoice;
        this.rvPic = rvPic;
        this.tvAddTime = tvAddTime;
        this.tvAddress = tvAddress;
        this.tvContact = tvContact;
        this.tvContactPhone = tvContactPhone;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
        this.tvPost = tvPost;
        this.tvPostCompany = tvPostCompany;
        this.tvPostNumber = tvPostNumber;
        this.tvPostType = tvPostType;
        this.tvProduct = tvProduct;
        this.tvQuestion = tvQuestion;
        this.tvSecond = tvSecond;
        this.tvSendMoney = tvSendMoney;
        this.tvSendPerson = tvSendPerson;
        this.tvSendPhone = tvSendPhone;
        this.tvService = tvService;
        this.tvServiceAddress = tvServiceAddress;
        this.tvSn = tvSn;
        this.tvStatus = tvStatus;
        this.tvType = tvType;
    }

    /**
     * Inflates without a parent and without attaching, so the caller places getRoot() into a
     * container.
     */
    @NonNull
    public static FragmentSendBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * attachToRoot true adds the inflated tree to root; false uses root only to build layout
     * parameters for the new root view.
     */
    @NonNull
    public static FragmentSendBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSendBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentSendBaseBinding)androidx.databinding.ViewDataBinding.<FragmentSendBaseBinding>inflateInternal(inflater, net.nordazo.maintenance.R.layout.fragment_send_base, root, attachToRoot, bindingComponent);
    }
    /**
     * Passes a null parent and attachToRoot false, so no container's layout parameters apply.
     */
    @NonNull
    @Deprecated
    public static FragmentSendBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentSendBaseBinding)androidx.databinding.ViewDataBinding.<FragmentSendBaseBinding>inflateInternal(inflater, net.nordazo.maintenance.R.layout.fragment_send_base, null, false, bindingComponent);
    }
    /**
     * Binds views already inflated from fragment_send_base instead of inflating a fresh tree.
     */
    @NonNull
    public static FragmentSendBaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSendBaseBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentSendBaseBinding)bind(bindingComponent, view, net.nordazo.maintenance.R.layout.fragment_send_base);
    }
}
