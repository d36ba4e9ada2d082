/*
 * Shows a device's product manual, either as a video with a poster and player or as a PDF,
 * depending on what the view model returns for the device id and serial number. loadData opens a
 * loading dialog and asks DeviceListViewModel for the manual. The observer set up in initBinding
 * then picks the video page when a video URL is present and the PDF page otherwise. When the bean
 * has neither URL, it shows an empty state with a back bar. The PDF is cached per device under the
 * app cache directory, downloaded when missing, opened on the last saved page and can be shared to
 * other apps, while isVideoPage decides whether lifecycle callbacks drive the player.
 */
package com.ralsadex.bmiot.views.setting;

import io.reactivex.schedulers.Schedulers;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.BarUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.ralsadex.bmcomm.base.BaseDataBindingActivity;
import com.ralsadex.bmcomm.bean.TitleBean;
import com.ralsadex.bmcomm.utils.NetworkUtils2;
import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.bmiot.R;
import com.ralsadex.bmiot.databinding.ActivityDeviceIntroductionBinding;
import com.ralsadex.bmiot.utils.IotUtils;
import com.ralsadex.bmiot.viewmodel.DeviceListViewModel;
import com.ralsadex.bmiotcommon.bean.ManualBean;
import com.ralsadex.bmiotcommon.utils.IotInfoHelper;
import com.ralsadex.libbaseui.toast.ToastPlus;
import com.ralsadex.libbaseui.utils.StringCheckUtils;
import com.ralsadex.liblog.TLog;
import com.ralsadex.networkapi.download.DownloadApi;

import page.PageTitle;

import java.io.File;

import app.appinfo.db.DeviceCache;

import me.jessyan.autosize.utils.AutoSizeUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import network.callback.BaseObserver;

@PageTitle("功能介绍")
@Route(path = "/iot/specification")
public class DeviceIntroductionActivity extends BaseDataBindingActivity<ActivityDeviceIntroductionBinding> {
    private static final String TAG = "DeviceIntroductionActivity";

    /**
     * The ARouter injector fills this from the "deviceId" extra. It also names the per-device PDF
     * cache folder and is the key under which the PDF page is saved.
     */
    @Autowired(name = "deviceId")
    String deviceId;
    @Autowired(name = "sn")
    String sn;

    private DeviceListViewModel deviceListViewModel;
    private Device device;
    /**
     * Counts how often the no-Wi-Fi toast has been shown. After the first toast, the player may
     * start even without Wi-Fi.
     */
    private int tipsCount = 0;

    /**
     * Whether the player already holds this video, read once in showVideoPage. A cached video may
     * play without Wi-Fi and without the toast.
     */
    private boolean isCached = false;
    /**
     * The page the PDF opens on, read from IotInfoHelper in showPdfPage before initPdf loads the
     * file.
     */
    private int pdfInitPage = 0;
    /**
     * Set only once a local PDF exists or has finished downloading. openPdyByOtherApp does nothing
     * while it is not a valid string.
     */
    private String pdfPath;
    /**
     * Starts true and turns false only in showPdfPage, so until a PDF manual arrives the lifecycle
     * callbacks act on the video player.
     */
    private boolean isVideoPage = true;

