/*
 * Scanning screen base that reads QR and industrial barcodes from the live camera or from a
 * picture chosen in the gallery, and leaves permission checks and result handling to subclasses.
 * On resume it builds a new CameraManager and opens it once the preview surface exists. It posts
 * that open through MyHandler so it runs on a later pass of that handler's loop, and onPause tears
 * the camera down again. A gallery pick goes to UCrop, the cropped file is decoded on a worker
 * thread, and the outcome returns to the main thread as a MyHandler message. The fields
 * hasSurface, requestWidth and requestHeight carry state across these callbacks.
 */
package com.ralsadex.bmcomm.base;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Display;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.ralsadex.bmcomm.BuildConfig;
import com.ralsadex.bmcomm.R;
import com.ralsadex.bmcomm.databinding.ActivityQrcodeScanBinding;
import com.ralsadex.bmcomm.scan.camera.AmbientLightManager;
import com.ralsadex.bmcomm.scan.camera.CameraManager;
import com.ralsadex.bmcomm.scan.decode.DecodeFormatManager;
import com.ralsadex.bmcomm.scan.decode.ScanActivityHandler;
import com.ralsadex.bmcomm.ui.view.CornerFrameDrawable;
import com.ralsadex.bmcomm.utils.MediaImageUtils;
import com.ralsadex.liblog.TLog;
import com.ralsadex.librouter.TclRouter;
import com.ralsadex.libbaseui.utils.ClickUtils;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public abstract class BaseScanActivity extends BaseDataBindingActivity<ActivityQrcodeScanBinding> implements SurfaceHolder.Callback, EasyPermissions.PermissionCallbacks {

    private static final String TAG = BaseScanActivity.class.getSimpleName();
    /**
     * Message codes that the gallery decode sends to MyHandler: success carries the decoded text
     * in obj, and failure carries nothing.
     */
    protected static final int PARSE_CODE_SUC = 300;
    protected static final int PARSE_CODE_FAIL = 301;
    /**
     * REQUEST_CODE marks the gallery pick in onActivityResult; the two camera codes are permission
     * request codes that onPermissionsDenied tells apart.
     */
    protected static final int REQUEST_CODE = 100;
    protected static final int CAMERA_REQUEST_CODE = 3;
    protected static final int CAMERA_REQUEST_NEVER_ASK_CODE = 4;
    /**
     * Created by initCamera once the camera opens and quit in onPause; it is null while no live
     * scan is running, so restartPreview does nothing then.
     */
    protected ScanActivityHandler handler;
    private CameraManager cameraManager;
    /**
     * True between surfaceCreated and surfaceDestroyed; it decides whether cameraResume can open
     * the camera at once or must wait for the surface callback.
     */
    private boolean hasSurface = false;
    private AmbientLightManager ambientLightManager;
    private MyHandler myHandler;
    /**
     * Size hint for the gallery decode retries: 0 means the next scanningImage call takes it from
     * the loaded bitmap, and MyHandler resets both values to 0 after each outcome.
     */
    private int requestWidth = 0;
    private int requestHeight = 0;
    /**
     * Target file of the current crop, set when the gallery pick returns and read when UCrop
     * returns.
     */
    Uri mCropUri = null;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qrcode_scan;
    }

    @Override
    protected void initBinding() {
        // The layout's click handlers bind to a ScanClickEvent, which acts on this activity's
        // binding and camera manager.
        binding.setHandler(new ScanClickEvent());
        binding.imageView2.setImageDrawable(new CornerFrameDrawable(this));
    }

    @Override
    protected void initTitle() {
    }

    @Override
    protected void initViewModel() {
        showSuccess();
    }

    @Override
    protected void loadData() {
        // init builds ambientLightManager and MyHandler, which cameraResume and the gallery decode
        // path use later.
        doCheckPermission();
        init();
    }

    public abstract void doCheckPermission();

    /**
     * 处理扫码结果
     */
    public abstract void handleScanResult(String result);

    /**
     * 图片解析失败
     */
    public abstract void scanImageFail();

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to EasyPermissions, which calls back onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        Log.i(TAG, "onPermissionsGranted: ");
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // A denial of the plain camera request closes the screen. A denial under the never-ask
        // code opens the app settings dialog only when some permission is permanently denied, and
        // otherwise does nothing.
        if (requestCode == CAMERA_REQUEST_CODE) {
            finish();
        } else if (requestCode == CAMERA_REQUEST_NEVER_ASK_CODE) {
            if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
                new AppSettingsDialog.Builder(this)
                        .setTitle(getResources().getString(R.string.scan_str_permission_title))
                        .setRationale(getResources().getString(R.string.scan_str_permission_camera_tip))
                        .build()
                        .show();
            }
        }
    }

    private void init() {
        TLog.d(TAG, "init");

        // The torch button starts unselected, matching a torch that is off; onClickLight flips the
        // two together.
        binding.tvLight.setSelected(false);

        ambientLightManager = new AmbientLightManager(this);

        hasSurface = false;
        myHandler = new MyHandler(this);
    }

    public void cameraResume() {
        // An activity that is finishing or destroyed opens no camera on resume.
        if (this.isDestroyed() || this.isFinishing()) {
            TLog.d(TAG, "onResume, activity is destroyed");
            return;
        }

        // A new CameraManager on every resume. onPause() closes the old one's driver.
        cameraManager = new CameraManager(getApplicationContext());

        Display display = ((WindowManager)getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        // The framing rectangle is set to the full display size in pixels.
        cameraManager.setManualFramingRect(point.x, point.y);

        ambientLightManager.start(cameraManager);
        // Any handler left from before is dropped here, because initCamera builds a new one only
        // when this field is null.
        handler = null;

        SurfaceHolder surfaceHolder = binding.scanSurface.getHolder();
        TLog.d(TAG, "hasSurface = " + hasSurface);
        if (hasSurface) {
            // The surface still exists, so surfaceCreated() won't be called; init the camera here.
            initCameraDelay(surfaceHolder);
        } else {
            // Install the callback and wait for surfaceCreated() to init the camera.
            surfaceHolder.addCallback(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        TLog.d(TAG, "onResume");
        cameraResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled; a cancelled pick or crop does nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case UCrop.REQUEST_CROP:
                    // Copied to a final local so the worker thread keeps the URI of this crop even
                    // if mCropUri is replaced by a later pick.
                    final Uri finalParse = mCropUri;
                    // Decoding runs off the main thread because scanningImage waits on Glide's
                    // blocking get(); the outcome comes back through MyHandler.
                    new Thread("scanningImage") {
                        @Override
                        public void run() {
                            TLog.d(TAG, "crop url =" + finalParse);
                            doScanningImage(finalParse);
                        }
                    }.start();
                    break;
                case REQUEST_CODE:
                    // The crop output goes to a new file in the picture directory, named by the
                    // current time in milliseconds, so each pick gets its own file.
                    mCropUri = Uri.parse("file:///" + MediaImageUtils.getPictureDir(this) + File.separator + System.currentTimeMillis() + ".jpg");
                    Uri fullPhotoUri = data.getData();
                    TLog.i(TAG, "start decode uri: " + fullPhotoUri);
                    // A null URI is only logged, and UCrop is still started with it.
                    if (fullPhotoUri == null) {
                        TLog.i(TAG, "fullPhotoUri null??");
                    }
                    // The crop starts at a square aspect, and the output is capped at 800 by 800
                    // pixels.
                    UCrop uCrop = UCrop.of(fullPhotoUri, mCropUri)
                            .withAspectRatio(1, 1)
                            .withMaxResultSize(800, 800);
                    uCrop.withOptions(advancedConfig());
                    uCrop.start(this);

                    break;
            }
        }
    }

    /**
     * Crop screen options are JPEG output, no bottom controls, free-style resizing of the crop
     * box, no grid, and a dimmed-layer color of 0, which is fully transparent.
     */
    private UCrop.Options advancedConfig() {

        UCrop.Options options = new UCrop.Options();
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        options.setHideBottomControls(true);
        options.setFreeStyleCropEnabled(true);
        options.setShowCropGrid(false);
        options.setDimmedLayerColor(0);

        return options;
    }

    /**
     * Retries the decode with requestWidth and requestHeight stepped by 50 until a code is found
     * or the bounds run out, then reports success or failure to MyHandler. Example: a first pass
     * on a 500-wide bitmap sets requestWidth to 500, and failures step it to 550 and then 600. At
     * 600 neither branch applies, so scanFail is called. Values above 700 step down while the
     * height stays above 100.
     */
    private void doScanningImage(Uri url) {
        final Result result = scanningImage(url, requestWidth, requestHeight);
        TLog.d(TAG, "result = " + ((result == null) ? "result is null" : result.toString()) + "requestWidth = " + requestWidth);
        // myHandler is null after onDestroy, so an outcome arriving after that is dropped and no
        // retry runs.
        if (myHandler != null) {
            if (result == null) {
                if (requestWidth < 600) {
                    requestWidth += 50;
                    requestHeight += 50;
                    doScanningImage(url);
                } else if (requestWidth > 700) {
                    requestWidth -= 50;
                    requestHeight -= 50;
                    if (requestHeight > 100) {
                        doScanningImage(url);
                    } else {
                        scanFail();
                    }
                } else {
                    scanFail();
                }
            } else {
                // The text is posted rather than handled here because this runs on the worker
                // thread, and MyHandler delivers it on the thread that created it.
                Message message = myHandler.obtainMessage();
                message.what = PARSE_CODE_SUC;
                message.obj = result.getText();
                myHandler.sendMessage(message);
            }
        }
    }

    @Override
    protected void onPause() {
        // Stops the live decode first, then the light sensor and then the camera driver.
        if (handler != null) {
            handler.quitSynchronously();
            handler = null;
        }
        ambientLightManager.stop();
        cameraManager.closeDriver();
        // Without a surface, the callback added by cameraResume is still installed, so it is
        // removed here; the next resume adds it again.
        if (!hasSurface) {
            SurfaceHolder surfaceHolder = binding.scanSurface.getHolder();
            surfaceHolder.removeCallback(this);
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The scan line animation repeats without end, so it has to be cancelled here.
        Animation animator = binding.scanLine.getAnimation();
        if (animator != null) {
            animator.cancel();
        }
        if (myHandler != null) {
            // Only pending failure messages are removed; setting myHandler to null also makes
            // doScanningImage drop later outcomes.
            myHandler.removeMessages(PARSE_CODE_FAIL);
            myHandler = null;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        TLog.i(TAG, "surfaceCreated: " + hasSurface);
        if (holder == null) {
            TLog.d(TAG, "*** WARNING *** surfaceCreated() gave us a null surface!");
        }
        // Opens the camera only on the first creation, and a repeat callback while hasSurface is
        // true is ignored. A null holder is only logged here, and initCamera rejects it later.
        if (!hasSurface) {
            hasSurface = true;
            initCameraDelay(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        TLog.i(TAG, "surfaceChanged:");
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        TLog.i(TAG, "surfaceDestroyed: ");
        // Cleared so the next cameraResume waits for surfaceCreated instead of opening the camera
        // on a surface that is gone.
        hasSurface = false;
    }

    public CameraManager getCameraManager() {
        return cameraManager;
    }

    public Handler getHandler() {
        return handler;
    }

    /**
     * A non-null result goes through the integer filter in handleResult; null restarts the preview
     * so live scanning goes on.
     */
    public void handleDecode(String result) {
        TLog.d(TAG, "handleDecode: " + result);
        if (result != null) {
            handleResult(result);
        } else {
            restartPreview();
        }
    }

    /**
     * Opens the camera on the given surface, fits the surface view to the chosen preview size, and
     * creates the live decode handler if none exists. A second call while the camera is open
     * returns early. Open failures are only logged, and handler stays null.
     */
    private void initCamera(SurfaceHolder surfaceHolder) {
        TLog.i(TAG, "initCamera");
        if (surfaceHolder == null) {
            throw new IllegalStateException("No SurfaceHolder provided");
        }
        if (cameraManager.isOpen()) {
            TLog.d(TAG, "initCamera() while already open -- late SurfaceView callback?");
            return;
        }
        try {
            cameraManager.openDriver(surfaceHolder);
            binding.scanSurface.setPreViewSize(cameraManager.getConfigManager().getBestPreviewSize());
            if (handler == null) {
                handler = new ScanActivityHandler(this, null, null, null, cameraManager);
            }
        } catch (IOException ioe) {
            TLog.d(TAG, "IOException initializing camera:" + ioe);
        } catch (RuntimeException e) {
            TLog.d(TAG, "Unexpected error initializing camera:" + e);
        }
    }

    /**
     * Posts the open to MyHandler instead of running it inside the surface or resume callback, so
     * it runs on a later pass of that handler's loop, and the scan line starts right after it.
     * myHandler is rebuilt first if it is missing.
     */
    private void initCameraDelay(final SurfaceHolder surfaceHolder) {
        TLog.i(TAG, "initCameraDelay");
        if (myHandler == null) {
            myHandler = new MyHandler(this);
        }
        myHandler.post(() -> {
            initCamera(surfaceHolder);
            startAnimation();
        });
    }

    private void startAnimation() {
        TLog.i(TAG, "startAnimation");
        binding.scanLine.setVisibility(View.VISIBLE);
        Animation animator = binding.scanLine.getAnimation();

        if (animator == null) {
            // Moves the line from the top of its parent to the bottom (0 to 1.0 of the parent
            // height) in 1500 ms, repeating without end at constant speed; an animation that is
            // already attached is reused.
            animator = new TranslateAnimation(Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE, 0.0f,
                    Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 1.0f);
            animator.setDuration(1500);
            animator.setRepeatCount(-1);
            animator.setRepeatMode(Animation.RESTART);
            animator.setInterpolator(new LinearInterpolator());
            binding.scanLine.setAnimation(animator);
        }
        animator.start();
    }

    protected void stopAnimation() {
        Animation animator = binding.scanLine.getAnimation();
        if (animator != null) {
            animator.cancel();
        }
        binding.scanLine.setVisibility(View.GONE);
    }

    /**
     * Shows either the tip text or the service-more area, never both.
     */
    public void setTextTips(boolean show) {
        if (show) {
            binding.textView.setVisibility(View.VISIBLE);
            binding.clServiceMore.setVisibility(View.GONE);
        } else {
            binding.textView.setVisibility(View.GONE);
            binding.clServiceMore.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Loads the image through Glide with a 650 by 650 request. With no size hint yet, it records
     * the loaded bitmap's width and height as the hint; with a hint, it decodes directly. Any
     * exception, including a failed load, gives null.
     */
    private Result scanningImage(Uri path, int requestWidth, int requestHeight) {
        try {
            if (requestWidth > 0 && requestHeight > 0) {
                Bitmap bitmap = Glide.with(this)
                        .asBitmap().load(path)
                        .submit(650, 650)
                        .get();
                return decodeImage(bitmap);
            } else {
                Bitmap bitmap = Glide.with(this)
                        .asBitmap().load(path)
                        .submit(650, 650)
                        .get();
                if (bitmap != null) {
                    this.requestWidth = bitmap.getWidth();
                    this.requestHeight = bitmap.getHeight();
                    return decodeImage(bitmap);
                } else {
                    TLog.d(TAG, "bitmap null");
                    return null;
                }
            }
        } catch (Exception e) {
            TLog.e(TAG, "scanningImage e " + e);
            e.printStackTrace();
        }
        return null;
    }

    private int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if ((height > reqHeight) || (width > reqWidth)) {
            if (width > height) {
                inSampleSize = Math.round((float) height / (float) reqHeight);
            } else {
                inSampleSize = Math.round((float) width / (float) reqWidth);
            }
        }
        TLog.i(TAG, "decode simple size: " + inSampleSize);
        return inSampleSize;
    }

    /**
     * Decodes one code from the bitmap with ZXing, limited to QR and industrial formats, with
     * UTF-8 text and the slower, more thorough TRY_HARDER search. Returns null for a null bitmap
     * or when the reader throws, for example when no code is found.
     */
    private Result decodeImage(Bitmap bitmap) {
        if (bitmap == null) {
            TLog.w(TAG, "decodeImage scanBitmap is null");
            return null;
        }
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        Collection<BarcodeFormat> decodeFormats = EnumSet.noneOf(BarcodeFormat.class);
        decodeFormats.addAll(DecodeFormatManager.QR_CODE_FORMATS);
        decodeFormats.addAll(DecodeFormatManager.INDUSTRIAL_FORMATS);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);
        hints.put(DecodeHintType.CHARACTER_SET, "utf-8");
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Pixels are copied row by row as ARGB ints, width times height entries, for the luminance
        // source; HybridBinarizer then turns them into black and white.
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        RGBLuminanceSource source = new RGBLuminanceSource(width, height, pixels);
        BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(source));

        MultiFormatReader reader = new MultiFormatReader();
        try {
            return reader.decode(binaryBitmap, hints);
        } catch (Exception e) {
            TLog.e(TAG, "decodeImage e " + e);
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Empty text is ignored. Text that parses as a nonzero integer, such as "123", is also
     * dropped. Text that fails to parse, such as "abc", or the text "0" leaves check at 0 and goes
     * to handleScanResult.
     */
    private void handleResult(String text) {
        if (!("".equals(text))) {
            int check = 0;
            try {
                check = Integer.parseInt(text);
            } catch (Exception e) {
                e.printStackTrace();
            }
            TLog.d(TAG, "check->" + check);
            if (check != 0) {
                return;
            }
            TLog.i(TAG, "rawResult = " + text);
            handleScanResult(text);
        }
    }

    /**
     * Asks the live decode handler to restart the preview; nothing happens when no camera session
     * is running.
     */
    private void restartPreview() {
        if (handler != null) {
            handler.sendEmptyMessage(R.id.iot_restart_preview);
        }
    }

    /**
     * Sent from the worker thread; MyHandler calls scanImageFail on its own thread.
     */
    private void scanFail() {
        Message message = myHandler.obtainMessage();
        message.what = PARSE_CODE_FAIL;
        myHandler.sendMessage(message);
    }

    /**
     * Receives gallery decode outcomes, calls the subclass hooks, and resets the size hint to 0 so
     * the next picked image starts from its own bitmap size. It reads the activity through a
     * WeakReference and ignores a message once that reference is cleared.
     */
    private final class MyHandler extends Handler {

        WeakReference<BaseScanActivity> mScanActivityWeakReference;

        MyHandler(BaseScanActivity mScanActivity) {
            mScanActivityWeakReference = new WeakReference<>(mScanActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            BaseScanActivity activity = mScanActivityWeakReference.get();
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case PARSE_CODE_SUC:
                    activity.handleResult((String) msg.obj);
                    activity.requestWidth = 0;
                    activity.requestHeight = 0;
                    break;
                case PARSE_CODE_FAIL:
                    activity.scanImageFail();
                    activity.requestWidth = 0;
                    activity.requestHeight = 0;
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Picks the help page address by the build's HOST_TYPE: values 1 and 2 each select their own
     * host, and any other value selects the default.
     */
    private String getHelpUrl() {
        switch (BuildConfig.HOST_TYPE) {
            case 1:
                return "https://front.h5.example/static/h5/multipage/share-scan-help.html";
            case 2:
                return "https://pre.h5.example/static/h5/multipage/share-scan-help.html";
            default:
                return "https://h5.example/static/h5/multipage/share-scan-help.html";
        }
    }

    public class ScanClickEvent {
        public void onClickBack(View view) {
            finish();
        }

        public void onClickPhoto(View view) {
            // Quick repeated taps are ignored, so the gallery is not opened twice.
            if (ClickUtils.isFastClickView(view)) {
                return;
            }
            openAlbum();
        }

        public void onClickLight(View view) {
            // The selected state doubles as the torch state: each tap flips it, swaps the label
            // and then sets the torch to match.
            if (binding.tvLight.isSelected()) {
                binding.tvLight.setSelected(false);
                binding.tvLight.setText(R.string.scan_str_qrcode_btn_light);
            } else {
                binding.tvLight.setSelected(true);
                binding.tvLight.setText(R.string.scan_str_qrcode_btn_unlight);
            }
            cameraManager.setTorch(binding.tvLight.isSelected());
        }

        public void onClickServiceMore(View view) {
            if (ClickUtils.isFastClickView(view)) {
                return;
            }
            // Opens the in-app web route with the help page address.
            TclRouter.getInstance().from(view)
                    .build("/uikit/web")
                    .withString("url", getHelpUrl())
                    .navigation();
        }
    }

    /**
     * Launches a request for any image, and the result returns to onActivityResult under
     * REQUEST_CODE. The action given to the constructor is replaced by ACTION_GET_CONTENT before
     * launch.
     */
    private void openAlbum() {
        Intent innerIntent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        innerIntent.setAction(Intent.ACTION_GET_CONTENT);
        innerIntent.setType("image/*");
        startActivityForResult(innerIntent, REQUEST_CODE);
    }

}
