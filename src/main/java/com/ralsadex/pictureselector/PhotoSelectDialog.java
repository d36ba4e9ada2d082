/*
 * Bottom-anchored dialog that asks the user to pick a photo source and reports the choice to a
 * single PhotoSelectListener as an int: 1 for camera, 2 for album and 0 for cancel. The window is
 * sized and placed in the constructor, while the buttons are looked up and wired in onCreate.
 * Every exit path closes the dialog through cancelAndDismiss and then calls the listener: a
 * button, the back key or a touch outside the window.
 */
package com.ralsadex.pictureselector;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.ralsadex.bmcomm.R;

import page.PageTitle;

@PageTitle("更换头像")
public class PhotoSelectDialog extends Dialog implements View.OnClickListener {
    private View cameraButton,albumButton;
    private Button  cancelButton;
    private Context context;
    /**
     * Receives the chosen type and is set only through setOnItemClickListener. Every exit path
     * calls it without a null check, so it must be set before the dialog is shown.
     */
    PhotoSelectListener listener;

    /**
     * Window layout is applied at construction; the buttons exist only after onCreate sets the
     * content view.
     */
    public PhotoSelectDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
        setupWindow();
    }

    static void dismissDialog(PhotoSelectDialog dialog) {
        dialog.cancelAndDismiss();
    }

    /**
     * cancel() notifies any cancel listener registered on the dialog; each caller runs this before
     * notifying the PhotoSelectListener.
     */
    private void cancelAndDismiss() {
        cancel();
        dismiss();
    }

    private void bindListeners() {
        cameraButton.setOnClickListener(this);
        albumButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode,
                                 KeyEvent event) {
                // Acting only on ACTION_UP handles one back press once rather than on both down
                // and up; returning false leaves the event to default handling.
                if (keyCode == KeyEvent.KEYCODE_BACK
                        && event.getAction() == KeyEvent.ACTION_UP) {
                    dismissDialog(PhotoSelectDialog.this);
                        listener.onPhotoSourceSelected(0);
                }
                return false;
            }
        });
    }

    private void findViews() {
        cameraButton =  findViewById(R.id.btn_camera);
        albumButton =  findViewById(R.id.btn_album);
        cancelButton = findViewById(R.id.btn_cancel);
    }

    /**
     * 判断区域点击事件
     */
    private boolean isOutsideTouch(Context context, MotionEvent event) {
        // Coordinates are relative to the dialog window, so a touch counts as outside only beyond
        // the decor view's bounds plus the scaled slop. With width 1080 and slop 16, x = 1096 is
        // inside, while x = 1097 or x = -17 is outside.
        int x = (int) event.getX();
        int y = (int) event.getY();
        int slop = ViewConfiguration.get(context).getScaledWindowTouchSlop();
        final View decorView = getWindow().getDecorView();
        return (x < -slop) || (y < -slop) || (x > (decorView.getWidth() + slop))
                || (y > (decorView.getHeight() + slop));
    }



    public void setupWindow() {
        final Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setGravity(Gravity.BOTTOM | Gravity.RELATIVE_LAYOUT_DIRECTION);

        final WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        // Turning off the built-in outside cancel leaves outside touches to onTouchEvent, which
        // also reports 0 to the listener.
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void onClick(View v) {
        // Each button first closes the dialog and then reports its type: camera 1, album 2, cancel
        // 0.
        if(v.getId()==R.id.btn_camera){
            cancelAndDismiss();
                listener.onPhotoSourceSelected(1);
        }else if(v.getId()==R.id.btn_album){
            cancelAndDismiss();
                listener.onPhotoSourceSelected(2);
        }else if(v.getId()==R.id.btn_cancel){
            cancelAndDismiss();
            listener.onPhotoSourceSelected(0);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_photo);

        // findViews must run before bindListeners, which would otherwise throw on null buttons.
        findViews();
        bindListeners();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isOutsideTouch(getContext(), event)) {
            cancelAndDismiss();
                listener.onPhotoSourceSelected(0);
        }
        return super.onTouchEvent(event);
    }
    public interface PhotoSelectListener
    {
        /**
         * 选择相机还是相册
         * @param type 0表示取消 1表示相机 2表示相册
         */
        void onPhotoSourceSelected(int type);
    }

    /**
     * Replaces any previous listener; only one is kept.
     */
    public void setOnItemClickListener(PhotoSelectListener listener) {
            this.listener = listener;
    }

}
