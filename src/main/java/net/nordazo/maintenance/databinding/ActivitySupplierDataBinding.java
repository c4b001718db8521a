/*
 * Holds typed references to the views of layout R.layout.activity_supplier_data and offers the
 * ways to create or find a binding for it. Each inflate or bind overload without a component
 * argument fills in DataBindingUtil.getDefaultComponent() and calls the overload that takes one,
 * and that overload passes the layout id to ViewDataBinding. A concrete subclass resolves the
 * views and hands them to the protected constructor, which stores them in final fields. Once a
 * binding exists, callers read the views straight from those fields instead of looking them up by
 * id.
 */
package net.nordazo.maintenance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.nordazo.maintenance.R;
import net.nordazo.maintenance.widget.CircleImageView;

public abstract class ActivitySupplierDataBinding extends ViewDataBinding {

    /**
     * Each view field is final and set once by the constructor; the annotation promises non-null,
     * so a subclass must pass a real view for every parameter.
     */
    @NonNull
    public final CircleImageView ivHeader;
    @NonNull
    public final LinearLayout llPhone;
    @NonNull
    public final RecyclerView rvIdc;
    @NonNull
    public final RecyclerView rvList;
    /**
     * The included action bar comes as its own binding object, not a plain view, so its inner
     * views are reached through title.
     */
    @NonNull
    public final net.nordazo.maintenance.databinding.DefaultActionbarBinding title;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvContact;
    @NonNull
    public final TextView tvDetailAddress;
    @NonNull
    public final TextView tvLevel;
    @NonNull
    public final TextView tvModify;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvNetwork;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvType;

    /**
     * Parameters come in alphabetical field order, not in the order the views appear in the
     * layout; a subclass that passes them in another order puts the wrong view into a field.
     */
    protected ActivitySupplierDataBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CircleImageView ivHeader, LinearLayout llPhone, RecyclerView rvIdc, RecyclerView rvList,
        net.nordazo.maintenance.databinding.DefaultActionbarBinding title, TextView tvAddress,
        TextView tvContact, TextView tvDetailAddress, TextView tvLevel, TextView tvModify,
        TextView tvName, TextView tvNetwork, TextView tvPhone, TextView tvType) {
        // The base class must reserve its observed-field slots before any field here is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHeader = ivHeader;
        this.llPhone = llPhone;
        this.rvIdc = rvIdc;
        this.rvList = rvList;
        this.title = title;
        this.tvAddress = tvAddress;
        this.tvContact = tvContact;
        this.tvDetailAddress = tvDetailAddress;
        this.tvLevel = tvLevel;
        this.tvModify = tvModify;
        this.tvName = tvName;
        this.tvNetwork = tvNetwork;
        this.tvPhone = tvPhone;
        this.tvType = tvType;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the caller adds the
     * returned root view to the hierarchy.
     */
    @NonNull
    public static ActivitySupplierDataBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_supplier_data, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ActivitySupplierDataBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path for this layout ends here, and the layout id decides which XML is
        // inflated and which binding the base class builds.
        return ViewDataBinding.<ActivitySupplierDataBinding>inflateInternal(inflater, R.layout.activity_supplier_data, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the caller must attach the returned root itself.
     */
    @NonNull
    public static ActivitySupplierDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_supplier_data, null, false, component)
     */
    @NonNull
    @Deprecated
    public static ActivitySupplierDataBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passing null and false matches the parentless overload above, so the two overloads give
        // the same result for the same component.
        return ViewDataBinding.<ActivitySupplierDataBinding>inflateInternal(inflater, R.layout.activity_supplier_data, null, false, component);
    }

    /**
     * Attaches to a view tree already inflated from this layout instead of inflating a new one.
     */
    public static ActivitySupplierDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ActivitySupplierDataBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The base lookup returns a general binding, and the cast expects the view to come from
        // activity_supplier_data.
        return (ActivitySupplierDataBinding)bind(component, view, R.layout.activity_supplier_data);
    }
}
