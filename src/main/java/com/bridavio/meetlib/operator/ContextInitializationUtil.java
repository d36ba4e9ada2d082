/*
 * Owns one process-wide EglBase held in static fields, which the native video stack shares. init
 * creates it once and initializes kty.base.ContextInitialization with a decoder factory and
 * hardware acceleration options, all bound to that EGL context. Later calls only log until
 * releaseNative tears down the native resources and the EglBase and clears the flag; the next init
 * then rebuilds everything.
 */
package com.bridavio.meetlib.operator;

import android.content.Context;

import com.bridavio.meetlib.util.LogUtils;

import org.webrtc.CustomTvVideoDecoderFactory;
import org.webrtc.EglBase;

public class ContextInitializationUtil
{
    /**
     * Returns null before the first init and after releaseNative, so callers can receive no
     * context.
     */
    public static EglBase.Context getRootEglBaseContext()
    {
        if (rootEglBase == null) {
            return null;
        }
        return rootEglBase.getEglBaseContext();
    }
    
    /**
     * Set only after initialize() returns; it stops init from building a second EglBase and native
     * context.
     */
    private static boolean contextHasInitialized = false;
    private static EglBase rootEglBase = null;
    
    public static void init(Context context)
    {
        releaseSurface();
        try
        {
            if (!contextHasInitialized)
            {
                rootEglBase = EglBase.create();
                LogUtils.debugInfo("ContextInitialization 还没初始化");
                
                kty.base.ContextInitialization.create()
                        .setApplicationContext(context.getApplicationContext())
                        .setCustomVideoDecoderFactory(new CustomTvVideoDecoderFactory(rootEglBase.getEglBaseContext()))
                        .setVideoHardwareAccelerationOptions(rootEglBase.getEglBaseContext(), rootEglBase.getEglBaseContext())
                        .initialize();
                contextHasInitialized = true;
            }
            else
            {
                LogUtils.debugInfo("ContextInitialization 已经初始化");
            }
        }
        catch (Exception e)
        {
            // Any failure is printed and swallowed. If initialize throws, the flag stays false, so
            // a later init runs the setup again.
            e.printStackTrace();
        }
    }
    
    public static void releaseNative()
    {
        LogUtils.debugInfo("执行releaseNative");
        try
        {
            kty.base.NativeResources.release();
            LogUtils.debugInfo("执行releaseNative2");
            if (rootEglBase != null)
            {
                rootEglBase.detachCurrent();
                rootEglBase.releaseSurface();
                rootEglBase.release();
                rootEglBase = null;
                // Clearing the flag lets the next init create a fresh EglBase and initialize the
                // native context again.
                contextHasInitialized = false;
                LogUtils.debugInfo("释放了rootEglBase releaseNative");
            }
            else
            {
                LogUtils.debugInfo("已经释放了rootEglBase releaseNative，不用再释放");
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    
    public static void releaseSurface()
    {
        LogUtils.debugInfo("执行releaseSurface");
    }
}
