/*
 * Checks the Room browsing-history table on a fresh in-memory database. Re-inserting an account
 * and product pair replaces the earlier row. Pages come newest first per account, and deletes
 * touch only the given account's rows.
 */
package com.ralsadex.bmdiscover.db;

import static org.junit.Assert.assertEquals;


import androidx.room.Room;

import com.ralsadex.bmdiscover.db.table.ReviewAllBrowsingHistoryApi;
import com.ralsadex.bmdiscover.db.table.ReviewAllEntity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DiscoverDatabaseTest {

    private DiscoverDatabase db;

    @After
    public void close() {
        if (db != null) db.close();
    }

    private static ReviewAllEntity entity(String accountId, String productId, long accessTime) {
        ReviewAllEntity e = new ReviewAllEntity();
        e.setAccountId(accountId);
        e.setProductId(productId);
        e.setAccessTime(accessTime);
        return e;
    }

    @Test
    public void browsingHistoryIsPagedPerAccountNewestFirst() {
        // allowMainThreadQueries lets the table calls below run on the test thread, which Room
        // otherwise rejects.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), DiscoverDatabase.class)
                .allowMainThreadQueries().build();
        ReviewAllBrowsingHistoryApi api = db.getReviewAllBrowsingHistoryApi();
        api.insert(entity("a", "p1", 1));
        api.insert(entity("a", "p3", 3));
        api.insert(entity("a", "p2", 2));
        api.insert(entity("b", "p9", 9));
        // the same account and product replaces the row
        api.insert(entity("a", "p1", 4));

        List<String> firstPage = new ArrayList<>();
        // Account "a" now holds p1 at time 4, p3 at 3 and p2 at 2, so the first two rows, newest
        // first, are p1 then p3.
        for (ReviewAllEntity e : api.queryByPage("a", 0, 2)) firstPage.add(e.getProductId());
        assertEquals(List.of("p1", "p3"), firstPage);
        // The count spans all accounts: three rows for "a" plus b's p9, with the replaced p1
        // counted once.
        assertEquals(4, api.getCount());

        assertEquals(1, api.deleteByProductId("p3", "a"));
        // p9 belongs to account "b", so deleting it under "a" removes nothing and returns 0.
        assertEquals(0, api.deleteByProductId("p9", "a"));
        assertEquals(3, api.getCount());
    }
}
