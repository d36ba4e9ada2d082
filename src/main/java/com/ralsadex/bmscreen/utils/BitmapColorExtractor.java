/*
 * Derives one muted background color from a bitmap. from() builds a ColorExtractorBuilder, which
 * rejects an invalid bitmap; extract() shrinks the bitmap to about 112×112 pixels, averages its
 * RGB channels, and then clamps the saturation and lightness of the result into narrow dark bands.
 * extractAsync runs the same steps on the AsyncTask thread pool and passes the colors, or null
 * after any exception, to the callback.
 */
package com.ralsadex.bmscreen.utils;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.util.Log;

import androidx.core.graphics.ColorUtils;

public class BitmapColorExtractor {

    public static ColorExtractorBuilder from(Bitmap bitmap) {
        return new ColorExtractorBuilder(bitmap);
    }

    public interface ColorCallback {
        void onColorsReady(int[] colors);
    }

    public static final class ColorExtractorBuilder {
        private final Bitmap bitmap;
        /**
         * Pixel budget for averaging, 112*112 = 12544; a value of 0 or less turns downscaling off,
         * because newWidth then stays -1.
         */
        private int maxPixels = 112 * 112;

        public ColorExtractorBuilder(Bitmap bitmap) {
            // The bitmap is checked only here, so it must also stay unrecycled until extraction
            // finishes.
            if (bitmap == null || bitmap.isRecycled()) {
                throw new IllegalArgumentException("Bitmap is not valid");
            }
            this.bitmap = bitmap;
        }

        private int[] adjustColor(int color) {
            // 饱和度25%-30%
            // 亮度15%-20%

            float hsl[] = new float[3];
            ColorUtils.colorToHSL(color, hsl);
            // Clamps saturation into [0.25, 0.3] and lightness into [0.15, 0.2] and keeps the hue,
            // so every input gives a dark, muted tone; for example, pure white (S 0, L 1) becomes
            // S 0.25, L 0.2.
            hsl[1] = hsl[1] < 0.25f ? 0.25f : hsl[1];
            hsl[1] = hsl[1] > 0.3f ? 0.3f : hsl[1];
            hsl[2] = hsl[2] < 0.15f ? 0.15f : hsl[2];
            hsl[2] = hsl[2] > 0.2f ? 0.2f : hsl[2];

            // A one-element array, which matches the int[] result of extract and of the callback.
            return new int[]{ColorUtils.HSLToColor(hsl)};
        }

        private int averageColor(Bitmap bitmap) {
            Bitmap newBitmap = scaleBitmap(bitmap);
            int w = newBitmap.getWidth();
            int h = newBitmap.getHeight();
            // With the default budget the sums stay near 12.7 thousand pixels × 255, about 3.2
            // million, far below int overflow.
            int average_r, average_g, average_b;
            average_r = average_g = average_b = 0;
            int count = 0;
            for (int i = 0; i < w; i++){
                for (int j = 0; j < h; j++){
                    // Alpha is ignored, so a transparent pixel counts with its stored RGB values.
                    int pixel = newBitmap.getPixel(i, j);
                    int r = Color.red(pixel);
                    int g = Color.green(pixel);
                    int b = Color.blue(pixel);
                    average_r += r;
                    average_g += g;
                    average_b += b;
                    count++;
                }
            }
            // Integer division truncates each mean; count is at least 1 because a scaled or
            // original bitmap has at least one pixel.
            average_r = average_r/count;
            average_g = average_g/count;
            average_b = average_b/count;
            Log.i("MoreScreenMoreScreen:", "r:" + average_r + "g:" + average_g + "b:" + average_b);
            return Color.rgb(average_r, average_g, average_b);
        }


        private Bitmap scaleBitmap(Bitmap origin) {
            double newWidth = -1;
            double newHeight = -1;
            if (maxPixels > 0) {
                int height = origin.getHeight();
                int width = origin.getWidth();
                double scaleRatio = -1;
                double pixels = width * height;
                if (pixels > maxPixels) {
                    // Example: a 1000×500 bitmap has 500000 pixels, so the ratio is
                    // sqrt(12544/500000) ≈ 0.158, which gives ceil(158.4)=159 by ceil(79.2)=80.
                    scaleRatio = Math.sqrt(maxPixels / (pixels));
                }
                if (scaleRatio > 0) {
                    newWidth = scaleRatio * width;
                    newHeight = scaleRatio * height;
                }
            }

            // Bitmaps already within the budget, and any bitmap when the budget is off, are
            // averaged at full size.
            if (newWidth <= 0 || newHeight <= 0) {
                return origin;
            }

            // With filtering off, scaling samples single pixels instead of blending neighbours, so
            // the average is an approximation.
            return Bitmap.createScaledBitmap(origin, (int) Math.ceil(newWidth),
                    (int) Math.ceil(newHeight), false);
        }

        @SuppressLint("StaticFieldLeak")
        public AsyncTask<Bitmap, Void, int[]> extractAsync(final ColorCallback callback) {
            if (callback == null) {
                throw new IllegalArgumentException("listener can not be null");
            }
            // The task ignores its params and reads the builder's bitmap field, even though it is
            // started with that same bitmap.
            return new AsyncTask<Bitmap, Void, int[]>() {
                @Override
                protected int[] doInBackground(Bitmap... params) {
                    // Every exception is swallowed here, so callers must treat a null array as a
                    // failed extraction.
                    try {
                        return extract();
                    } catch (Exception e) {
                        // extraction failed; the callback receives null
                    }
                    return null;
                }

                @Override
                protected void onPostExecute(int[] resultLongs) {
                    // AsyncTask calls onPostExecute on the main thread, so the callback can update
                    // views directly.
                    callback.onColorsReady(resultLongs);
                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, bitmap);
        }


        /**
         * Runs on the calling thread; extractAsync wraps it for background use.
         */
        public int[] extract() {
            int mainColor = averageColor(bitmap);
            return adjustColor(mainColor);
        }
    }
}
