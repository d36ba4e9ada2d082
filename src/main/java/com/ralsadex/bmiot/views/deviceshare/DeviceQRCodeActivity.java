/*
 * Shows a share QR code for one or more devices passed in the DEVICES intent extra, and lets the
 * user save it to the album. initBinding collects the device ids and names, loadData asks
 * DeviceShareViewModel for a share code, and the live-data observer fetches a config value used as
 * the URL prefix before initQrCode encodes and displays it. Each shown code starts a 20-minute
 * CountDownTimer whose finish posts ACK_TIMEOUT to mHandler, which requests a fresh code. Saving
 * renders the image layout to a bitmap off the view tree and writes it through MediaImageUtils
 * after a permission callback.
 */
package com.ralsadex.bmiot.views.deviceshare;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.ralsadex.bmcomm.base.BaseDataBindingActivity;
import com.ralsadex.bmcomm.bean.TitleBean;
import com.ralsadex.bmcomm.utils.MediaImageUtils;
import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.bmdialog.dialog.LoadingToastDialog;
import com.ralsadex.bmiot.R;
import com.ralsadex.bmiot.beans.DeviceShareQrcodeBean;
import com.ralsadex.bmiot.databinding.IotActivityDeviceQrcodeBinding;
import com.ralsadex.bmiot.utils.ViewBitmapUtils;
import com.ralsadex.bmiot.viewmodel.DeviceShareViewModel;
import com.ralsadex.bmiotcommon.bean.ConfigParamsInfo;
import com.ralsadex.bmiotcommon.interfaces.CallBack;
import com.ralsadex.bmpermission.PermissionRequester;
import com.ralsadex.libbaseui.toast.ToastPlus;
import com.ralsadex.libbaseui.utils.StringCheckUtils;
import com.ralsadex.liblog.TLog;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import page.PageTitle;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.EnumMap;
import java.util.Hashtable;
import java.util.List;

import kotlin.Unit;

/**
 *@Description 设备分享二维码
 */
