/*
 * Gives the fragment_service layout's search field, refresh container and list as typed final
 * fields. It also offers static inflate and bind entry points that return an instance for that
 * layout. Each overload that takes no binding component fills in the library's default component
 * and passes the call to a wider overload. Every chain ends in the library's inflateInternal or
 * bind, called with the fragment_service layout id, and the concrete subclass then fills the
 * fields.
 */
package net.nordazo.maintenance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Typed references into fragment_service; each is set once in the constructor.
 */
public abstract class FragmentServiceBinding extends ViewDataBinding {
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout srFresh;

    /**
     * The subclass calls this after it has located the views, so the three views arrive already
     * cast. _localFieldCount tells the base class how many observed fields it must track, and it
     * is zero for this layout.
     */
    protected FragmentServiceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etSearch
        , androidx.recyclerview.widget.RecyclerView rvList
        , com.scwang.smart.refresh.layout.SmartRefreshLayout srFresh
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.rvList = rvList;
        this.srFresh = srFresh;
    }

    @NonNull
    public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent: the two-argument overload passes null as parent and false for
        // attachToRoot, so the caller must add the returned root view to the hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated tree is added to root. With false, root only
        // supplies layout parameters for the new root view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentServiceBinding)androidx.databinding.ViewDataBinding.<FragmentServiceBinding>inflateInternal(inflater, net.nordazo.maintenance.R.layout.fragment_service, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentServiceBinding)androidx.databinding.ViewDataBinding.<FragmentServiceBinding>inflateInternal(inflater, net.nordazo.maintenance.R.layout.fragment_service, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentServiceBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated instead of inflating a new one. The cast in the
        // next overload assumes the view came from fragment_service.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentServiceBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentServiceBinding)bind(bindingComponent, view, net.nordazo.maintenance.R.layout.fragment_service);
    }
}
