/*
 * Exposes a native module to JavaScript that downloads a remote video or image into app storage,
 * then either plays it in the view held by LocalVideoManager or copies it into the device media
 * album. Files are named by the MD5 of their URL under a Pictures or Movies subfolder, so
 * downloadAsset can skip the download when that file already exists. Downloads and album saves run
 * on the io scheduler and report back on the main thread, where promises are resolved with a JSON
 * success string or rejected. Album-save subscriptions are collected and disposed when the React
 * instance is destroyed.
 */
package com.ralsadex.bmreact.device.rnpackage.bizvideo;

import io.reactivex.functions.Action;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.View;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.UiThreadUtil;
import com.ralsadex.bmdialog.dialog.LoadingToastDialog;
import com.ralsadex.bmreact.R;
import com.ralsadex.libaccount.utils.Md5Util;
import com.ralsadex.libbaseui.utils.FileUtils;
import com.ralsadex.libbaseui.utils.MediaSaver;
import com.ralsadex.liblog.TLog;
import com.ralsadex.networkapi.download.DownloadApi;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

import tv.danmaku.ijk.media.player.LocalVideoView;



import network.callback.BaseObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;


/**
 * 视频播放组件，主要是播放本地视频
 */
class LocalVideoViewModule extends ReactContextBaseJavaModule {
    /**
     * Set by playMovie, replaced by the manager's view after a successful play download, and
     * cleared by pauseMovie; each UI access checks it for null first.
     */
    private LocalVideoView mLocalVideoView;
    private static String TAG = "AppManager_" + LocalVideoViewModule.class.getSimpleName();
    /**
     * Holds album-save subscriptions so onCatalystInstanceDestroy can dispose any that are still
     * running.
     */
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    private Context myContext;
    private LocalVideoManager localVideoManager;


    LocalVideoViewModule(ReactApplicationContext context, LocalVideoManager videoManager) {
        super(context);
        myContext = context;
        localVideoManager=videoManager;
    }

    @Override
    public String getName() {
        return "RNMovieView";
    }

    @Override
    public void onCatalystInstanceDestroy() {
        super.onCatalystInstanceDestroy();
        // Disposing stops pending album saves from calling back into a module whose React instance
        // is gone; download subscriptions are not added to this container.
        mCompositeDisposable.dispose();
    }

    /**
     * 开始播放视频
     */
    @ReactMethod
    public void playMovie(ReadableMap data,Promise promise) {
        String url = data.getString("AssetUrlKey");
        Log.i(TAG, "-----------------------------------");
        TLog.d(TAG, "playMovie----->url = " + url);
        // Nothing further runs for an empty or missing URL.
        if (!TextUtils.isEmpty(url)) {
            if(mLocalVideoView==null){
                mLocalVideoView = new LocalVideoView(myContext);
            }
            /**
             * ui线程中处理
             */
            Completable.fromAction(new Action() {
                @Override
                public void run() throws Exception {
                    if (mLocalVideoView != null) {
                        mLocalVideoView.setOnDownloadClick(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                LoadingToastDialog dialog = new LoadingToastDialog(mLocalVideoView.getContext());
                                dialog.showSuccess(myContext.getString(R.string.bmreact_video_str_download_finish));
                                dialog.show();
                            }
                        });
                    }
                }
            }).subscribeOn(AndroidSchedulers.mainThread()).subscribe();

