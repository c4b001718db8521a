/*
 * Holds typed references to the views of layout R.layout.activity_supplier_information and offers
 * the ways to create or find a binding for it. The views are four EditTexts, two
 * BGASortableNinePhotoLayout photo grids, four TextViews and the included action bar. Each
 * overload without a component argument supplies DataBindingUtil.getDefaultComponent() and calls
 * the overload that takes one, which passes the layout id to ViewDataBinding. A subclass resolves
 * the views and gives them to the protected constructor, which stores them in final fields.
 */
package net.nordazo.maintenance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import net.nordazo.maintenance.R;

public abstract class ActivitySupplierInformationBinding extends ViewDataBinding {

    /**
     * Each view field is final and set once in the constructor; the annotation means a subclass
     * must pass a real view for every parameter.
     */
    @NonNull
    public final EditText etAddress;
    @NonNull
    public final EditText etBranch;
    @NonNull
    public final EditText etName;
    @NonNull
    public final EditText etPhone;
    /**
     * photoLayout and photoLayout2 are two separate grids of the same type, so anything they hold
     * has to be read from each one on its own.
     */
    @NonNull
    public final BGASortableNinePhotoLayout photoLayout;
    @NonNull
    public final BGASortableNinePhotoLayout photoLayout2;
    /**
     * The action bar is a nested binding, and its views are reached through title.
     */
    @NonNull
    public final net.nordazo.maintenance.databinding.DefaultActionbarBinding title;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvSkip;
    @NonNull
    public final TextView tvSubmit;
    @NonNull
    public final TextView tvType;

    /**
     * Parameters come in alphabetical field order, not layout order, and a subclass must pass them
     * in exactly this order to put each view into the right field.
     */
    protected ActivitySupplierInformationBinding(Object _bindingComponent, View _root,
        int _localFieldCount, EditText etAddress, EditText etBranch, EditText etName,
        EditText etPhone, BGASortableNinePhotoLayout photoLayout,
        BGASortableNinePhotoLayout photoLayout2,
        net.nordazo.maintenance.databinding.DefaultActionbarBinding title, TextView tvAddress,
        TextView tvSkip, TextView tvSubmit, TextView tvType) {
        // The base class sets up its observed-field slots before any field here is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.etAddress = etAddress;
        this.etBranch = etBranch;
        this.etName = etName;
        this.etPhone = etPhone;
        this.photoLayout = photoLayout;
        this.photoLayout2 = photoLayout2;
        this.title = title;
        this.tvAddress = tvAddress;
        this.tvSkip = tvSkip;
        this.tvSubmit = tvSubmit;
        this.tvType = tvType;
    }

    /**
     * With attachToRoot false, root only lends layout parameters and the caller adds the root
     * itself.
     */
    @NonNull
    public static ActivitySupplierInformationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_supplier_information, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ActivitySupplierInformationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path for this layout ends here, and the layout id picks the XML and the
        // binding the base builds.
        return ViewDataBinding.<ActivitySupplierInformationBinding>inflateInternal(inflater, R.layout.activity_supplier_information, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the caller must attach the returned root.
     */
    @NonNull
    public static ActivitySupplierInformationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_supplier_information, null, false, component)
     */
    @NonNull
    @Deprecated
    public static ActivitySupplierInformationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Null and false match the parentless overload, so both give the same result for the same
        // component.
        return ViewDataBinding.<ActivitySupplierInformationBinding>inflateInternal(inflater, R.layout.activity_supplier_information, null, false, component);
    }

    /**
     * Binds to a tree already inflated from this layout instead of inflating a new one.
     */
    public static ActivitySupplierInformationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ActivitySupplierInformationBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast expects the view to come from activity_supplier_information, since the base
        // lookup returns a general binding.
        return (ActivitySupplierInformationBinding)bind(component, view, R.layout.activity_supplier_information);
    }
}
