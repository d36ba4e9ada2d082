/*
 * Builds, creates and checks storage paths under the app's external files directory, inside a
 * folder named by the app_name string resource, and reads asset text. Each directory getter
 * re-runs ensureDirectoryPath before returning, so callers get an existing directory without
 * creating it themselves. getOutputPath chooses among those directories by media type and falls
 * back to timestamp for the file name.
 */
package app.iot;

import android.content.Context;
import android.os.Environment;

import com.ralsadex.bmcomm.R;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Calendar;

/**
 * 文件存储帮助类
 */
public final class FileHelper {
    private static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
            'A', 'B', 'C', 'D', 'E', 'F'};
    private static final String LINE_SEPARATOR = System.getProperty("line.separator");

    /**
     * 确保目录存在.
     */
    public static boolean ensureDirectory(File dir) {
        // Returns true only when dir ends up as a directory: null gives false, and an existing
        // regular file gives false without creating anything.
        if (dir == null) {
            return false;
        }
        if (dir.exists()) {
            return dir.isDirectory();
        }
        return dir.mkdirs();
    }

    /**
     * 确保目录存在..
     */
    public static boolean ensureDirectoryPath(String path) {
        return ensureDirectory(toFile(path));
    }

    /**
     * 获取应用程序的SD卡目录.
     */
    public static File getAppDir(Context context) {
        String path = context.getExternalFilesDir(null).getAbsolutePath() + File.separator + context.getString(R.string.app_name);
        ensureDirectoryPath(path);

        return new File(path);
    }

    /**
     * 文件浏览下载.
     */
    public static String getDownloadDir(Context context) {
        // The trailing slash lets getOutputPath append a file name directly; the Pictures and
        // video getters follow the same pattern.
        String path = getAppDir(context) + "/download/";
        ensureDirectoryPath(path);
        return path;
    }

    /**
     * Null, empty or whitespace-only paths become null, which makes ensureDirectoryPath and
     * pathExists return false.
     */
    public static File toFile(String path) {
        return isBlank(path) ? null : new File(path);
    }

    /**
     * 获取当前时间文件格式字符串.
     */
    public static String timestamp() {
        // Builds a local-time yyyyMMdd_HHmmss string. MONTH is zero-based, hence the +1. Each
        // field under 10 gets a leading zero, so month 3, hour 9, minute 7 and second 5 render as
        // 03, 09, 07 and 05.
        StringBuffer sb = new StringBuffer();
        Calendar calendar = Calendar.getInstance();

        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int date = calendar.get(Calendar.DAY_OF_MONTH);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        int second = calendar.get(Calendar.SECOND);

        sb.append(year);

        if (month < 10)
            sb.append('0');
        sb.append(month);

        if (date < 10)
            sb.append('0');
        sb.append(date);

        sb.append('_');

        if (hour < 10)
            sb.append('0');
        sb.append(hour);

        if (minute < 10)
            sb.append('0');
        sb.append(minute);

        if (second < 10)
            sb.append('0');
        sb.append(second);

        return sb.toString();
    }

    /**
     * type must be non-null. Alarms and Pictures map to Pictures/<name>.png, Movies to
     * video/<name>.mp4, Downloads to download/<name> with no extension, and anything else to the
     * app directory root. For example, Movies with a null name gives
     * <appDir>/video/<timestamp>.mp4.
     */
    public static String getOutputPath(Context context, String type, String fileName) {
        if (fileName == null) {
            fileName = timestamp();
        }
        if (type.equals(Environment.DIRECTORY_ALARMS) || type.equals(Environment.DIRECTORY_PICTURES)) {
            return getPicturesDir(context) + fileName + ".png";
        }
        if (type.equals(Environment.DIRECTORY_MOVIES)) {
            return getVideoDir(context) + fileName + ".mp4";
        }
        if (type.equals(Environment.DIRECTORY_DOWNLOADS)) {
            return getDownloadDir(context) + fileName;
        }
        return getAppDir(context).getAbsolutePath() + File.separator + fileName;
    }

    /**
     * 拍照的目录.
     */
    public static String getPicturesDir(Context context) {
        String path = getAppDir(context) + "/Pictures/";
        ensureDirectoryPath(path);
        return path;
    }

    public static String getVideoDir(Context context) {
        String path = getAppDir(context) + "/video/";
        ensureDirectoryPath(path);

        return path;
    }

    public static boolean fileExists(File file) {
        return (file != null) && file.exists();
    }

    /**
     * 文件是否存在.
     */
    public static boolean pathExists(String path) {
        return fileExists(toFile(path));
    }

    private static boolean isBlank(String str) {
        if (str == null) {
            return true;
        }
        int length = str.length();
        for (int i = 0; i < length; i++) {
            if (!Character.isWhitespace(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Reads available() bytes in a single read and decodes them as UTF-8; an IOException returns a
     * fixed error message as the text instead of throwing.
     */
    public static String readAssetText(Context context, String fileName) {
        String data;
        try {
            InputStream inputStream = context.getAssets().open(fileName);
            int length = inputStream.available();
            byte[] buffer = new byte[length];
            inputStream.read(buffer);
            inputStream.close();
            data = new String(buffer, "utf-8");
        } catch (IOException e) {
            e.printStackTrace();
            data = "读取错误，请检查文件名";
        }
        return data;
    }
}
