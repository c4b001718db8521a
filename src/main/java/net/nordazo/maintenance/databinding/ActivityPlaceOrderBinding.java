/*
 * Declares final, non-null references to the views of the activity_place_order layout, 35 in all,
 * plus the static methods that create or attach a binding of this type. By type they are four
 * EditTexts, one FrameLayout, four ImageViews, seven LinearLayouts, a BGASortableNinePhotoLayout
 * from the photopicker library, a nested action bar binding and seventeen TextViews. Inflate
 * variants end in ViewDataBinding.inflateInternal with R.layout.activity_place_order and bind
 * variants in the base bind call, each cast to this type; overloads without a component argument
 * supply DataBindingUtil.getDefaultComponent(). A subclass resolves the views and passes them to
 * the constructor.
 */
package net.nordazo.maintenance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPlaceOrderBinding extends ViewDataBinding {
    /**
     * The four EditText fields come first in the alphabetical field order; like every field here
     * they are final and assigned only in the constructor.
     */
    @NonNull
    public final android.widget.EditText etAddress;
    @NonNull
    public final android.widget.EditText etAnswer;
    @NonNull
    public final android.widget.EditText etName;
    @NonNull
    public final android.widget.EditText etPhone;
    @NonNull
    public final android.widget.FrameLayout flVideo;
    @NonNull
    public final android.widget.ImageView ivAnimation;
    @NonNull
    public final android.widget.ImageView ivDeleteVideo;
    @NonNull
    public final android.widget.ImageView ivVideo;
    @NonNull
    public final android.widget.ImageView ivVoiceDelete;
    @NonNull
    public final android.widget.LinearLayout llAddress;
    @NonNull
    public final android.widget.LinearLayout llPlaceType;
    @NonNull
    public final android.widget.LinearLayout llService;
    @NonNull
    public final android.widget.LinearLayout llTime;
    @NonNull
    public final android.widget.LinearLayout llVoice;
    @NonNull
    public final android.widget.LinearLayout llWorker;
    @NonNull
    public final android.widget.LinearLayout llWorkerService;
    /**
     * A widget type from the photopicker library, not a platform view, so its API comes from that
     * library.
     */
    @NonNull
    public final cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout photoLayout;
    /**
     * A nested binding rather than a View: the included layout's own views are reached through its
     * fields.
     */
    @NonNull
    public final net.nordazo.maintenance.databinding.DefaultActionbarBinding title;
    /**
     * Seventeen TextViews follow, from tvAddress to tvWorkerService, still in alphabetical order.
     */
    @NonNull
    public final android.widget.TextView tvAddress;
    @NonNull
    public final android.widget.TextView tvCustomer;
    @NonNull
    public final android.widget.TextView tvGive;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvPhone;
    @NonNull
    public final android.widget.TextView tvProduct;
    @NonNull
    public final android.widget.TextView tvSecond;
    @NonNull
    public final android.widget.TextView tvSend;
    @NonNull
    public final android.widget.TextView tvService;
    @NonNull
    public final android.widget.TextView tvServiceAddress;
    @NonNull
    public final android.widget.TextView tvSn;
    @NonNull
    public final android.widget.TextView tvSubmit;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final android.widget.TextView tvType;
    @NonNull
    public final android.widget.TextView tvWork;
    @NonNull
    public final android.widget.TextView tvWorker;
    @NonNull
    public final android.widget.TextView tvWorkerService;
    /**
     * Thirty-five view parameters follow _localFieldCount in the same alphabetical order as the
     * fields and are matched by position only; with seventeen TextViews of one type, a misplaced
     * argument compiles yet wires the wrong view, so a subclass must follow this order exactly.
     */
    protected ActivityPlaceOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText etAddress, android.widget.EditText etAnswer, android.widget.EditText etName, android.widget.EditText etPhone, android.widget.FrameLayout flVideo, android.widget.ImageView ivAnimation, android.widget.ImageView ivDeleteVideo, android.widget.ImageView ivVideo, android.widget.ImageView ivVoiceDelete, android.widget.LinearLayout llAddress, android.widget.LinearLayout llPlaceType, android.widget.LinearLayout llService, android.widget.LinearLayout llTime, android.widget.LinearLayout llVoice, android.widget.LinearLayout llWorker, android.widget.LinearLayout llWorkerService, cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout photoLayout, net.nordazo.maintenance.databinding.DefaultActionbarBinding title, android.widget.TextView tvAddress, android.widget.TextView tvCustomer, android.widget.TextView tvGive, android.widget.TextView tvName, android.widget.TextView tvPhone, android.widget.TextView tvProduct, android.widget.TextView tvSecond, android.widget.TextView tvSend, android.widget.TextView tvService, android.widget.TextView tvServiceAddress, android.widget.TextView tvSn, android.widget.TextView tvSubmit, android.widget.TextView tvTime, android.widget.TextView tvType, android.widget.TextView tvWork, android.widget.TextView tvWorker, android.widget.TextView tvWorkerService) {
        // _localFieldCount goes to ViewDataBinding before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.etAddress = etAddress;
        this.etAnswer = etAnswer;
        this.etName = etName;
        this.etPhone = etPhone;
        this.flVideo = flVideo;
        this.ivAnimation = ivAnimation;
        this.ivDeleteVideo = ivDeleteVideo;
        this.ivVideo = ivVideo;
        this.ivVoiceDelete = ivVoiceDelete;
        this.llAddress = llAddress;
        this.llPlaceType = llPlaceType;
        this.llService = llService;
        this.llTime = llTime;
        this.llVoice = llVoice;
        this.llWorker = llWorker;
        this.llWorkerService = llWorkerService;
        this.photoLayout = photoLayout;
        this.title = title;
        this.tvAddress = tvAddress;
        this.tvCustomer = tvCustomer;
        this.tvGive = tvGive;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
        this.tvProduct = tvProduct;
        this.tvSecond = tvSecond;
        this.tvSend = tvSend;
        this.tvService = tvService;
        this.tvServiceAddress = tvServiceAddress;
        this.tvSn = tvSn;
        this.tvSubmit = tvSubmit;
        this.tvTime = tvTime;
        this.tvType = tvType;
        this.tvWork = tvWork;
        this.tvWorker = tvWorker;
        this.tvWorkerService = tvWorkerService;
    }
    @NonNull
    public static ActivityPlaceOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Same as the four-argument form, with the default component supplied.
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPlaceOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // The parent and attach flag pass straight to inflateInternal with the layout id; the cast
        // throws ClassCastException if a different binding type comes back.
        return (ActivityPlaceOrderBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, net.nordazo.maintenance.R.layout.activity_place_order, parent, attachToParent, component);
    }
    @NonNull
    public static ActivityPlaceOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Routes to the two-argument form with the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPlaceOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and attachToParent false, so the returned root is not attached to any
        // container.
        return (ActivityPlaceOrderBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, net.nordazo.maintenance.R.layout.activity_place_order, null, false, component);
    }
    public static ActivityPlaceOrderBinding bind(@NonNull View view) {
        // Binds an existing view through the two-argument form using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPlaceOrderBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id is passed along with the view and component; the result is cast to this
        // type.
        return (ActivityPlaceOrderBinding)bind(component, view, net.nordazo.maintenance.R.layout.activity_place_order);
    }
}
