/*
 * Picks one playable, locally stored ad resource per frame of a group. getAds resolves the group's
 * settings from the in-memory map in AdConst (falling back to the database), checks the group's
 * play limit, then for each frame index takes the first matching config entry whose downloaded
 * file passes an MD5 check, else the first stored resource that passes. The picks are returned
 * sorted by frame index. addPlayInfo records plays that checkPlayLimit later counts; refresh
 * empties the group map, and clearDB wipes resources, config and play records.
 */
package app.ads;

import android.util.Log;

import androidx.annotation.NonNull;

import com.ralsadex.libad.db.AdConfigCache;
import com.ralsadex.libad.db.AdGroupInfoManager;
import com.ralsadex.libad.db.AdPlayInfoManager;
import com.ralsadex.libad.db.AdResourceRepository;
import com.ralsadex.libad.model.AdGroupInfoEntity;
import com.ralsadex.libad.model.AdPlayInfoEntity;
import com.ralsadex.libad.model.AdResourceEntity;
import com.ralsadex.libad.utils.AdConst;
import com.ralsadex.libad.utils.AdTimeUtil;
import com.ralsadex.libad.utils.Md5Util2;
import com.ralsadex.networkapi.download.DownloadApi;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import callback3.AdListener;
import subscriber.AdSubscriber;

public class AdApiImpl implements AdApi {

    @Override
    public void addPlayInfo(@NonNull AdResourceEntity mCurResourceInfo) {
        AdPlayInfoEntity playInfo = new AdPlayInfoEntity();
        playInfo.setGroupCode(mCurResourceInfo.getGroupCode());
        playInfo.setFrameId(mCurResourceInfo.getFrameId());
        playInfo.setRId(mCurResourceInfo.getRId());
        playInfo.setUid(AdManager.getInstance().getConfig().getUid());
        // Play time uses the same server clock as getAds, so the day-based counts in
        // checkPlayLimit line up with it.
        playInfo.setPlayTime(AdTimeUtil.getServerTime(AdManager.getInstance().getContext()));

        // A failed insert is only logged, so that play is never counted toward the group's limit.
        try {
            AdPlayInfoManager.getInstance().insert(playInfo);
        } catch (Exception e) {
            Log.e("AdApiImpl", "addPlayInfo: ", e);
        }

    }

