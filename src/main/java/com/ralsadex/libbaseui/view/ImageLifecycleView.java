/*
 * An AppCompatImageView that loads images through Glide from a URL, a file, a Uri or a Drawable,
 * and remembers the last source and placeholder so it can drop and reload the image on home pager
 * events. On attach it finds its enclosing Fragment and registers a listener with CommonApiEvents,
 * and on detach it unregisters it. When an event id matches that Fragment's class name,
 * onHomePagerSwitched clears the Glide request and onHomePagerChanged reloads from the stored URL,
 * file or Uri.
 */
package com.ralsadex.libbaseui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.CustomTarget;
import com.ralsadex.libbaseui.utils.DensityUtils;
import com.ralsadex.libcommonapi.utils.CommonApiEvents;

import java.io.File;

import listener.HomePagerListener;

public class ImageLifecycleView extends AppCompatImageView {

    /**
     * The file, Uri and Drawable loaders call clearVariable before storing their source, but the
     * URL loaders only overwrite mImgUrl.
     */
    protected String mImgUrl;
    protected File mFile;
    protected Uri mUri;
    protected Drawable mDraw;
    protected Drawable mPlaceHolderDrawable;
    /**
     * Set in onAttachedToWindow when the view sits inside a Fragment and reset on detach; while it
     * is null, the pager callbacks do nothing.
     */
    protected Fragment mFragment = null;
    protected FragmentActivity mActivity;

    public ImageLifecycleView(@NonNull Context context) {
        super(context);
    }

    public ImageLifecycleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageLifecycleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void loadImage(String imgUrl, final Drawable placeHolderDrawable) {
        loadImage(imgUrl, placeHolderDrawable, null);
    }

    public void loadImage(String imgUrl, final Drawable placeHolderDrawable, RequestListener<Drawable> requestListener) {
        // A null URL leaves both the shown image and the remembered source unchanged.
        if (imgUrl == null) {
            return;
        }
        this.mImgUrl = imgUrl;
        this.mPlaceHolderDrawable = placeHolderDrawable;

        // Without a placeholder the requestListener is not attached, so the caller gets no
        // callbacks in that case.
        if (null == placeHolderDrawable) {
            Glide.with(this).asDrawable().load(imgUrl).into(this);
        } else {
            Glide.with(this)
                    .asDrawable()
                    .placeholder(placeHolderDrawable)
                    .error(placeHolderDrawable)
                    .load(imgUrl).addListener(requestListener)
                    .into(this);
        }
    }

    /**
     * With a placeholder, this variant decodes a Bitmap and delivers it to customTarget instead of
     * this view. Without one, it loads a Drawable into this view and uses neither the listener nor
     * the target.
     */
    public void loadImage(String imgUrl, final Drawable placeHolderDrawable, RequestListener<Bitmap> requestListener, CustomTarget<Bitmap> customTarget) {
        if (imgUrl == null) {
            return;
        }
        this.mImgUrl = imgUrl;
        this.mPlaceHolderDrawable = placeHolderDrawable;

        if (null == placeHolderDrawable) {
            Glide.with(this).asDrawable().load(imgUrl).into(this);
        } else {
            Glide.with(this)
                    .asBitmap()
                    .placeholder(placeHolderDrawable)
                    .error(placeHolderDrawable)
                    .load(imgUrl).addListener(requestListener)
                    .into(customTarget);
        }
    }


    public void loadImage(File file, final Drawable placeHolderDrawable) {
        if (file == null) {
            return;
        }
        // Forgetting any URL or Uri first means a later pager reload picks this file.
        clearVariable();
        this.mFile = file;
        this.mPlaceHolderDrawable = placeHolderDrawable;

        if (null == placeHolderDrawable) {
            Glide.with(this)
                    .load(file)
                    .into(this);
        } else {
            Glide.with(this)
                    .load(file)
                    .placeholder(placeHolderDrawable)
                    .error(placeHolderDrawable)
                    .into(this);
        }
    }

