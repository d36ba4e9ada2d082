package com.ralsadex.libmlkit;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.io.InputStream;
import java.util.Collections;
import java.util.List;

import barcode.Barcode;
import scandata.ScanInfo;

/**
 * Stand-in for the ML Kit scanner module's manager (ML Kit's barcode scanning and its camera
 * source are not served). The camera side opens no camera: preview, analysis and torch are only
 * states, so no live frame is ever scanned. A picked image is decoded for real with ZXing
 * (com.google.zxing:core), and its codes are handed to the listener as the library would.
 */
public class MLKitManager {
    /** The image could not be opened or read as a bitmap. */
    public static final int FAIL_IMAGE = 1;
    /** The image was read but holds no code. */
    public static final int FAIL_NO_CODE = 2;

    public interface ScanListener {
        void onScanSuccess(List<Barcode> qrCodes, GraphicOverlay graphicOverlay, ScanInfo data);

        void onScanFailure(int type, Exception exception);
    }

    private final Context context;
    private final CameraSourcePreview preview;
    private final GraphicOverlay graphicOverlay;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ScanListener scanListener;
    private boolean playBeepAndVibrate;
    private boolean analyze = true;
    private boolean torchOn;

    public MLKitManager(Context context, CameraSourcePreview preview, GraphicOverlay graphicOverlay) {
        this.context = context;
        this.preview = preview;
        this.graphicOverlay = graphicOverlay;
        if (preview != null) {
            preview.start();
        }
    }

    public boolean getPlayBeepAndVibrate() {
        return playBeepAndVibrate;
    }

    /** Whether a camera hit beeps and vibrates; kept, no camera hit happens here. */
    public void setPlayBeepAndVibrate(boolean playBeepAndVibrate) {
        this.playBeepAndVibrate = playBeepAndVibrate;
    }

    public void setOnScanListener(ScanListener listener) {
        scanListener = listener;
    }

    /** Turns the analysis of camera frames on or off. */
    public void setAnalyze(boolean analyze) {
        this.analyze = analyze;
    }

    public boolean isAnalyze() {
        return analyze;
    }

    public void resumePreview() {
        if (preview != null) {
            preview.start();
        }
    }

    public void stopPreview() {
        if (preview != null) {
            preview.stop();
        }
        if (graphicOverlay != null) {
            graphicOverlay.clear();
        }
    }

    public void openTorch() {
        torchOn = true;
    }

    public void closeTorch() {
        torchOn = false;
    }

    public boolean isTorchOn() {
        return torchOn;
    }

    /**
     * Decodes the codes in the image at uri on a worker thread and answers on the main thread:
     * onScanSuccess with the found code, or onScanFailure with FAIL_IMAGE or FAIL_NO_CODE.
     */
    public void detectImgUri(ContentResolver resolver, Uri uri, ScanListener listener) {
        new Thread(() -> {
            Bitmap bitmap = null;
            Exception error = null;
            if (uri != null) {
                try (InputStream in = resolver.openInputStream(uri)) {
                    bitmap = BitmapFactory.decodeStream(in);
                } catch (Exception e) {
                    error = e;
                }
            }
            if (bitmap == null) {
                Exception e = error;
                mainHandler.post(() -> listener.onScanFailure(FAIL_IMAGE, e));
                return;
            }
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            LuminanceSource source = new RGBLuminanceSource(width, height, pixels);
            try {
                Result result = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source)));
                List<Barcode> codes = Collections.singletonList(
                        new Barcode(result.getText(), result.getBarcodeFormat().name()));
                ScanInfo info = new ScanInfo(ScanInfo.SOURCE_IMAGE, width, height);
                mainHandler.post(() -> listener.onScanSuccess(codes, graphicOverlay, info));
            } catch (NotFoundException e) {
                mainHandler.post(() -> listener.onScanFailure(FAIL_NO_CODE, e));
            }
        }).start();
    }
}
