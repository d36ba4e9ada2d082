/*
 * Shows a device's product manual as a PDF. initBinding reads the routed deviceId and sn, looks up
 * the cached device and the last saved page, and observes the manual info from
 * DeviceListViewModel; loadData then shows a progress dialog and requests that info. For each
 * result the file under the cache directory is opened if it already exists, or else downloaded,
 * renamed to that path and opened. Pressing back stores the current page for the next visit, and
 * the share button sends the file to another app through a FileProvider.
 */
package com.ralsadex.bmiot.views.setting;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Handler;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.BarUtils;
import com.ralsadex.bmcomm.base.BaseDataBindingActivity;
import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.bmiot.R;
import com.ralsadex.bmiot.databinding.IotActivityPdfBinding;
import com.ralsadex.bmiot.utils.IotUtils;
import com.ralsadex.bmiot.viewmodel.DeviceListViewModel;
import com.ralsadex.bmiotcommon.bean.ManualBean;
import com.ralsadex.bmiotcommon.utils.IotInfoHelper;
import com.ralsadex.libbaseui.utils.StringCheckUtils;
import com.ralsadex.liblog.TLog;
import com.ralsadex.librouter.TclRouter;
import com.ralsadex.networkapi.download.DownloadApi;
import com.ralsadex.networkapi.download.DownloadProgressListener;

import page.PageTitle;
import network.callback.BaseObserver;
import app.appinfo.db.DeviceCache;

import java.io.File;

import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;

/**
 * 展示pdf的页面
 */

@Route(path = "/iot/pdf_activity")
@PageTitle("pdf展示页面")
public class PdfActivity extends BaseDataBindingActivity<IotActivityPdfBinding> {
    private DeviceListViewModel deviceListViewModel;
    private Device device;
    private static final String TAG = "PdfActivity";
    /**
     * Page the viewer opens on; it comes from the page that onBackPressed saved for this deviceId.
     */
    private int pdfInitPage = 0;
    /**
     * Stays null until a file is found or downloaded, so sharing does nothing before then.
     */
    private String pdfPath;
    @Autowired(name = "deviceId")
    String deviceId;
    @Autowired(name = "sn")
    String sn;

    @Override
    protected int getLayoutId() {
        return R.layout.iot_activity_pdf;
    }

