/*
 * Abstract binding for a bottom-sheet alert with title, content and OK text views, holding a
 * DialogBottomSheetAlertWithTitleViewModel. The subclass implements setBottomSheetAlertVM, which
 * stores the model into mBottomSheetAlertVM and triggers a rebind; the getter reads that same
 * field. The static inflate and bind overloads all resolve to the
 * dialog_bottom_sheet_alert_with_title layout, using DataBindingUtil's default component when none
 * is passed.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortavio.R;
import com.tortavio.ui.viewmodel.DialogBottomSheetAlertWithTitleViewModel;

public abstract class DialogBottomSheetAlertWithTitleBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvOk;

    @NonNull
    public final TextView tvTitle;

    @Bindable
    protected DialogBottomSheetAlertWithTitleViewModel mBottomSheetAlertVM;

    protected DialogBottomSheetAlertWithTitleBinding(@Nullable Object _bindingComponent,
            @NonNull View _root, int _localFieldCount, @NonNull TextView tvContent,
            @NonNull TextView tvOk, @NonNull TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContent = tvContent;
        this.tvOk = tvOk;
        this.tvTitle = tvTitle;
    }

    /**
     * The implementation in this package stores the model and marks every text field for
     * re-reading; passing null sets the three texts to null and makes the OK click do nothing.
     */
    public abstract void setBottomSheetAlertVM(@Nullable DialogBottomSheetAlertWithTitleViewModel bottomSheetAlertVM);

    @Nullable
    public DialogBottomSheetAlertWithTitleViewModel getBottomSheetAlertVM() {
        return mBottomSheetAlertVM;
    }

    @NonNull
    public static DialogBottomSheetAlertWithTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, making this the non-deprecated way to create the dialog's
        // views under a parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogBottomSheetAlertWithTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogBottomSheetAlertWithTitleBinding)ViewDataBinding.<DialogBottomSheetAlertWithTitleBinding>inflateInternal(inflater, R.layout.dialog_bottom_sheet_alert_with_title, root, attachToRoot, component);
    }

    @NonNull
    public static DialogBottomSheetAlertWithTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogBottomSheetAlertWithTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attach, so the caller places the returned root itself.
        return (DialogBottomSheetAlertWithTitleBinding)ViewDataBinding.<DialogBottomSheetAlertWithTitleBinding>inflateInternal(inflater, R.layout.dialog_bottom_sheet_alert_with_title, null, false, component);
    }

    @NonNull
    public static DialogBottomSheetAlertWithTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogBottomSheetAlertWithTitleBinding bind(@NonNull View view,
            @Nullable Object component) {
        // For a view already inflated from the dialog layout.
        return (DialogBottomSheetAlertWithTitleBinding)bind(component, view, R.layout.dialog_bottom_sheet_alert_with_title);
    }
}
