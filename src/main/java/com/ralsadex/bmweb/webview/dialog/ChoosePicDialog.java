/*
 * Bottom dialog that gets image URIs from the camera, a single album pick, or a multi-select
 * content picker, and reports them through Callback when it closes. Each button starts an activity
 * under one shared request code. onActivityResult fills results, and on the camera path it checks,
 * keeps or deletes the file at takePicUri. Closing the dialog, either after a successful result or
 * with the cancel button, runs onDismiss, which passes results (possibly null) to the callback.
 * show() is the entry point, since the callback setter is private.
 */
package com.ralsadex.bmweb.webview.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper;
import com.ralsadex.bmcomm.R;
import com.ralsadex.bmcomm.databinding.DialogSelectPhotoExBinding;
import com.ralsadex.bmcomm.utils.ImageUtils2;
import com.ralsadex.bmpermission.PermissionRequester;

import java.io.InputStream;
import java.util.List;

public class ChoosePicDialog extends DialogFragment {

    /**
     * Set in onCreateView; initView reads its buttons, so it must run after inflation.
     */
    private DialogSelectPhotoExBinding binding;


    /**
     * All three sources share this code, so the result handler cannot tell which one answered. It
     * inspects the returned Intent and takePicUri instead.
     */
    private static final int CHOOSE_PICTURE_REQUEST_CODE = 10001;
    private static final int CAMERA_PERMISSION_REQUEST_CODE = 20001;

    /**
     * URIs passed to the callback. They are reset on every result and stay null when nothing
     * usable came back.
     */
    private Uri[] results;
    /**
     * Output target made before the capture intent is sent. It is kept so the result handler can
     * revoke its grants, confirm the file exists, or delete it.
     */
    private Uri takePicUri;
    private void initView() {
        binding.btnCamera.setOnClickListener(view -> {
            FragmentActivity activity = getActivity();
            // With no attached activity the permission request cannot run, so only the click is
            // tracked.
            if(activity == null){
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            // Capture starts only from the first lambda; the other lambda only returns null.
            PermissionRequester.requestCameraVideoImageAllowOnly(activity, () -> {
                requestTakePic();
                return null;
            }, () -> null);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        binding.btnAlbum.setOnClickListener(view -> {
            requestChoosePic();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        binding.btnFiles.setOnClickListener(view -> {
            requestMultiChoosePic();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        binding.btnCancel.setOnClickListener(view -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    /**
     * Picks one image from the media store's external images collection.
     */
    private void requestChoosePic() {
        Intent intent = new Intent(Intent.ACTION_PICK);//选择照片
        intent.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, CHOOSE_PICTURE_REQUEST_CODE);
    }

    /**
     * Allows several images at once. The result handler reads them from ClipData when getData() is
     * null.
     */
    private void requestMultiChoosePic() {
        Intent chooserIntent = new Intent(Intent.ACTION_GET_CONTENT);
        chooserIntent.addCategory(Intent.CATEGORY_OPENABLE);
        chooserIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        chooserIntent.setType("image/*");
        startActivityForResult(chooserIntent, CHOOSE_PICTURE_REQUEST_CODE);
    }

    /**
     * Creates a target URI and stops if none could be made or no app handles image capture.
     * Otherwise it grants read and write access on that URI to every activity that can take the
     * picture.
     */
    private void requestTakePic() {
        Context context = requireContext();
        takePicUri = ImageUtils2.createImageUri(context);
        if (takePicUri == null) {
            return;
        }
        Intent takePictureIntent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, takePicUri);
        //判断是否有相机
        if (takePictureIntent.resolveActivity(context.getPackageManager()) == null) {
            // Cleared so that a later album result is not treated as a camera capture.
            takePicUri = null;
            return;
        }

        // Grants go to every package that resolves the intent, since any of them may handle it.
        // They are revoked in onActivityResult.
        List<ResolveInfo> resInfoList = context.getPackageManager().queryIntentActivities(takePictureIntent, PackageManager.MATCH_DEFAULT_ONLY);
        for (ResolveInfo resolveInfo : resInfoList) {
            String packageName = resolveInfo.activityInfo.packageName;
            context.grantUriPermission(packageName, takePicUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }

        takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        startActivityForResult(takePictureIntent, CHOOSE_PICTURE_REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Other request codes get the default handling.
        if (requestCode != CHOOSE_PICTURE_REQUEST_CODE) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }

        results = null;
        if (takePicUri != null) {
            // Grants made in requestTakePic are revoked whatever the outcome.
            requireContext().revokeUriPermission(takePicUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        if (resultCode == Activity.RESULT_OK) {//选择了结果
            // Order of precedence: a single getData() URI, then ClipData items, then the raw data
            // string. For example, a multi-select that returns three clip items and no data URI
            // gives an array of length 3.
            if (data != null) {
                Uri mUri = data.getData();
                if (mUri != null) {
                    results = new Uri[]{mUri};
                } else if (data.getClipData() != null) {
                    ClipData clipData = data.getClipData();
                    int count = clipData.getItemCount();
                    results = new Uri[count];
                    for (int i = 0; i < count; i++) {
                        results[i] = clipData.getItemAt(i).getUri();
                    }
                } else if (!TextUtils.isEmpty(data.getDataString())) {
                    results = new Uri[]{Uri.parse(data.getDataString())};
                }
            }

            // Camera fallback: opening a stream confirms the output exists and is readable before
            // it is returned. If opening fails, the file is deleted and results stays null.
            if (results == null && takePicUri != null) {
                try (InputStream ignored = requireContext().getContentResolver().openInputStream(takePicUri)) {
                    results = new Uri[]{takePicUri};
                } catch (Exception e) {
                    e.printStackTrace();
                    try {
                        ImageUtils2.deleteImage(requireContext(), takePicUri);
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                    takePicUri = null;
                }
            }

            dismiss();

        } else if (takePicUri != null) {
            try {
                ImageUtils2.deleteImage(requireContext(), takePicUri);
            } catch (Exception e) {
                e.printStackTrace();
            }
            takePicUri = null;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent. The window is then given a transparent background, zero
        // padding, bottom gravity and full width, so the layout sits as a sheet at the bottom of
        // the screen.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_select_photo_ex, null, false);

        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(0));
                window.getDecorView().setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.gravity = Gravity.BOTTOM;
                //定义宽高
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                window.setAttributes(lp);
            }
        }


        // Must follow inflation, because the listeners are attached to binding's views.
        initView();

        return binding.getRoot();
    }

    private Callback callback;

    private void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * The only way to attach a callback, because setCallback is private.
     */
    public static void show(FragmentManager manager, Callback callback) {
        ChoosePicDialog dialog = new ChoosePicDialog();
        dialog.setCallback(callback);
        dialog.show(manager, "choose pic");
    }

    public interface Callback {
        void onResults(Uri[] results);
    }

    /**
     * Runs on every dismissal, including the cancel button, so results may be null. Callers must
     * handle a null array.
     */
    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (callback != null) {
            callback.onResults(results);
        }
    }

    /**
     * This and the lifecycle overrides below call super, then forward the event to the analytics
     * tracker.
     */
    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
