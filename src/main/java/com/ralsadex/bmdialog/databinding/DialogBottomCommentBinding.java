/*
 * Declares the data-binding type for the dialog_bottom_comment layout. It exposes a content
 * ConstraintLayout, a comment EditText, a send TextView and a DialogShadowView. The static bind
 * and inflate methods pass R.layout.dialog_bottom_comment to the ViewDataBinding helpers and cast
 * the result, using DataBindingUtil's default component when none is given. The root view is not a
 * field of its own and is reached through getRoot.
 */
package com.ralsadex.bmdialog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmdialog.R;
import com.ralsadex.bmdialog.view.DialogShadowView;

@SuppressWarnings("unchecked")
public abstract class DialogBottomCommentBinding extends ViewDataBinding {

    
    /**
     * These fields are final and set once by the constructor, so they always point at the views of
     * the instance that was bound.
     */
    @NonNull
    public final ConstraintLayout clContent;
    @NonNull
    public final EditText etComment;
    @NonNull
    public final DialogShadowView shadowView;
    @NonNull
    public final TextView tvSend;

    // bind and inflate methods
    public static DialogBottomCommentBinding bind (@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogBottomCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogBottomCommentBinding bind (@NonNull View root, @Nullable Object component) {
        // Binds a view already inflated from dialog_bottom_comment rather than creating a new one.
        return (DialogBottomCommentBinding)ViewDataBinding.bind(component,root,R.layout.dialog_bottom_comment);
    }
    @Deprecated
    @NonNull
    public static DialogBottomCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogBottomCommentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_bottom_comment, root, attachToRoot, component);
    }
    @NonNull
    public static DialogBottomCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogBottomCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent, leaving placement of the root to the caller.
        return (DialogBottomCommentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_bottom_comment, null, false, component);
    }


    /**
     * The subclass passes its component, the root and a field count of 0, followed by the four
     * views.
     */
    protected DialogBottomCommentBinding (
         Object localFieldCount, View boundView, int fieldCount,
        ConstraintLayout clContent,
        EditText etComment,
        DialogShadowView shadowView,
        TextView tvSend
    ) {
         super(localFieldCount,boundView,fieldCount);
        this.clContent = clContent;
        this.etComment = etComment;
        this.shadowView = shadowView;
        this.tvSend = tvSend;
    }


}
