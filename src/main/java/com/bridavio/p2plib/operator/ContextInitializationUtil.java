/*
 * One-time global setup of the WebRTC layer. init creates a shared EglBase, builds video encoder
 * and decoder factories on its context, hands all of them to ContextInitialization, then sets a
 * static flag so later calls do nothing. Renderers get the same EGL context through the getters,
 * and releaseSurface detaches and frees its surface.
 */
package com.bridavio.p2plib.operator;

import android.content.Context;

import com.bridavio.p2pbase.ContextInitialization;

import org.webrtc.CustomTvVideoDecoderFactory;
import org.webrtc.DefaultVideoEncoderFactory;
import org.webrtc.EglBase;

public class ContextInitializationUtil {
    /**
     * Set only after initialize() returns. If any step throws, the flag stays false and the next
     * init call retries, creating a fresh EglBase.
     */
    private static boolean contextHasInitialized;


    private static EglBase rootEglBase;

    /**
     * 获取renderContext 对象
     */
    public static EglBase getRootEglBase() {
        return rootEglBase;
    }

    public static EglBase.Context getRootEglBaseContext() {
        // Returns null before init has run instead of throwing.
        return rootEglBase == null ? null : rootEglBase.getEglBaseContext();
    }

    public static void init(Context applicationContext) {
        try {
            if (!contextHasInitialized) {
                rootEglBase = EglBase.create();
                ContextInitialization.create().setApplicationContext(applicationContext.getApplicationContext())
                        .setCustomizedVideoDecoderFactory(new CustomTvVideoDecoderFactory(rootEglBase.getEglBaseContext()))
                        .setCustomizedVideoEncoderFactory(new DefaultVideoEncoderFactory(rootEglBase.getEglBaseContext(), true, true))
                        .setVideoHardwareAccelerationOptions(rootEglBase.getEglBaseContext(), rootEglBase.getEglBaseContext())
                        .initialize();


                contextHasInitialized = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void releaseSurface() {
        try {
            if (rootEglBase != null) {
                rootEglBase.detachCurrent();
                rootEglBase.releaseSurface();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