    public void loadImage(Uri path, final Drawable placeHolderDrawable) {
        if (path == null) {
            return;
        }
        clearVariable();
        this.mUri = path;
        this.mPlaceHolderDrawable = placeHolderDrawable;

        // Uri loads skip the memory cache, use Glide's ALL disk strategy and request a size of
        // 100dp by 100dp converted to pixels, whether or not there is a placeholder.
        if (null == placeHolderDrawable) {
            Glide.with(this)
                    .asDrawable()
                    .load(path)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .override(DensityUtils.intDipToPx(100), DensityUtils.intDipToPx(100))
                    .into(this);
        } else {
            Glide.with(this)
                    .asDrawable()
                    .load(path)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .override(DensityUtils.intDipToPx(100), DensityUtils.intDipToPx(100))
                    .placeholder(placeHolderDrawable)
                    .error(placeHolderDrawable)
                    .into(this);
        }
    }

    /**
     * After this, onHomePagerChanged finds nothing to reload; mDraw is left as it is.
     */
    public void clearVariable() {
        mImgUrl = null;
        mFile = null;
        mUri = null;
        mPlaceHolderDrawable = null;
    }

    public void loadDrawable(Drawable resourceId, final Drawable placeHolderDrawable) {
        if (resourceId == null) {
            return;
        }
        // The other sources are cleared and the pager reload never reads mDraw, so an image set
        // this way is not restored by onHomePagerChanged.
        clearVariable();
        this.mDraw = resourceId;
        this.mPlaceHolderDrawable = placeHolderDrawable;

        if (null == placeHolderDrawable) {
            Glide.with(this).load(resourceId).into(this);
        } else {
            Glide.with(this)
                    .load(resourceId)
                    .placeholder(placeHolderDrawable)
                    .error(placeHolderDrawable)
                    .into(this);
        }
    }

    /**
     * Held in a field so that the same instance is added on attach and removed on detach.
     */
    protected HomePagerListener iHomePagerChanged = new HomePagerListener() {
        @Override
        public void onHomePagerSwitched(String id) {
            // Only an id equal to the fully qualified class name of the enclosing Fragment applies
            // to this view.
            if (null != mFragment && mFragment.getClass().getName().equals(id)) {
                // If no drawable is showing, the source is forgotten so a later onHomePagerChanged
                // will not reload it; otherwise it is kept.
                if (null == getDrawable()) {
                    clearVariable();
                }
                // Cancels any pending load into this view and releases the image Glide set on it.
                Glide.with(ImageLifecycleView.this).clear(ImageLifecycleView.this);
            }
        }

        @Override
        public void onHomePagerChanged(String id) {
            if (null != mFragment && mFragment.getClass().getName().equals(id)) {
                // Reloads in the order URL, then file, then Uri, reusing the remembered
                // placeholder; the URL reload passes no listener.
                if (!TextUtils.isEmpty(mImgUrl)) {
                    loadImage(mImgUrl, mPlaceHolderDrawable);
                } else if (mFile != null) {
                    loadImage(mFile, mPlaceHolderDrawable);
                } else if (mUri != null) {
                    loadImage(mUri, mPlaceHolderDrawable);
                }
            }
        }
    };

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // findFragment throws when the view is not inside a Fragment; the exception is ignored and
        // mFragment stays null.
        try {
            mFragment = FragmentManager.findFragment(this);
        } catch (Exception e) {
        }
        // Registers even when there is no Fragment; the callbacks then ignore every id.
        CommonApiEvents.addHomePagerListener(getContext(), iHomePagerChanged);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Nulling this before unregistering makes any later callback a no-op and drops the
        // reference to the Fragment.
        mFragment = null;
        CommonApiEvents.removeHomePagerListener(getContext(), iHomePagerChanged);
        super.onDetachedFromWindow();
    }

}
