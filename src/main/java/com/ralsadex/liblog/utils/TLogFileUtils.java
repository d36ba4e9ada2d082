/*
 * Manages log storage under the app's files directory. It creates the default, netconfig, task and
 * diagnosis folders and the zip folder on demand. It also chooses the file to append to, gathers
 * upload candidates while skipping any name containing "logCache", and packs them into one
 * timestamped zip after emptying the zip folder. Recursive delete, recursive size and a
 * last-modified comparator support cleanup.
 */
package com.ralsadex.liblog.utils;

import android.content.Context;
import android.util.Log;

import com.ralsadex.liblog.manager.TLogManager;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 日志文件相关工具类
 */
public class TLogFileUtils {


    /**
     * Type codes for getUploadFiles. Any value other than 256 or 257, including 258, selects the
     * task folder.
     */
    public final static int TYPE_FILE_DIR_DEFAULT = 256;    // 默认日志目录
    public final static int TYPE_FILE_DIR_NET_CONFIG = 257; // 网络配置专用目录
    public final static int TYPE_FILE_DIR_TASK = 258;       // 任务日志专用目录

    // 创建文件夹

    /**
     * @param folderFile    文件夹
     * @param tempLogFlie   临时日志文件
     * @return 生成的日志文件
     */
    private static File createFile( File folderFile, File tempLogFlie) {

        // Creates the folder and the file when they are missing. The same File object is returned
        // whether or not creation succeeded, so callers cannot detect a failure here.
        if (!folderFile.exists()) {
            boolean isCreatSuccess = folderFile.mkdirs();
            Log.d("TLog", "创建文件夹：" + isCreatSuccess);
        }
        String create_file;

        if (!tempLogFlie.exists()) {
            try {
                create_file = tempLogFlie.createNewFile() + ", 文件名是：" + tempLogFlie.getName();
                Log.d("TLog", "创建文件：" + create_file);

                return tempLogFlie;

            } catch (IOException e) {
                e.printStackTrace();
                Log.e("TLog", e.getMessage());
            }
        }

        return tempLogFlie;
    }

