/*
 * Pages through a song sheet in pages of 50. getSongSheetDetail loads page 1 and records the
 * total, and loadMoreData fetches each page after that. Page 1 goes to songListLiveData and later
 * pages go to loadMoreData, while noMoreData turns true once the last page has arrived.
 * currentPage and totalPageSize are shared by both methods, so loadMoreData depends on a prior
 * successful getSongSheetDetail for the same sheet. noMoreData is only ever set to true in this
 * class.
 */
package com.ralsadex.bmmusic.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.ralsadex.bmbase.frame.BaseViewModel;
import com.ralsadex.bmbase.frame.LoadCallback;
import com.ralsadex.bmmusic.bean.CurrentSongListBean;
import com.ralsadex.bmmusic.bean.SongSheetDetailBean;
import com.ralsadex.bmmusic.model.SongSheetRepository;
import com.ralsadex.liblog.TLog;

import java.util.List;

public class SongSheetViewModel extends BaseViewModel {

    /**
     * Sent as the page size on every request and used to turn the total into a page count.
     */
    private final int PAGE_SIZE = 50;
    /**
     * 妙单列表的实时数据
     */
    private final MutableLiveData<List<CurrentSongListBean.SongListBean>> songListLiveData = new MutableLiveData<>();
    /**
     * 加载更多的数据
     */
    private final MutableLiveData<List<CurrentSongListBean.SongListBean>> loadMoreData = new MutableLiveData<>();

    /**
     * 已经到最后一页的数据 不会再加载
     */
    private final MutableLiveData<Boolean> noMoreData = new MutableLiveData<>();
    private SongSheetRepository songSheetRepository;
    /**
     * This is 1-based and holds the page most recently requested; a failed loadMoreData rolls it
     * back.
     */
    private int currentPage = 1;
    /**
     * Read only to compute totalPageSize.
     */
    private int total;
    /**
     * Stays 0 until a first page succeeds. With 0, any successful loadMoreData sets noMoreData,
     * because currentPage is then at least 2.
     */
    private int totalPageSize = 0;

    public SongSheetViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<List<CurrentSongListBean.SongListBean>> getLoadMoreData() {
        return loadMoreData;
    }

    public MutableLiveData<Boolean> getNoMoreData() {
        return noMoreData;
    }

    public MutableLiveData<List<CurrentSongListBean.SongListBean>> getSongListLiveData() {
        return songListLiveData;
    }

    /**
     * 获取单个妙单详情
     *
     * @param songSheetId miaoId
     * @param type        mediaType
     * @param bgImgUrl    背景图路径
     */
    public void getSongSheetDetail(final String songSheetId, final String type, final String bgImgUrl) {
        // Resets currentPage so this always requests the first page, even after loadMoreData.
        currentPage = 1;
        songSheetRepository.loadSongSheetDetail(songSheetId, type,
                PAGE_SIZE, currentPage, bgImgUrl, new LoadCallback<SongSheetDetailBean>() {
                    @Override
                    public void onLoadSuccess(SongSheetDetailBean data) {
                        if (data == null) {
                            // With null data, total and totalPageSize keep their old values from
                            // any earlier sheet.
                            songListLiveData.setValue(null);
                        } else {
                            total = data.getTotal();
                            // This is ceiling division. A total of 120 gives (120 + 49) / 50 = 3,
                            // a total of 50 gives 1, and a total of 0 gives 0, so the == 1 check
                            // below does not fire for an empty sheet.
                            totalPageSize = (total + PAGE_SIZE - 1) / PAGE_SIZE;
                            TLog.i("totalPageSize", "onLoadSuccess: totalPageSize : " + totalPageSize);
                            // The type "radio" is treated as a single page whatever its total is.
                            if (totalPageSize == 1 || TextUtils.equals(type, "radio")) {
                                noMoreData.setValue(true);
                            }
                            songListLiveData.setValue(data.getData());
                        }
                    }

                    @Override
                    public void onLoadFailed(Throwable throwable) {
                        songListLiveData.setValue(null);

                    }
                });
    }

    /**
     * 初始化数据层
     *
     * @param provider lifecycle provider
     */
    @Override
    protected void initRepository(@NonNull LifecycleOwner provider) {
        songSheetRepository = new SongSheetRepository(provider);
    }

    /**
     * 加载更多数据
     *
     * @param songSheetId 歌单id
     * @param type        audio type
     * @param bgImgUrl    背景图路径
     */
    public void loadMoreData(String songSheetId, String type, final String bgImgUrl) {
        // Incremented before the request, so it asks for the next page; after page 1, for example,
        // it requests page 2.
        currentPage++;
        songSheetRepository.loadSongSheetDetail(songSheetId, type, PAGE_SIZE,
                currentPage, bgImgUrl, new LoadCallback<SongSheetDetailBean>() {
                    @Override
                    public void onLoadSuccess(SongSheetDetailBean data) {
                        if (data == null) {
                            // Rolled back so that a retry asks for the same page again instead of
                            // skipping it.
                            currentPage--;
                            loadMoreData.setValue(null);

                        } else {
                            // For example, with totalPageSize 3, page 2 leaves noMoreData alone
                            // and page 3 sets it true before that page's data is posted.
                            if (currentPage >= totalPageSize) {
                                noMoreData.setValue(true);

                            }
                            loadMoreData.setValue(data.getData());
                        }
                    }

                    @Override
                    public void onLoadFailed(Throwable throwable) {
                        // A failure uses the same rollback as null data, so currentPage again
                        // points at the last page that loaded.
                        currentPage--;
                        loadMoreData.setValue(null);
                    }
                });
    }
}
