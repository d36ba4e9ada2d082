/*
 * Video call view contract: init with a Context, attach to an Activity, show or delay-close a
 * modal, and receive messages, session ids and RTC state.
 */
package videoCall;

import android.app.Activity;
import android.content.Context;

public interface VideoCallView2 {
    void init(Context context);

    void attach(Activity activity);

    void showModal();

    void closeModal(long delayMillis);

    boolean isCreateKtView();

    void dispatchMsg(String msg, String jsonData);

    boolean getIsCloseK3();

    void rtcRunning(boolean result);

    void sendSessionId(boolean flag, String id);

    void videoContinuePlay();

}
