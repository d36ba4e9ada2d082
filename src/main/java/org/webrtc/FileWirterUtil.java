/*
 * Dumps raw bytes to files on external storage for debugging, either as an append-only log file or
 * as I420 frame dumps named after a caller-supplied tag. The frame methods write under
 * KTRTCConfig's YUV save path when it is non-empty, and otherwise under the fixed default
 * directory. Every method creates missing directories and writes only if the target is a regular
 * file or can be newly created. Each catches IOException and prints it, so callers get no failure
 * signal.
 */
package org.webrtc;

import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

public class FileWirterUtil {
    /**
     * Resolved once at class load; it ends with a separator because file names are appended to it
     * directly.
     */
    private static final String path = Environment.getExternalStorageDirectory() + "/kty/webrtc/h264/";

    /**
     * Appends the bytes to ktylog.txt in the default directory; nothing is written if that path
     * exists as a directory.
     */
    public static void outByFileWriter(byte[] bytes) {
        try {
            File fileDir = new File(path);
            if (!fileDir.exists()) {
                fileDir.mkdirs();
            }

            File file = new File(path + "ktylog.txt");
            if (file.exists()) {
                if (file.isFile()) {
                    FileOutputStream outputStream = new FileOutputStream(file.getAbsoluteFile(), true);
                    try {
                        outputStream.write(bytes);
                    } finally {
                        outputStream.close();
                    }
                }
            } else {
                if (file.createNewFile()) {
                    FileOutputStream outputStream = new FileOutputStream(file.getAbsoluteFile(), true);
                    try {
                        outputStream.write(bytes);
                    } finally {
                        outputStream.close();
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * Unlike outByFileWriterToYuv, this truncates any existing file, so each call leaves only the
     * latest frame. It copies every byte from index 0 up to capacity using absolute get, which
     * ignores position and limit and leaves the buffer's position unchanged.
     */
    public static void outByFileWriterByBuffer(ByteBuffer byteBuffer,String name) {

        // A configured path replaces the default and is concatenated without adding a separator,
        // so it must end with one; for name "2" the file becomes that path followed by
        // screenYuv2.i420.
        String copyPath=path;

        if (!TextUtils.isEmpty(KTRTCConfig.getInstance().getYuvSavePath())){
            copyPath=KTRTCConfig.getInstance().getYuvSavePath();
        }


        FileOutputStream outputStream = null;
        try {
            File fileDir = new File(copyPath);
            if (!fileDir.exists()) {
                fileDir.mkdirs();
            }

            File file = new File(copyPath + "screenYuv" + name + ".i420" );
            if (file.exists()) {
                if (file.isFile()) {
                    outputStream = new FileOutputStream(file.getAbsoluteFile());
                    for (int i = 0; i < byteBuffer.capacity(); i++){
                        outputStream.write(byteBuffer.get(i));
                    }
                }
            } else {
                if (file.createNewFile()) {
                    Log.d("webrtc2","进入了dump共享帧2222");

                    outputStream = new FileOutputStream(file.getAbsoluteFile());
                    Log.d("webrtc2","进入了dump共享帧5555");

                    for (int i = 0; i < byteBuffer.capacity(); i++) {
                        outputStream.write(byteBuffer.get(i));
                    }
                    Log.d("webrtc2","进入了dump共享帧66666");

                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            Log.d("webrtc2","进入了dump共享帧33："+e.getMessage());

        }finally {
            // Closed here rather than in the branches because the stream may be opened in either
            // branch and the copy loop can throw midway.
            if (outputStream!=null)
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    Log.d("webrtc2","进入了dump共享帧444："+e.getMessage());

                }
        }
    }




    /**
     * Appends to the same screenYuv<name>.i420 file that the buffer variant writes, so repeated
     * calls with one name pile up successive frames in a single file.
     */
    public static void outByFileWriterToYuv(byte[] bytes, String name) {


        String copyPath=path;

        if (!TextUtils.isEmpty(KTRTCConfig.getInstance().getYuvSavePath())){
            copyPath=KTRTCConfig.getInstance().getYuvSavePath();
        }


        try {
            File fileDir = new File(copyPath);
            if (!fileDir.exists()) {
                fileDir.mkdirs();
            }


            File file = new File(copyPath + "screenYuv" + name + ".i420" );
            if (file.exists()) {
                if (file.isFile()) {
                    FileOutputStream outputStream = new FileOutputStream(file.getAbsoluteFile(), true);
                    try {
                        outputStream.write(bytes);
                    } finally {
                        outputStream.close();
                    }
                }

            } else {

                if (file.createNewFile()) {
                    FileOutputStream outputStream = new FileOutputStream(file.getAbsoluteFile(), true);
                    try {
                        outputStream.write(bytes);
                    } finally {
                        outputStream.close();
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

}
