/*
 * Base data binding type for the item_sign_info layout, with four TextViews and five bindable
 * variables: a point value string, a PointItemStyler, the sign day, the current day and a sign
 * flag. Each variable has an abstract setter that the concrete subclass implements, plus a getter
 * that returns the stored field. The static factories inflate item_sign_info or wrap an existing
 * view through ViewDataBinding, and the overloads without a component use the default one.
 */
package com.ralsadex.bmpointcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmpointcenter.R;
import com.ralsadex.bmpointcenter.utils.PointItemStyler;

public abstract class ItemSignInfoBinding extends ViewDataBinding {
    @NonNull
    public final TextView txtGiftText;
    @NonNull
    public final TextView txtPointText;
    @NonNull
    public final TextView txtPointValue;
    @NonNull
    public final TextView txtSignDay;
    /**
     * Protected so that the concrete subclass's setters can store into them; each getter returns
     * null until its setter has been called with a value.
     */
    @Bindable protected String mPointValue;
    @Bindable protected PointItemStyler mStyle;
    /**
     * Boxed Integer and Boolean types let these values be null, which covers the unset state.
     */
    @Bindable protected Integer mSignDay;
    @Bindable protected Integer mCurrentDay;
    @Bindable protected Boolean mIsSign;

    /**
     * Declared abstract, so the concrete subclass for item_sign_info decides how storing the value
     * affects the views.
     */
    public abstract void setPointValue(@Nullable String PointValue);
    @Nullable
    public String getPointValue() {
        return mPointValue;
    }

    public abstract void setStyle(@Nullable PointItemStyler Style);
    @Nullable
    public PointItemStyler getStyle() {
        return mStyle;
    }

    public abstract void setSignDay(@Nullable Integer SignDay);
    @Nullable
    public Integer getSignDay() {
        return mSignDay;
    }

    public abstract void setCurrentDay(@Nullable Integer CurrentDay);
    @Nullable
    public Integer getCurrentDay() {
        return mCurrentDay;
    }

    public abstract void setIsSign(@Nullable Boolean IsSign);
    @Nullable
    public Boolean getIsSign() {
        return mIsSign;
    }

    /**
     * The four TextViews come from the subclass, which takes them from the mapped layout.
     */
    protected ItemSignInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView txtGiftText, TextView txtPointText, TextView txtPointValue, TextView txtSignDay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtGiftText = txtGiftText;
        this.txtPointText = txtPointText;
        this.txtPointValue = txtPointValue;
        this.txtSignDay = txtSignDay;
    }

    @NonNull
    public static ItemSignInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls through to the deprecated overload, passing the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSignInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                            @Nullable Object bindingComponent) {
        // The cast holds only while item_sign_info maps to a subclass of this type.
        return (ItemSignInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_sign_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemSignInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSignInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so the caller must attach the root itself.
        return (ItemSignInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_sign_info, null, false, bindingComponent);
    }

    public static ItemSignInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSignInfoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that was already inflated from item_sign_info rather than inflating a new
        // one.
        return (ItemSignInfoBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_sign_info);
    }
}
