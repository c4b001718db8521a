/*
 * Holds typed handles to the views of the activity_bank layout and offers static ways to inflate
 * or bind that layout. The overloads without a component delegate to the deprecated overloads,
 * passing DataBindingUtil's default component. Those overloads call the library's inflateInternal
 * or bind with R.layout.activity_bank and cast the result to this type.
 */
package net.nordazo.maintenance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityBankBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout srFresh;
    @NonNull
    public final net.nordazo.maintenance.databinding.DefaultActionbarBinding title;
    @NonNull
    public final TextView tvAdd;

    /**
     * Every field is final and assigned once here. The concrete subclass supplies views it pulled
     * from the mapped layout, so nothing reassigns them later.
     */
    protected ActivityBankBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvList
        , com.scwang.smart.refresh.layout.SmartRefreshLayout srFresh
        , net.nordazo.maintenance.databinding.DefaultActionbarBinding title
        , TextView tvAdd
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvList = rvList;
        this.srFresh = srFresh;
        this.title = title;
        this.tvAdd = tvAdd;
    }

    @NonNull
    public static ActivityBankBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the new root stays unattached and LayoutInflater ignores the
        // layout parameters declared on the layout's root element.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With a parent and attachToRoot set to false, the root's layout parameters are still
        // computed from the parent, but it is not added to that parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityBankBinding)androidx.databinding.ViewDataBinding.<ActivityBankBinding>inflateInternal(inflater, net.nordazo.maintenance.R.layout.activity_bank, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ActivityBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityBankBinding)androidx.databinding.ViewDataBinding.<ActivityBankBinding>inflateInternal(inflater, net.nordazo.maintenance.R.layout.activity_bank, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityBankBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBankBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on the view having been inflated from activity_bank. The object returned
        // is the binding the library created for that layout id.
        return (ActivityBankBinding)bind(bindingComponent, view, net.nordazo.maintenance.R.layout.activity_bank);
    }
}
