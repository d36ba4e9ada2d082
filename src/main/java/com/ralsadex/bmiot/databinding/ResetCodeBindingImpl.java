/*
 * Binds the reset-code screen to a VerifyCodeViewModel. Six model LiveData fields are observed in
 * local slots 0–5, and a change in slot n sets bit 1<<n in mDirtyFlags; setModel sets bit 6 and
 * invalidateAll sets bit 7. executeBindings snapshots and clears the flags, re-reads and
 * re-registers only the LiveData whose masks match, and then pushes text, visibility, enabled
 * state and click listeners into the views. Three click listeners call back into
 * _internalCallbackOnClick, which dispatches by source id to model methods. Every read or write of
 * the flags happens under the object's lock.
 */
package com.ralsadex.bmiot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralsadex.bmiot.BR;

import ui.click2.CallbackClickListener;

@SuppressWarnings("unchecked")
public class ResetCodeBindingImpl extends ResetCodeBinding implements CallbackClickListener.ItemClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Only these four views are looked up by id, in slots
        // 11–14; slots 0–10 hold the views that receive bound values.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralsadex.bmiot.R.id.fl_sms, 11);
        sViewsWithIds.put(com.ralsadex.bmiot.R.id.ci_sms, 12);
        sViewsWithIds.put(com.ralsadex.bmiot.R.id.error_tip, 13);
        sViewsWithIds.put(com.ralsadex.bmiot.R.id.paste_tv, 14);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ResetCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots cover indexes 0–14, the highest being 14 for paste_tv.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ResetCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observed local fields, one for each model LiveData, matching slots 0–5 in
        // onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 6
            , (com.ralsadex.libaccount.ui.widget.vercode.CodeInput) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Each bound view's tag is cleared once the view has been placed in its slot.
        this.countdownTip.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.sendMessage.setTag(null);
        this.sendView.setTag(null);
        this.verifyPhoneBg.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new CallbackClickListener(this, 2);
        mCallback3 = new CallbackClickListener(this, 3);
        mCallback1 = new CallbackClickListener(this, 1);
        // Nothing reaches the views until this first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 7 (0x80) is set, but every read mask below includes it. For example,
                // 0xc1 = 0x80 | 0x40 | 0x1, so a full pass re-reads every value and also attaches
                // the listeners.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, and there is no included binding to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.model is accepted. The value is cast to VerifyCodeViewModel, so any other
        // non-null type throws ClassCastException. Any other id returns false without storing
        // anything.
        if (BR.model == variableId) {
            setModel((com.ralsadex.bmiot.viewmodel.VerifyCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ralsadex.bmiot.viewmodel.VerifyCodeViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 6 (0x40) appears in every read mask (0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xe0), so a
            // new model forces all six LiveData to be re-read and re-registered.
            mDirtyFlags |= 0x40L;
        }
        // Observers of this binding's model property are notified before the rebind is scheduled.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots map as 0 sendShow, 1 phone, 2 sendEnable, 3 countDownText, 4 curPage and 5
        // sendText. An unknown slot returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeModelSendShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelSendEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeModelCountDownText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelCurPage((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeModelSendText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData change arrives with BR._all, which sets bit 0, and returning true makes the base
     * class schedule a rebind. The five handlers below follow the same pattern with bits 0x2, 0x4,
     * 0x8, 0x10 and 0x20.
     */
    private boolean onChangeModelSendShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelSendShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ModelPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSendEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelSendEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCountDownText(androidx.lifecycle.MutableLiveData<java.lang.String> ModelCountDownText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCurPage(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelCurPage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSendText(androidx.lifecycle.MutableLiveData<java.lang.String> ModelSendText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // These defaults stay in place for any value whose mask is clear this pass. In that case
        // the matching apply block is skipped too, so the defaults never reach a view.
        long dirtyFlags = 0;
        boolean modelSendShowBoolean = false;
        int modelSendShowBoolean0VISIBLEModelSendShowBooleanGONE = 0;
        int modelSendShowBooleanGONEModelSendShowBooleanVISIBLE = 0;
        java.lang.Boolean modelSendShowGet = null;
        java.lang.String modelPhoneGet = null;
        java.lang.Boolean modelSendEnableGet = null;
        boolean modelSendEnableNull = false;
        boolean modelSendEnableBooleanModelSendEnableBooleanTrue = false;
        java.lang.String modelCountDownTextGet = null;
        java.lang.Integer modelCurPageGet = null;
        int modelCurPageInt = 0;
        boolean modelCurPageInt1 = false;
        boolean modelCurPageInt2 = false;
        int modelCurPageInt1VISIBLEModelCurPageInt1GONE = 0;
        int modelCurPageInt2VISIBLEModelCurPageInt2GONE = 0;
        java.lang.String modelSendTextGet = null;
        // The flags are copied and cleared under the lock. A change that arrives after this point
        // sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mModel is read once, so the whole pass uses one instance even if setModel runs in the
        // middle of it.
        com.ralsadex.bmiot.viewmodel.VerifyCodeViewModel model = mModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> modelSendShow = null;
        androidx.lifecycle.LiveData<java.lang.String> modelPhone = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> modelSendEnable = null;
        androidx.lifecycle.LiveData<java.lang.String> modelCountDownText = null;
        androidx.lifecycle.LiveData<java.lang.Integer> modelCurPage = null;
        androidx.lifecycle.LiveData<java.lang.String> modelSendText = null;

        // 0xff covers bits 0–7. If none of them is set, nothing is read, and every apply block
        // below is skipped as well because all their masks lie within 0xff.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 combines bit 0 (sendShow), bit 6 (model) and bit 7 (full refresh).
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (model != null) {
                        // read model.sendShow
                        modelSendShow = model.sendShow;
                    }
                    // Registration runs even when modelSendShow is null; this drops any observer a
                    // previous model left in slot 0.
                    updateLiveDataRegistration(0, modelSendShow);


                    if (modelSendShow != null) {
                        // read model.sendShow.getValue()
                        modelSendShowGet = modelSendShow.getValue();
                    }


                    // read model.sendShow.getValue().booleanValue()
                    modelSendShowBoolean = androidx.databinding.ViewDataBinding.safeUnbox(modelSendShowGet);
                // The bits 0x100–0x800 only record which branch was taken, and no apply mask tests
                // them. A null value unboxes to false, so it takes the else branch.
                if((dirtyFlags & 0xc1L) != 0) {
                    if(modelSendShowBoolean) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read model.sendShow.getValue().booleanValue() ? View.VISIBLE : View.GONE
                    modelSendShowBoolean0VISIBLEModelSendShowBooleanGONE = ((modelSendShowBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read model.sendShow.getValue().booleanValue() ? View.GONE : View.VISIBLE
                    modelSendShowBooleanGONEModelSendShowBooleanVISIBLE = ((modelSendShowBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0xc2 covers phone (bit 1) together with the model and refresh bits.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (model != null) {
                        // read model.phone
                        modelPhone = model.phone;
                    }
                    updateLiveDataRegistration(1, modelPhone);


                    if (modelPhone != null) {
                        // read model.phone.getValue()
                        modelPhoneGet = modelPhone.getValue();
                    }
            }
            // 0xc4 covers sendEnable (bit 2) together with the model and refresh bits.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (model != null) {
                        // read model.sendEnable
                        modelSendEnable = model.sendEnable;
                    }
                    updateLiveDataRegistration(2, modelSendEnable);


                    if (modelSendEnable != null) {
                        // read model.sendEnable.getValue()
                        modelSendEnableGet = modelSendEnable.getValue();
                    }


                    // read model.sendEnable.getValue() == null
                    modelSendEnableNull = (modelSendEnableGet) == (null);
                // The null check is kept separately so that a null value later becomes disabled
                // instead of being unboxed.
                if((dirtyFlags & 0xc4L) != 0) {
                    if(modelSendEnableNull) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
            // 0xc8 covers countDownText (bit 3) together with the model and refresh bits.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (model != null) {
                        // read model.countDownText
                        modelCountDownText = model.countDownText;
                    }
                    updateLiveDataRegistration(3, modelCountDownText);


                    if (modelCountDownText != null) {
                        // read model.countDownText.getValue()
                        modelCountDownTextGet = modelCountDownText.getValue();
                    }
            }
            // 0xd0 covers curPage (bit 4) together with the model and refresh bits. This value
            // comes from getCurPage() rather than from a field.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (model != null) {
                        // read model.getCurPage()
                        modelCurPage = model.getCurPage();
                    }
                    updateLiveDataRegistration(4, modelCurPage);


                    if (modelCurPage != null) {
                        // read model.getCurPage().getValue()
                        modelCurPageGet = modelCurPage.getValue();
                    }


                    // read model.getCurPage().getValue().intValue()
                    modelCurPageInt = androidx.databinding.ViewDataBinding.safeUnbox(modelCurPageGet);
                    // read model.getCurPage().getValue().intValue() == 1
                    modelCurPageInt1 = ((modelCurPageInt) == (1));
                    // read model.getCurPage().getValue().intValue() == 2
                    modelCurPageInt2 = ((modelCurPageInt) == (2));
                // curPage 1 leads to sendView VISIBLE and mboundView5 GONE, and 2 leads to the
                // reverse. A null value unboxes to 0, so it, like any value other than 1 or 2,
                // hides both.
                if((dirtyFlags & 0xd0L) != 0) {
                    if(modelCurPageInt1) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0xd0L) != 0) {
                    if(modelCurPageInt2) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read model.getCurPage().getValue().intValue() == 1 ? View.VISIBLE : View.GONE
                    modelCurPageInt1VISIBLEModelCurPageInt1GONE = ((modelCurPageInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read model.getCurPage().getValue().intValue() == 2 ? View.VISIBLE : View.GONE
                    modelCurPageInt2VISIBLEModelCurPageInt2GONE = ((modelCurPageInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xe0 covers sendText (bit 5) together with the model and refresh bits.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (model != null) {
                        // read model.sendText
                        modelSendText = model.sendText;
                    }
                    updateLiveDataRegistration(5, modelSendText);


                    if (modelSendText != null) {
                        // read model.sendText.getValue()
                        modelSendTextGet = modelSendText.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc4L) != 0) {

                // read model.sendEnable.getValue() == null ? false : model.sendEnable.getValue().booleanValue()
                modelSendEnableBooleanModelSendEnableBooleanTrue = ((modelSendEnableNull) ? (false) : (modelSendEnableGet.booleanValue()));
        }

        // When sendShow is true, mboundView10 is shown and countdownTip, mboundView8 and
        // mboundView9 are hidden. When it is false or null, the visibilities are swapped.
        if ((dirtyFlags & 0xc1L) != 0) {

            this.countdownTip.setVisibility(modelSendShowBooleanGONEModelSendShowBooleanVISIBLE);
            this.mboundView10.setVisibility(modelSendShowBoolean0VISIBLEModelSendShowBooleanGONE);
            this.mboundView8.setVisibility(modelSendShowBooleanGONEModelSendShowBooleanVISIBLE);
            this.mboundView9.setVisibility(modelSendShowBooleanGONEModelSendShowBooleanVISIBLE);
        }
        // Listeners are attached only on a pass with bit 7 set, which means the first pass and
        // each invalidateAll. setModel does not need to re-attach them because the listeners read
        // mModel at click time.
        if ((dirtyFlags & 0x80L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView10.setOnClickListener(mCallback3);
            this.sendMessage.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // The enabled value is false when the model, the LiveData or its value is null. It is
            // computed under the same 0xc4 mask, so it is always fresh here.
            this.mboundView10.setEnabled(modelSendEnableBooleanModelSendEnableBooleanTrue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // The sendText value goes to mboundView10, the same view that holds the retry listener
            // and the sendEnable state.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, modelSendTextGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // The same phone value fills both mboundView3 and mboundView6.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelPhoneGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, modelPhoneGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // Applies the curPage visibilities worked out above.
            this.mboundView5.setVisibility(modelCurPageInt2VISIBLEModelCurPageInt2GONE);
            this.sendView.setVisibility(modelCurPageInt1VISIBLEModelCurPageInt1GONE);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // The countDownText value goes to mboundView8, which the sendShow block also shows or
            // hides.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, modelCountDownTextGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.ralsadex.bmiot.viewmodel.VerifyCodeViewModel model = mModel;



        // Each case checks the model first, so a click before setModel, or after it is set to
        // null, does nothing. Ids other than 1–3 are ignored.
        switch(sourceId) {
            case 2: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    model.getVerifyCode();
                }
                break;
            }
            case 3: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    model.clickRetry();
                }
                break;
            }
            case 1: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    model.startCountDown();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.sendShow
        flag 1 (0x2L): model.phone
        flag 2 (0x4L): model.sendEnable
        flag 3 (0x8L): model.countDownText
        flag 4 (0x10L): model.curPage
        flag 5 (0x20L): model.sendText
        flag 6 (0x40L): model
        flag 7 (0x80L): null
        flag 8 (0x100L): model.sendShow.getValue().booleanValue() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): model.sendShow.getValue().booleanValue() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): model.sendShow.getValue().booleanValue() ? View.GONE : View.VISIBLE
        flag 11 (0x800L): model.sendShow.getValue().booleanValue() ? View.GONE : View.VISIBLE
        flag 12 (0x1000L): model.sendEnable.getValue() == null ? false : model.sendEnable.getValue().booleanValue()
        flag 13 (0x2000L): model.sendEnable.getValue() == null ? false : model.sendEnable.getValue().booleanValue()
        flag 14 (0x4000L): model.curPage.getValue() == 2 ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): model.curPage.getValue() == 2 ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): model.curPage.getValue() == 1 ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): model.curPage.getValue() == 1 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
