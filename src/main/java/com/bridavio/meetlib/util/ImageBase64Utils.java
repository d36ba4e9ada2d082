/*
 * Turns base64 image text of the form "prefix,data" into images. saveImageByBase64File writes the
 * decoded bytes as a timestamped PNG in the DCIM folder of external storage, asks the media
 * scanner to index it, and reports the outcome through SaveImageCallBack. stringToBitmap decodes
 * the same kind of text into a Bitmap in memory.
 */
package com.bridavio.meetlib.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.util.Base64;

import com.bridavio.meetlib.callback.SaveImageCallBack;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.qiyi.basecore.taskmanager.TM;

public class ImageBase64Utils {
    public static void saveImageByBase64File(Context context, final String base64Code, final SaveImageCallBack saveImageCallBack) {
        // 取到SD卡路径
        String s = Environment.getExternalStorageDirectory().getPath() + "/DCIM/";
        // 判断文件夹是否存在
        File file = new File(s);
        if (!file.exists()) {//如果文件夹不存在

            //创建文件夹
            file.mkdir();
        }
        // The timestamp is taken when the method is called, not when the background task runs. Two
        // saves in the same millisecond would get the same name.
        final String fileName = s + "kty" + System.currentTimeMillis() + ".PNG";
        // 将base64String进行解析转化成图片保存到本地
        TM.postAsync(new Runnable() {
            @Override
            public void run() {
                try {
                    // Only the segment after the first comma is decoded. Input without a comma
                    // throws, the outer catch takes it, and the callback reports false.
                    String[] split = base64Code.split(",");
                    byte[] arrayOfByte = Base64.decode(split[1], 0);
                    FileOutputStream fos = null;
                    // This flag is set only after write returns, so a failure to open or write
                    // reports false even though the stream may still be closed afterwards.
                    boolean isSuccess = false;
                    try {
                        fos = new FileOutputStream(fileName);
                        fos.write(arrayOfByte);
                        isSuccess = true;
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        if (fos != null) {
                            try {
                                fos.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    // The media scanner is told about the file only when it was written, so
                    // galleries can list the new image.
                    if (isSuccess) {
                        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + fileName)));
                    }
                    if (saveImageCallBack != null) {
                        saveImageCallBack.saveImageResult(isSuccess);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    if (saveImageCallBack != null) {
                        saveImageCallBack.saveImageResult(false);
                    }
                }
            }
        });

    }


    /**
     * Decodes only the text after the first comma. It returns null when the text has no comma or
     * decoding throws, and whatever BitmapFactory gives back, which may be null, when the bytes
     * are not an image.
     */
    public Bitmap stringToBitmap(String str) {
        Bitmap val;
        Bitmap bp = null;
        try {
            String[] split = str.split(",");
            byte[] stream = Base64.decode(split[1], Base64.DEFAULT);
            val = BitmapFactory.decodeByteArray(stream, 0, stream.length);
        } catch (Exception e) {
            e.printStackTrace();
            return bp;
        }
        return val;
    }

}
