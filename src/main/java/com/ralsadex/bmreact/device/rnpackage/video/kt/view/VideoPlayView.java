/*
 * Plays device video in an ExoPlayer whose view, download view and control view are all set up
 * during construction. setDashVideoParams fetches an access token on an IO thread. Back on the
 * main thread, it passes the token to the download view and then to onGetToken, which streams DASH
 * with token headers. setVideoUrl plays a cached file when one exists, and otherwise fetches a
 * token and streams the URL progressively. Both paths keep their subscription in mSubscribe, and
 * release disposes it together with the player when the view detaches. rotateAngle must be called
 * before rotateView, which applies the angle once.
 */
package com.ralsadex.bmreact.device.rnpackage.video.kt.view;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.react.bridge.ReadableMap;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.dash.DefaultDashChunkSource;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.ralsadex.bmcomm.utils.DisposableUtils;
import com.ralsadex.bmiotcommon.utils.IotResourceType;
import com.ralsadex.bmnetwork.utils.AppInfoUtils;
import com.ralsadex.bmreact.R;
import com.ralsadex.bmreact.databinding.BmreactKtVideoPlayLayoutBinding;
import com.ralsadex.bmreact.widget.LoadingView;
import com.ralsadex.libaccount.utils.Md5Util;
import com.ralsadex.libbaseui.utils.StringCheckUtils;
import com.ralsadex.liblog.TLog;

import app.retry.LoadRetryPolicy;
import app.iot.FileHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;

public class VideoPlayView extends FrameLayout {

    public final String TAG = getClass().getSimpleName() + "." + TLog.genSeq();
    /**
     * Written only by rotateAngle and read only by rotateView, which acts on 90 and 270 and
     * ignores every other value.
     */
    int mAngle;
    @Nullable
    SimpleExoPlayer mPlayer;
    private BmreactKtVideoPlayLayoutBinding mBinding;
    /**
     * Latch that limits rotateView to a single run per instance.
     */
    private boolean mIsRotate;
    private View mControlView;
    private final Context mContext;
    /**
     * Holds the latest token subscription from either setDashVideoParams or setVideoUrl; release
     * disposes it.
     */
    private Disposable mSubscribe;

    private DownloadView mDownload;

    public VideoPlayView(@NonNull Context context) {
        this(context, null);
    }

    public VideoPlayView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoPlayView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;

