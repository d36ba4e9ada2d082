/*
 * Push channel for Vivo devices, kept as one process-wide instance. start2 initializes PushClient,
 * switches push on through both PushClient and VUpsManager, and then requests a token. On success,
 * the registration id goes to the channel returned by getChannel and the time is recorded through
 * LastTimeRecorder. Failed token requests retry themselves through retryCount, and stop
 * unregisters the token.
 */
package app.push;

import android.content.Context;
import android.util.Log;

import com.vivo.push.IPushActionListener;
import com.vivo.push.PushClient;
import com.vivo.push.ups.CodeResult;
import com.vivo.push.ups.TokenResult;
import com.vivo.push.ups.UPSRegisterCallback;
import com.vivo.push.ups.UPSTurnCallback;
import com.vivo.push.ups.VUpsManager;

import push2.PushChannel;
import push2.PushConfig;
import push2.TokenCallback;

public class VivoPushManager extends PushChannel {
    /**
     * volatile lets the double-checked locking in getInstance hand other threads a fully
     * constructed instance.
     */
    private static volatile VivoPushManager instance;
    /**
     * Counts consecutive failed registrations and is reset only on success.
     */
    private int retryCount = 0;
    private static String TAG = "VivoPushManager";

    private VivoPushManager(TokenCallback callback, Context context) {
        super(callback, context);
    }

    /**
     * Returns null until getInstance has run once.
     */
    public static VivoPushManager peekInstance() {
        return instance;
    }

    /**
     * Only the first call's callback and context are kept; later arguments are ignored once
     * instance exists.
     */
    public static VivoPushManager getInstance(TokenCallback callback, Context context) {
        if (instance == null) {
            synchronized (VivoPushManager.class) {
                if (instance == null) {
                    instance = new VivoPushManager(callback, context);
                }
            }
        }
        return instance;
    }

    /**
     * Retries from inside the failure callback while retryCount is at most 3. Example: a failure
     * at counts 0, 1, 2 and 3 each retries and raises the count, reaching 4; the next failure only
     * logs, so five attempts run at most. Since the count resets only on success, a later call
     * after exhaustion gets no retries.
     */
    private void registerToken2() {
        VUpsManager.getInstance().registerToken(getContext(),
                PushConfig.appId,
                PushConfig.appKey,
                PushConfig.appSecret,
                new UPSRegisterCallback() {
                    @Override
                    public void onResult(TokenResult result) {
                        if(result.getReturnCode()==0){
                            retryCount=0;
                            Log.d(TAG,"onRegist成功::::"+PushClient.getInstance(getContext()).getRegId());
                            // The regId is dispatched and the time saved only when a channel
                            // exists; otherwise success is only logged.
                            if (getChannel()!= null) {
                                getChannel().dispatchToken(PushClient.getInstance(getContext()).getRegId());
                                LastTimeRecorder.saveLastTime(getContext());
                            }
                        }else{
                            if(retryCount<=3){
                                retryCount++;
                                registerToken2();
                            }
                            Log.d(TAG,"注册失败:::"+result.getReturnCode());
                        }
                    }
                });
    }

    /**
     * Both turnOnPush callbacks only log, and registerToken2 is called without waiting for either
     * of them.
     */
    @Override
    public void start2() {
        // 初始化push服务，开关状态在 IPushActionListener#onStateChanged(int) 中输出
        PushClient.getInstance(getContext()).initialize();
// 打开push开关
        PushClient.getInstance(getContext()).turnOnPush(new IPushActionListener() {
            @Override
            public void onStateChanged(int state) {
                Log.i(TAG,"state:::::"+state);
            }
        });
// 打开应用的push入口
        VUpsManager.getInstance().turnOnPush(getContext(), new UPSTurnCallback() {
            @Override
            public void onResult(CodeResult codeResult) {
                if(codeResult.getReturnCode()==0){
                    Log.d(TAG,"初始化成功 regID = " + PushClient.getInstance(getContext()).getRegId());
                }else {
                    Log.d(TAG,"初始化失败");
                }
            }
        });
        //申请token
        registerToken2();
    }
    /**
     * The unregister result is ignored.
     */
    @Override
    public void stop() {
        VUpsManager.getInstance().unRegisterToken(getContext(),
                new UPSRegisterCallback() {
                    @Override
                    public void onResult(TokenResult result) {
                    }
                });
    }
}
