/*
 * Declares the data-binding type for the top_notice_view layout, with public fields for the
 * ConstraintLayout root and its three TextViews. The static bind and inflate methods go through
 * ViewDataBinding with this layout id and cast the result to this type. The overloads without a
 * component argument use DataBindingUtil.getDefaultComponent, and the deprecated overloads accept
 * an explicit component. The protected constructor only stores the views a concrete binding has
 * already found.
 */
package com.ralsadex.bmdialog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmdialog.R;

public abstract class TopNoticeViewBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvLook;
    @NonNull
    public final TextView tvTitle;

    public static TopNoticeViewBinding bind(@NonNull View view) {
        // Delegates to the component overload with the default component, so all bind calls share
        // one path.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TopNoticeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, root must be the parent to attach to; the work is done inside
        // inflateInternal.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TopNoticeViewBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind looks up the binding for R.layout.top_notice_view, and the cast
        // assumes that binding is this type.
        return (TopNoticeViewBinding)ViewDataBinding.bind(component, view, R.layout.top_notice_view);
    }

    @Deprecated
    @NonNull
    public static TopNoticeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and creates its binding in one call.
        return (TopNoticeViewBinding)ViewDataBinding.<TopNoticeViewBinding>inflateInternal(inflater, R.layout.top_notice_view, root, attachToRoot, component);
    }

    @NonNull
    public static TopNoticeViewBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload has no parent, so the view is never attached here.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TopNoticeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, matching the no-parent inflate.
        return (TopNoticeViewBinding)ViewDataBinding.<TopNoticeViewBinding>inflateInternal(inflater, R.layout.top_notice_view, null, false, component);
    }

    protected TopNoticeViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootView
        , TextView tvContent
        , TextView tvLook
        , TextView tvTitle
    ) {
        // _localFieldCount is the number of observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootView = rootView;
        this.tvContent = tvContent;
        this.tvLook = tvLook;
        this.tvTitle = tvTitle;
    }
}
