/*
 * Appends a line of text to one log file in a 0Log folder on external storage. The folder is
 * created when missing, and the file is opened and closed on every call.
 */
package com.bridavio.meetlib.util;

import android.os.Environment;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

public class WriteLog {
    public static void write(final String text) {
        final String textToSave = text + "\n";
        String filePath = Environment.getExternalStorageDirectory() + "/0Log/";
        try {
            File file = new File(filePath);
            if (!file.exists()) {
                file.mkdirs();
            }
            // 注意：这里的第二个参数是true
            Writer fileWriter = new FileWriter(filePath + "kty_webrtc_log.txt", true);
            try {
                fileWriter.write(textToSave);
                fileWriter.flush();
            } finally {
                // Closing in finally releases the file even if write or flush throws. An
                // IOException is only printed and never reaches the caller.
                fileWriter.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
