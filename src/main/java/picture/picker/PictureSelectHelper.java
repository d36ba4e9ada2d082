/*
 * Starts image picking from the system gallery, the camera or the Matisse picker, can pass the
 * chosen image to uCrop, and turns the later activity result into a file path. Request codes 17
 * (gallery), 18 (camera) and 20 (Matisse) start the flows. A crop reports back in a second result
 * under UCrop.REQUEST_CROP, handled as 69. The static fields carry the camera target from
 * openCamera to handleActivityResult, so a camera result is only read correctly after openCamera
 * has run in the same process. cropUri stays null until a code-19 result sets it.
 */
package picture.picker;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.UriUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.ralsadex.bmcomm.utils.ActivityStackManager2;
import com.ralsadex.bmcomm.utils.FileUriUtils;
import com.ralsadex.bmpermission.PermissionRequester;
import com.ralsadex.libbaseui.toast.ToastPlus;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.List;
import java.util.Set;

import com.zhihu.matisse.SelectionCreator;

import kotlin.Unit;

public class PictureSelectHelper {

    /**
     * Written on every createImageUri call, so only the latest capture target is remembered; the
     * code-18 branch reads it back.
     */
    private static Uri cameraUri;
    /**
     * Assigned only below Android Q, where the code-18 branch and the media-scan broadcast read
     * it.
     */
    private static File cameraFile;
    /**
     * Read by loadCropBitmap and set only in the code-19 branch.
     */
    private static Uri cropUri;

    // uCrop 裁剪配置，输出 JPEG
    private static UCrop.Options buildUcropOptions() {
        // With free-style cropping off, the crop box keeps the ratio passed to withAspectRatio.
        // The bottom controls, crop frame and grid are hidden, and the area outside a circle is
        // dimmed.
        UCrop.Options options = new UCrop.Options();
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        options.setHideBottomControls(true);
        options.setFreeStyleCropEnabled(false);
        options.setCircleDimmedLayer(true);
        options.setShowCropFrame(false);
        options.setShowCropGrid(false);

        return options;
    }