    @Override
    protected void initBinding() {
        // The @Autowired fields deviceId and sn are used right after this call and in loadData, so
        // it has to come first.
        TclRouter.getInstance().inject(this);
        if (StringCheckUtils.isValidString(deviceId)){
            // With an invalid deviceId, device stays null and is passed that way to
            // IotUtils.getDeviceName.
            device = DeviceCache.getInstance().findDeviceById(deviceId);
        }
        pdfInitPage = IotInfoHelper.getInstance().getPdfPage(deviceId);
        deviceListViewModel = getActivityViewModelProvider().get(DeviceListViewModel.class);
        deviceListViewModel.init(this);
        deviceListViewModel.getProductAdditionLiveData().observe(this,
            new Observer<ManualBean>() {
                @Override
                public void onChanged(ManualBean bean) {
                    // The file path is cacheDir/pdf/<deviceId>/<device name> followed by the
                    // literal suffix 说明书.pdf; for deviceId "d1" and name "X" that gives
                    // cacheDir/pdf/d1/X说明书.pdf.
                    String pdfDirPath = getCacheDir().getPath() + "/pdf";
                    File destinationFile = new File(pdfDirPath + "/" + deviceId + "/" +
                        IotUtils.getDeviceName(device, bean) + "说明书" + ".pdf");
                    // An existing file is reused without downloading again.
                    if (destinationFile.exists()){
                        pdfPath = destinationFile.getPath();
                        TLog.d(TAG, "file exist,  pdfPath : " + pdfPath);
                        try {
                            binding.pdfView.fromFile(new File(pdfPath))
                                .defaultPage(pdfInitPage)
                                .enableSwipe(true)
                                .swipeHorizontal(false)
                                .enableDoubletap(true)
                                .spacing(10)
                                .onLoad(new OnLoadCompleteListener() {
                                    @Override
                                    public void loadComplete(int i) {
                                        hiddenSubmitDialog();
                                    }
                                })
                                .onError(new OnErrorListener() {
                                    @Override
                                    public void onError(Throwable t) {
                                        TLog.e(TAG, "load pdf error : " + t);
                                        hiddenSubmitDialog();
                                        // Deleting the broken file means the next manual result
                                        // finds nothing and downloads it again.
                                        destinationFile.delete();
                                    }
                                })
                                .load();

                            // After 400 ms it jumps to whatever page the viewer reports, the same
                            // step onConfigurationChanged takes after turning to landscape.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    int page = binding.pdfView.getCurrentPage();
                                    binding.pdfView.jumpTo(page);
                                }
                            }, 400);
                        }catch (Exception ex){
                            TLog.e(TAG, "load pdf ex : " + ex);
                            hiddenSubmitDialog();
                            destinationFile.delete();
                        }
                    }else {
                        DownloadApi.getDownloadObserver(pdfDirPath, deviceId, bean.getManual(),
                            new DownloadProgressListener() {

                                @Override
                                public void onProgress(long bytesRead, long contentLength) {
                                    // Float division gives a percentage, e.g. 512 of 2048 bytes
                                    // gives 25; a contentLength of 0 gives NaN (cast to 0) or
                                    // Infinity (cast to Integer.MAX_VALUE).
                                    int progress = (int) (bytesRead / (float)contentLength * 100);
                                    TLog.d(TAG, "download progress ---> " + progress + "%");
                                }
                            })
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(new BaseObserver<File>() {

                                @Override
                                public void onSuccess(File t) {
                                    // A null result is logged and nothing is loaded.
                                    if (t == null) {
                                        TLog.w(TAG, "destinationFile is null");
                                        return;
                                    }
                                    TLog.d(TAG, "downLoad completed destinationFile : " + t.getPath());
                                    File destinationFile = new File(pdfDirPath + "/" + deviceId + "/" +
                                        IotUtils.getDeviceName(device, bean) + "说明书" + ".pdf");
                                    // Moving the download to the cache name lets a later visit
                                    // take the exists() branch above instead of downloading again.
                                    t.renameTo(destinationFile);
                                    pdfPath = destinationFile.getPath();
                                    binding.pdfView.fromFile(new File(pdfPath))
                                        .defaultPage(pdfInitPage)
                                        .enableSwipe(true)
                                        .swipeHorizontal(false)
                                        .enableDoubletap(true)
                                        .spacing(10)
                                        .onLoad(new OnLoadCompleteListener() {
                                            @Override
                                            public void loadComplete(int i) {
                                                hiddenSubmitDialog();
                                            }
                                        })
                                        .load();
                                    TLog.d(TAG, "downLoad completed pdfPath : " + destinationFile.getPath());
                                }

                                @Override
                                public void onFailure(Throwable t) {
                                    // Failures are logged and the dialog is hidden, and the viewer stays empty.
                                    TLog.w(TAG, "download error : " + t);
                                    hiddenSubmitDialog();
                                    t.printStackTrace();
                                }
                            });
                    }
                }
            });

        // Goes through onBackPressed so that the current page is saved before leaving.
        binding.pdfBackImage.setOnClickListener(v -> {
            onBackPressed();
        });

        binding.pdfShareImage.setOnClickListener(v-> {
            openPdyByOtherApp();
        });
    }

    @Override
    protected void initTitle() {
        // Pushes the background view down by the status bar height and makes the status bar white;
        // this screen sets no toolbar title.
        FrameLayout.LayoutParams layoutParams =
            new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        layoutParams.topMargin = BarUtils.getStatusBarHeight();
        binding.pdfBg.setLayoutParams(layoutParams);
        BarUtils.setStatusBarColor(this, Color.parseColor("#ffffff"));
    }

    @Override
    protected void initViewModel() {
        // Marks the page as loaded at once; the progress dialog shown in loadData covers the wait
        // for the manual.
        showSuccess();
    }

    @Override
    protected void loadData() {
        // The dialog is hidden by a completed load, a load error or a download failure.
        showSubmitDialog();
        // Depends on initBinding having created deviceListViewModel and attached the observer that
        // reacts to this result.
        deviceListViewModel.loadProductAddition(deviceId, sn);
    }

    @Override
    public void onBackPressed() {
        int currentPage = binding.pdfView.getCurrentPage();
        // Stored per deviceId and read back in initBinding as the viewer's default page.
        IotInfoHelper.getInstance().savePdfPage(deviceId, currentPage);
        super.onBackPressed();
    }

    /**
     *  监听横竖屏切换
     * @param newConfig
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        // Landscape re-jumps to the current page after 300 ms; any other orientation resets the
        // zoom to 1.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    int page = binding.pdfView.getCurrentPage();
                    binding.pdfView.jumpTo(page);
                }
            }, 300);
        }else {
            binding.pdfView.zoomTo(1);
        }
        super.onConfigurationChanged(newConfig);
    }

    public void openPdyByOtherApp()
    {
        // Nothing to share until a manual file has been opened.
        if (!StringCheckUtils.isValidString(pdfPath)){
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("application/pdf");
        // Lets the receiving app read the content URI produced below.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra(Intent.EXTRA_STREAM, FileProvider.
            getUriForFile(this, getPackageName()+".fileProvider", new File(pdfPath)));
        startActivity(intent);
    }

    /**
     * The empty body means whatever the base class does in this method does not run for this
     * screen.
     */
    @Override
    protected void setActivityOrientation() {
    }

}
