/*
 * Binds the bottom-sheet alert dialog to its view model in both directions. Three
 * ObservableField<String> values feed the title, content and OK texts, and edits in those views
 * are written back into the same fields. executeBindings reads whichever fields the dirty bits
 * name, registers them as local observables 0 to 2 so their changes return through onFieldChange,
 * and then sets the text. The OK view's click goes through a callback with source id 1 to
 * onPositiveButtonClick. mDirtyFlags is guarded by synchronized(this) and uses bit 0 for content,
 * bit 1 for OK text, bit 2 for title, bit 3 for the view model and bit 4 for a full rebind.
 */
package com.tortavio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tortavio.generated.callback.OnClickListener;

public class DialogBottomSheetAlertWithTitleBindingImpl extends DialogBottomSheetAlertWithTitleBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, the four views are located only by their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;

    private long mDirtyFlags = -1L;

    public DialogBottomSheetAlertWithTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root 0, title 1, content 2, OK 3, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogBottomSheetAlertWithTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local observables, one for each ObservableField read from the view model.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        this.tvOk.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new OnClickListener(this, 1);
        // Sets bit 0x10 so the first pass reads all three fields and installs the watchers and the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (50 == variableId) {
            setBottomSheetAlertVM((com.tortavio.ui.viewmodel.DialogBottomSheetAlertWithTitleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBottomSheetAlertVM(@Nullable com.tortavio.ui.viewmodel.DialogBottomSheetAlertWithTitleViewModel BottomSheetAlertVM) {
        this.mBottomSheetAlertVM = BottomSheetAlertVM;
        synchronized(this) {
            // Bit 0x8 lies in all three masks 0x19, 0x1a and 0x1c, so a new view model re-reads
            // and re-registers every field.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local id is the slot that executeBindings gave to updateRegistration: 0 for content,
        // 1 for OK text, 2 for title.
        switch (localFieldId) {
            case 0 :
                return onChangeBottomSheetAlertVMContentText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeBottomSheetAlertVMPositiveButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeBottomSheetAlertVMTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomSheetAlertVMContentText(androidx.databinding.ObservableField<java.lang.String> BottomSheetAlertVMContentText, int fieldId) {
        // Only fieldId 0 marks the field dirty; any other id returns false and requests no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomSheetAlertVMPositiveButtonText(androidx.databinding.ObservableField<java.lang.String> BottomSheetAlertVMPositiveButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomSheetAlertVMTitleText(androidx.databinding.ObservableField<java.lang.String> BottomSheetAlertVMTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving mid-pass sets bits for
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null, so a missing view model or field ends up setting null text.
        java.lang.String bottomSheetAlertVMPositiveButtonTextGet = null;
        java.lang.String bottomSheetAlertVMContentTextGet = null;
        java.lang.String bottomSheetAlertVMTitleTextGet = null;
        com.tortavio.ui.viewmodel.DialogBottomSheetAlertWithTitleViewModel bottomSheetAlertVM = mBottomSheetAlertVM;
        androidx.databinding.ObservableField<java.lang.String> bottomSheetAlertVMContentText = null;
        androidx.databinding.ObservableField<java.lang.String> bottomSheetAlertVMPositiveButtonText = null;
        androidx.databinding.ObservableField<java.lang.String> bottomSheetAlertVMTitleText = null;

        // 0x1f covers all five bits; when none of them is set, nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is content (0x1), view model (0x8) or full rebind (0x10). For example, a title
            // change sets only 0x4, and 0x4 & 0x19 is 0, so content is neither read nor reset.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (bottomSheetAlertVM != null) {
                        // read bottomSheetAlertVM.contentText
                        bottomSheetAlertVMContentText = bottomSheetAlertVM.getContentText();
                    }
                    // Registering the current field, even when null, keeps slot 0 pointed at the
                    // field now in use, so a replaced view model's old field no longer flags this
                    // binding.
                    updateRegistration(0, bottomSheetAlertVMContentText);


                    if (bottomSheetAlertVMContentText != null) {
                        // read bottomSheetAlertVM.contentText.get()
                        bottomSheetAlertVMContentTextGet = bottomSheetAlertVMContentText.get();
                    }
            }
            // 0x1a is OK text (0x2), view model or full rebind.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (bottomSheetAlertVM != null) {
                        // read bottomSheetAlertVM.positiveButtonText
                        bottomSheetAlertVMPositiveButtonText = bottomSheetAlertVM.getPositiveButtonText();
                    }
                    updateRegistration(1, bottomSheetAlertVMPositiveButtonText);


                    if (bottomSheetAlertVMPositiveButtonText != null) {
                        // read bottomSheetAlertVM.positiveButtonText.get()
                        bottomSheetAlertVMPositiveButtonTextGet = bottomSheetAlertVMPositiveButtonText.get();
                    }
            }
            // 0x1c is title (0x4), view model or full rebind. For example, titleText.set fires
            // onFieldChange(2, ..., 0), which sets 0x4, so only this block and the tvTitle setText
            // run.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (bottomSheetAlertVM != null) {
                        // read bottomSheetAlertVM.titleText
                        bottomSheetAlertVMTitleText = bottomSheetAlertVM.getTitleText();
                    }
                    updateRegistration(2, bottomSheetAlertVMTitleText);


                    if (bottomSheetAlertVMTitleText != null) {
                        // read bottomSheetAlertVM.titleText.get()
                        bottomSheetAlertVMTitleTextGet = bottomSheetAlertVMTitleText.get();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, bottomSheetAlertVMContentTextGet);
        }
        // The text watchers and the click listener are installed only on a full rebind, not on
        // each text change.
        if ((dirtyFlags & 0x10L) != 0) {

            // The watcher's only non-null hook is the inverse listener, so each edit of tvContent
            // is pushed into contentText.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvContentandroidTextAttrChanged);
            this.tvOk.setOnClickListener(mCallback13);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvOk, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvOkandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvTitleandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOk, bottomSheetAlertVMPositiveButtonTextGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, bottomSheetAlertVMTitleTextGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // bottomSheetAlertVM != null
        boolean bottomSheetAlertVMJavaLangObjectNull = false;
        // bottomSheetAlertVM
        com.tortavio.ui.viewmodel.DialogBottomSheetAlertWithTitleViewModel bottomSheetAlertVM = mBottomSheetAlertVM;



        // A null view model makes the OK click do nothing.
        bottomSheetAlertVMJavaLangObjectNull = (bottomSheetAlertVM) != (null);
        if (bottomSheetAlertVMJavaLangObjectNull) {

            bottomSheetAlertVM.onPositiveButtonClick();
        }
    }
    // Listeners
    private androidx.databinding.InverseBindingListener tvContentandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvContent);
            // bottomSheetAlertVM.contentText
            androidx.databinding.ObservableField<java.lang.String> bottomSheetAlertVMContentText = null;
            // bottomSheetAlertVM != null
            boolean bottomSheetAlertVMJavaLangObjectNull = false;
            // bottomSheetAlertVM
            com.tortavio.ui.viewmodel.DialogBottomSheetAlertWithTitleViewModel bottomSheetAlertVM = mBottomSheetAlertVM;



            bottomSheetAlertVMJavaLangObjectNull = (bottomSheetAlertVM) != (null);
            if (bottomSheetAlertVMJavaLangObjectNull) {




                bottomSheetAlertVMContentText = bottomSheetAlertVM.getContentText();

                boolean bottomSheetAlertVMContentTextJavaLangObjectNull = false;

                bottomSheetAlertVMContentTextJavaLangObjectNull = (bottomSheetAlertVMContentText) != (null);
                if (bottomSheetAlertVMContentTextJavaLangObjectNull) {

                    bottomSheetAlertVMContentText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same round trip for the OK view and positiveButtonText, which flags bit 0x2.
     */
    private androidx.databinding.InverseBindingListener tvOkandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvOk);
            // bottomSheetAlertVM
            com.tortavio.ui.viewmodel.DialogBottomSheetAlertWithTitleViewModel bottomSheetAlertVM = mBottomSheetAlertVM;
            // bottomSheetAlertVM.positiveButtonText
            androidx.databinding.ObservableField<java.lang.String> bottomSheetAlertVMPositiveButtonText = null;
            // bottomSheetAlertVM != null
            boolean bottomSheetAlertVMJavaLangObjectNull = false;



            bottomSheetAlertVMJavaLangObjectNull = (bottomSheetAlertVM) != (null);
            if (bottomSheetAlertVMJavaLangObjectNull) {




                bottomSheetAlertVMPositiveButtonText = bottomSheetAlertVM.getPositiveButtonText();

                boolean bottomSheetAlertVMPositiveButtonTextJavaLangObjectNull = false;

                bottomSheetAlertVMPositiveButtonTextJavaLangObjectNull = (bottomSheetAlertVMPositiveButtonText) != (null);
                if (bottomSheetAlertVMPositiveButtonTextJavaLangObjectNull) {

                    bottomSheetAlertVMPositiveButtonText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same round trip for the title view and titleText, which flags bit 0x4.
     */
    private androidx.databinding.InverseBindingListener tvTitleandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvTitle);
            // bottomSheetAlertVM
            com.tortavio.ui.viewmodel.DialogBottomSheetAlertWithTitleViewModel bottomSheetAlertVM = mBottomSheetAlertVM;
            // bottomSheetAlertVM != null
            boolean bottomSheetAlertVMJavaLangObjectNull = false;
            // bottomSheetAlertVM.titleText
            androidx.databinding.ObservableField<java.lang.String> bottomSheetAlertVMTitleText = null;



            bottomSheetAlertVMJavaLangObjectNull = (bottomSheetAlertVM) != (null);
            if (bottomSheetAlertVMJavaLangObjectNull) {




                bottomSheetAlertVMTitleText = bottomSheetAlertVM.getTitleText();

                boolean bottomSheetAlertVMTitleTextJavaLangObjectNull = false;

                bottomSheetAlertVMTitleTextJavaLangObjectNull = (bottomSheetAlertVMTitleText) != (null);
                if (bottomSheetAlertVMTitleTextJavaLangObjectNull) {

                    bottomSheetAlertVMTitleText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    // flag mapping
        // 0: bottomSheetAlertVM.contentText
        // 1: bottomSheetAlertVM.positiveButtonText
        // 2: bottomSheetAlertVM.titleText
        // 3: bottomSheetAlertVM
        // 4: invalidate all
}
