/*
 * Declares the data-binding type for the common_dialog_custom layout. It exposes the content
 * LinearLayout and the bindings of two included button layouts: a single-button one and a
 * horizontal two-button one. The static bind and inflate methods pass the layout id to the
 * ViewDataBinding helpers, which create the concrete binding, and cast the result to this type.
 * The overloads without a component argument use DataBindingUtil's default component.
 */
package com.ralsadex.bmdialog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmdialog.R;

@SuppressWarnings("unchecked")
public abstract class CommonCustomDialogBinding extends ViewDataBinding {
    
    /**
     * These final fields are set once by the constructor. The two included sections are bindings
     * themselves, so their own views are reached through them.
     */
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final CommDialogDoubleButtonHorBinding includeHorizontalOption;
    @NonNull
    public final CommDialogSingleButtonBinding includeSingleOption;

    // bind and inflate methods
    public static CommonCustomDialogBinding bind (@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommonCustomDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CommonCustomDialogBinding bind (@NonNull View root, @Nullable Object component) {
        // Binds a view that was already inflated from common_dialog_custom. The root must come
        // from that layout for the cast to hold.
        return (CommonCustomDialogBinding)ViewDataBinding.bind(component,root,R.layout.common_dialog_custom);
    }
    @Deprecated
    @NonNull
    public static CommonCustomDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (CommonCustomDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.common_dialog_custom, root, attachToRoot, component);
    }
    @NonNull
    public static CommonCustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CommonCustomDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds the root view where it
        // is needed.
        return (CommonCustomDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.common_dialog_custom, null, false, component);
    }


    /**
     * Subclasses pass their binding component as the first argument and their number of observed
     * fields as fieldCount, followed by the view references.
     */
    protected CommonCustomDialogBinding (
         Object localFieldCount, View boundView, int fieldCount,
         LinearLayout contentLayout,
         CommDialogDoubleButtonHorBinding includeHorizontalOption,
         CommDialogSingleButtonBinding includeSingleOption
    ) {
        super(localFieldCount,boundView,fieldCount);
        this.contentLayout = contentLayout;
        this.includeHorizontalOption = includeHorizontalOption;
        this.includeSingleOption = includeSingleOption;
    }


}