    @Override
    protected void initViewModel() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_device_introduction;
    }

    @Override
    protected void initBinding() {
        deviceListViewModel = getActivityViewModelProvider().get(DeviceListViewModel.class);
        deviceListViewModel.init(this);
        // Runs each time the view model posts a manual. The bean counts as usable when it has a
        // valid manual URL or a valid video URL; a null bean goes to the empty state.
        deviceListViewModel.getProductAdditionLiveData().observe(this, manualBean -> {
            TLog.d(TAG, "deviceId is " + deviceId);
            if (manualBean != null && (StringCheckUtils.isValidString(manualBean.getManual())
                    || StringCheckUtils.isValidString(manualBean.getVideo()))) {
                binding.rlBack.setVisibility(View.GONE);
                showSuccess();
                if (StringCheckUtils.isValidString(deviceId)) {
                    // The cached device supplies the toolbar title and the display name used on
                    // both pages and in the PDF file name. It stays null when deviceId is invalid
                    // or not cached.
                    device = DeviceCache.getInstance().findDeviceById(deviceId);
                }
                // A valid video URL selects the video page even when a manual URL also exists, so
                // only a manual-only bean opens the PDF page.
                if (!StringCheckUtils.isValidString(manualBean.getVideo())) {
                    showPdfPage(manualBean);
                } else {
                    showVideoPage(manualBean);
                }
            } else {
                binding.rlBack.setVisibility(View.VISIBLE);
                showEmpty();
                // Closes the loading dialog opened in loadData. The success paths close it later,
                // in showVideoPage or after the PDF loads.
                hiddenSubmitDialog();
            }
        });
    }

    /**
     * Builds the video layout and title, then sets the player's start check. The PDF entry stays
     * visible only when the bean also has a manual URL.
     */
    private void showVideoPage(ManualBean manualBean) {
        super.initTitle();
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Pushes the video area below the status bar plus a 44 dp toolbar converted to pixels. For
        // example, at 3 px per dp a 24 px status bar gives 24 + 132 = 156 px.
        layoutParams.topMargin = BarUtils.getStatusBarHeight() + AutoSizeUtils.dp2px(this, 44f);
        binding.iotIntroBg.setLayoutParams(layoutParams);

        TitleBean title = TitleBean.Build.newBuild()
                .setTitleColor(0xff2d3132)
                .setBgColor(0xffffffff)
                .setLeftDrawableId(R.mipmap.ic_comm_back)
                .setLeftListener(v -> {
                    onBackPressed();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }).setMainTitle(device == null ? getString(R.string.iot_dev_device_introduction) : device.getShowName())
                .build();
        toolbarViewModel.getTitleLiveData().setValue(title);

        hiddenSubmitDialog();
        if (!StringCheckUtils.isValidString(manualBean.getManual())) {
            binding.iotIntroPdfBg.setVisibility(View.GONE);
        }
        binding.iotIntroName.setText(manualBean.getName());
        // Read once here. The start check below uses this value and does not refresh it.
        isCached = binding.iotIntroPlayer.hasCached(manualBean.getVideo());
        TLog.d(TAG, "isCache = " + isCached);
        binding.iotIntroPlayer.setDataSource(manualBean.getVideo());
        binding.iotIntroPlayer.setPosterImg(manualBean.getVideo());
        binding.iotIntroPlayer.showPosterLayout();
        // Replaces the bean name set above with the name IotUtils builds from the device and the
        // bean.
        binding.iotIntroName.setText(IotUtils.getDeviceName(device, manualBean));
        // Decides whether playback may start; returning false blocks it. Without Wi-Fi and without
        // a cached copy, the first attempt shows a toast, is refused, and raises tipsCount to 1.
        // Any later attempt falls through to true and plays anyway. On Wi-Fi or with a cached
        // video it returns true, and an invalid video URL returns false.
        binding.iotIntroPlayer.setOnActionListener(() -> {
            if (!StringCheckUtils.isValidString(manualBean.getVideo())) {
                return false;
            } else {
                if (!NetworkUtils2.isWifiConnected(DeviceIntroductionActivity.this)) {
                    if (isCached) {
                        TLog.d(TAG, "current video is cached");
                        return true;
                    } else {
                        TLog.d(TAG, "current video is not cached");
                        if (tipsCount == 0) {
                            ToastPlus.showShort(R.string.iot_no_wifi);
                            tipsCount++;
                            return false;
                        }
                    }
                }
                return true;
            }
        });
    }

    /**
     * Opens the cached PDF at cacheDir/pdf/deviceId/device name plus a fixed file-name suffix, or
     * downloads it into that folder when missing. It then wires the back and share buttons.
     */
    @SuppressLint("AutoDispose")
    private void initPdf(ManualBean manualBean) {
        String filePath = getCacheDir().getPath() + "/pdf";
        File file = new File(filePath + "/" + deviceId + "/" + IotUtils.getDeviceName(device, manualBean) + "说明书.pdf");
        // An existing file is used as is. A load error or exception deletes it, so the next visit
        // takes the download branch.
        if (file.exists()) {
            pdfPath = file.getPath();
            TLog.d(TAG, "file exist,  pdfPath : " + pdfPath);
            try {
                binding.pdfView.fromFile(new File(pdfPath))
                        .defaultPage(pdfInitPage)
                        .enableSwipe(true)
                        .swipeHorizontal(false)
                        .enableDoubletap(true)
                        .spacing(10)
                        .onLoad(page -> hiddenSubmitDialog())
                        .onError(t -> {
                            TLog.e(TAG, "load pdf error : " + t);
                            hiddenSubmitDialog();
                            file.delete();
                        })
                        .load();
                // 400 ms after the load starts, jumps to the page the view reports as current,
                // which re-applies its position.
                new Handler().postDelayed(() -> {
                    int page = binding.pdfView.getCurrentPage();
                    binding.pdfView.jumpTo(page);
                }, 400);
            } catch (Exception e) {
                TLog.e(TAG, "load pdf ex : " + e);
                hiddenSubmitDialog();
                file.delete();
            }
        } else {
            // 走到这个条件说明说明书文件未下载
            if (StringCheckUtils.isValidString(manualBean.getManual())) {
                // The download runs on the io scheduler and its results arrive on the main thread,
                // so the callbacks can touch views. The progress log turns, for example, 512 of
                // 2048 bytes into (512 / 2048) * 100 = 25%.
                DownloadApi.getDownloadObserver(filePath, deviceId,
                        manualBean.getManual(), (currentBytes, contentLength) ->
                                TLog.d(TAG, "download progress ---> "
                                        + (int) (((float) currentBytes / contentLength) * 100) + "%"))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseObserver<File>() {
                            @Override
                            public void onSuccess(File destinationFile) {
                                if (destinationFile == null) {
                                    TLog.w(TAG, "destinationFile is null");
                                    return;
                                }
                                TLog.d(TAG, "downLoad completed destinationFile : " + destinationFile.getPath());
                                // Renames the download to the same path the cache check above
                                // looks for, so a later visit opens it without downloading.
                                File newFile = new File(filePath + "/" + deviceId + "/"
                                        + IotUtils.getDeviceName(device, manualBean) + "说明书.pdf");
                                destinationFile.renameTo(newFile);
                                pdfPath = newFile.getPath();
                                // Uses the same viewer settings as the cached branch, starting on
                                // pdfInitPage.
                                binding.pdfView.fromFile(new File(pdfPath))
                                        .defaultPage(pdfInitPage)
                                        .enableSwipe(true)
                                        .swipeHorizontal(false)
                                        .enableDoubletap(true)
                                        .spacing(10)
                                        .onLoad(page -> hiddenSubmitDialog())
                                        .load();
                                TLog.d(TAG, "downLoad completed pdfPath : " + pdfPath);
                            }

                            @Override
                            public void onFailure(Throwable t) {
                                TLog.w(TAG, "download error : " + t);
                                t.printStackTrace();
                                hiddenSubmitDialog();
                                // A failed download falls back to the same empty state and back
                                // bar as a bean without a manual.
                                binding.rlBack.setVisibility(View.VISIBLE);
                                showEmpty();
                            }
                        });
            }
        }
        // These listeners are set on every initPdf call, whether the file was cached or
        // downloaded. Back from the PDF goes through onBackPressed, so the current page is saved.
        binding.pdfBackImage.setOnClickListener(v -> {
            onBackPressed();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.rlBack.setOnClickListener(v -> {
            onBackPressed();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.pdfShareImage.setOnClickListener(v -> {
            openPdyByOtherApp();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Does nothing. The base title setup runs only through the super call in showVideoPage.
     */
    @Override
    protected void initTitle() {
    }

    @Override
    protected void loadData() {
        // The dialog opened here is closed by the observer's empty branch, by showVideoPage, or by
        // the PDF load and download callbacks.
        showSubmitDialog();
        deviceListViewModel.loadProductAddition(deviceId, sn);
    }

    @Override
    public void onBackPressed() {
        // Saves the PDF's current page under deviceId before leaving; showPdfPage reads it back as
        // the start page next time. Nothing is saved on the video page.
        if (!isVideoPage) {
            IotInfoHelper.getInstance().savePdfPage(deviceId, binding.pdfView.getCurrentPage());
        }
        TLog.d("jdoe", "onback");
        super.onBackPressed();
    }

    /**
     * On the PDF page these lifecycle hooks skip the player. On the video page the player is
     * paused here, and onResume restarts it only if it is still paused.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (!isVideoPage) {
            return;
        }
        binding.iotIntroPlayer.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!isVideoPage) {
            return;
        }
        if (binding.iotIntroPlayer.isPaused()) {
            binding.iotIntroPlayer.restart();
        }
    }

    /**
     * Releases the player after the base teardown. The PDF page has no player to release.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (!isVideoPage) {
            return;
        }
        binding.iotIntroPlayer.releasePlayer();
    }

    private void showPdfPage(ManualBean manualBean) {
        // Lets the PDF page rotate freely, which onConfigurationChanged then handles for the PDF
        // view.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        // Must run before initPdf, which opens the viewer on pdfInitPage.
        pdfInitPage = IotInfoHelper.getInstance().getPdfPage(deviceId);
        // Moves the lifecycle callbacks away from the player and makes onBackPressed save the
        // page.
        isVideoPage = false;
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Reserves only the status bar height here, without the extra toolbar space used on the
        // video page, because the PDF layout carries its own back and share icons.
        layoutParams.topMargin = BarUtils.getStatusBarHeight();
        binding.pdfBg.setLayoutParams(layoutParams);
        BarUtils.setStatusBarColor(this, Color.parseColor("#ffffff"));
        binding.iotIntroBg.setVisibility(View.GONE);
        binding.pdfBg.setVisibility(View.VISIBLE);
        initPdf(manualBean);
    }

    /**
     * Does nothing; showPdfPage sets the orientation itself.
     */
    @Override
    protected void setActivityOrientation() {
    }

    /**
     * Shares the local PDF through a content URI from the FileProvider authority (package name
     * plus ".fileProvider"). The read-grant flag lets the receiving app open the file.
     */
    public void openPdyByOtherApp() {
        if (!StringCheckUtils.isValidString(pdfPath)) {
            return;
        }
        Intent shareIntent = new Intent();

        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("application/pdf");
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Uri uri = FileProvider.getUriForFile(this,
                getPackageName() + ".fileProvider", new File(pdfPath));
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        startActivity(shareIntent);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        // In landscape, jumps to the current page again after 300 ms; in portrait, resets the zoom
        // to 1. Both act on the PDF view whichever page is showing.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            new Handler().postDelayed(() -> {
                int page = binding.pdfView.getCurrentPage();
                binding.pdfView.jumpTo(page);
            }, 300);
        } else {
            binding.pdfView.zoomTo(1f);
        }
        super.onConfigurationChanged(newConfig);
    }

    public void onClickIntroduction(View view) {
        // Passes only deviceId to PdfActivity, under the same "deviceId" key.
        TLog.d(TAG, "deviceId is " + deviceId);
        Intent intent = new Intent(this, PdfActivity.class);
        intent.putExtra("deviceId", deviceId);
        startActivity(intent);
    }
}
