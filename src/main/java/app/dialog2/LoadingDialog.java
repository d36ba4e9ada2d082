/*
 * Shows a modal loading dialog with a message line and an icon spun by an ObjectAnimator, using
 * delays so that short operations never flash it on screen. showLoading posts showRunnable 300 ms
 * ahead and restarts the spin. If hideLoading arrives first, the pending show is removed and the
 * dialog is dismissed at once. Once shown, showRunnable records showTimeMillis, and hideLoading
 * keeps the dialog up until at least 300 ms have passed, posting hideRunnable for the remainder.
 * The synchronized methods and both runnables share hidden, showScheduled, hideScheduled and
 * showTimeMillis, and onDetachedFromWindow drops whatever is still posted.
 */
package app.dialog2;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralsadex.bmcomm.R;

public class LoadingDialog extends Dialog {
    private String message;
    private TextView messageView;
    private Context context;
    private long showTimeMillis = -1L; //显示的时间, -1表示未显示
    private boolean hideScheduled = false; //安排隐藏
    private boolean showScheduled = false;
    private boolean hidden = false;
    /**
     * Built with no Looper argument, so it binds to the constructing thread's Looper; both
     * runnables run there.
     */
    private Handler handler = new Handler();
    private ImageView iconView;
    private ObjectAnimator rotationAnimator; //动画工具类
    private boolean backPressBlocked; //back被锁定
    private float dimAmount = 0.6f;

    /**
     * 此类是执行LOADING效果的对话框
     *
     * @param context
     * @param message 提示语
     */
    public LoadingDialog(Context context, String message) {
        super(context, R.style.comm_iot_dialog);
        this.context = context;
        this.message = message;
        setupViews();
        WindowManager.LayoutParams wl = getWindow().getAttributes();
        if (wl != null) {
            dimAmount = wl.dimAmount;
        }
    }

    @SuppressLint("WrongConstant")
    private void setupViews() {
        setContentView(R.layout.dialog_iot);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.white);
            window.setWindowAnimations(R.style.comm_check_style);
        }

        // Outside touches cannot cancel the dialog; the back key is handled separately by
        // onBackPressed.
        setCancelable(false);
        messageView = (TextView) findViewById(R.id.message_tv);
        // A null or empty message sets the text view to GONE, so it takes no space in the layout.
        if (TextUtils.isEmpty(message)) {
            messageView.setVisibility(View.GONE);
        } else {
            messageView.setVisibility(View.VISIBLE);
            messageView.setText(message);
        }
        iconView = (ImageView)findViewById(R.id.icon_lottie);
    }

    private void removeCallbacks() {
        handler.removeCallbacks(hideRunnable);
        handler.removeCallbacks(showRunnable);
    }

    @Override
    public void dismiss() { //hide隐藏; dismiss消失; 可重用; 可再次show
        // Only pauses the rotation here; hideLoading has usually cancelled it already, and
        // showLoading builds a fresh animator.
        super.dismiss();
        if (rotationAnimator != null) {
            rotationAnimator.pause();
        }
    }

    /**
     * 关闭
     */
    public synchronized void hideLoading() {
        // Every hide clears the back-press block, so a caller that wants it for the next show must
        // set it again.
        backPressBlocked = false;
        hidden = true;
        // If the delayed show has not fired yet, removing it here means the dialog never appears.
        handler.removeCallbacks(showRunnable);
        showScheduled = false;
        if (rotationAnimator != null) {
            rotationAnimator.cancel();
        }
        long current = System.currentTimeMillis();
        long diff = current - showTimeMillis;
        // Example: shown at 1000 ms and hidden at 1120 ms gives diff 120, so hideRunnable is
        // posted for 180 ms and the dialog goes at 1300 ms. Hidden at 1500 ms, it is dismissed at
        // once, as it also is while showTimeMillis is still -1.
        if (diff < 300 && showTimeMillis != -1) {
            // A repeated hide while one is pending keeps the first deadline instead of moving it.
            if (!hideScheduled) {
                handler.postDelayed(hideRunnable, 300 - diff);
                hideScheduled = true;
            }
        } else {
            dismiss();
        }
    }

    public void setMessage(String message) {
        this.message = message;
        if (TextUtils.isEmpty(message)) {
            messageView.setVisibility(View.GONE);
        } else {
            messageView.setVisibility(View.VISIBLE);
            messageView.setText(message);
        }
    }

    public void setBackPressBlocked(boolean backPressBlocked) {
        this.backPressBlocked = backPressBlocked;
    }

    @SuppressLint("WrongConstant")
    public synchronized void showLoading() {
        // Resets the shown time so that a hide arriving before showRunnable dismisses at once
        // instead of waiting.
        showTimeMillis = -1L;
        hidden = false;
        // Drops a pending delayed hide from an earlier cycle so it cannot close this new show.
        handler.removeCallbacks(hideRunnable);
        hideScheduled = false;
        // Repeated calls within the 300 ms keep the first schedule rather than pushing it back.
        if (!showScheduled) {
            handler.postDelayed(showRunnable, 300);
            showScheduled = true;
        }
        if (rotationAnimator != null) {
            rotationAnimator.cancel();
        }
        // A new animator is built on each call after the previous one is cancelled, and it starts
        // spinning while the dialog is not yet visible.
        rotationAnimator = ObjectAnimator.ofFloat(iconView, "rotation",
                0f, 360f); //旋转360度
        rotationAnimator.setDuration(1000); //1s转一圈
        rotationAnimator.setRepeatCount(ValueAnimator.INFINITE); //无限重复
        rotationAnimator.setRepeatMode(ValueAnimator.RESTART);
        rotationAnimator.start();
    }

    /**
     * 上下文返回键处理
     */
    @Override
    public void onBackPressed() {
        // Calls cancel() directly, so back closes the dialog despite setCancelable(false), unless
        // setBackPressBlocked(true) was called since the last hideLoading.
        if (!backPressBlocked) {
            cancel();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops both pending runnables so neither touches the dialog after its window is gone.
        removeCallbacks();
    }

    private final Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            // Clears the flag and the shown time so the next hideLoading does not measure from a
            // stale start.
            hideScheduled = false;
            showTimeMillis = -1L;
            LoadingDialog.this.dismiss();
        }
    };

    private final Runnable showRunnable = new Runnable() {
        @Override
        public void run() {
            showScheduled = false;
            // Skips showing when hideLoading has run since this show was scheduled.
            if(!hidden) {
                showTimeMillis = System.currentTimeMillis();
                try {
                    // Any exception from show() is swallowed here, so it does not propagate out of
                    // the handler's message loop.
                    show();
                } catch (Exception e) {

                }
            }
        }
    };

    @Override
    public void show() {
        super.show();
        // Restarts the spin if hideLoading cancelled it; this needs rotationAnimator to have been
        // created by showLoading first.
        if(!rotationAnimator.isRunning()) {
            rotationAnimator.start();
        }
    }
}
