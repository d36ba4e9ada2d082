// Stand-in for react-native-fs's RNFSManager (npm react-native-fs, not served to Maven): the
// directory constants and the plain file calls (exists, readFile/writeFile/appendFile in base64,
// unlink, mkdir, moveFile, copyFile) with java.io; no downloads, uploads or asset access.
package com.rnfs;

import android.util.Base64;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

public class RNFSManager extends ReactContextBaseJavaModule {
    public RNFSManager(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "RNFSManager";
    }

    @Override
    public Map<String, Object> getConstants() {
        // Unlike react-native-fs, which also exports the external storage, pictures and download
        // directory paths, this stub leaves them out, so those constants are undefined in JS.
        ReactApplicationContext context = getReactApplicationContext();
        Map<String, Object> constants = new HashMap<>();
        constants.put("RNFSDocumentDirectoryPath", context.getFilesDir().getAbsolutePath());
        constants.put("RNFSTemporaryDirectoryPath", context.getCacheDir().getAbsolutePath());
        constants.put("RNFSCachesDirectoryPath", context.getCacheDir().getAbsolutePath());
        File external = context.getExternalFilesDir(null);
        constants.put("RNFSExternalDirectoryPath", external == null ? null : external.getAbsolutePath());
        File externalCache = context.getExternalCacheDir();
        constants.put("RNFSExternalCachesDirectoryPath", externalCache == null ? null : externalCache.getAbsolutePath());
        constants.put("RNFSFileTypeRegular", 0);
        constants.put("RNFSFileTypeDirectory", 1);
        return constants;
    }

    @ReactMethod
    public void exists(String filepath, Promise promise) {
        promise.resolve(new File(filepath).exists());
    }

    @ReactMethod
    public void readFile(String filepath, Promise promise) {
        File file = new File(filepath);
        if (file.isDirectory()) {
            promise.reject("EISDIR", "EISDIR: illegal operation on a directory, read '" + filepath + "'");
            return;
        }
        try (InputStream in = new FileInputStream(file)) {
            byte[] data = new byte[(int) file.length()];
            int off = 0;
            int n;
            while (off < data.length && (n = in.read(data, off, data.length - off)) > 0) {
                off += n;
            }
            promise.resolve(Base64.encodeToString(data, 0, off, Base64.NO_WRAP));
        } catch (IOException e) {
            promise.reject("ENOENT", "ENOENT: no such file or directory, open '" + filepath + "'", e);
        }
    }

    @ReactMethod
    public void writeFile(String filepath, String base64Content, ReadableMap options, Promise promise) {
        write(filepath, base64Content, false, promise);
    }

    @ReactMethod
    public void appendFile(String filepath, String base64Content, Promise promise) {
        write(filepath, base64Content, true, promise);
    }

    private void write(String filepath, String base64Content, boolean append, Promise promise) {
        try (OutputStream out = new FileOutputStream(filepath, append)) {
            out.write(Base64.decode(base64Content, Base64.DEFAULT));
            promise.resolve(null);
        } catch (IOException e) {
            promise.reject("ENOENT", "ENOENT: could not write '" + filepath + "'", e);
        }
    }

    @ReactMethod
    public void unlink(String filepath, Promise promise) {
        File file = new File(filepath);
        if (!file.exists()) {
            promise.reject("ENOENT", "File does not exist");
            return;
        }
        delete(file);
        promise.resolve(null);
    }

    private void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }

    @ReactMethod
    public void mkdir(String filepath, ReadableMap options, Promise promise) {
        File file = new File(filepath);
        if (file.isDirectory() || file.mkdirs()) {
            promise.resolve(null);
        } else {
            promise.reject("EEXIST", "Directory could not be created");
        }
    }

    @ReactMethod
    public void moveFile(String filepath, String destPath, ReadableMap options, Promise promise) {
        File from = new File(filepath);
        if (from.renameTo(new File(destPath))) {
            promise.resolve(true);
            return;
        }
        if (copy(filepath, destPath, promise)) {
            from.delete();
            promise.resolve(true);
        }
    }

    @ReactMethod
    public void copyFile(String filepath, String destPath, ReadableMap options, Promise promise) {
        if (copy(filepath, destPath, promise)) {
            promise.resolve(null);
        }
    }

    private boolean copy(String filepath, String destPath, Promise promise) {
        try (InputStream in = new FileInputStream(filepath); OutputStream out = new FileOutputStream(destPath)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (IOException e) {
            promise.reject("ENOENT", "ENOENT: could not copy '" + filepath + "'", e);
            return false;
        }
    }
}
