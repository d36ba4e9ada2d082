package app.ads;

import androidx.annotation.NonNull;

import com.ralsadex.libad.model.AdResourceEntity;

import java.util.List;

import callback3.AdListener;

/**
 * Implemented by AdApiImpl; AdManager hands out one instance through getApi.
 */
public interface AdApi {
    void addPlayInfo(@NonNull AdResourceEntity mCurResourceInfo);

    /**
     * Returns null rather than an empty list when the group has nothing playable.
     */
    List<AdResourceEntity> getAds(@NonNull String groupInfo);

    void addListener(@NonNull String group, @NonNull AdListener listener);

    void clearDB();

    /**
     * Drops what was read into memory, so the next getAds reads the groups from the database again.
     */
    void refresh();

}
