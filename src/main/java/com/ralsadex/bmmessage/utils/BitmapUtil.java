/*
 * Works out a display size for a bitmap. It compresses the bitmap to JPEG in memory and decodes
 * only the bounds to read its width and height. It then fits the longer side within 400 and raises
 * the shorter side to at least 150, capping the side that grows at 400. A null or recycled bitmap
 * yields null.
 */
package com.ralsadex.bmmessage.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.ralsadex.bmmessage.bean.ImageSize;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class BitmapUtil {
    public static ImageSize getImageSize(Bitmap bitmap) {
        ImageSize imageSize = new ImageSize();
        if (null == bitmap || bitmap.isRecycled()) {
            return null;
        } else {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // Quality 100 JPEG keeps the pixel dimensions, so the decoded bounds below match the
            // bitmap's own width and height.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
            byte[] byteArray = byteArrayOutputStream.toByteArray();
            try {
                byteArrayOutputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            // With inJustDecodeBounds no pixels are allocated. The decode call returns no bitmap
            // and only fills outWidth and outHeight.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length, options);
            int w = options.outWidth;
            int h = options.outHeight;
            // The longer side picks the branch. For example,
            // 1000x100 is wider than tall, so the width branch runs: 400x40. Height is then raised to
            // 150, and 150*1000/100 = 1500 is capped, giving 400x150.
            if (w > h) {
                if (w >= 400) {
                    imageSize.setWidth(400);
                    // Integer division keeps the aspect ratio, for example 800x300 becomes 400 *
                    // 300 / 800 = 150, giving 400x150.
                    imageSize.setHeight(400 * h / w);
                } else {
                    imageSize.setWidth(w);
                    imageSize.setHeight(h);
                }
                // Recomputes the height just stored, so the 150 minimum is tested against the
                // scaled height, not the raw one.
                if ((w >= 400 ? 400 * h / w : h) < 150) {
                    imageSize.setHeight(150);
                    // The width is recomputed to keep the ratio at height 150, then capped, for
                    // example 300x100 gives 150 * 300 / 100 = 450, which is capped to 400.
                    if (150 * w / h > 400) {
                        imageSize.setWidth(400);
                    } else {
                        imageSize.setWidth(150 * w / h);
                    }
                }

            } else {
                // Square images (w == h) also take this branch, so a 500x500 bitmap becomes
                // 400x400.
                if (h >= 400) {
                    imageSize.setHeight(400);
                    imageSize.setWidth(400 * w / h);
                } else {
                    imageSize.setHeight(h);
                    imageSize.setWidth(w);
                }
                // Mirrors the landscape minimum, for example 100x1000 first scales to 40x400, then
                // the width becomes 150 and 150 * 1000 / 100 = 1500 caps the height at 400.
                if (w < 150) {
                    imageSize.setWidth(150);
                    if (150 * h / w > 400) {
                        imageSize.setHeight(400);
                    } else {
                        imageSize.setHeight(150 * h / w);
                    }
                }
            }
        }
        return imageSize;
    }
}