    /**
     * Deletes depth-first and stops at the first child that cannot be deleted, returning false and
     * leaving the remaining entries in place. When the folder cannot be listed, it returns true
     * without deleting the folder itself.
     */
    public static boolean deleteDir(File dirENunber) {
        if (dirENunber.isDirectory()) {
            String[] children = dirENunber.list();
            if ( children == null) {
                return true;
            }
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dirENunber, children[i]));
                if (!success) {
                    return false;
                }
            }
        }
        return dirENunber.delete();
    }

    /**
     * The mkdirs result is ignored, so the returned File may point at a folder that does not
     * exist.
     */
    public static File getDefaultLogDir(Context context){
        File file = new File(context.getFilesDir(),"log/logfiles/default");
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    public static File getNetConfigLogDir(Context context){
        File file = new File(context.getFilesDir(),"log/logfiles/netconfig");
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    /**
     * 任务日志存储
     * @param context
     * @return
     */
    public static File getTaskLogDir(Context context){
        File file = new File(context.getFilesDir(),"log/logfiles/task");
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    /**
     * 诊断日志
     * @param context
     * @return
     */
    public static File getDiagnosisLogDir(Context context){
        File file = new File(context.getFilesDir(),"log/logfiles/diagnosis");
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    public static File getLogZipDir(Context context){
        File file = new File(context.getFilesDir(),"log/logzip");
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    /**
     * 按指定格式获取当前时间
     *
     * @param formatTime 时间格式
     * @return 格式化后的当前时间字符串
     */
    private static String getFormatTime(String formatTime) {
        Date date = new Date(System.currentTimeMillis());// 获取当前时间
        // A new formatter is built for each call in the default locale, so the digits follow the
        // device's locale settings.
        SimpleDateFormat format = new SimpleDateFormat(formatTime, Locale.getDefault());
        return format.format(date);

    }


    /**
     * 查找日志文件夹下的指定目录
     */

    public static List<File> getUploadFiles(int type) {
        List<File> uploadLogFiles = new ArrayList<>();
        File errorLogDir = null;
        if (type == TYPE_FILE_DIR_DEFAULT){
            // The context comes from the TLogManager singleton, so this method relies on the
            // manager having received a context.
            errorLogDir = getDefaultLogDir(TLogManager.getInstance().getContext());
        }else if (type == TYPE_FILE_DIR_NET_CONFIG) {
            errorLogDir = getNetConfigLogDir(TLogManager.getInstance().getContext());
        } else {
            errorLogDir = getTaskLogDir(TLogManager.getInstance().getContext());
        }

        File[] files = errorLogDir.listFiles();
        if (files != null) {
            for (int i = 0; i < files.length; i++) {
                // 缓存文件不上传
                if (!files[i].getName().contains("logCache")){
                    uploadLogFiles.add(files[i]);
                }
            }
        }
        return uploadLogFiles;
    }

    /**
     * 查找写入文件
     *
     * @param files 路径列表
     */
    public static String getWriteFile(File[] files) {
        // Keeps overwriting the result, so it returns the last qualifying file in the array's
        // order, not the first. Example: with sizes [over the limit, 10, 20], the third path wins.
        // It returns "" when the array is null or no file qualifies.
        String writeFile = "";
        if (files != null) {
            for (int i = 0; i < files.length; i++) {
                if (files[i].length() < TLogManager.getMaxFileWriteSize() && !files[i].getName().contains("logCache")) {
                    writeFile = files[i].getPath();
                }
            }
        }
        return writeFile;
    }

    /**
     * 清理和创建日志文件夹，并把日志文件压缩成.zip
     *
     * @param filePaths 要压缩的文件路径
     * @return 生成的压缩包
     */
    public static File getZipFile(List filePaths, File zipDir, String fileName) {
        //保证日志的文件夹只有一份压缩包，所以删除之前的
        if (zipDir.exists()) {
            // Deletes every direct child of the zip folder and ignores each delete result.
            File[] zipFile = zipDir.listFiles();
            if (zipFile != null && zipFile.length > 0) {
                for (File file : zipFile) {
                    file.delete();
                }
            }
        }

        // 新建一个.zip文件，用于存放压缩后的日志文件
        File zipFile = createFile(zipDir,
                new File(zipDir, "Android_" + fileName + "_" + getFormatTime("yyyy_MM_dd_HH_mm_ss") + ".zip"));
        //把需要上传的文件压缩成zip文件
        boolean compresSuccess = CompressUtils.zipFileList(filePaths, zipFile.getAbsolutePath());

        // Returns null whenever zipFileList reports failure, including when filePaths is null.
        if (compresSuccess) {
            return zipFile;
        } else {
            return null;
        }
    }

    /**
     * Adds file lengths recursively. A path that does not exist is not a file and lists as null,
     * so it counts as 0.
     */
    public static long getTotalSizeOfFilesInDir(final File file) {
        if (file.isFile())
            return file.length();
        final File[] children = file.listFiles();
        long total = 0;
        if (children != null)
            for (final File child : children)
                total += getTotalSizeOfFilesInDir(child);
        return total;
    }


    /**
     * 按文件最后修改时间进行比较的比较器
     */
    public static class ComparatorByLastModified implements Comparator<File> {
        @Override
        public boolean equals(Object obj) {
            // Two comparators count as equal only when they are the same instance.
            return this == obj;
        }
        @Override
        public int compare(File o1, File o2) {
            // Returns only the sign of the long difference instead of casting it to int, which
            // could overflow. Files therefore sort from oldest to newest modification time.
            long diff = o1.lastModified() - o2.lastModified();
            if (diff > 0) {
                return 1;
            } else if (diff == 0) {
                return 0;
            } else {
                return -1;
            }
        }
        public ComparatorByLastModified() {
        }
    }
}
