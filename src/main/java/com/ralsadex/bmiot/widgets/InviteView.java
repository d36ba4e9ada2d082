/*
 * Shows a floating card inviting the user into a family, meant to be added to a WindowManager. The
 * caller fills it with setInviteInfo, binds it to the window manager and an activity with attach,
 * and may call startCountDown for a five-second auto close. It leaves the screen through
 * joinAndDismiss (join button) or dismiss (enter view, timeout, activity destroy, a swipe up of at
 * least 50dp, or a closeView event). Each exit reports the action with the time since
 * setInviteInfo, cancels the timer, removes the view, and unregisters both the lifecycle observer
 * and the event listener.
 */
package com.ralsadex.bmiot.widgets;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralsadex.bmiot.R;
import com.ralsadex.bmiotcommon.event.DefaultEventTransListener;
import com.ralsadex.bmiotcommon.event.EventTransManager;
import com.ralsadex.librouter.TclRouter;

import java.lang.ref.WeakReference;

import me.jessyan.autosize.utils.AutoSizeUtils;

import app.iot.report.IotReport;

/**
 * 加入家庭邀请控件
 */
public class InviteView extends LinearLayout {
    //家庭标题
    private TextView contentText;
    private Button joinButton;
    private View enterView;
    private String familyId;
    private String inviteId;
    private String inviterId;
    private AppCompatActivity activity;

    private CountDownTimer countDownTimer;
    /**
     * Held weakly so the card does not keep the WindowManager reachable; if the reference has been
     * cleared, removal is skipped.
     */
    private WeakReference<WindowManager> windowManagerRef;

    /**
     * Binds the card's life to the activity given to attach, so the card is dismissed when that
     * activity is destroyed.
     */
    LifecycleEventObserver lifecycleObserver = new LifecycleEventObserver() {
        @Override
        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                dismiss();
            }
        }
    };


    /**
     * Registered in the constructor; any closeView sent through EventTransManager while the card
     * is shown dismisses it.
     */
    DefaultEventTransListener eventListener = new DefaultEventTransListener() {
        @Override
        public void closeView() {
            dismiss();
        }
    };


    public InviteView(Context context) {
        this(context, null);
    }

    public InviteView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InviteView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.iot_dialog_family_invite, this, true);
        contentText = findViewById(R.id.tv_content);

        joinButton = findViewById(R.id.tv_join);
        enterView = findViewById(R.id.enter_view);

        joinButton.setOnClickListener(this::onJoinClick);
        enterView.setOnClickListener(this::onEnterClick);
        EventTransManager.getInstance().registerListener(eventListener);
    }

    @SensorsDataInstrumented
    private void onJoinClick(View v) {
        // Accepts the invite with the ids from setInviteInfo, then closes the card with the "加入"
        // report instead of "关闭".
        EventTransManager.getInstance().acceptInvite(familyId, inviteId, inviterId);
        joinAndDismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onEnterClick(View v) {
        // Opens the family management screen by router path, then closes the card.
        TclRouter.getInstance().build("/iot/familyManage").navigation();
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void joinAndDismiss() {
        // The elapsed time is in milliseconds since setInviteInfo and is narrowed to int, which
        // holds up to about 24.8 days (2^31 ms).
        IotReport.reportFamilyDiversionRemindClick(inviteId, inviterId, "邀请加入家庭", (int) (System.currentTimeMillis() - startTime),"加入");
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Needs attach to have run first, since windowManagerRef and activity are set only there.
        WindowManager m = windowManagerRef.get();
        if (m != null) {
            m.removeView(this);
        }
        activity.getLifecycle().removeObserver(lifecycleObserver);
        EventTransManager.getInstance().unRegisterListener(eventListener);
    }


    public void dismiss() {
        // Same teardown as joinAndDismiss, but reported with the "关闭" action.
        IotReport.reportFamilyDiversionRemindClick(inviteId, inviterId, "邀请加入家庭", (int) (System.currentTimeMillis() - startTime),"关闭");
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        WindowManager m = windowManagerRef.get();
        if (m != null) {
            m.removeView(this);
        }
        activity.getLifecycle().removeObserver(lifecycleObserver);
        EventTransManager.getInstance().unRegisterListener(eventListener);
    }

    private float downY;

    private float lastY;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // downY stays fixed from the touch down while lastY follows each move, so at
                // ACTION_UP their difference is the net upward travel in pixels.
                downY = ev.getY();
                lastY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                lastY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
                // 向上滑动超出50dp
                if (downY - lastY >= AutoSizeUtils.dp2px(getContext(), 50)) {
                    // Example: if 50dp is 150px, a touch down at y=400 that ends at y=240 gives
                    // 160 ≥ 150, so the card closes.
                    dismiss();
                    //闭上view通知detail 红点显示
                    EventTransManager.getInstance().familyRedDotShow(true);
                    // dismiss has already unregistered this card's listener, so this broadcast
                    // reaches other listeners only; returning true keeps the UP from reaching
                    // children, so the swipe does not also click a button.
                    EventTransManager.getInstance().closeView();
                    return true;
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    public void setInviteInfo(String familyName, String familyId, String inviteId, String inviterId) {
        contentText.setText(familyName);
        this.familyId = familyId;
        this.inviteId = inviteId;
        this.inviterId = inviterId;
        // Starts the clock for the elapsed times sent by both exit reports.
        startTime = System.currentTimeMillis();
        IotReport.reportFamilyDiversionRemind(inviteId, inviterId, "邀请加入家庭", null);
    }

    public void attach(WindowManager windowManager, AppCompatActivity activity) {
        windowManagerRef = new WeakReference<>(windowManager);
        this.activity = activity;
        //生命周期保持和当前AppCompatActivity一致
        activity.getLifecycle().addObserver(lifecycleObserver);
    }

    private long startTime;

    public void startCountDown() {
        // Runs 5000 ms with 1000 ms ticks; onTick does nothing, so only the final dismiss matters.
        countDownTimer = new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                dismiss();
            }
        };
        countDownTimer.start();
    }
}
