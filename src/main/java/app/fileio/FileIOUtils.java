/*
 * Writes data to files in two ways: copying an InputStream through a 512 KiB buffered output
 * stream, with optional progress callbacks, or writing a whole string through a BufferedWriter.
 * Before writing, both ask FileUtils.INSTANCE.createFile to prepare the target, and they return
 * false when that fails or an IOException occurs. Callers reach the methods through the INSTANCE
 * singleton built in the static initializer, because the constructor is private.
 */
package app.fileio;

import android.util.Log;

import java.io.BufferedOutputStream;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class FileIOUtils {
    public static final FileIOUtils INSTANCE;

    public interface OnProgressListener {
        public void onProgress(double progress);
    }

    private FileIOUtils() {
        super();
    }

    /**
     * When append is true, bytes are added to the end of the file; otherwise the file is truncated
     * first. Once past the first check, the input stream is closed on success and on failure, so
     * the caller gives up the stream.
     */
    public final boolean writeFileFromStream(File file, InputStream is, boolean append, final OnProgressListener listener) {
        OutputStream os;
        // The null check runs before createFile, so a null stream never touches the disk.
        if (is == null || !FileUtils.INSTANCE.createFile(file)) {
            Log.e("FileIOUtils", (("create file <" + file) + "> failed."));
            return false;
        }
        os = null;
        try {
            os = (OutputStream) new BufferedOutputStream(new FileOutputStream(file, append), 512 * 1024);
            if (listener == null) {
                byte[] data = new byte[512 * 1024];
                while (true) {
                    int len = is.read(data);
                    if (len == -1) {
                        break;
                    }
                    os.write(data, 0, len);
                }
            } else {
                // available() reports bytes readable without blocking, not always the full length;
                // with 1,048,576 available, the first 524,288-byte read reports 0.5.
                double total = ((double) is.available());
                listener.onProgress(0);
                int totalDealLen = 0;
                byte[] data = new byte[512 * 1024];
                while (true) {
                    int len = is.read(data);
                    if (len == -1) {
                        break;
                    }
                    os.write(data, 0, len);
                    totalDealLen += len;
                    // Dividing an int by a double gives a fractional ratio rather than integer
                    // division.
                    listener.onProgress(totalDealLen / total);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            try {
                is.close();
            } catch (IOException e1) {
                e1.printStackTrace();
            }
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return true;
    }

    /**
     * Always overwrites, and reports no progress; FileUtils turns the path into a File.
     */
    public final boolean writeFileFromStreamByPath(String filePath, InputStream is) {
        return this.writeFileFromStream(FileUtils.INSTANCE.pathToFile(filePath), is, false, null);
    }

    /**
     * A null file or null content returns false before any file is created; FileWriter encodes the
     * text with the platform default charset.
     */
    public final boolean writeFileFromString(File file, String content, boolean append) {
        if (file == null || content == null) {
            return false;
        } else if (!FileUtils.INSTANCE.createFile(file)) {
            Log.e("FileIOUtils", "create file <" + file + "> failed.");
            return false;
        }
        BufferedWriter bw = null;
        try {
            bw = new BufferedWriter(new FileWriter(file, append));
            bw.write(content);
            // The finally block still runs after this return and closes the writer, which flushes
            // the buffered text to disk.
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            try {
                if (bw != null) {
                    bw.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    static {
        // Builds the only instance when the class loads.
        FileIOUtils utils = new FileIOUtils();
        INSTANCE = utils;
    }
}