            // Always type 1 with play enabled, so the file lands at <storage>/Movies/<md5 of
            // url>.mp4 and is played once ready; unlike downloadAsset, no cached copy is checked
            // first.
            startDownload(1,FileUtils.getStorageDir(myContext).getPath(),url,promise,true);
        }
    }

    /**
     * 暂停播放视频
     */
    @ReactMethod
    public void pauseMovie(ReadableMap data) {
        UiThreadUtil.runOnUiThread(() -> {
            if (mLocalVideoView != null) {
                mLocalVideoView.onPause();
                // Clearing the reference makes the next playMovie create a new view. A
                // downloadAsset finishing afterwards still saves to the album.
                mLocalVideoView=null;//销毁布局
            }
        });
    }

    /**
     * 关闭播放视频
     */
    @ReactMethod
    public void stopMovie(ReadableMap data) {
        UiThreadUtil.runOnUiThread(() -> {
            if (mLocalVideoView != null) {
                mLocalVideoView.stop();
                mLocalVideoView.clearAll();
            }
        });
        // The destroy flag is only read and logged; playback is stopped and cleared on the UI
        // thread whatever its value.
        boolean destroy = false;
        if (data.hasKey("destroy")) {
            destroy = data.getBoolean("destroy");
        }
        TLog.e(TAG, "是否回收全部播放资源 = " + destroy);

    }

    /**
     * 下载音视频资源
     */
    @ReactMethod
    public void downloadAsset(ReadableMap data,Promise promise) {
        /**
         * 类型
         */
        int typeKey = 0;
        // Type 0 means an image; any other value, including a missing key's default of 0 aside, is
        // treated as a video.
        if (data.hasKey("AssetTypeKey")) {
            typeKey = data.getInt("AssetTypeKey");
        }

        /**
         * 资源url
         */
        String assetUrlKey = "";
        if (data.hasKey("AssetUrlKey")) {
            assetUrlKey = data.getString("AssetUrlKey");
        }
        TLog.e(TAG, "downloadAsset" + " typeKey = " + typeKey +", assetUrlKey = " + assetUrlKey);

        if (TextUtils.isEmpty(assetUrlKey)) {
            return;
        }

        String parentPath;

        String fileType = ".mp4";

        // Example: type 0 with a URL ending in .png gives Pictures and the URL's suffix; type 2
        // gives Movies and .mp4. This naming must match startDownload, which writes the file this
        // lookup expects.
        if (typeKey == 0) {
            parentPath = Environment.DIRECTORY_PICTURES;
            fileType = FileUtils.getFileSuffix(assetUrlKey);
        } else {
            parentPath = Environment.DIRECTORY_MOVIES;
        }

        String pathName = FileUtils.getStorageDir(myContext).getPath() + "/" + parentPath + "/" + Md5Util.getStringMD5(assetUrlKey) + fileType;
        File localCacheFile = new File(pathName);

        // A hit skips the network entirely: the cached file is copied to the album and the promise
        // resolved at once.
        if (localCacheFile.exists()) {
            saveMediaFile2Album(localCacheFile, typeKey != 0);
            returnSuc(promise);
            TLog.d(TAG, "本地已有文件，直接保存到相册");
        } else {
            startDownload(typeKey,FileUtils.getStorageDir(myContext).getPath(),assetUrlKey,promise,false);
        }
    }

    /**
     * Downloads assetUrlKey under localFilePath/localFileDir, then renames the result to
     * localFilePath/localFileDir/<md5 of url><suffix>. With isPlay it plays the renamed file in
     * the view LocalVideoManager last created; otherwise it saves it to the album. The promise is
     * resolved on success and rejected on download failure.
     */
    public void startDownload(int typeKey,String localFilePath,String assetUrlKey,Promise promise,boolean isPlay) {
        String localFileDir = typeKey == 0 ? Environment.DIRECTORY_PICTURES : Environment.DIRECTORY_MOVIES;
        String localFileType = typeKey == 0 ? FileUtils.getFileSuffix(assetUrlKey) : ".mp4";
        // The progress callback only logs the amount received so far.
        DownloadApi.getDownloadObserver(localFilePath, localFileDir, assetUrlKey, (current, total) -> {
            TLog.d(TAG,"progress = " + current);
        })
                .subscribeOn(Schedulers.io())//请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程中更新UI
                .subscribe(new BaseObserver<File>() {
                    @Override
                    public void onSuccess(File destinationFile) {
                        TLog.d(TAG,"downLoad completed destinationFile : " + destinationFile.getPath());
                        File copy=new File(localFilePath+"/"+localFileDir+"/"+Md5Util.getStringMD5(assetUrlKey)+localFileType);
                        // Moving the file to its MD5-based name is what lets a later downloadAsset
                        // find it as a cache hit.
                        destinationFile.renameTo(copy);
                        if(isPlay){
                            // The view React rendered through LocalVideoManager replaces whatever
                            // playMovie assigned; with no rendered view yet, the promise is
                            // rejected with an empty message.
                            mLocalVideoView = localVideoManager.getVideoLayout();
                            if (mLocalVideoView == null) {
                                promise.reject("");
                                return;
                            }
                            mLocalVideoView.playLocalVideo(copy.getPath());
                            returnSuc(promise);
                        }
                        else{
                            // Images are saved as non-video media; a path ending in jpeg also
                            // counts as an image even when typeKey is not 0. The save is
                            // asynchronous, so in both branches the promise resolves before the
                            // album copy finishes.
                            if (typeKey == 0 || copy.getPath().endsWith("jpeg")) {
                                returnSuc(promise);
                                saveMediaFile2Album(copy, false);
                            } else {
                                saveMediaFile2Album(copy, true);
                                returnSuc(promise);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // A failure is logged, and the promise is rejected.
                        TLog.d(TAG,"downLoad onFailure : " + e);
                        promise.reject(e);
                    }
                });
    }

    /**
     * 操作成功
     */
    private void returnSuc(Promise promise) {
        try {
            JSONObject object = new JSONObject();
            // JavaScript receives the string {"success":"success"}, not an object.
            object.put("success", "success");
            promise.resolve(object.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies the file into the album on the io scheduler via FileUtils.saveToAlbum, then on the
     * main thread asks MediaSaver to scan the returned Uri. A null Uri skips the scan, and errors
     * are only logged.
     */
    private void saveMediaFile2Album(File mediaFile, boolean isVideoFile) {
        Disposable work = Observable.just(mediaFile)
                .map(file -> new Pair<>(true, FileUtils.saveToAlbum(myContext, file, file.getName(), isVideoFile)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    Uri uri = result.second;
                    if (uri != null) {
                        MediaSaver.scanFile(getReactApplicationContext(), uri);
                    }
                }, throwable -> {
                    TLog.e(TAG, "saveMediaFile2Album: error");
                });
        mCompositeDisposable.add(work);
    }

}
