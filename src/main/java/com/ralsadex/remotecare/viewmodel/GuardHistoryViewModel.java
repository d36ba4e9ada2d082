/*
 * Serves a guard-history screen. It fetches authorized video URLs for playback or download,
 * downloads a video and saves it to the album, pages record lists and loads message details, all
 * through VideoRepository. Results reach the UI only through the MutableLiveData fields; none of
 * the methods return values. downloadSuccess carries 0 for done, -1 for full storage, -2 for a
 * missing video and -3 for any other failure. videoRepository stays null until initRepository
 * runs, so no request may come earlier.
 */
package com.ralsadex.remotecare.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import download.DownloadTask;

import com.ralsadex.bmbase.frame.BaseViewModel;
import com.ralsadex.bmbase.frame.LoadCallback;
import com.ralsadex.bmcomm.utils.DownloadHelper;
import com.ralsadex.liblog.TLog;
import com.ralsadex.remotecare.VideoRepository;
import com.ralsadex.remotecare.bean.MessageDetailBean;
import com.ralsadex.remotecare.bean.VideoRecordBean;
import com.ralsadex.remotecare.utils.VideoAlbumHelper;

import downloaderror.ResourceNotFoundException;
import downloaderror.StorageFullException;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class GuardHistoryViewModel extends BaseViewModel {
    public static final String TAG = GuardHistoryViewModel.class.getSimpleName();


    /**
     * Both the download URL lookup and downloadVideo set this field, so one observer sees failures
     * from either step.
     */
    private final MutableLiveData<Integer> downloadSuccess = new MutableLiveData<>();
    /**
     * Holds {url, position}. On failure the url is replaced by "not_exist" or "error".
     */
    private final MutableLiveData<Object[]> videoUrlForPlay = new MutableLiveData<>();
    /**
     * Holds {url, duration, title, time}, passed through unchanged from the request.
     */
    private final MutableLiveData<Object[]> videoUrlForDownload = new MutableLiveData<>();
    /**
     * Holds a percent from 0 to 100. Failures and completion both post 100, so 100 alone does not
     * mean success.
     */
    private final MutableLiveData<Integer> progressChanged = new MutableLiveData<>();
    private final MutableLiveData<MessageDetailBean> messageDetailBean = new MutableLiveData<>();
    /**
     * Holds {accumulated item list, row count of the latest page}. The same list instance is
     * reused across pages.
     */
    private final MutableLiveData<Object[]> recordItems = new MutableLiveData<>();
    private final MutableLiveData<String> loadRecordsFail = new MutableLiveData<>();

    public MutableLiveData<String> getLoadRecordsFail() {
        return loadRecordsFail;
    }

    public MutableLiveData<Object[]> getRecordItems() {
        return recordItems;
    }

    public MutableLiveData<MessageDetailBean> getMessageDetailBean() {
        return messageDetailBean;
    }

    public MutableLiveData<Integer> getProgressChanged() {
        return progressChanged;
    }

    public MutableLiveData<Integer> getDownloadSuccess() {
        return downloadSuccess;
    }

    public MutableLiveData<Object[]> getVideoUrlForPlay() {
        return videoUrlForPlay;
    }

    public MutableLiveData<Object[]> getVideoUrlForDownload() {
        return videoUrlForDownload;
    }

    private VideoRepository videoRepository;

    public GuardHistoryViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void initRepository(@NonNull LifecycleOwner lifecycleOwner) {
        videoRepository = new VideoRepository(lifecycleOwner);
    }

    /**
     * Obtains an authorized URL for playing the record's video.
     *
     * @param recordId id of the record
     */
    public void getVideoUrlForPlayByRecordId(String recordId, int position) {
        videoRepository.getLiveUrl(recordId, new LoadCallback<String>() {

            @Override
            public void onLoadSuccess(String url) {
                TLog.d(TAG, "获取鉴权Url成功：" + url);
                // Play The Video
                videoUrlForPlay.postValue(new Object[]{url, position});
            }

            @Override
            public void onLoadFailed(Throwable tr) {
                TLog.d(TAG, "获取鉴权Url失败：" + tr.getMessage());
                // The repository's error code arrives as the exception message. 404100 and 404101
                // are treated as a missing video, and any other code as a generic error. The
                // position is echoed so the observer can tell which row asked.
                if ("404100".equals(tr.getMessage()) || "404101".equals(tr.getMessage())) {
                    videoUrlForPlay.postValue(new Object[]{"not_exist", position});
                } else {
                    videoUrlForPlay.postValue(new Object[]{"error", position});
                }
            }
        });
    }

    /**
     * Uses the same lookup as playback, but duration, title and time travel along in the posted
     * array. On failure it ends the download flow itself by posting -2 or -3 together with
     * progress 100.
     */
    public void getVideoUrlForDownloadByRecordId(String recordId, int duration, String title, long time) {
        videoRepository.getLiveUrl(recordId, new LoadCallback<String>() {
            @Override
            public void onLoadSuccess(String url) {
                TLog.d(TAG, "获取鉴权Url成功：" + url);
                videoUrlForDownload.postValue(new Object[]{url, duration, title, time});
            }

            @Override
            public void onLoadFailed(Throwable tr) {
                TLog.d(TAG, "获取鉴权Url失败：" + tr.getMessage());
                if ("404100".equals(tr.getMessage()) || "404101".equals(tr.getMessage())) {
                    downloadSuccess.postValue(-2);
                } else {
                    downloadSuccess.postValue(-3);
                }
                progressChanged.postValue(100);
            }
        });
    }

    /**
     * DownloadHelper writes to filePath, and saveToAlbum later registers the same path. An empty
     * url posts -2 at once, without any progress update.
     */
    public void downloadVideo(String url, final String filePath, final int duration) {
        if (TextUtils.isEmpty(url)) {
            TLog.d(TAG, "视频URL为空，提示视频不存在");
            downloadSuccess.postValue(-2);
            return;
        }

        DownloadHelper.getInstance().startDownload(url, filePath, new DownloadHelper.DownloadListener2() {
            @Override
            public void onError(DownloadTask item, final Throwable tr) {
                TLog.d(TAG, "视频下载失败：" + tr.getMessage());
                // Any failure other than full storage or a missing resource is reported as -3.
                if (tr instanceof StorageFullException) {
                    TLog.d(TAG, "手机内存空间不足");
                    downloadSuccess.postValue(-1);
                } else if (tr instanceof ResourceNotFoundException) {
                    TLog.d(TAG, "视频不存在");
                    downloadSuccess.postValue(-2);
                } else {
                    TLog.d(TAG, "网络异常");
                    downloadSuccess.postValue(-3);
                }

                progressChanged.postValue(100);
            }

            @Override
            public void onComplete(DownloadTask item) {
                // LiveData allows setValue only on the main thread, so this callback must run
                // there. Because postValue is delivered later on the main thread, observers see
                // code 0 before progress 100.
                progressChanged.postValue(100);
                downloadSuccess.setValue(0);

                // The int duration widens to long, and a value that is not positive leaves
                // DURATION out of the album entry.
                VideoAlbumHelper.saveToAlbum(getApplication().getApplicationContext(), filePath, duration);
            }

            @Override
            public void onProgress(DownloadTask item, final int writeLength, final int totalLength) {
                // Float division gives a rounded percent: 512 of 2048 bytes is 0.25, so 25.
                // Integer division would stay at 0 until the end.
                int i = Math.round((writeLength / (float) totalLength) * 100);
                TLog.d("Player", "progress:-----" + i + "%");
                progressChanged.postValue(i);
            }
        });
    }

    /**
     * Get Smart Record List
     *
     * @param deviceId Device ID
     * @param date     date
     * @param page     Current page, 1 replaces the loaded records
     */
    public void getRecordsList(String deviceId, String date, int page) {
        // The page size is fixed at 10.
        videoRepository.getGuardHistory(deviceId, date, page, 10, new LoadCallback<VideoRecordBean>() {

            @Override
            public void onLoadSuccess(VideoRecordBean videoRecordBean) {
                TLog.d(TAG, "加载数据成功");
                if (videoRecordBean == null || videoRecordBean.getRows() == null) {
                    TLog.d(TAG, "数据为空");
                    loadRecordsFail.setValue("加载数据为空");
                    return;
                }
                List<VideoRecordBean.Item> itemList = videoRecordBean.getRows();
                CopyOnWriteArrayList<VideoRecordBean.Item> recordList;

                // New rows are appended to the same list object held in recordItems, so the
                // previously posted array sees the change too. An element of the wrong type falls
                // back to a new list.
                if (recordItems.getValue() != null && recordItems.getValue().length > 0) {
                    try {
                        //noinspection unchecked
                        recordList = (CopyOnWriteArrayList<VideoRecordBean.Item>) recordItems.getValue()[0];
                    } catch (ClassCastException e) {
                        //noinspection CallToPrintStackTrace
                        e.printStackTrace();
                        recordList = new CopyOnWriteArrayList<>();
                    }
                } else {
                    recordList = new CopyOnWriteArrayList<>();
                }

                // Page 1 restarts the list.
                if (page == 1 && recordList != null) {
                    recordList.clear();
                }
                recordList.addAll(itemList);
                // markDateGroups may insert padding items, so the list can grow beyond the rows
                // received. The second array element still reports only itemList.size().
                VideoAlbumHelper.markDateGroups(recordList);
                recordItems.setValue(new Object[]{recordList, itemList.size()});
            }

            @Override
            public void onLoadFailed(Throwable tr) {
                // Only a message is posted; recordItems keeps its last value.
                loadRecordsFail.setValue("加载数据失败");
                TLog.d(TAG, "获取历史守护列表失败msg:" + tr.getMessage());
            }
        });
    }

    /**
     * Loads the message detail of a record.
     *
     * @param recordId id of the record
     */
    public void getMessageDetailById(String recordId) {
        videoRepository.getMessageDetail(recordId, new LoadCallback<MessageDetailBean>() {

            @Override
            public void onLoadSuccess(MessageDetailBean detailBean) {
                TLog.d(TAG, "获取消息详情成功：");
                messageDetailBean.postValue(detailBean);
            }

            @Override
            public void onLoadFailed(Throwable tr) {
                TLog.d(TAG, "获取消息详情失败：" + tr.getMessage());
                // A failure posts null, so observers must treat null as a failed load.
                messageDetailBean.postValue(null);
            }
        });
    }
}
