/*
 * Turns camera or picker image data into compressed image files in app-specific external storage.
 * saveImageRx writes the raw bytes to a timestamped JPEG under the TCL folder through
 * writeImageBytes. compressImageFile then downsamples that file with decodeSampledBitmap and
 * rotates it when needed. saveBitmap binary-searches a JPEG quality that keeps the output under
 * about 512 KiB in the DiscoverPic folder. saveDir is static state shared by all callers and set
 * only by initSaveDir, which must run first or saveBitmap returns null.
 */
package camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import io.reactivex.functions.Function;

import com.blankj.utilcode.util.CloseUtils;
import com.ralsadex.bmbase.frame.BaseApplication;
import com.ralsadex.bmcomm.utils.ImageUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import picture.picker.PictureSelectHelper;

public class CameraUtils {

    /**
     * Stays empty until initSaveDir sets it; because it is static, the last context passed decides
     * the folder for every caller.
     */
    private static String saveDir = "";

    /**
     * Returns null when saveDir is unset, when the bitmap is invalid (nothing gets written), or
     * when writing fails, since compressBitmapToFile deletes the file on error and reports nothing
     * else.
     */
    private static Uri saveBitmap(Bitmap bitmap) {
        if (TextUtils.isEmpty(saveDir)) {
            return null;
        }
        File fileDir = new File(saveDir);
        fileDir.mkdirs();
        long time = System.currentTimeMillis();
        File fileNew = new File(fileDir.getAbsolutePath() + File.separator + time + ".png");
        Log.d("<TclCamera>CameraUtils", "fileNew: " + fileNew.getPath());
        // 524288 bytes is 512 KiB; the bytes written are JPEG-encoded whatever the file extension.
        compressBitmapToFile(bitmap, fileNew, 524288L, true);
        if (!fileNew.exists()) {
            return null;
        }
        return Uri.fromFile(fileNew);
    }

