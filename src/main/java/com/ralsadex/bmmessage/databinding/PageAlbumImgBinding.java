/*
 * Base type for the page_album_img binding, exposing the zoomable PhotoView that shows one album
 * picture. The static inflate overloads without a component fill in DataBindingUtil's default
 * component. The deprecated overloads then have ViewDataBinding inflate R.layout.page_album_img,
 * and bind wraps a view that is already inflated. A subclass passes ivImg through the protected
 * constructor.
 */
package com.ralsadex.bmmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.luck.picture.lib.photoview.PhotoView;

import com.ralsadex.bmmessage.R;

/**
 * Data-binding base for R.layout.page_album_img: the views that the code reads.
 */
public abstract class PageAlbumImgBinding extends ViewDataBinding {

    @NonNull
    public final PhotoView ivImg;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
     */
    protected PageAlbumImgBinding(Object _bindingComponent, View _root, int _localFieldCount, PhotoView ivImg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImg = ivImg;
    }

    @NonNull
    public static PageAlbumImgBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument deprecated overload: no parent and no attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PageAlbumImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes the default component on to the four-argument overload.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PageAlbumImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attach false, the root gets no layout params from a container.
        return (PageAlbumImgBinding) ViewDataBinding.inflateInternal(inflater, R.layout.page_album_img, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static PageAlbumImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // parent only supplies layout params unless attachToParent is true, in which case the root
        // is added to it.
        return (PageAlbumImgBinding) ViewDataBinding.inflateInternal(inflater, R.layout.page_album_img, parent, attachToParent, bindingComponent);
    }

    public static PageAlbumImgBinding bind(@NonNull View view) {
        // The view has to be the root of an inflated page_album_img.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PageAlbumImgBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds because the lookup goes by the page_album_img layout id.
        return (PageAlbumImgBinding) bind(bindingComponent, view, R.layout.page_album_img);
    }
}
