/*
 * Gives typed access to the views of the activity_bank_add layout, and static factories that build
 * an instance by inflating the layout or by wrapping a view that is already inflated. Each inflate
 * overload that takes no component fills in DataBindingUtil.getDefaultComponent() and hands off to
 * the overload that takes one. That overload calls ViewDataBinding.inflateInternal with the
 * activity_bank_add layout id. bind works the same way through ViewDataBinding.bind. The title
 * field is a nested binding for the included action bar, not a single view, so callers reach its
 * views through that binding.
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
 * Typed references into activity_bank_add; each is set once in the constructor.
 */
public abstract class ActivityBankAddBinding extends ViewDataBinding {
    @NonNull
    public final EditText etCard;
    @NonNull
    public final net.nordazo.maintenance.databinding.DefaultActionbarBinding title;
    @NonNull
    public final TextView tvBank;
    @NonNull
    public final TextView tvDelete;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvSubmit;

    /**
     * A subclass passes in every view it has already found in the inflated tree, and this
     * constructor only stores them. _localFieldCount goes to the ViewDataBinding base, which
     * reserves that many observed local fields.
     */
    protected ActivityBankAddBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etCard
        , net.nordazo.maintenance.databinding.DefaultActionbarBinding title
        , TextView tvBank
        , TextView tvDelete
        , TextView tvName
        , TextView tvSubmit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etCard = etCard;
        this.title = title;
        this.tvBank = tvBank;
        this.tvDelete = tvDelete;
        this.tvName = tvName;
        this.tvSubmit = tvSubmit;
    }

    @NonNull
    public static ActivityBankAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBankAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBankAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityBankAddBinding)androidx.databinding.ViewDataBinding.<ActivityBankAddBinding>inflateInternal(inflater, net.nordazo.maintenance.R.layout.activity_bank_add, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ActivityBankAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the returned binding's root is detached and has no
        // parent layout parameters. The caller must add it to a container or set it as the content
        // view.
        return (ActivityBankAddBinding)androidx.databinding.ViewDataBinding.<ActivityBankAddBinding>inflateInternal(inflater, net.nordazo.maintenance.R.layout.activity_bank_add, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityBankAddBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBankAddBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The result of ViewDataBinding.bind is cast to this type, so view is expected to be the
        // root of an inflated activity_bank_add layout. Wrapping a view from another layout does
        // not yield these fields.
        return (ActivityBankAddBinding)bind(bindingComponent, view, net.nordazo.maintenance.R.layout.activity_bank_add);
    }
}
