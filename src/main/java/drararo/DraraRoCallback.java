/*
 * Receives results from the Heytap push SDK. Only registration passes data on: the returned string
 * goes as a token to the DraraRoManager channel. Notification status is only logged, and the other
 * results are ignored.
 */
package drararo;

import android.util.Log;

import com.heytap.msp.push.callback.ICallBackResultService;

public class DraraRoCallback implements ICallBackResultService {

    @Override
    public void onRegister(int code, String srt) {
        Log.i("DraraRoCallback","onRegister code = "+code+", result = "+srt);
        if (DraraRoManager.getInstance() != null && DraraRoManager.getInstance().getChannel() != null) {
            // The string is forwarded without checking code. Both null checks cover results that
            // arrive before DraraRoManager.init has run or before a channel exists.
            DraraRoManager.getInstance().getChannel().dispatchToken(srt);
        }
    }
    @Override
    public void onUnRegister(int code) {
    }
    @Override
    public void onSetPushTime(int code, String srt) {
    }
    @Override
    public void onGetPushStatus(int code, int status) {
    }
    @Override
    public void onGetNotificationStatus(int code, int status) {
        Log.i("DraraRoCallback","onGetNotificationStatus "+code+", i1 = "+status);
    }
}
