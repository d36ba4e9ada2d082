/*
 * Singleton helper for the video screens. It checks whether DevControlRnActivity is on the
 * activity stack, detaches a view from its current parent, and turns an ActionResult into either a
 * toast or an error log entry. It also declares the callback interface the video UI uses to report
 * audio choice, status changes, mic-full changes and hang-up.
 */
package com.ralsadex.bmreact.device.rnpackage.video.utils;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.ralsadex.bmreact.DevControlRnActivity;
import com.ralsadex.bmreact.R;
import com.ralsadex.bmreact.device.rnpackage.video.rtc.ActionResult;
import com.ralsadex.libaccount.utils.ActivityStackManager;
import com.ralsadex.libbaseui.toast.ToastPlus;
import com.ralsadex.liblog.TLog;

public final class Util {

    /**
     * Single shared instance. The private constructor keeps other code from creating more.
     */
    public static final Util INSTANCE = new Util();

    private Util() {

    }

    /**
     * 视频界面操作回调
     */
    public interface OnClickHandle {
        /**
         * 自动接听
         *
         * @param isOpenAudio true:开麦打开扬声器
         */
        void onGetAudioStatus(boolean isOpenAudio);

        /**
         * 视频通信状态变更上报回调
         *
         * @param status 见 LiveVideoStatus
         */
        void onLiveVideoStatusUpdate(LiveVideoStatus status);

        /**
         * 通话中 麦位状态变化
         *
         * @param isFull true 满 ，false：非满
         */
        void onMicFullChange(boolean isFull);

        /**
         * 视频d关闭回调
         */
        void onClickHangup();

    }

    public boolean containDevControlRnActivity(){
        // The result depends only on ActivityStackManager's record of open activities.
        ActivityStackManager instance = ActivityStackManager.getInstance();
        return instance.contains(DevControlRnActivity.class);
    }

    /**
     * 从父布局中移除view
     * @param view
     */
    public void removeViewFromParent(View view) {
        // A null view is ignored rather than causing a failure.
        if (view == null) {
            return;
        }
        ViewParent parent = view.getParent();
        // A view with no parent, or with a parent that is not a ViewGroup, is left unchanged.
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
    }

    public void showToastByActionResult(ActionResult actionResult) {
        if (actionResult == null) {
            return;
        }

        // Only MemberIsFull produces a user-visible toast. Every other result is written to the
        // error log as unhandled.
        switch (actionResult) {
            case MemberIsFull:
                ToastPlus.showLong(R.string.bmreact_p2p_num_full);
                break;
            default:
                TLog.e("IOTKSeriesLockVideoViewManage", "showToastByActionResult, 未处理，actionResult[" + actionResult + "]");
                break;
        }
    }
}