    /**
     * 生成图片文件的uri
     */
    public static Uri createImageUri(Activity activity) {
        // From Q onward the camera writes through a new MediaStore row. Below Q it writes to a
        // file in the app's pictures directory, shared through FileProvider. That authority must
        // match a provider declared with the package name plus ".fileProvider", the same authority
        // used in getFileConfig.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // 此处直接存入公共目录
            String imageFileName = String.valueOf(System.currentTimeMillis());
            ContentValues values = new ContentValues(2);
            values.put(MediaStore.Images.Media.DISPLAY_NAME, imageFileName);
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            String externalState = Environment.getExternalStorageState();
            // If external storage is not mounted, the row goes to internal media instead. insert
            // can return null, and openCamera checks for that.
            if (externalState.equals(Environment.MEDIA_MOUNTED)) {
                cameraUri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            } else {
                cameraUri = activity.getContentResolver().insert(MediaStore.Images.Media.INTERNAL_CONTENT_URI, values);
            }
        } else {
            // Builds a path of the form <pictures dir>/<milliseconds>.jpg.
            StringBuffer sb = new StringBuffer();
            sb.append(PictureStorage.getExternalPicturesDir()).append(File.separator)
                    .append(System.currentTimeMillis()).append(".jpg");
            cameraFile = new File(sb.toString());
            cameraUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileProvider", cameraFile);
        }
        return cameraUri;
    }

    /**
     * Returns null when the file at cropUri cannot be opened, and also when decodeStream cannot
     * decode it. cropUri must already be set by the code-19 branch.
     */
    public static Bitmap loadCropBitmap(Context context) {
        Bitmap bitmap = null;
        try {
            ContentResolver mContentResolver = context.getContentResolver();
            bitmap = BitmapFactory.decodeStream(mContentResolver.openInputStream(cropUri));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * 从图库获取图片
     */
    public static void pickImageFromGallery(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        // The picked image comes back under code 17 in handleActivityResult.
        activity.startActivityForResult(intent, 17);
    }

    /**
     * 调用系统相机拍照
     */
    public static void openCamera(Activity activity) {
        // 创建相片的uri
        cameraUri = createImageUri(activity);
        // Null when the MediaStore insert failed.
        if (cameraUri != null) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
            // The camera writes the photo to cameraUri, which is why the code-18 branch reads the
            // static field rather than the result intent.
            activity.startActivityForResult(intent, 18);
        } else {
            ToastPlus.showShort("打开相机失败");
        }
    }

    /**
     * Uses request code 20; cropping is decided later in handleActivityResult's code-20 branch.
     */
    public static void getByMatisse(Activity activity,int max,boolean crop){
        startMatisse(activity,max,crop,20);
    }

    public static void startMatisse(Activity activity,int max,boolean crop,int requestCode){
        // Images only. A max of 0 or less becomes 1. The camera permission is asked against the
        // activity on top of the stack, and the picker's capture listener runs only from the
        // callback that follows.
        com.zhihu.matisse.Matisse.from(activity)
                .choose(com.zhihu.matisse.MimeType.ofImage())
                .countable(true)
                .spanCount(4)
                .captureStrategy(getFileConfig(activity))
                .capture(true)
                .maxSelectable(Math.max(max, 1))
                .restrictOrientation(-1)
                .thumbnailScale(0.5f)
                .imageEngine(new com.zhihu.matisse.engine.impl.GlideEngine())
                .showPreview(false)
                .capturePermission(listener -> PermissionRequester.requestCameraAllowOnly(ActivityStackManager2.getInstance().getCurrentActivity(), () -> {
                    listener.run();
                    // The callback is a Kotlin function type, so it must return Unit.
                    return Unit.INSTANCE;
                }))
                .forResult(requestCode);

    }

    public static void startMatisseSelection(Activity activity, Set<com.zhihu.matisse.MimeType> validType, int maxCount){
        startMatisseWithMimeType(activity,true,validType,maxCount, 20);
    }

    /**
     * The duration is used both as the picker's maxDuration and, when above 0, as a
     * DurationLimitFilter. Uses code 20 and an empty caption.
     */
    public static void startMatisseWithDuration(Activity activity, Set<com.zhihu.matisse.MimeType> validType, int maxCount,long duration){
        startMatisseInternal(activity,true,validType,maxCount, 20,"",duration);
    }

    /**
     * A duration of 0 leaves videos without a length limit.
     */
    public static void startMatisseWithMimeType(Activity activity, boolean countable, Set<com.zhihu.matisse.MimeType> validType, int maxCount, int requestCode){
        startMatisseInternal(activity,countable,validType,maxCount,requestCode,"",0L);
    }

    public static void startMatisseWithCaption(Activity activity, boolean countable, Set<com.zhihu.matisse.MimeType> validType, int maxCount, int requestCode,String caption){
        startMatisseInternal(activity,countable,validType,maxCount,requestCode,caption,0L);
    }

    public static void startMatisseInternal(Activity activity, boolean countable, Set<com.zhihu.matisse.MimeType> validType, int maxCount, int requestCode, String caption, long duration) {
        SelectionCreator options = com.zhihu.matisse.Matisse.from(activity)
                .choose(validType, false)
                .countable(countable)
                .captureStrategy(getFileConfig(activity))
                .capture(true)
                .maxSelectable(Math.max(maxCount, 1))
                .restrictOrientation(-1)
                .thumbnailScale(0.5f)
                .imageEngine(new com.zhihu.matisse.engine.impl.GlideEngine())
                .showPreview(false)
                .maxDuration(duration)
                .capturePermission(listener -> PermissionRequester.requestCameraAllowOnly(ActivityStackManager2.getInstance().getCurrentActivity(), () -> {
                    listener.run();
                    return Unit.INSTANCE;
                }));
        // A duration of 0 or less adds no filter.
        if (duration>0){
            options.addFilter(new DurationLimitFilter(duration));
        }
        options.forResult(requestCode, caption);
    }

    /**
     * 通过fragment发起图片选择
     */
    public static void startMatisseFromFragment(Fragment fragment, boolean countable, Set<com.zhihu.matisse.MimeType> validType, int maxCount, int requestCode, String caption, long duration) {
        // The activity is needed for the capture strategy's authority. A detached fragment returns
        // without opening the picker.
        FragmentActivity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
        // Unlike startMatisseInternal, there is no maxDuration call, so only the filter limits
        // video length.
        SelectionCreator options = com.zhihu.matisse.Matisse.from(fragment)
                .choose(validType, false)
                .countable(countable)
                .captureStrategy(getFileConfig(activity))
                .capture(true)
                .maxSelectable(Math.max(maxCount, 1))
                .restrictOrientation(-1)
                .thumbnailScale(0.5f)
                .imageEngine(new com.zhihu.matisse.engine.impl.GlideEngine())
                .showPreview(false)
                .capturePermission(listener -> PermissionRequester.requestCameraAllowOnly(ActivityStackManager2.getInstance().getCurrentActivity(), () -> {
                    listener.run();
                    return Unit.INSTANCE;
                }));
        if (duration > 0) {
            options.addFilter(new DurationLimitFilter(duration));
        }
        options.forResult(requestCode, caption);
    }

    @NonNull
    private static com.zhihu.matisse.internal.entity.CaptureStrategy getFileConfig(Activity activity) {
        boolean scopeStorage;
        // Scoped storage is used from Q onward, matching the split in createImageUri.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            scopeStorage = false;
        } else {
            scopeStorage = true;
        }
        return new com.zhihu.matisse.internal.entity.CaptureStrategy(scopeStorage, activity.getPackageName()+".fileProvider");
    }

    /**
     * 获取当前Activty中的相机图片uri
     */
    public static Uri getCameraUri(Context context) {
        // With the manage-files permission, the stored camera URI is returned as is. Otherwise,
        // when that URI's file path equals the crop output path, the output URI is returned
        // instead.
        if (PermissionRequester.hasManageFilesPermission(context)) {
            return cameraUri;
        }
        Uri externalUri = Uri.parse(ImageUriUtils.getOutputImageUri(context));
        String externalPathName = externalUri.getPath();
        if (cameraUri != null && ObjectUtils.equals(externalPathName, String.valueOf(UriUtils.uri2File(cameraUri)))){
            return externalUri;
        }
        return cameraUri;
    }

    /**
     * 通过uri获取文件绝对路径，获取不到时拷贝到缓存目录获取
     */
    public static String getFilePathFromUri(Context context, Uri uri) {
        // If the path cannot be resolved or is empty, the content is copied into the cache and
        // that copy's path is used.
        String filePath = "";
        try {
            filePath = FileUriUtils.getFilePath(context, uri);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(filePath)) {
            //通过拷贝到缓存目录获取文件路径
            filePath = FileUriUtils.copyFileToCache(context, uri);
        }
        return filePath;
    }



    /**
     * Returns null when the user cancels, when no single path is available, or when cropping was
     * started. In that last case the path arrives in a later call with code 69. Callers pass the
     * largest result size first, then the aspect ratio: 200, 200, 1, 1 crops a square of at most
     * 200 pixels.
     */
    public static String handleActivityResult(Activity activity, int requestCode, int resultCode, Intent data, boolean crop, int outWidth, int outHeight, int aspectX, int aspectY) {
        // Stays null when a crop is started or when nothing matched.
        String filePath = null;
        // Request codes are only read on RESULT_OK. Any other result code is checked only for 69.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 17:
                    // 从图库选择的图片
                    Uri galleryUri = data.getData();
                    if (crop){
                        // The crop output goes to ImageUriUtils.getOutputImageUri, the same target
                        // read by the code-19 branch and by getCameraUri.
                        UCrop ucrop = UCrop.of(galleryUri,Uri.parse(ImageUriUtils.getOutputImageUri(activity)))
                                .withAspectRatio(aspectX, aspectY)
                                .withMaxResultSize(outWidth, outHeight);
                                ucrop.withOptions(buildUcropOptions());
                                // The path is not available yet; it arrives in a later call with
                                // code 69.
                                ucrop.start(activity, UCrop.REQUEST_CROP);


                    }else {
                        filePath = ImageUriUtils.getPath(activity,galleryUri);

                    }
                                break;
                case 18:
                    // 相机拍照的图片
                            Uri cameraUri = PictureSelectHelper.cameraUri;
                            if (crop){

                                UCrop ucrop = UCrop.of(cameraUri, Uri.parse(ImageUriUtils.getOutputImageUri(activity)))
                                        .withAspectRatio(aspectX, aspectY)
                                        .withMaxResultSize(outWidth, outHeight);
                                ucrop.withOptions(buildUcropOptions());
                                ucrop.start(activity, UCrop.REQUEST_CROP);
                            }else {
                                // From Q onward the path is resolved from the content URI. Below Q
                                // the file written by the camera is used directly.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                    filePath = ImageUriUtils.getPath(activity,cameraUri);
                                }else {
                                    //通过保存文件的形式直接获取路径
                                    filePath = cameraFile.getAbsolutePath();
                                }
                            }
                            //通知相册更新
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                                // Below Q the photo is a plain file, so a media scan broadcast
                                // makes it show in the gallery. From Q onward the MediaStore row
                                // already exists.
                                activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(cameraFile)));
                            }

                            break;
                case 19:
                    // The crop writes to the picker's crop output file.
                    PictureSelectHelper.cropUri = Uri.parse(ImageUriUtils.getOutputImageUri(activity));
                    PictureSelectHelper.loadCropBitmap(activity);
                    //通过保存文件的形式直接获取路径
                    File cropFile = new File(PictureSelectHelper.cropUri.getPath());
                    filePath = cropFile.getAbsolutePath();
                    break;
                case 69:
                    // 裁剪结果
                    if (data != null){
                        // This is the extra key under which uCrop returns its output URI.
                        Uri resultUri = (Uri) data.getParcelableExtra("com.yalantis.ucrop.OutputUri");
                        if (resultUri != null) {
                            filePath = new File(resultUri.getPath()).getAbsolutePath();
                        }
                    }

                    break;
                case 20:
                    List<String> paths = com.zhihu.matisse.Matisse.obtainPathResult(data);
                    final List<Uri> uriList = com.zhihu.matisse.Matisse.obtainResult(data);
                    // Cropping needs exactly one selection. With three items picked and crop on,
                    // nothing is cropped, and the path stays null because paths.size() is not 1.
                    if (crop && uriList != null && uriList.size() == 1) {
                        UCrop ucrop = UCrop.of(uriList.get(0), Uri.parse(ImageUriUtils.getOutputImageUri(activity)))
                                .withAspectRatio(aspectX, aspectY)
                                .withMaxResultSize(outWidth, outHeight);

                        ucrop.withOptions(buildUcropOptions());
                        ucrop.start(activity, UCrop.REQUEST_CROP);
                    }else {
                        if (paths != null && paths.size() == 1) {
                            filePath = paths.get(0);
                        }
                    }
                    break;
                default:
            }
        }else if (resultCode == 69){
            if (data != null){
                Uri resultUri = (Uri) data.getParcelableExtra("com.yalantis.ucrop.OutputUri");

                if (resultUri != null) {
                    filePath =  new File(resultUri.getPath()).getAbsolutePath();
                }
            }

        }
        return filePath;
    }
}
