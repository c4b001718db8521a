/*
 * Holds typed handles to the views of the activity_daily_add layout: an EditText, a
 * BGASortableNinePhotoLayout, a TextView and the included action-bar binding. The inflate and bind
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads. Those inflate or bind R.layout.activity_daily_add through the library and cast the
 * result to this type.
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

public abstract class ActivityDailyAddBinding extends ViewDataBinding {
    @NonNull
    public final EditText etContent;
    /**
     * A photo grid view from the bingoogolapple photopicker library, held as a plain final
     * reference.
     */
    @NonNull
    public final cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout photoLayout;
    @NonNull
    public final net.nordazo.maintenance.databinding.DefaultActionbarBinding title;
    @NonNull
    public final TextView tvSubmit;

    /**
     * Views are handed in by a concrete subclass, in the same order as the fields. Each one is
     * assigned once and never changed.
     */
    protected ActivityDailyAddBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etContent
        , cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout photoLayout
        , net.nordazo.maintenance.databinding.DefaultActionbarBinding title
        , TextView tvSubmit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etContent = etContent;
        this.photoLayout = photoLayout;
        this.title = title;
        this.tvSubmit = tvSubmit;
    }

    @NonNull
    public static ActivityDailyAddBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the inflated root is detached, and the layout parameters of its root
        // element are not applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDailyAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attachToRoot setting and adds the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDailyAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityDailyAddBinding)androidx.databinding.ViewDataBinding.<ActivityDailyAddBinding>inflateInternal(inflater, net.nordazo.maintenance.R.layout.activity_daily_add, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ActivityDailyAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes null and false, which is the same as inflating without a parent.
        return (ActivityDailyAddBinding)androidx.databinding.ViewDataBinding.<ActivityDailyAddBinding>inflateInternal(inflater, net.nordazo.maintenance.R.layout.activity_daily_add, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityDailyAddBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDailyAddBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast only holds when the view was inflated from activity_daily_add, because the
        // library picks the binding class from the layout id.
        return (ActivityDailyAddBinding)bind(bindingComponent, view, net.nordazo.maintenance.R.layout.activity_daily_add);
    }
}
