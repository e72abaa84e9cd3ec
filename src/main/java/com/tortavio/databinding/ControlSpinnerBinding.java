/*
 * Abstract binding for the spinner control layout, exposing its spinner and filter-name label as
 * fields. Each inflate and bind overload ends in the library's inflateInternal or bind with the
 * control_spinner layout. The overloads without a component fill in DataBindingUtil's default
 * component.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortavio.R;

@SuppressWarnings("unchecked")
public abstract class ControlSpinnerBinding extends ViewDataBinding {

    @NonNull
    public final Spinner spnFilterOptions;

    @NonNull
    public final TextView tvFilterName;

    /**
     * The subclass passes the views in after pulling them out of its mapped bindings array.
     */
    protected ControlSpinnerBinding(@Nullable Object _bindingComponent, @NonNull View _root,
            int _localFieldCount, @NonNull Spinner spnFilterOptions, @NonNull TextView tvFilterName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.spnFilterOptions = spnFilterOptions;
        this.tvFilterName = tvFilterName;
    }

    @NonNull
    public static ControlSpinnerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // This is the non-deprecated way to inflate under a parent; attachToRoot decides whether
        // the root is added to that parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ControlSpinnerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ControlSpinnerBinding)ViewDataBinding.<ControlSpinnerBinding>inflateInternal(inflater, R.layout.control_spinner, root, attachToRoot, component);
    }

    @NonNull
    public static ControlSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ControlSpinnerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and never attaches, so the caller must add the returned root to
        // a view tree.
        return (ControlSpinnerBinding)ViewDataBinding.<ControlSpinnerBinding>inflateInternal(inflater, R.layout.control_spinner, null, false, component);
    }

    @NonNull
    public static ControlSpinnerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ControlSpinnerBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that was already inflated, expected to be the root of the control_spinner
        // layout.
        return (ControlSpinnerBinding)bind(component, view, R.layout.control_spinner);
    }
}
