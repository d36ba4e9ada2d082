/*
 * Shows one image loaded from a URL with a "token" header and lets it be rotated to 0, 90 or 270
 * degrees. The embedded download button is pointed at the same URL. showPicture reads the access
 * token on an io thread, then loads the bitmap with Glide on the main thread. mIsResourceReady
 * gates rotateView, so an angle set before the image arrives is stored in mAngle and applied once
 * the bitmap is ready. The token subscription is disposed on detach.
 */
package com.ralsadex.bmreact.device.rnpackage.video.kt.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.facebook.react.bridge.ReadableMap;
import com.ralsadex.bmcomm.utils.DisposableUtils;
import com.ralsadex.bmnetwork.utils.AppInfoUtils;
import com.ralsadex.bmreact.R;
import com.ralsadex.bmreact.databinding.BmreactKtPictureShowLayoutBinding;
import com.ralsadex.libbaseui.utils.StringCheckUtils;
import com.ralsadex.liblog.TLog;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import ui.drawable.PlaceholderDrawable;

public class PictureShowView extends FrameLayout {

    private static final String TAG = "PictureShowView";

    private Context mContext;

    private BmreactKtPictureShowLayoutBinding mBinding;
    /**
     * The last angle passed to rotateAngle. It is applied by rotateView now or when the bitmap
     * arrives.
     */
    private int mAngle;
    /**
     * True once the width/height swap for 90 or 270 has been applied. Only angle 0 clears it.
     */
    private boolean isRotate;
    private Disposable mSubscribe;
    /**
     * Set by the first bitmap load and never cleared in this class.
     */
    private boolean mIsResourceReady;

    public PictureShowView(@NonNull Context context) {
        this(context, null);
    }

    public PictureShowView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PictureShowView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    private void initView() {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.bmreact_kt_picture_show_layout, this, true);
    }

    private void rotateView() {
        TLog.i(TAG, "rotateView:" + mAngle);
        if (!mIsResourceReady) {
            // The angle stays in mAngle, and onResourceReady calls rotateView again.
            return;
        }
        ViewGroup.LayoutParams layoutParams;
        // For 90 and 270 the image's width and height are swapped so it fills the root after
        // turning. For example, a 1080x608 root gives a 608x1080 image. isRotate stops the swap from
        // being applied twice.
        if (mAngle == 90 || mAngle == 270) {
            if (isRotate) {
                // The size is already swapped, so moving between 90 and 270 only changes the
                // rotation.
                mBinding.ivPicture.animate().setDuration(0).rotation(mAngle);
                return;
            }
            isRotate = true;
            // Posted, so the root's width and height are read on a later main-loop turn.
            post(() -> {
                mBinding.ivPicture.animate().setDuration(0).rotation(mAngle);
                ViewGroup.LayoutParams params = mBinding.ivPicture.getLayoutParams();
                params.width = mBinding.rootView.getHeight();
                params.height = mBinding.rootView.getWidth();
                mBinding.ivPicture.setLayoutParams(params);
            });
        } else if (mAngle == 0) {
            isRotate = false;
            mBinding.ivPicture.animate().setDuration(0).rotation(0);
            layoutParams = mBinding.ivPicture.getLayoutParams();
            layoutParams.width = mBinding.rootView.getWidth();
            layoutParams.height = mBinding.rootView.getHeight();
            mBinding.ivPicture.setLayoutParams(layoutParams);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        DisposableUtils.disposeQuietly(mSubscribe);
    }

    @Override
    public void requestLayout() {
        super.requestLayout();
        // Same forced exact re-measure and re-layout at the current size as DownloadView does.
        post(() -> {
            int widthSpec = MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY);
            int heightSpec = MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.EXACTLY);
            measure(widthSpec, heightSpec);
            layout(getLeft(), getTop(), getRight(), getBottom());
        });
    }

    public void rotateAngle(int angle) {
        TLog.i(TAG, "set rotateAngle:" + angle);
        mAngle = angle;
        rotateView();
    }

    public void setMediaInfo(ReadableMap data) {
        // The explanation text changes only when the key is present and StringCheckUtils accepts
        // the value. Otherwise the layout's text stays.
        if (data.hasKey("storageInstructions")) {
            String storageInstructions = data.getString("storageInstructions");
            if (StringCheckUtils.isValidString(storageInstructions)) {
                mBinding.tvExplain.setText(storageInstructions);
            }
        }
    }

    public void showPicture(final String url) {
        // Points the download button at the same URL, which replaces any entries it held.
        mBinding.downloadView.setDownloadUrl(url, DownloadFileType.PICTURES);
        mBinding.ivPicture.setImageDrawable(new PlaceholderDrawable(getContext()));
        // The token is read off the main thread. The GlideUrl sends it as the "token" request
        // header.
        mSubscribe = Observable.fromCallable(() -> {
            String token = AppInfoUtils.getAccessToken();
            TLog.d(TAG, "token present:" + (token != null && !token.isEmpty()));
            return new GlideUrl(url, new LazyHeaders.Builder().addHeader("token", token).build());
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(glideUrl -> {
            Glide.with(mContext).asBitmap().load(glideUrl)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            // rotateView runs before the bitmap is set, so a stored angle is
                            // applied as the image appears.
                            mIsResourceReady = true;
                            rotateView();
                            mBinding.ivPicture.setImageBitmap(resource);
                        }
                    });
        }, throwable -> TLog.d(TAG, "showPicture error:" + throwable));
    }
}
