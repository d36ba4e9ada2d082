/*
 * Backs a screen for managing guard records, with paging, select-all and deletion. getRecordsList
 * loads pages of 10 from VideoRepository and applies the current select-all status to the new
 * rows. It then rebuilds a date-grouped list and reports through loadEndLiveData whether more
 * pages may exist. deleteRecords asks the repository to delete by id. It then updates the shown
 * list, the total and the selection, and passes the deleted ids to EventTransManager.
 * videoRepository stays null until initRepository runs.
 */
package com.ralsadex.remotecare.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.ralsadex.bmbase.frame.BaseViewModel;
import com.ralsadex.bmbase.frame.LoadCallback;
import com.ralsadex.bmiotcommon.event.EventTransManager;
import com.ralsadex.liblog.TLog;
import com.ralsadex.remotecare.VideoRepository;
import com.ralsadex.remotecare.bean.Status;
import com.ralsadex.remotecare.bean.VideoRecordBean;
import com.ralsadex.remotecare.utils.VideoAlbumHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class HistoryManagerViewModel extends BaseViewModel {
    public static final String TAG = HistoryManagerViewModel.class.getSimpleName();
    private VideoRepository videoRepository;

    public MutableLiveData<Boolean> getLoadEndLiveData() {
        return loadEndLiveData;
    }

    /**
     * Starts as the server total and is then reduced locally after deletions, without reloading.
     */
    private final MutableLiveData<Integer> totalCountLiveData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> deleteStatus = new MutableLiveData<>();
    private final MutableLiveData<String> loadRecordsFail = new MutableLiveData<>();
    private final MutableLiveData<List<VideoRecordBean.Item>> recordListLiveData = new MutableLiveData<>();
    /**
     * True when the last page had fewer than 10 rows. False after a full page or an empty
     * response.
     */
    private final MutableLiveData<Boolean> loadEndLiveData = new MutableLiveData<>();

    public MutableLiveData<Integer> getTotalCountLiveData() {
        return totalCountLiveData;
    }

    public MutableLiveData<Boolean> getDeleteStatus() {
        return deleteStatus;
    }

    public MutableLiveData<String> getLoadRecordsFail() {
        return loadRecordsFail;
    }

    public MutableLiveData<List<VideoRecordBean.Item>> getRecordListLiveData() {
        return recordListLiveData;
    }

    public HistoryManagerViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void initRepository(@NonNull LifecycleOwner lifecycleOwner) {
        videoRepository = new VideoRepository(lifecycleOwner);
    }

    /**
     * Read only when rows arrive. SELECT_ALL marks every new row selected, and any other status,
     * including this default, leaves new rows unselected.
     */
    private Status status = Status.CANCEL_SELECT_ALL;

    /**
     * Get Smart Record List
     *
     * @param deviceId Device ID
     * @param date     date
     * @param page     Current page
     */
    public void getRecordsList(String deviceId, String date, int page) {
        videoRepository.getGuardHistory(deviceId, date, page, 10, new LoadCallback<VideoRecordBean>() {

            @Override
            public void onLoadSuccess(VideoRecordBean videoRecordBean) {
                TLog.d(TAG, "加载数据成功");
                // The shown list and the total are kept unchanged, and loadEnd reports that more
                // pages may exist.
                if (videoRecordBean == null || videoRecordBean.getRows() == null) {
                    TLog.d(TAG, "数据为空");
                    loadRecordsFail.setValue("加载数据为空");
                    loadEndLiveData.postValue(false);
                    return;
                }

                totalCountLiveData.postValue(videoRecordBean.getTotal());
                List<VideoRecordBean.Item> itemList = videoRecordBean.getRows();
                for (VideoRecordBean.Item item : itemList) {
                    item.setSelected(status == Status.SELECT_ALL);
                }
                // A new list holding the current rows (past page 1) plus the new page is posted, so observers
                // get a new instance. The items themselves are shared, and their flags are
                // rewritten.
                CopyOnWriteArrayList<VideoRecordBean.Item> recordList = new CopyOnWriteArrayList<>();
                // Page 1, or having no list yet, starts from an empty list; later pages copy the
                // shown rows first. postValue is delivered asynchronously, so getValue returns the
                // last delivered list, not one still queued.
                if (page > 1 && recordListLiveData.getValue() != null) {
                    recordList.addAll(recordListLiveData.getValue());
                }
                recordList.addAll(videoRecordBean.getRows());
                VideoAlbumHelper.markDateGroups(recordList);
                recordListLiveData.postValue(recordList);
                // Example: a total of 25 loads 10, 10 and 5 rows, and only the third page sets
                // true. With exactly 20, a fourth request returns 0 rows before the end is known.
                if (videoRecordBean.getRows().size() >= 10) {
                    loadEndLiveData.postValue(false);
                } else {
                    loadEndLiveData.postValue(true);
                }
            }

            @Override
            public void onLoadFailed(Throwable tr) {
                loadRecordsFail.setValue("加载数据失败");
                TLog.d(TAG, "获取历史守护列表失败msg:" + tr.getMessage());
            }
        });
    }

    /**
     * Sends the ids of deleteItemList along with deleteAll. The shown list is adjusted only after
     * the server reports success.
     */
    public void deleteRecords(String deviceId, int deleteAll, String userId, List<VideoRecordBean.Item> deleteItemList) {
        List<String> deleteList = new ArrayList<>();
        for (int i = 0; i < deleteItemList.size(); i++) {
            deleteList.add(deleteItemList.get(i).getId());
        }

        videoRepository.deleteGuardHistory(deviceId, deleteAll, userId, deleteList, new LoadCallback<String>() {
            @Override
            public void onLoadSuccess(String loadSuccess) {
                CopyOnWriteArrayList<VideoRecordBean.Item> recordList = new CopyOnWriteArrayList<>();
                // Update deleted data
                List<VideoRecordBean.Item> currentList = recordListLiveData.getValue();
                int currentTotalCount;
                // When deleteAll is 1, the shown list's contents become deleteItemList and the
                // total becomes its size. Otherwise the listed items are removed, matched by
                // equals, and subtracted from the total; for example, 25 minus 3 gives 22. In both
                // cases currentList is the instance observers already hold, and it must not be
                // null.
                if (deleteAll == 1) {
                    currentList.clear();
                    currentList.addAll(deleteItemList);
                    currentTotalCount = deleteItemList.size();
                } else {
                    currentList.removeAll(deleteItemList);
                    //noinspection ConstantConditions
                    currentTotalCount = totalCountLiveData.getValue() - deleteItemList.size();
                }
                totalCountLiveData.postValue(currentTotalCount);
                recordList.addAll(currentList);
                // Grouping is redone because removals shift the date runs and their pairing.
                VideoAlbumHelper.markDateGroups(recordList);

                // Clear the selection
                for (VideoRecordBean.Item item : recordList) {
                    item.setSelected(false);
                }
                // Update data changes
                recordListLiveData.postValue(recordList);
                totalCountLiveData.postValue(currentTotalCount);
                deleteStatus.postValue(true);
                List<String> sysIds = new ArrayList<>();
                for (VideoRecordBean.Item itemTmp : deleteItemList) {
                    sysIds.add(itemTmp.getId());
                }
                // Other listeners receive the same ids that were sent for deletion.
                EventTransManager.getInstance().loadRecordList(sysIds);
            }

            @Override
            public void onLoadFailed(Throwable tr) {
                // Calling setValue here requires this callback to run on the main thread.
                deleteStatus.setValue(false);
                TLog.d(TAG, "删除历史守护失败msg：" + tr.getMessage());
            }
        });
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }
}