    /**
     * Halves both sides until the pixel area fits, comparing areas rather than each side. For
     * example, 4000x3000 against 1440x2560: 12,000,000 exceeds 3,686,400, then 2000x1500 gives
     * 3,000,000, which fits, so the result is 2.
     */
    private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;
        while (((height * width) > (reqHeight * reqWidth))) {
            height >>= 1;
            width >>= 1;
            inSampleSize <<= 1;
        }
        return inSampleSize;
    }

    /**
     * Writes full quality when that fits, quality 0 when even that does not fit, and otherwise
     * searches qualities 1 to 99 for an encoding under maxSize. An invalid bitmap or a
     * non-positive maxSize creates no file at all.
     */
    private static void compressBitmapToFile(Bitmap bitmap, File file, Long maxSize, boolean autoFinish) {
        if (!isBitmapInvalid(bitmap) && maxSize > 0) {
            ByteArrayOutputStream stream = null;
            FileOutputStream fos = null;
            try {
                stream = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                int option = 100;
                fos = new FileOutputStream(file);
                if (stream.size() <= maxSize) {
                    //第一次读取，最小不超过maxSize，直接返回
                    stream.writeTo(fos);
                    return;
                }
                int leftOption = 0;
                int rightOption = option;
                stream.reset();//第一次不满足则清空，二分法依然采用原数据
                bitmap.compress(Bitmap.CompressFormat.JPEG, leftOption, stream);
                if (stream.size() >= maxSize) {
                    //quality=0时，依然最小不能达到maxSize，则直接以quality=0输出
                    stream.writeTo(fos);
                    return;
                }

                // For example, if quality 50 fits and 75 does not, leftOption becomes 51 and
                // rightOption becomes 74, narrowing until the bounds meet.
                while (leftOption < rightOption) {
                    option = (leftOption + rightOption) / 2;
                    stream.reset();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, option, stream);
                    long streamSize = stream.size();
                    // An exact hit leaves this encoding in the stream as the result.
                    if (streamSize == maxSize) {
                        break;
                    } else if (streamSize > maxSize) {
                        rightOption = option - 1;
                    } else {
                        leftOption = option + 1;
                    }
                }
                // If the last step lowered the upper bound, the stream holds an oversized
                // encoding, so it is encoded again at the highest quality known to fit.
                if (rightOption == option - 1) {
                    stream.reset();
                    // Math.max keeps the quality from dropping below 0 when leftOption is still 0.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, Math.max(leftOption - 1, 0), stream);
                }
                stream.writeTo(fos);
            } catch (Exception e) {
                e.printStackTrace();
                // Removing the partial file makes saveBitmap's exists check return null.
                file.delete();
            } finally {
                CloseUtils.closeIO(fos, stream);
            }
        }
    }

    /**
     * Decodes in two passes: the first reads only the image size, and the second decodes pixels at
     * the power-of-two sample size computed from it.
     */
    public static Bitmap decodeSampledBitmap(String pathName, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, this call fills outWidth and outHeight and allocates no
        // pixels.
        BitmapFactory.decodeFile(pathName, options);
        options.inSampleSize = calculateInSampleSize(options, width, height);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(pathName, options);
    }

    public static Uri compressImageFile(String imagePath){
        if (TextUtils.isEmpty(imagePath) || !new File(imagePath).exists()) {
            return null;
        }
        // Caps the decoded area at about 1440 times 2560 pixels.
        Bitmap bitmap = decodeSampledBitmap(imagePath, 1440, 2560);
        if (bitmap == null) {
            return null;
        }
        Bitmap bitmapNew;
        int degree = ImageUtils.getRotateDegree(imagePath);
        if (degree != 0) {
            // Degree minus 360 is the same rotation, so 90 is passed as -270.
            bitmapNew = ImageUtils.rotateBitmap(bitmap, (degree - 360));
        } else {
            bitmapNew = bitmap;
        }
        // Recycles only the source that rotation replaced, so the bitmap handed to saveBitmap
        // stays usable.
        if (bitmap != bitmapNew) {
            bitmap.recycle();
        }
        return saveBitmap(bitmapNew);
    }

    /**
     * Runs on subscription: it writes the bytes, compresses the written file, and converts the
     * resulting Uri to a path, emitting that path or an IllegalStateException when no path
     * results.
     */
    public static Observable<String> saveImageRx(byte[] imgData, Context context) {
        initSaveDir(context);
        return Observable.just(imgData)
                .map(new Function<byte[], String>() {
                    @Override
                    public String apply(byte[] bytes) throws Exception {
                        File file = writeImageBytes(imgData);
                        if (file != null) {
                            return file.getAbsolutePath();
                        }
                        // An empty path makes compressImageFile return null in the next step.
                        return "";
                    }
                })
                .flatMap(new Function<String, ObservableSource<? extends String>>() {
                    @Override
                    public ObservableSource<? extends String> apply(String path) throws Exception {
                        Uri uri = CameraUtils.compressImageFile(path);
                        final String rlt = PictureSelectHelper.getFilePathFromUri(context, uri);
                        if (rlt != null) {
                            return Observable.just(rlt);
                        }
                        return Observable.error(new IllegalStateException());
                    }
                });
    }

    /**
     * 创建一个媒体文件（可以是图像或视频）。
     *
     * @param type 媒体文件的类型，1 为图像，2 为视频。
     */
    private static File createMediaFile(int type) {
        File storageDir = new File(BaseApplication.getInstance().getExternalFilesDir(null), "TCL");
        if (!storageDir.exists()) {
            if (!storageDir.mkdirs()) {
                Log.d("MyCameraApp", "failed to create directory");
                return null;
            }
        }

        // The timestamp has one-second resolution, so two calls within the same second produce the
        // same file name.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        File mediaFile;
        if (type == 1) {
            mediaFile = new File(storageDir.getPath() + File.separator + "IMG_" + timeStamp + ".jpg");
        } else if (type == 2) {
            mediaFile = new File(storageDir.getPath() + File.separator + "VID_" + timeStamp + ".mp4");
        } else {
            return null;
        }
        return mediaFile;
    }

    public static void initSaveDir(Context context){
        if(context == null){
            return;
        }
        // A null context returns early and leaves the previous saveDir in place.
        String saveRootDir = context.getExternalFilesDir(null).getPath();
        if(!TextUtils.isEmpty(saveRootDir)){
            saveDir = saveRootDir + File.separator + "DiscoverPic";
        }
    }

    private static boolean isBitmapInvalid(Bitmap bitmap) {
        boolean invalid = false;
        if (bitmap == null
                || bitmap.getWidth() == 0
                || bitmap.getHeight() == 0) {
            invalid = true;
        }
        return invalid;
    }

    /**
     * Write errors are logged and null is returned after them. Null also comes back when no file
     * could be created.
     */
    public static File writeImageBytes(byte[] data) {
        // The bytes go unchanged to IMG_<timestamp>.jpg under the TCL folder, with no decoding or
        // compression.
        File pictureFile = createMediaFile(1);
        if (pictureFile == null) {
            Log.d("<TclCamera>CameraUtils", "Error creating media file, check storage permissions");
            return null;
        }
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(pictureFile);
            fos.write(data);
            fos.close();
        } catch (FileNotFoundException e) {
            Log.d("<TclCamera>CameraUtils", "File not found: " + e.getMessage());
            return null;
        } catch (IOException e) {
            Log.d("<TclCamera>CameraUtils", "Error accessing file: " + e.getMessage());
            return null;
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
        }
        return pictureFile;
    }

}
