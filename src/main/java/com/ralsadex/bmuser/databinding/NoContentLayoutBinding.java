/*
 * Abstract binding for the no-content layout: it holds final references to the image, the error
 * container and the text view, plus static factories that either attach to an existing view or
 * inflate R.layout.no_content_layout. Each shorter overload forwards to a longer one with
 * DataBindingUtil's default component. The longest forms cast the parent class's result to this
 * type.
 */
package com.ralsadex.bmuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmuser.R;

public abstract class NoContentLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivImg;

    @NonNull
    public final LinearLayout layoutError;

    @NonNull
    public final TextView tvContent;

    /**
     * The subclass resolves the views before calling this; here the component, root and
     * observable-field count go to ViewDataBinding, and the views are stored.
     */
    protected NoContentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivImg
            , LinearLayout layoutError
            , TextView tvContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImg = ivImg;
        this.layoutError = layoutError;
        this.tvContent = tvContent;
    }

    public static NoContentLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NoContentLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only if view was inflated from no_content_layout.
        return (NoContentLayoutBinding) bind(bindingComponent, view, R.layout.no_content_layout);
    }

    @NonNull
    public static NoContentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot keeps its LayoutInflater meaning: true adds the new tree to root, false
        // uses root only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NoContentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and binds it in one step.
        return (NoContentLayoutBinding) inflateInternal(inflater, R.layout.no_content_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static NoContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NoContentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given and nothing is attached, so the caller must add the returned root
        // view itself.
        return (NoContentLayoutBinding) inflateInternal(inflater, R.layout.no_content_layout, null, false, bindingComponent);
    }
}