    @Override
    public List<AdResourceEntity> getAds(@NonNull String groupInfo) {
        long serverTime = AdTimeUtil.getServerTime(AdManager.getInstance().getContext());
        List<AdResourceEntity> adResources = new ArrayList<>();

        // A cached group is reused until refresh clears the map, so group changes in the database
        // are not seen before then.
        AdGroupInfoEntity groupInfoEntity = AdConst.groupIndexes.get(groupInfo);
        if (groupInfoEntity == null) {
            try {
                groupInfoEntity = AdGroupInfoManager.getInstance().findGroupInfo(groupInfo);
                AdConst.groupIndexes.put(groupInfo, groupInfoEntity);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        // A missing group or an empty frame list gives null, not an empty list, so callers must
        // check for null.
        if (groupInfoEntity != null && groupInfoEntity.getFrameIndexes() != null && groupInfoEntity.getFrameIndexes().length != 0) {

            // 检查次数是否达到限制
            if (!checkPlayLimit(groupInfoEntity)) {
                return null;
            }

            for (int frameIndexEntity : groupInfoEntity.getFrameIndexes()) {
                List<? extends AdResourceEntity> filteredList = null;
                // 根据config从本地命中
                filteredList = AdConfigCache.getInstance().queryPlayable(groupInfo, frameIndexEntity, serverTime);
                // Only the first entry of the query is tried; if its file fails the MD5 check, the
                // frame falls through to the repository lookup.
                if (filteredList != null && filteredList.size() > 0) {
                    if (isFileValid(filteredList.get(0))) {
                        adResources.add(filteredList.get(0));
                        // Skips the repository fallback once this frame has a valid resource.
                        continue;
                    }
                }

                // 根据本地所有资源从本地命中
                filteredList = AdResourceRepository.getInstance().queryResources(groupInfo, frameIndexEntity);
                if (filteredList != null && filteredList.size() > 0) {
                    if (isFileValid(filteredList.get(0))) {
                        // A frame with no valid file is left out, so the result can hold fewer
                        // entries than there are frame indexes.
                        adResources.add(filteredList.get(0));
                    }
                }

            }

            //将资源按照Frame坐标进行排序
            if (adResources.size() > 0) {
                adResources = sortByFrameIndex(adResources);
                return adResources;
            }

            return null;
        } else {
            return null;
        }
    }

    private boolean isFileValid(@NonNull AdResourceEntity adResourceEntity) {
        File localFile = DownloadApi.getDownloadFile(adResourceEntity.getLocalPath());
        // A local file whose MD5 differs from the stored one is treated as unusable.
        return Md5Util2.isFileMd5Match(localFile, adResourceEntity.getFileMd5());
    }

    private boolean checkPlayLimit(@NonNull AdGroupInfoEntity groupInfoEntity) {
        int playNumLimit = groupInfoEntity.getPlayNumLimit();
        boolean uidLimit = groupInfoEntity.isNeedUidLimit();

        // 如果播放次数限制小于0且无需UID限制，则始终允许播放
        if (playNumLimit < 0 && !uidLimit) {
            return true;
        }

        String uid = AdManager.getInstance().getConfig().getUid();
        // A group limited per account cannot play without a uid.
        if (uidLimit && uid == null) {
            return false;
        }

        AdPlayInfoManager playInfoManager = AdPlayInfoManager.getInstance();
        int playNum = 0;
        int limitType = groupInfoEntity.getLimitType();

        // 根据限制类型确定是否需要查询播放次数,或者如果需要根据uid限制查询
        if (limitType == 1 || limitType == 2 || limitType == 3) {
            playNum = uidLimit ? playInfoManager.countTodayPlaysByGroupAndAccount(groupInfoEntity.getGroupCode(), AdManager.getInstance().getConfig().getUid()) :
                    playInfoManager.countTodayPlaysByGroup(groupInfoEntity.getGroupCode());
        }

        // With limit 3 and three plays today, 3 > 3 is false and getAds returns null; a negative
        // limit with a uid limit also fails, e.g. -1 > 0.
        return playNumLimit > playNum;
    }

    @Override
    public void refresh() {
        AdConst.groupIndexes.clear();
    }

    @Override
    public void clearDB() {
        // The deletes share one try, so a failure in one skips the ones after it; the group map is
        // not cleared here.
        try {
            AdResourceRepository.getInstance().deleteAll();
            AdConfigCache.getInstance().deleteAll();
            AdPlayInfoManager.getInstance().deleteAll();
        } catch (Exception e) {
            Log.e("AdApiImpl", "clearDB: ", e);
        }

    }

    @Override
    public void addListener(@NonNull String group, @NonNull AdListener listener) {
        AdSubscriber.getInstance().addListener(group, listener);
    }

    /**
     * 按照Frame坐标进行排序
     *
     * @param list 待排序的列表
     * @return 排序后的列表
     */
    public List<AdResourceEntity> sortByFrameIndex(@NonNull List<AdResourceEntity> list) {
        // Sorts the given list in place and returns that same list.
        Collections.sort(list, (e1, e2) -> {
            return AdApiImpl.compareByFrameIndex(e1, e2);
        });
        return list;
    }

    // 比较两个资源的Frame坐标
    private static int compareByFrameIndex(@NonNull AdResourceEntity e1, @NonNull AdResourceEntity e2) {
        int x1 = e1.getFrameIndex();
        int x2 = e2.getFrameIndex();
        // Ascending order: frame indexes 2 and 5 give -3, so index 2 comes first.
        return x1 - x2;
    }
}