        initView();
    }

    /**
     * 构建DashMediaSource
     *
     * @param uri   uri
     * @param token token
     * @return MediaSource
     */
    static MediaSource buildMediaSource(String uri, String token) {
        //第一步构建数据源工厂,携带token做鉴权
        DefaultHttpDataSource.Factory dataSourceProviderFactory = new DefaultHttpDataSource.Factory();
        // These default properties go out with every HTTP request the factory's data sources make,
        // covering both manifest and chunk loads.
        Map<String, String> headers = new HashMap<>(2);
        headers.put("token", token);
        headers.put("clientType", "android");
        dataSourceProviderFactory.setDefaultRequestProperties(headers);
        dataSourceProviderFactory.createDataSource();
        //第二步构建DashMediaSource
        DefaultDashChunkSource.Factory dashChunkSourceFactory = new DefaultDashChunkSource.Factory(dataSourceProviderFactory);
        MediaItem mediaItem = MediaItem.fromUri(Uri.parse(uri));
        // The same HTTP factory serves both the manifest and the chunk loader, so both kinds of
        // request carry the token. LoadRetryPolicy decides how load errors are retried.
        DashMediaSource.Factory dashMediaSourceFactory = new DashMediaSource.Factory(dashChunkSourceFactory, dataSourceProviderFactory);
        dashMediaSourceFactory.setLoadErrorHandlingPolicy(new LoadRetryPolicy());
        return dashMediaSourceFactory.createMediaSource(mediaItem);
    }

    private MediaSource buildTokenMediaSource(String url, String token) {
        // Logs only whether the token is empty, never its value.
        TLog.d(TAG, "token:" + (token == null || token.isEmpty() ? "empty" : "***"));
        //第一步构建数据源工厂,携带token做鉴权
        DefaultHttpDataSource.Factory dataSourceProviderFactory = new DefaultHttpDataSource.Factory();
        // Only the token header is sent here; this path has no clientType header.
        Map<String, String> headers = new HashMap<>(1);
        headers.put("token", token);
        dataSourceProviderFactory.setDefaultRequestProperties(headers);
        dataSourceProviderFactory.createDataSource();
        //第二步构建ProgressiveMediaSource
        ProgressiveMediaSource.Factory progressiveMediaSourceFactory = new ProgressiveMediaSource.Factory(dataSourceProviderFactory);
        MediaItem mediaItem = MediaItem.fromUri(url);
        return progressiveMediaSourceFactory.createMediaSource(mediaItem);
    }

    private void initView() {
        // Order matters here: the binding must exist before the loading view and the controller
        // views are looked up. initPlayer then attaches the player to the bound PlayerView.
        initBinding();
        getLoadingView().setVisibility(VISIBLE);
        initControl();
        initPlayer();
    }

    private void play() {
        // A media item or source must already be set on the player before prepare is called.
        mPlayer.prepare();
        mPlayer.play();
    }

    public FrameLayout getFLControl() {
        return mBinding.flControl;
    }

    @Override
    public ConstraintLayout getRootView() {
        // Overrides View.getRootView, so on this view it returns the inner bound ConstraintLayout
        // instead of the window's top view. rotateExoPlay relies on this for its size.
        return mBinding.rootView;
    }

    public LoadingView getLoadingView() {
        return mBinding.loadingView;
    }

    public PlayerView getMainExoPlay() {
        return mBinding.exoPlay;
    }

    public void initBinding() {
        mBinding = BmreactKtVideoPlayLayoutBinding.inflate(LayoutInflater.from(mContext), this, true);
    }

    /**
     * 初始化控制器布局
     */
    void initControl() {
        // Both views are looked up inside the PlayerView's controller layout. mDownload is then
        // used without a null check in setDashVideoParams and setVideoUrl.
        mDownload = getMainExoPlay().findViewById(R.id.download_view);
        mControlView = getMainExoPlay().findViewById(R.id.control_view);
    }

    /**
     * 初始化播放器
     */
    void initPlayer() {
        mPlayer = TwoVideoPlayViewKt.createPlayer(this, "exoPlay");

        getMainExoPlay().setPlayer(mPlayer);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        TLog.i(TAG, "onDetachedFromWindow");
        // Detaching releases the player and cancels any pending token fetch. No new player is
        // created afterwards.
        release();
    }

    public void onGetToken(DashVideoParams dashVideoParams, String token) {
        if (!TLog.isFormal) {
            // Logged only in non-formal builds, and even then the token is masked.
            TLog.d(TAG, "setMediaSource, token[" + (token == null || token.isEmpty() ? "empty" : "***") + "]");
        }
        if (mPlayer != null) {
            MediaSource sources = buildMediaSource(dashVideoParams.getUrl(), token);
            mPlayer.setMediaSource(sources);
            mPlayer.prepare();
            mPlayer.play();
        }
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (!TLog.isFormal) {
            TLog.d(TAG, "onVisibilityChanged[" + visibility + "]");
        }
        // Any state other than VISIBLE, for this view or an ancestor, pauses playback. Becoming
        // visible again does not resume it.
        if (visibility != VISIBLE) {
            requestPlayerPause();
        }
    }

    public void release() {
        releasePlayer();
        DisposableUtils.disposeQuietly(mSubscribe);
    }

    public void releasePlayer() {
        if (mPlayer != null) {
            mPlayer.release();
        }
    }

    /**
     * 布局请求后按当前宽高重新测量并布局
     */
    @Override
    public void requestLayout() {
        super.requestLayout();
        post(() -> {
            measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.EXACTLY));
            layout(getLeft(), getTop(), getRight(), getBottom());
        });
    }

    /**
     * 暂停播放
     */
    void requestPlayerPause() {
        if (mPlayer != null) {
            mPlayer.pause();
        }
    }

    public void rotateAngle(int angle) {
        mAngle = angle;
    }

    public void rotateExoPlay(int angle) {
        // A zero-duration animation applies the rotation at once. Width and height are swapped so
        // the turned view fills the root: a 1080×600 root gives the player 600×1080, which shows
        // as 1080×600 after a 90° turn. Before layout, the root reports 0×0.
        getMainExoPlay().animate().setDuration(0).rotation(angle);
        ViewGroup.LayoutParams params = getMainExoPlay().getLayoutParams();
        params.width = getRootView().getHeight();
        params.height = getRootView().getWidth();
        getMainExoPlay().setLayoutParams(params);
    }

    /**
     * 角度为90或270时把控制区域移到flControl并旋转播放区域，只执行一次
     */
    public void rotateView() {
        if (mIsRotate) {
            return;
        }
        // The latch is set before the angle check, so a first call at angle 0 uses up the single
        // run. A later rotateAngle(90) is then never applied.
        mIsRotate = true;
        if (mAngle == 90 || mAngle == 270) {
            // 控制区域移到flControl
            ViewParent controlParent = mControlView.getParent();
            // Expects the control view to sit directly in a PlayerControlView. That
            // PlayerControlView moves out of the rotated player into flControl and fills it, so
            // the controls stay upright.
            if (controlParent instanceof PlayerControlView) {
                ViewGroup pcvParent = (ViewGroup) controlParent;
                ViewParent grandParent = pcvParent.getParent();
                if (grandParent instanceof ViewGroup) {
                    ViewGroup group1 = (ViewGroup) grandParent;
                    // The view must leave its old parent before addView, because a view can have
                    // only one parent.
                    group1.removeView(pcvParent);
                    getFLControl().setVisibility(VISIBLE);
                    getFLControl().addView(pcvParent, new FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                }
            }
            rotateExoPlay(mAngle);
        }
        // The player is made visible on every first call, rotated or not.
        getMainExoPlay().setVisibility(VISIBLE);
    }

    public void setDashVideoParams(DashVideoParams data) {
        try {
            // URLs that IotResourceType reports as IoT resources return here without fetching a
            // token or starting playback.
            if (IotResourceType.INSTANCE.isIotResource(data.getUrl())) {
                TLog.i(TAG, "url is oos return");
                return;
            }
            // The token is fetched off the main thread, and results come back on the main thread
            // because they touch views and the player.
            mSubscribe = Observable.fromCallable(AppInfoUtils::getAccessToken)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(s -> {
                        // doOnNext runs before the subscriber, so the download view has the device
                        // id, start time and token before playback begins.
                        mDownload.setDashData(data.getDeviceId(), data.getStartTime(), s);
                    })
                    .subscribe(token -> {
                        onGetToken(data, token);
                    }, throwable -> TLog.e(TAG, "setDashVideoParams Exception", throwable));
        } catch (Throwable throwable) {
            // Catches only errors thrown while setting up the chain. Failures during the token
            // fetch go to the error handler above.
            TLog.e(TAG, "setDashVideoParams Exception", throwable);
        }
    }

    public void setMediaInfo(ReadableMap props) {
        // If the key is absent, or the tip fails isValidString, the existing explanation text
        // stays as it is.
        if (props.hasKey("storageInstructions")) {
            String tip = props.getString("storageInstructions");
            if (mControlView == null) {
                return;
            }
            if (StringCheckUtils.isValidString(tip)) {
                TextView textView = mControlView.findViewById(R.id.tv_explain);
                textView.setText(tip);
            }
        }
    }

    public void setVideoUrl(String url) {
        // The cache file name is the MD5 of the URL inside the Movies output directory, so the
        // same URL always maps to the same file.
        String filePath = FileHelper.getOutputPath(mContext, Environment.DIRECTORY_MOVIES, Md5Util.getStringMD5(url));
        if (FileHelper.pathExists(filePath)) {
            TLog.d(TAG, "filePath exist");
            MediaItem mediaItem = MediaItem.fromUri(filePath);
            // A cached file plays straight away, with no token fetch.
            mPlayer.setMediaItem(mediaItem);
            play();
        } else {
            //获取信息，播放资源
            mSubscribe = Observable.fromCallable(AppInfoUtils::getAccessToken)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(token -> {
                        mPlayer.setMediaSource(buildTokenMediaSource(url, token));
                        play();
                    }, throwable -> TLog.e(TAG, "setVideoUrl Exception", throwable));
        }
        // Runs on both branches right away, without waiting for the token fetch to finish.
        mDownload.setDownloadUrl(url, DownloadFileType.MOVIES);
    }
}
