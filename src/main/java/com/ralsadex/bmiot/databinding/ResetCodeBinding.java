/*
 * Abstract binding for the iot_activity_reset_code layout. It exposes eight views that a subclass
 * locates and casts, and it holds a VerifyCodeViewModel variable. The non-deprecated inflate and
 * bind methods supply the default binding component and delegate to the deprecated overloads.
 * Those overloads call the base-class helpers with this layout id. Subclasses implement setModel
 * to store the model and schedule a rebind, while getModel simply returns the stored field.
 */
package com.ralsadex.bmiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmiot.R;
import com.ralsadex.bmiot.viewmodel.VerifyCodeViewModel;
import com.ralsadex.libaccount.ui.widget.vercode.CodeInput;

public abstract class ResetCodeBinding extends ViewDataBinding {
	    @NonNull
            public final CodeInput ciSms;
	    @NonNull
            public final TextView countdownTip;
	    @NonNull
            public final TextView errorTip;
	    @NonNull
            public final FrameLayout flSms;
	    @NonNull
            public final TextView pasteTv;
	    @NonNull
            public final TextView sendMessage;
	    @NonNull
            public final LinearLayout sendView;
	    @NonNull
            public final ConstraintLayout verifyPhoneBg;
    	
    
    @Bindable
    protected VerifyCodeViewModel mModel;
    
    /**
     * The views arrive already cast from the subclass's slot array. _localFieldCount is the number
     * of observed fields that the base class allocates slots for.
     */
    protected ResetCodeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CodeInput ciSms
        , TextView countdownTip
        , TextView errorTip
        , FrameLayout flSms
        , TextView pasteTv
        , TextView sendMessage
        , LinearLayout sendView
        , ConstraintLayout verifyPhoneBg
    ) {
        // The base constructor must run before the views are stored; it sets up the root and
        // observer slots of the given size.
        super(_bindingComponent, _root, _localFieldCount);
                this.ciSms = ciSms;
                this.countdownTip = countdownTip;
                this.errorTip = errorTip;
                this.flSms = flSms;
                this.pasteTv = pasteTv;
                this.sendMessage = sendMessage;
                this.sendView = sendView;
                this.verifyPhoneBg = verifyPhoneBg;
    }

    public abstract void setModel(@Nullable com.ralsadex.bmiot.viewmodel.VerifyCodeViewModel model);

    @Nullable
    public com.ralsadex.bmiot.viewmodel.VerifyCodeViewModel getModel() {
        // Returns null until setModel has been called.
        return mModel;
    }

    @NonNull
    public static ResetCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root may be null and the inflated tree is returned
        // unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ResetCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ResetCodeBinding bind(@NonNull View view) {
        // Binds a view tree that has already been inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ResetCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates this layout id and returns its binding typed as this class.
        return ViewDataBinding.<ResetCodeBinding>inflateInternal(inflater, R.layout.iot_activity_reset_code, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ResetCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and false, the tree is inflated detached.
        return ViewDataBinding.<ResetCodeBinding>inflateInternal(inflater, R.layout.iot_activity_reset_code, null, false, bindingComponent);
    }
    @Deprecated
    public static ResetCodeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The base bind resolves the binding for this layout id, and the result is cast to this
        // type.
        return (ResetCodeBinding)bind(bindingComponent, view, R.layout.iot_activity_reset_code);
    }
}
