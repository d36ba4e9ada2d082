/*
 * Requests a screenshot from the TV through TCLShotPicProxy and relays each proxy outcome to one
 * ShotPicListener. init stores the listener and registers a single fixed callback object with the
 * proxy; play then triggers the capture.
 */
package com.ralsadex.bmiot_object_model.tv.tvcast.controller;

import android.graphics.Bitmap;

import com.ralsadex.tcastsdk.mediacontroller.TCLShotPicProxy;

public class TCLShotPicController implements IShotPicController {
    private static final String TAG = "ImagePlayerController";
    private static final TCLShotPicController INSTANCE = new TCLShotPicController();

    private TCLShotPicController() {

    }

    public static TCLShotPicController getInstance() {
        return INSTANCE;
    }

    private ShotPicListener mShotPicListener;
    /**
     * Every handler dereferences mShotPicListener without a null check, so init must run before
     * any result arrives. Both onUnSupport overloads report the same message and drop the int.
     */
    private final TCLShotPicProxy.OnShotPicCallback mOnShotPicCallback = new TCLShotPicProxy.OnShotPicCallback() {
        @Override
        public void onUnSupport() {
            mShotPicListener.onFail("onUnSupport");
        }

        @Override
        public void onUnSupport(int i) {
            mShotPicListener.onFail("onUnSupport");
        }

        @Override
        public void onFail() {
            mShotPicListener.onFail("onFail");
        }

        @Override
        public void onGetPicUrl(String url) {
            mShotPicListener.onGetPicUrl(url);
        }

        @Override
        public void onRemoteStorageFull() {
            mShotPicListener.onFail("onRemoteStorageFull");
        }

        @Override
        public void onSuccess(Bitmap bitmap) {
            mShotPicListener.onSuccess(bitmap);
        }

        @Override
        public void onTvNotConnected() {
            mShotPicListener.onFail("onTvNotConnected");
        }
    };

    @Override
    public void init(ShotPicListener listener) {
        mShotPicListener = listener;
        TCLShotPicProxy.getInstance().setOnShotPicCallback(mOnShotPicCallback);
    }

    @Override
    public void play() {
        TCLShotPicProxy.getInstance().shotPic();
    }

    /**
     * Has no effect; nothing is sent to the proxy.
     */
    @Override
    public void stop() {
    }
}
