/*
 * Makes the Y, U and V planes of an I420 frame tightly packed, so that each row is exactly as long
 * as the plane is wide. A plane whose stride already equals its width is passed through as it is.
 * A padded plane is copied row by row with YuvHelper.copyPlane into a new direct buffer.
 * uploadFromBuffer collects the widths, strides and planes from a WebRTC I420Buffer and hands them
 * to uploadYuvData, and getDataYuv does the same work for a single plane.
 */
package com.bridavio.meetlib.util;

import java.nio.ByteBuffer;

import org.webrtc.VideoFrame;
import org.webrtc.YuvHelper;

public class I420Util {
    /**
     * Returns planes in Y, U, V order. If an exception is thrown, the array is still returned,
     * with the entry for the failing plane and every later entry left null.
     */
    private ByteBuffer[] uploadYuvData(int width, int height, int[] strides, ByteBuffer[] planes) {
        ByteBuffer copiedPlane;
        ByteBuffer planeBuffer;
        ByteBuffer[] result = new ByteBuffer[3];
        try {
            int planeCount = 3;
            // Chroma planes are half width and half height, rounded up. For example, 641x481
            // gives 321x241 chroma.
            int[] planeWidths = {width, (width + 1) / 2, (width + 1) / 2};
            int[] planeHeights = {height, (height + 1) / 2, (height + 1) / 2};
            // One size serves all copies: the largest packed area among the padded planes. For
            // example, at 640x480 with a Y stride of 704, Y needs 307200 bytes and each chroma
            // plane needs 320*240.
            int maxCopySize = 0;
            for (int i = 0; i < planeCount; i++) {
                if (strides[i] > planeWidths[i]) {
                    maxCopySize = Math.max(maxCopySize, planeWidths[i] * planeHeights[i]);
                }
            }
            int plane = 0;
            while (plane < planeCount) {
                if (strides[plane] == planeWidths[plane]) {
                    planeBuffer = planes[plane];
                } else {
                    if (maxCopySize > 0) {
                        copiedPlane = ByteBuffer.allocateDirect(maxCopySize);
                    } else {
                        copiedPlane = null;
                    }
                    // The destination stride is the plane width, which strips the padding bytes at
                    // the end of each row.
                    YuvHelper.copyPlane(planes[plane], strides[plane], copiedPlane, planeWidths[plane], planeWidths[plane], planeHeights[plane]);
                    planeBuffer = copiedPlane;
                }
                result[plane] = planeBuffer;
                plane++;
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.debugErrorInfo("uploadYuvData出现错误：" + e.getMessage());
        }
        return result;
    }

    /**
     * Single-plane form of the same packing. It returns the caller's buffer when stride equals
     * width, a new width*height direct buffer holding the packed copy otherwise, and null when the
     * copy throws.
     */
    public ByteBuffer getDataYuv(int width, int height, int stride, ByteBuffer byteBuffer) {
        ByteBuffer copiedBuffer;
        try {
            int size = 0;
            if (stride > width) {
                size = Math.max(0, width * height);
            }
            if (stride == width) {
                return byteBuffer;
            }
            if (size > 0) {
                copiedBuffer = ByteBuffer.allocateDirect(size);
            } else {
                copiedBuffer = null;
            }
            YuvHelper.copyPlane(byteBuffer, stride, copiedBuffer, width, width, height);
            return copiedBuffer;
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.debugErrorInfo("uploadYuvData出现错误：" + e.getMessage());
            return null;
        }
    }

    public ByteBuffer[] uploadFromBuffer(VideoFrame.I420Buffer buffer) {
        // Strides and buffers must be listed in the same Y, U, V order, because uploadYuvData
        // pairs them by index.
        return uploadYuvData(buffer.getWidth(), buffer.getHeight(), new int[]{buffer.getStrideY(), buffer.getStrideU(), buffer.getStrideV()}, new ByteBuffer[]{buffer.getDataY(), buffer.getDataU(), buffer.getDataV()});
    }
}
