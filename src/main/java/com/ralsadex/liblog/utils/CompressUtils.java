/*
 * Builds zip archives by copying data through 5120-byte buffers. zipFileAtPath packs either one
 * file or a whole folder tree; zipFileList packs a flat list of files. Errors are printed and
 * reported as a false return value. Each finally block closes the input, zip and file streams with
 * closeQuietly, so close failures never replace that result.
 */
package com.ralsadex.liblog.utils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * 压缩文件相关工具类
 */
public class CompressUtils {
    /**
     * 采用缓冲方式压缩
     */
    private static final int BUFFER = 5120;

    /**
     * 关闭流，忽略异常
     */
    private static void closeQuietly(Closeable c) {
        // A null argument is skipped, which lets the finally blocks pass streams that were never
        // opened.
        if (c == null) {
            return;
        }
        try {
            c.close();
        } catch (IOException e) {
            // Close failures are only printed, never rethrown, so cleanup cannot change the
            // boolean a caller receives.
            e.printStackTrace();
        }
    }

    /**
     * 获取路径中最后一个"/"为后缀的字符串
     *
     * @param path 输入路径
     * @return 最后一个"/"为后缀的字符串
     */
    public static String getLastPathComponent(String path) {
        // Example: "a/b/log.txt" gives "log.txt", and "a/b/" gives "b" because split drops
        // trailing empty parts. A bare "/" splits to an empty array, which returns "".
        String[] segments = path.split("\\/");
        if (segments.length == 0) {
            return "";
        }
        return segments[segments.length - 1];
    }

    /**
     * 压缩zip
     *
     * @param srcFilePath 待压缩文件／文件夹路径
     * @param destPath    生成的zip文件路径
     * @return 是否压缩成功
     */
    public static boolean zipFileAtPath(String srcFilePath,
                                        String destPath) {
        File file = new File(srcFilePath);
        ZipOutputStream out = null;
        FileOutputStream fos = null;
        BufferedInputStream origin = null;
        try {
            fos = new FileOutputStream(destPath);
            out = new ZipOutputStream(new BufferedOutputStream(fos));
            if (!file.isDirectory()) {
                byte[] data = new byte[BUFFER];
                FileInputStream fi = new FileInputStream(srcFilePath);
                origin = new BufferedInputStream(fi, BUFFER);
                // A single file is stored under its bare name only, so the archive has no folder
                // levels.
                ZipEntry entry = new ZipEntry(getLastPathComponent(srcFilePath));
                out.putNextEntry(entry);
                int count;
                while ((count = origin.read(data, 0, BUFFER)) != -1) {
                    out.write(data, 0, count);
                }
                origin.close();
            } else {
                // The offset is the length of the folder's parent path, so entry names keep the
                // folder itself. Example: parent "/data/logs" (length 10) and file
                // "/data/logs/day1/a.txt" give the entry "/day1/a.txt".
                zipSubFolder(out, file, file.getParent().length());
            }
            // Closing the zip stream writes the archive's closing records before true is returned.
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            closeQuietly(origin);
            closeQuietly(out);
            closeQuietly(fos);
        }
        return true;
    }

    /**
     * 压缩zip
     *
     * @param srcFileList 待输出文件
     * @param destPath    生成的zip文件路径
     * @return 是否压缩成功
     */
    public static boolean zipFileList(List<File> srcFileList,
                                      String destPath) {
        ZipOutputStream out = null;
        FileOutputStream fos = null;
        BufferedInputStream origin = null;
        try {
            fos = new FileOutputStream(destPath);
            out = new ZipOutputStream(new BufferedOutputStream(fos));
            // By this point the destination file has already been opened, and it is closed in
            // finally before false is returned.
            if (srcFileList == null) {
                return false;
            }
            for (File srcFile : srcFileList) {
                // Null or missing entries are skipped without error. Two files with the same last
                // name component make putNextEntry throw a ZipException, and the whole call then
                // returns false.
                if (srcFile == null || !srcFile.exists()) {
                    continue;
                }
                byte[] data = new byte[BUFFER];
                FileInputStream fi = new FileInputStream(srcFile.getPath());
                origin = new BufferedInputStream(fi, BUFFER);
                ZipEntry entry = new ZipEntry(getLastPathComponent(srcFile.getPath()));
                out.putNextEntry(entry);
                int count;
                while ((count = origin.read(data, 0, BUFFER)) != -1) {
                    out.write(data, 0, count);
                }
                origin.close();
            }
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            closeQuietly(origin);
            closeQuietly(out);
            closeQuietly(fos);
        }
        return true;
    }

    /**
     * 压缩为一个 Zip 包
     *
     * @param out      ZipOutputStream
     * @param folder   folder
     * @param basePath basePath
     * @throws IOException e
     */
    private static void zipSubFolder(ZipOutputStream out, File folder, int basePath) throws IOException {
        // Recurses depth-first and passes the same basePath down, so every entry name is relative
        // to one root. Empty subfolders produce no entries.
        File[] fileList = folder.listFiles();
        for (File file : fileList) {
            if (!file.isDirectory()) {
                byte[] data = new byte[BUFFER];
                String zipFile = file.getPath();
                String unmPath = zipFile.substring(basePath);
                FileInputStream fi = new FileInputStream(zipFile);
                BufferedInputStream origin = new BufferedInputStream(fi, BUFFER);
                try {
                    ZipEntry entry = new ZipEntry(unmPath);
                    out.putNextEntry(entry);
                    int count;
                    while ((count = origin.read(data, 0, BUFFER)) != -1) {
                        out.write(data, 0, count);
                    }
                } finally {
                    // Each input stream is closed before the next file is opened, even when
                    // writing fails.
                    origin.close();
                }
            } else {
                zipSubFolder(out, file, basePath);
            }
        }
    }
}
