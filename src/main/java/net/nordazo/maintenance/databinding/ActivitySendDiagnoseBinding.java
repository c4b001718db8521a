/*
 * Declares typed references to the views of the activity_send_diagnose layout and the static
 * factories that build or wrap them. The inflate overloads inflate R.layout.activity_send_diagnose
 * through ViewDataBinding.inflateInternal, and the bind overloads adapt a view that already
 * exists. The forms without a component pass DataBindingUtil's default component to the deprecated
 * forms. The concrete subclass passes each view to the protected constructor once.
 */
package net.nordazo.maintenance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Typed references into activity_send_diagnose; each is set once in the constructor.
 */
public abstract class ActivitySendDiagnoseBinding extends ViewDataBinding {
    @NonNull
    public final EditText etDiagnose;
    @NonNull
    public final EditText etRepairMoney;
    /**
     * Typed as the photo picker library's BGASortableNinePhotoLayout, so callers use its API
     * without a cast.
     */
    @NonNull
    public final cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout photoLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;
    /**
     * Binding of the included default_actionbar layout, not a view, so the action bar's views are
     * reached through its fields.
     */
    @NonNull
    public final net.nordazo.maintenance.databinding.DefaultActionbarBinding title;
    @NonNull
    public final TextView tvSelect;
    @NonNull
    public final TextView tvSubmit;

    /**
     * ViewDataBinding's constructor runs first; after that, each of the seven views is assigned
     * once to its final field.
     */
    protected ActivitySendDiagnoseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etDiagnose
        , EditText etRepairMoney
        , cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout photoLayout
        , androidx.recyclerview.widget.RecyclerView rvList
        , net.nordazo.maintenance.databinding.DefaultActionbarBinding title
        , TextView tvSelect
        , TextView tvSubmit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etDiagnose = etDiagnose;
        this.etRepairMoney = etRepairMoney;
        this.photoLayout = photoLayout;
        this.rvList = rvList;
        this.title = title;
        this.tvSelect = tvSelect;
        this.tvSubmit = tvSubmit;
    }

    @NonNull
    public static ActivitySendDiagnoseBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, no attaching and the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySendDiagnoseBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // A given parent supplies layout parameters, and attachToRoot decides whether the tree is
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySendDiagnoseBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the layout and casts the framework's binding for it to this class.
        return (ActivitySendDiagnoseBinding)androidx.databinding.ViewDataBinding.<ActivitySendDiagnoseBinding>inflateInternal(inflater, net.nordazo.maintenance.R.layout.activity_send_diagnose, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ActivitySendDiagnoseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivitySendDiagnoseBinding)androidx.databinding.ViewDataBinding.<ActivitySendDiagnoseBinding>inflateInternal(inflater, net.nordazo.maintenance.R.layout.activity_send_diagnose, null, false, bindingComponent);
    }
    @NonNull
    public static ActivitySendDiagnoseBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySendDiagnoseBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the framework which binding class to build for the view.
        return (ActivitySendDiagnoseBinding)bind(bindingComponent, view, net.nordazo.maintenance.R.layout.activity_send_diagnose);
    }
}