@Route(path = "/iot/qrcode")
@PageTitle("设备设置二维码显示")
public class DeviceQRCodeActivity extends BaseDataBindingActivity<IotActivityDeviceQrcodeBinding> {
    public static final String TAG = "DeviceQRCodeActivity";
    /**
     * Intent extra key for the parcelable Device list read in initBinding.
     */
    private static final String DEVICES = "DEVICES";
    /**
     * Filled by verifyData in list order and passed to loadQrcode on first load, on the refresh
     * click and on timeout.
     */
    private String[] deviceIds;
    /**
     * Holds the running timer; stopTimer cancels it before a new one replaces it, so only one
     * timeout is pending at a time.
     */
    private CountDownTimer mCountDowntimer = null;
    /**
     * Used as the Message.what code for the timeout message, not as a duration.
     */
    private final int ACK_TIMEOUT = 7;
    private String qrPath = "";
    private String mQrString = "";
    private LoadingToastDialog tipsDialog;
    /**
     * Replaced by the config result in onSuccess; onFail keeps this value as the prefix for
     * getDeviceQrStr.
     */
    private String shareTclUrl = "http://www.share.example/";//默认值在qr_pre_url获取失败时的保底地址
    private DeviceShareViewModel mViewModel;
    /**
     * Original hint colors, saved by showTips before it turns the hint red and restored by
     * initQrCode on the next success.
     */
    private ColorStateList mHintColors;
    /**
     * Encodes with UTF-8, error correction level H and margin 1, then trims the border, so the
     * bitmap can be smaller than qrWidth by qrHeight. Any exception is swallowed and null is
     * returned, which initQrCode treats as failure.
     */
    public static Bitmap Create2DCode(String str, int qrWidth, int qrHeight) {
        // 生成二维矩阵,编码时要指定大小
        Bitmap bitmap = null;
        try {
            // 需要引入zxing包
            Hashtable<EncodeHintType, Object> hashtable = new Hashtable<>();
            hashtable.put(EncodeHintType.CHARACTER_SET, "utf-8"); // 设置二维码内容的编码
            hashtable.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            hashtable.put(EncodeHintType.MARGIN, 1);  // 设置白边为1
            BitMatrix matrix = new QRCodeWriter().encode(str, BarcodeFormat.QR_CODE, qrWidth, qrHeight, hashtable);
            matrix = deleteWhite(matrix);//删除白边
            int width = matrix.getWidth();
            int height = matrix.getHeight();
            // One ARGB int per module pixel in row-major order; with width 200, pixel (3, 2) lands
            // at index 2 * 200 + 3 = 403.
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if (matrix.get(x, y)) {
                        pixels[y * width + x] = 0xff000000;
                    } else {
                        pixels[y * width + x] = 0xffffffff;
                    }
                }
            }
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        } catch (Exception e) {
        }
        return bitmap;
    }

    /**
     * Copies the region that starts at the left and top of ZXing's enclosing rectangle into a new
     * matrix sized from the rectangle's width and height plus one. A matrix with no set bit yields
     * a null rectangle, and the exception that follows is caught in Create2DCode.
     */
    private static BitMatrix deleteWhite(BitMatrix matrix) {
        int[] rec = matrix.getEnclosingRectangle();
        int resWidth = rec[2] + 1;
        int resHeight = rec[3] + 1;

        BitMatrix resMatrix = new BitMatrix(resWidth, resHeight);
        resMatrix.clear();
        for (int i = 0; i < resWidth; i++) {
            for (int j = 0; j < resHeight; j++) {
                if (matrix.get(i + rec[0], j + rec[1]))
                    resMatrix.set(i, j);
            }
        }
        return resMatrix;
    }

    /**
     * Encodes without hints, so the default margin stays, and colors each pixel with setPixel
     * using onColor for set bits and offColor otherwise; on failure it logs and returns null.
     */
    private Bitmap getQRCode(String content, int width, int height, int onColor, int offColor) {
        Bitmap bitmap = null;
        try {
            QRCodeWriter writer = new QRCodeWriter();
            EnumMap<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
            BitMatrix matrix = writer.encode(content, BarcodeFormat.QR_CODE, width, height, hints);
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            for (int x = 0; x < width; x++) {
                for (int y = 0; y < height; y++) {
                    bitmap.setPixel(x, y, matrix.get(x, y) ? onColor : offColor);
                }
            }
        } catch (Exception e) {
            TLog.d("genQRCode：e->", " e : " + e.getLocalizedMessage());
        }
        return bitmap;
    }

    /**
     * Bound to the layout in verifyData; as an inner class it reaches the activity's binding, view
     * model and deviceIds.
     */
    public class QrCodeHandler {
        //重新分享的点击事件
        public void onRefreshClick(View view) {
            // Shows the loading animation and disables saving until the live-data answer reaches
            // initQrCode or the null branch.
            showSubmitDialog();
            //重新获取分享码
            mViewModel.loadQrcode(deviceIds);
        }

        //保存的点击事件
        public void onSaveClick(View view) {
            // Saving proceeds only from the permission callback.
            PermissionRequester.requestManageFilesAllowOnly(DeviceQRCodeActivity.this, () -> checkPermissionAndSave(view));
        }

        /**
         * @Description 权限通过后保存
         */
        private Unit checkPermissionAndSave(View view) {
            saveQrImage(view);
            // Returns Unit because the permission callback is a Kotlin function type.
            return Unit.INSTANCE;
        }

        private void emitQrImage(ObservableEmitter<Bitmap> emitter) throws Exception {
            // bgSave is made visible before capture so it appears in the saved image;
            // onSaveSuccess and onSaveFailure hide it again.
            setQRLayout(true);
            emitter.onNext(ViewBitmapUtils.getBitmapFromView(binding.imgLay));
            emitter.onComplete();
        }

        private static Boolean saveBitmap(Bitmap bitmap) throws Exception {
            // Fixed file name and JPEG format; any exception thrown here reaches onSaveFailure.
            MediaImageUtils.saveBitmapToAlbum(bitmap, "qrImage.JPG", Bitmap.CompressFormat.JPEG);
            return true;
        }

        private void onSaveSuccess(Boolean bitmap){
            ToastPlus.showDiscoverShort("已保存");
            setQRLayout(false);
        }

        private void onSaveFailure(Throwable throwable){
            ToastPlus.showDiscoverShort("保存失败");
            setQRLayout(false);
        }

        /**
         * 保存二维码图片
         */
        private void saveQrImage(View view) {
            // Under RxJava rules the subscribeOn nearest the source sets the thread of create, so
            // emitQrImage reads the views on the main thread and map runs on the thread that
            // emits. Results return on the main thread, and the chain is disposed at ON_DESTROY.
            Observable.create(this::emitQrImage)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .map(QrCodeHandler::saveBitmap)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(DeviceQRCodeActivity.this.getLifecycle(), Lifecycle.Event.ON_DESTROY)))
                    .subscribe(this::onSaveSuccess, this::onSaveFailure);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.iot_activity_device_qrcode;
    }

    @Override
    protected void initBinding() {
        // Without an intent or a non-empty device list there is nothing to share, so the page
        // closes at once.
        if (getIntent() == null) {
            TLog.w(TAG, "getIntent is null");
            this.finish();
            return;
        }
        List<Device> devices = getIntent().getParcelableArrayListExtra(DEVICES);
        if (devices == null || devices.isEmpty()) {
            TLog.w(TAG, "devices is null");
            this.finish();
            return;
        }
        // verifyData sets deviceIds and binds the click handler.
        verifyData(devices);
    }

    private File getCacheFile() {
        TLog.d(TAG, "getCacheFile");
        // Fixed name under the app's external files directory, so each new code overwrites the
        // previous cached image.
        File cacheDir = new File(getExternalFilesDir(null), "qrCache");
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        return new File(cacheDir, "qrCache_device.png");
    }

    @Override
    public void onBackPressed() {
        TLog.d(TAG, "onBackPressed");
        //清理二维码图片
        try {
            // Deletes the cached image before leaving; errors are only logged and never block the
            // back action.
            File mImageFile = getCacheFile();
            if (mImageFile.exists()) {
                mImageFile.delete();
                TLog.d(TAG, "onBackPressed " + qrPath + " deleted");
            }
        } catch (Exception e) {
            TLog.d(TAG, "onBackPressed: exception->" + e.getLocalizedMessage());
            e.printStackTrace();
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        TLog.d(TAG, "onDestroy");
        // Drops any queued timeout and cancels the timer so no reload starts after the page is
        // gone.
        if (mHandler != null) {
            mHandler.removeMessages(ACK_TIMEOUT);
        }
        stopTimer();
        super.onDestroy();
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        TitleBean titleBean = TitleBean.Build.newBuild()
                .setTitleColor(getColor(R.color.color_212126))
                .setBgColor(Color.TRANSPARENT)
                .setLeftDrawableId(R.mipmap.ic_comm_back)
                .setViewLineVisibility(View.GONE)
                .setLeftListener(v -> {
                    // Routing the toolbar back arrow through onBackPressed means the cached image
                    // is deleted on this path too.
                    onBackPressed();
                })
                .setMainTitle(getString(R.string.iot_dev_qrcode_share))
                .build();
        toolbarViewModel.getTitleLiveData().setValue(titleBean);
    }

    @Override
    protected void initViewModel() {
        mViewModel = getActivityViewModelProvider().get(DeviceShareViewModel.class);
        mViewModel.init(this);
        // A null bean means the code request failed: the red hint replaces the image and the
        // loading state ends.
        mViewModel.getQrcodeLiveData().observe(this, bean -> {
            if (bean == null) {
                showTips();
                hiddenSubmitDialog();
                return;
            }
            // Both callbacks render the same bean; only onSuccess swaps in the configured URL
            // prefix first.
            mViewModel.getConfig("10331", null, new CallBack<ConfigParamsInfo>() {
                @Override
                public void onSuccess(ConfigParamsInfo o) {
                    shareTclUrl = o.getQRPreUrl();

                    initQrCode(bean);
                    stopTimer();
                    // 20 * 60 * 1000 = 1,200,000 ms lifetime with a tick every 60,000 ms; ticks
                    // only log, and onFinish triggers a reload.
                    startCountDownTimer(20 * 60 * 1000, 1000 * 60);
                }

                @Override
                public void onFail(int errorCode, String errorMsg) {
                    initQrCode(bean);
                    stopTimer();
                    startCountDownTimer(20 * 60 * 1000, 1000 * 60);
                }
            });
        });
        showSuccess();
    }

    public void initQrCode(DeviceShareQrcodeBean be) {
        TLog.d(TAG, "initQrCode");
        mQrString = getDeviceQrStr(be);
        if (StringCheckUtils.isValidString(mQrString)) {
            // Sized from the image view's current width and height, so the view must already be
            // laid out.
            Bitmap bitmap = Create2DCode(mQrString, binding.imgViewQrcode.getWidth(), binding.imgViewQrcode.getHeight());
            if (bitmap == null) {
                TLog.d(TAG, "initQrCode bitmap = null");
                hiddenSubmitDialog();
                return;
            }
            TLog.d(TAG, "initQrCode ok");
            binding.imgViewQrcode.setImageBitmap(bitmap);
            binding.imgViewQrcode.setVisibility(View.VISIBLE);
            if (mHintColors != null) {
                binding.txtQrcodeHint.setTextColor(mHintColors);
            }
            try {
                // Snapshots imgLay into the cache file as PNG, which ignores the quality value; a
                // failure here is printed but the code still shows.
                binding.imgLay.buildDrawingCache();
                Bitmap bmapTmp = binding.imgLay.getDrawingCache();
                File tmpFile = getCacheFile();
                try (BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(tmpFile))) {
                    bmapTmp.compress(Bitmap.CompressFormat.PNG, 75, bos);
                    bos.flush();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            hiddenSubmitDialog();
            // The hint shows the time 20 minutes from now.
            binding.txtQrcodeHint.setText(getString(R.string.iot_dev_device_qrcode_hint1, getExpiredTime()));
        } else {
            TLog.d(TAG, "initQrCode make qrcode is fail, again make hint");
            showTips();
        }
    }

    private String getDeviceQrStr(DeviceShareQrcodeBean bean) {
        // With prefix P, shareCode ABC and expiryDate 123 this gives
        // P?shareCode=ABC&expiryDate=123.
        String qrString = shareTclUrl + "?shareCode=" + bean.getShareCode() + "&expiryDate=" + bean.getExpiryDate();
        TLog.d(TAG, "getDeviceQrStr: mQrString->" + qrString);
        return qrString;
    }

    private String getExpiredTime() {
        TLog.d(TAG, "getExpiredTime()");
        // Expiry comes from the device clock at display time, not from the bean; a call at 09:40
        // shows 10:00.
        long expired_time = System.currentTimeMillis() + 20 * 60 * 1000;
        SimpleDateFormat format = new SimpleDateFormat("MM月dd日 HH:mm");
        TLog.d(TAG, "getExpiredTime " + format.format(expired_time));
        return format.format(expired_time);
    }

    private void startCountDownTimer(long millisInFuture, long countDownInterval) {
        TLog.d(TAG, "startCountDownTimer");
        // Overwrites the field, so callers call stopTimer first to cancel the old timer.
        mCountDowntimer = new CountDownTimer(millisInFuture, countDownInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Remaining seconds, for the log only.
                int outTime = (int) (millisUntilFinished / 1000);
                TLog.d(TAG, "startCountDownTimer onTick:" + outTime);
            }

            @Override
            public void onFinish() {
                TLog.d(TAG, "startCountDownTimer： onFinish");
                if (mHandler != null) {
                    // Posts to mHandler so the reload runs as a message handled by that handler.
                    mHandler.sendEmptyMessage(ACK_TIMEOUT);
                }
            }
        }.start();
    }

    private void stopTimer() {
        if (mCountDowntimer != null) {
            TLog.d(TAG, "stopTimer: mCountDownTimeer cancel");
            mCountDowntimer.cancel();
        }
    }

    @SuppressLint("HandlerLeak")
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == ACK_TIMEOUT) {
                // Same steps as the refresh click: loading state, then a new code request.
                showSubmitDialog();
                //重新获取分享码
                mViewModel.loadQrcode(deviceIds);
            }
        }
    };

    @Override
    public void showSubmitDialog() {
        // Uses the loading animation instead of a dialog, and blocks image clicks and saving while
        // a request is pending.
        binding.lottieLoading.setVisibility(View.VISIBLE);
        binding.imgViewQrcode.setClickable(false);
        binding.btnSave.setEnabled(false);
    }

    @Override
    public void hiddenSubmitDialog() {
        binding.lottieLoading.setVisibility(View.GONE);
        binding.imgViewQrcode.setClickable(true);
        binding.btnSave.setEnabled(true);
    }

    private void verifyData(List<Device> list) {
        // Null entries are dropped before ids and names are built, so deviceIds can be shorter
        // than the extra list.
        Observable.fromIterable(list)
                .filter(it -> it != null)
                .toList()
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(dataList -> {
                    StringBuilder devNames = new StringBuilder();
                    deviceIds = new String[dataList.size()];
                    for (int i = 0; i < dataList.size(); i++) {
                        Device device = dataList.get(i);
                        deviceIds[i] = device.getDeviceId();
                        devNames.append(device.getShowName());
                        // Joins names with " | ", so devices named A, B and C show as "A | B | C".
                        if (i != dataList.size() - 1) {
                            devNames.append(" | ");
                        }
                    }
                    binding.txtDevName.setText(devNames.toString());
                    // Fills the hint's time slot with a blank until a code arrives.
                    binding.txtQrcodeHint.setText(getString(R.string.iot_dev_device_qrcode_hint1, " "));
                    // Buttons have no handler until this point, so their clicks do nothing before
                    // the device list is processed.
                    binding.setHandler(new QrCodeHandler());
                }, throwable -> {
                    TLog.w(TAG, "get devices error");
                    this.finish();
                });
    }

    @Override
    protected void loadData() {
        showSubmitDialog();
        mViewModel.loadQrcode(deviceIds);
    }

    private void showTips() {
        TLog.d(TAG, "showTips()");
        // Saves the original colors only once, so repeated failures do not overwrite them with
        // red.
        if (mHintColors == null) {
            mHintColors = binding.txtQrcodeHint.getTextColors();
        }
        binding.txtQrcodeHint.setTextColor(ContextCompat.getColor(this, R.color.iot_color_ff0000));
        binding.txtQrcodeHint.setText(getResources().getString(R.string.iot_dev_device_qrcode_hint9));
        binding.imgViewQrcode.setVisibility(View.GONE);
    }

    private void setQRLayout(boolean isVisible) {
        if (isVisible) {
            binding.bgSave.setVisibility(View.VISIBLE);
        }else {
            // INVISIBLE keeps the view's space, so hiding it after saving does not shift the
            // layout.
            binding.bgSave.setVisibility(View.INVISIBLE);
        }
    }
}
