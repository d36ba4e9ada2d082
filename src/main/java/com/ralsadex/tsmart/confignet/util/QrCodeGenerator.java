/*
 * Renders text into a QR code bitmap with ZXing and can draw a logo over its center.
 * createQrBitmap passes optional charset, error-correction and margin hints to the encoder. It
 * then copies each module of the resulting BitMatrix into a pixel array in the dark or light
 * colour and passes the bitmap to overlayLogo when a logo is given. createQrBitmapWithDefaults
 * fills in masked defaults and then calls createQrBitmap. The constructor is private, so use goes
 * through INSTANCE.
 */
package com.ralsadex.tsmart.confignet.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.TextUtils;

import java.util.Hashtable;
import java.util.Map;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

public final class QrCodeGenerator {
    public static final QrCodeGenerator INSTANCE = new QrCodeGenerator();

    private QrCodeGenerator() {
    }

    /**
     * Draws the source, then the logo scaled about the center to logoPercent of the code's size on
     * each axis; a percentage outside 0 to 1 becomes 0.2. For a 400x400 code and a 100x100 logo at
     * 0.2, the scale is 400*0.2/100 = 0.8. The logo is drawn at (150,150) and ends up 80 pixels
     * wide around (200,200). A percentage of exactly 0 is kept and scales the logo to nothing. The
     * logo bitmap is recycled here, so callers must not reuse it.
     */
    private final Bitmap overlayLogo(Bitmap srcBitmap, Bitmap logoBitmap, float logoPercent) {
        if (srcBitmap == null) {
            return null;
        }
        if (logoBitmap == null) {
            return srcBitmap;
        }
        if (logoPercent < 0.0f || logoPercent > 1.0f) {
            logoPercent = 0.2f;
        }
        int srcWidth = srcBitmap.getWidth();
        int srcHeight = srcBitmap.getHeight();
        int logoWidth = logoBitmap.getWidth();
        int logoHeight = logoBitmap.getHeight();
        Bitmap bitmap = Bitmap.createBitmap(srcWidth, srcHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawBitmap(srcBitmap, 0.0f, 0.0f, null);
        int centerW = srcWidth >> 1;
        int centerH = srcHeight >> 1;
        canvas.scale((((float) srcWidth) * logoPercent) / ((float) logoWidth), (((float) srcHeight) * logoPercent) / ((float) logoHeight), (float) centerW, (float) centerH);
        canvas.drawBitmap(logoBitmap, (float) (centerW - (logoWidth >> 1)), (float) (centerH - (logoHeight >> 1)), null);
        logoBitmap.recycle();
        return bitmap;
    }

    /**
     * Each set bit in defaultsMask replaces its argument with a default. Bit 8 gives "UTF-8", 16
     * gives "H", 32 gives margin "0", 64 gives dark Color.BLACK, 128 gives light Color.WHITE, 256
     * gives no logo and 512 gives 0. For example, defaultsMask = 24 defaults only the charset and
     * the level.
     */
    public static Bitmap createQrBitmapWithDefaults(QrCodeGenerator qrCodeGenerator, String content, int width, int height, String characterSet, String errorCorrectionLevel, String margin, int colorDark, int colorLight, Bitmap logoBitmap, float logoPercent, int defaultsMask, Object unused) {
        return qrCodeGenerator.createQrBitmap(content, width, height, (defaultsMask & 8) != 0 ? "UTF-8" : characterSet, (defaultsMask & 16) != 0 ? "H" : errorCorrectionLevel, (defaultsMask & 32) != 0 ? "0" : margin, (defaultsMask & 64) != 0 ? Color.BLACK : colorDark, (defaultsMask & 128) != 0 ? Color.WHITE : colorLight, (defaultsMask & 256) != 0 ? null : logoBitmap, (defaultsMask & 512) != 0 ? 0.0f : logoPercent);
    }

    public final Bitmap createQrBitmap(String content, int width, int height, String characterSet, String errorCorrectionLevel, String margin, int colorDark, int colorLight, Bitmap logoBitmap, float logoPercent) {
        Bitmap bitmap;
        // Empty content or a negative size gives null, while a size of 0 passes this check and is
        // left to the encoder.
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        if (width < 0 || height < 0) {
            return null;
        }
        try {
            Map<EncodeHintType, Object> hints = new Hashtable<>();
            if (!TextUtils.isEmpty(characterSet)) {
                hints.put(EncodeHintType.CHARACTER_SET, characterSet);
            }
            if (!TextUtils.isEmpty(errorCorrectionLevel)) {
                hints.put(EncodeHintType.ERROR_CORRECTION, errorCorrectionLevel);
            }
            if (!TextUtils.isEmpty(margin)) {
                hints.put(EncodeHintType.MARGIN, margin);
            }
            BitMatrix bitMatrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
            // Pixels are row-major: the module at (x, y) goes to index y*width + x, so with width
            // 300 the module at (5, 2) lands at 605.
            int[] pixels = new int[(width * height)];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if (bitMatrix.get(x, y)) {
                        pixels[(y * width) + x] = colorDark;
                    } else {
                        pixels[(y * width) + x] = colorLight;
                    }
                }
            }
            Bitmap bitmap2 = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap2.setPixels(pixels, 0, width, 0, 0, width, height);
            if (logoBitmap != null) {
                bitmap = overlayLogo(bitmap2, logoBitmap, logoPercent);
            } else {
                bitmap = bitmap2;
            }
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
    }
}
