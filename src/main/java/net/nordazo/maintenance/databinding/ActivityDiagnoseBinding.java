/*
 * Exposes the views of the activity_diagnose layout as final fields: two EditTexts, a FrameLayout,
 * a photo layout, a RadioGroup, two RadioButtons, a RecyclerView, four TextViews and an included
 * action bar binding. Static inflate and bind methods look the layout up by
 * R.layout.activity_diagnose; the overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones, which cast the result of
 * ViewDataBinding to this type.
 */
package net.nordazo.maintenance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityDiagnoseBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText etDiagnose;
    @NonNull
    public final android.widget.EditText etRepairMoney;
    @NonNull
    public final android.widget.FrameLayout flWorker;
    @NonNull
    public final cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout photoLayout;
    @NonNull
    public final android.widget.RadioGroup radioGroup;
    @NonNull
    public final android.widget.RadioButton rb1;
    @NonNull
    public final android.widget.RadioButton rb2;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;
    /**
     * Held as a binding of the included action bar layout rather than as a View.
     */
    @NonNull
    public final net.nordazo.maintenance.databinding.DefaultActionbarBinding title;
    @NonNull
    public final android.widget.TextView tvGoTime;
    @NonNull
    public final android.widget.TextView tvSelect;
    @NonNull
    public final android.widget.TextView tvService;
    @NonNull
    public final android.widget.TextView tvSubmit;

    /**
     * Thirteen parameters in field-name order, which a subclass must match position by position;
     * since several share a type (two EditTexts, two RadioButtons, four TextViews), a swap would
     * still compile but wire the wrong view.
     */
    protected ActivityDiagnoseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etDiagnose
        , android.widget.EditText etRepairMoney
        , android.widget.FrameLayout flWorker
        , cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout photoLayout
        , android.widget.RadioGroup radioGroup
        , android.widget.RadioButton rb1
        , android.widget.RadioButton rb2
        , androidx.recyclerview.widget.RecyclerView rvList
        , net.nordazo.maintenance.databinding.DefaultActionbarBinding title
        , android.widget.TextView tvGoTime
        , android.widget.TextView tvSelect
        , android.widget.TextView tvService
        , android.widget.TextView tvSubmit
    ) {
        // _localFieldCount tells ViewDataBinding how many observed fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.etDiagnose = etDiagnose;
        this.etRepairMoney = etRepairMoney;
        this.flWorker = flWorker;
        this.photoLayout = photoLayout;
        this.radioGroup = radioGroup;
        this.rb1 = rb1;
        this.rb2 = rb2;
        this.rvList = rvList;
        this.title = title;
        this.tvGoTime = tvGoTime;
        this.tvSelect = tvSelect;
        this.tvService = tvService;
        this.tvSubmit = tvSubmit;
    }

    @NonNull
    public static ActivityDiagnoseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDiagnoseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root supplies layout parameters and receives the inflated tree only when attachToRoot is
        // true.
        return (ActivityDiagnoseBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, net.nordazo.maintenance.R.layout.activity_diagnose, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityDiagnoseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDiagnoseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching; the caller must add the root view itself.
        return (ActivityDiagnoseBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, net.nordazo.maintenance.R.layout.activity_diagnose, null, false, bindingComponent);
    }
    public static ActivityDiagnoseBinding bind(@NonNull View view) {
        // Uses the default component, like the short inflate overloads.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityDiagnoseBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from activity_diagnose instead of inflating a new one.
        return (ActivityDiagnoseBinding)bind(bindingComponent, view, net.nordazo.maintenance.R.layout.activity_diagnose);
    }
}
