/*
 * Implements a download button that toggles between starting and cancelling a download, spinning
 * its icon while work runs. A click with a non-empty mDownloadInfoList downloads those entries at
 * once. With an empty list it first asks the cloud video API for MP4 URLs, using the device id,
 * start time and token stored by setDashData, and caches them in the list. Every end path
 * (success, partial failure, error, a second click, detach) goes through setPause, which clears
 * mIsDownloading and restores the idle icon. mSubscribe holds the running downloadAll subscription
 * so it can be disposed.
 */
package com.ralsadex.bmreact.device.rnpackage.video.kt.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.ralsadex.bmcomm.utils.DisposableUtils;
import com.ralsadex.bmreact.R;
import com.ralsadex.bmreact.databinding.BmreactResourceDownloadLayoutBinding;
import com.ralsadex.bmrtc.utils.RtcEnvironment;
import com.ralsadex.bmrtc.utils.Version2;
import com.ralsadex.libbaseui.toast.ToastPlus;
import com.ralsadex.libbaseui.utils.ClickUtils;
import com.ralsadex.libbaseui.utils.StringCheckUtils;
import com.ralsadex.libbaseui.utils.ThreadUtils2;
import com.ralsadex.liblog.TLog;

import module.ModuleHub;
import app.cloud.CloudVideoApi;
import playback.PlaybackRecord;
import request.RtcCallback;
import request.RtcException;
import kotlin.Unit;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class DownloadView extends FrameLayout {

    /**
     * Suffixed with the value TLog.genSeq() returns when the instance is created, so every log
     * line of this view carries that tag.
     */
    private final String TAG = "DownloadView." + TLog.genSeq();

    /**
     * Filled either by setDownloadUrl with one entry or by the cloud response with one or two
     * entries per record. Once it is non-empty, later clicks skip the cloud request.
     */
    @NonNull
    final List<DownloadInfo> mDownloadInfoList = new ArrayList<>();

    /**
     * Set at the start of a download and cleared only by setPause. A click while it is true
     * cancels instead of starting.
     */
    private boolean mIsDownloading;

    /**
     * Parameters for the cloud URL request, stored by setDashData. They stay null until that is
     * called.
     */
    private String mDeviceId;
    private Long mStartTime;
    private String mToken;
    private ObjectAnimator mAnimator;
    private BmreactResourceDownloadLayoutBinding mBinding;
    /**
     * The active downloadAll subscription. It is disposed before a new one starts, on cancel and
     * on detach.
     */
    private Disposable mSubscribe;

    public DownloadView(@NonNull Context context) {
        this(context, null);
    }

    public DownloadView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DownloadView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.bmreact_resource_download_layout, this, true);
        mBinding.exoDownload.setOnClickListener(v -> {
            long seq = TLog.genSeq();
            TLog.d(TAG, "seq[" + seq + "], click download");
            // Briefly disables the button so a fast double tap does not start and then immediately
            // cancel.
            ClickUtils.disableClickTemporarily(mBinding.exoDownload);
            downloadFile(seq);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void downloadFile(long seq) {
        if (!TLog.isFormal) {
            TLog.d(TAG, "seq[" + seq + "], downloadFile, mIsDownloading[" + mIsDownloading + "]");
        }
        if (mIsDownloading) {
            // setPause resets the flag and icon first, then pauseDownload disposes the
            // subscription. The list is kept, so the next click downloads the same entries again.
            setPause(seq);
            pauseDownload(seq);
            return;
        }
        downloadVideoAdapter(seq);
        // 开始了显示动画
        mBinding.exoDownload.setImageResource(R.mipmap.bmreact_kt_video_downloading);
        // Created once on the first start and reused by later clicks; setPause stops it.
        if (mAnimator == null) {
            mAnimator = getRotatingAnimator(mBinding.exoDownload);
        }
        mAnimator.start();
    }

    private void pauseDownload(long seq) {
        TLog.i(TAG, "seq[" + seq + "], pauseDownload");
        DisposableUtils.disposeQuietly(mSubscribe);
    }

    private void downloadVideoAdapter(long seq) {
        // Set before either path so the asynchronous cloud response can check it. If the user
        // cancels before the response arrives, the URLs are still cached but no download starts.
        mIsDownloading = true;
        if (!mDownloadInfoList.isEmpty()) {
            startDownload(seq);
            return;
        }
        TLog.w(TAG, "seq[" + seq + "], downloadVideoAdapter: downloadInfoList is empty");
        getDownLoadUrlAndDownload(seq, mDeviceId, mStartTime, mToken);
    }


    private void getDownLoadUrlAndDownload(long seq, String deviceId, Long startTime, String token) {
        if (!TLog.isFormal) {
            TLog.d(TAG, "seq[" + seq + "], getDownLoadUrlAndDownload.req, deviceId[" + deviceId + "], startTime[" + startTime + "]");
        }
        List<Long> startTimes = new ArrayList();
        startTimes.add(startTime);
        // Callbacks are moved to the main thread because they change the button icon, the shared
        // list and the flag.
        ModuleHub.get(CloudVideoApi.class).downloadVideos(RtcEnvironment.INSTANCE.getDownloadUrl(Version2.Ver0), token, deviceId, startTimes, new RtcCallback<List<PlaybackRecord>>() {
            @Override
            public void onSuccess(List<PlaybackRecord> mp4UrlBeans) {
                ThreadUtils2.runOnMainThread(() -> {
                    // A null or empty record list counts as a failure: the error toast is shown
                    // and the button resets.
                    if (!StringCheckUtils.isNotEmptyList(mp4UrlBeans)) {
                        if (!TLog.isFormal) {
                            TLog.d(TAG, "seq[" + seq + "], getDownLoadUrlAndDownload.rsp, fail");
                        }
                        toastFail();
                        setPause(seq);
                        return;
                    }
                    if (!TLog.isFormal) {
                        TLog.d(TAG, "seq[" + seq + "], getDownLoadUrlAndDownload.rsp, onSuccess, mp4UrlBeans[" + mp4UrlBeans.size() + "], mIsDownloading[" + mIsDownloading + "]");
                    }

                    // Each record adds its main MP4 URL, plus the sub URL when that is not blank.
                    // For example, two records where one has a sub URL give three entries.
                    mDownloadInfoList.clear();
                    for (PlaybackRecord bean : mp4UrlBeans) {
                        DownloadInfo videoDownloadInfo = new DownloadInfo(bean.getMp4Url(), DownloadFileType.MOVIES);
                        mDownloadInfoList.add(videoDownloadInfo);

                        if (!isNullOrEmpty(bean.getSubMp4Url())) {
                            DownloadInfo subVideoDownloadInfo = new DownloadInfo(bean.getSubMp4Url(), DownloadFileType.MOVIES);
                            mDownloadInfoList.add(subVideoDownloadInfo);
                        }
                    }
                    if (mIsDownloading) {
                        startDownload(seq);
                    }
                });
            }

            @Override
            public void onFail(RtcException e) {
                ThreadUtils2.runOnMainThread(() -> {
                    TLog.e(TAG, "seq[" + seq + "], getDownLoadUrlAndDownload.onFail", e);
                    toastFail();
                    setPause(seq);
                });
            }

            // Handled the same way as onFail: error toast, then reset.
            public void onInvalidToken() {
                ThreadUtils2.runOnMainThread(() -> {
                    if (!TLog.isFormal) {
                        TLog.i(TAG, "seq[" + seq + "], getDownLoadUrlAndDownload.onInvalidToken");
                    }
                    toastFail();
                    setPause(seq);
                });
            }
        });
    }

    /**
     * Returns true for null, for "" and for whitespace-only text such as "  ".
     */
    boolean isNullOrEmpty(String note) {
        if (note == null) {
            return true;
        }
        return note.trim().isEmpty();
    }

    private void startDownload(long seq) {
        if (!TLog.isFormal) {
            TLog.d(TAG, "seq[" + seq + "], downloadAll.req, downloadInfoList.size[" + mDownloadInfoList.size() + "]");
        }
        // Disposes any earlier subscription so only one downloadAll runs per view.
        DisposableUtils.disposeQuietly(mSubscribe);
        mSubscribe = DownloadInfoKt.downloadAll(TAG, getContext(), mDownloadInfoList).subscribe(isSuccess -> {
            // downloadAll emits false when some files failed, which shows the error toast; true
            // shows the finish toast. Both outcomes, and an error, end in setPause.
            if (!isSuccess) {
                if (!TLog.isFormal) {
                    TLog.d(TAG, "seq[" + seq + "], downloadAll.rsp, partial fail");
                }
                toastFail();
            } else {
                ToastPlus.showShort(R.string.bmreact_download_finish);
                if (!TLog.isFormal) {
                    TLog.d(TAG, "seq[" + seq + "], downloadAll.rsp, suc");
                }
            }
            setPause(seq);
        }, throwable -> {
            TLog.e(TAG, "seq[" + seq + "], downloadAll.rsp, exception", throwable);
            toastFail();
            setPause(seq);
        });

    }

    private void toastFail() {
        ToastPlus.showShort(R.string.bmreact_download_error);
    }

    @Override
    protected void onDetachedFromWindow() {
        long seq = TLog.genSeq();
        TLog.d(TAG, "seq[" + seq + "], onDetachedFromWindow");
        super.onDetachedFromWindow();
        // Cancels the transfer and resets the button. The cached list and the setDashData values
        // are kept.
        pauseDownload(seq);
        setPause(seq);
    }

    @Override
    public void requestLayout() {
        super.requestLayout();

        // After the normal request, posts a pass that measures this view at exactly its current
        // width and height and lays it out at its current bounds. This makes children measure and
        // lay out on the next main-loop turn.
        post(() -> {
            int widthSpec = MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY);
            int heightSpec = MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.EXACTLY);
            measure(widthSpec, heightSpec);
            layout(getLeft(), getTop(), getRight(), getBottom());
        });
    }

    /**
     * Only stores the values; nothing is fetched until a click finds the list empty.
     */
    public void setDashData(String deviceId, Long startTime, String token) {
        if (!TLog.isFormal) {
            TLog.d(TAG, "setDashData, deviceId[" + deviceId + "]");
        }
        mDeviceId = deviceId;
        mStartTime = startTime;
        mToken = token;
    }

    public void setDownloadUrl(String url, DownloadFileType type) {
        TLog.d(TAG, "setDownloadUrl, type[" + type + "]");
        // Replaces any cached entries, including ones from the cloud response, with this single
        // URL.
        mDownloadInfoList.clear();
        DownloadInfo downloadInfo = new DownloadInfo(url, type);
        mDownloadInfoList.add(downloadInfo);
    }

    private ObjectAnimator getRotatingAnimator(View targetView) {
        // One full 0 to 360 degree turn every 1000 ms, at constant speed, repeating until setPause
        // cancels it.
        ObjectAnimator rotateAnimator = ObjectAnimator.ofFloat(targetView, "rotation", 0, 360);
        rotateAnimator.setDuration(1000);
        rotateAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        rotateAnimator.setRepeatMode(ObjectAnimator.RESTART);
        rotateAnimator.setInterpolator(new LinearInterpolator());
        return rotateAnimator;
    }

    /**
     * Does not dispose mSubscribe. Callers that must stop the transfer also call pauseDownload, as
     * the click and detach paths do.
     */
    public void setPause(long seq) {
        if (!TLog.isFormal) {
            TLog.d(TAG, "seq[" + seq + "], setPause");
        }
        mIsDownloading = false;
        if (mAnimator != null && mAnimator.isRunning()) {
            mAnimator.cancel();
            mAnimator.end();
        }
        mBinding.exoDownload.setImageResource(R.mipmap.bmreact_kt_video_download);
    }
}
