/*
 * Builds two Room databases in memory, with main-thread queries allowed so each DAO call runs
 * inline in the test. One test checks that screen search history keeps one row per keyword, newest
 * first, and that clearing it leaves it empty. The other checks that the second database's history
 * reports the last inserted city as the latest.
 */
package com.ralsadex.bmdb.multiscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.room.Room;

import com.ralsadex.bmdb.calbemex.CalbeMexDatabase;
import com.ralsadex.bmdb.calbemex.entities.CalbeMexHistory;
import com.ralsadex.bmdb.multiscreen.entities.ScreenSearchHistory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import search.history.dao.ScreenSearchHistoryDao;

@RunWith(RobolectricTestRunner.class)
public class ScreenDatabaseTest {

    @Test
    public void searchHistoryKeepsOneRowPerKeywordNewestFirst() {
        ScreenDatabase db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), ScreenDatabase.class)
                .allowMainThreadQueries().build();
        ScreenSearchHistoryDao dao = db.searchHistoryDao();
        // Three inserts, and the keyword of id 1 comes back as id 3. The expected result has two
        // titles, not three, with the repeated keyword ahead of music even though music was
        // inserted after its first use.
        dao.insert(new ScreenSearchHistory(1, "movie"));
        dao.insert(new ScreenSearchHistory(2, "music"));
        // searching the same keyword again moves it to the top
        dao.insert(new ScreenSearchHistory(3, "movie"));

        List<String> titles = new ArrayList<>();
        // Only the titles are compared, so ids and any other columns may change without breaking
        // the order check.
        for (ScreenSearchHistory h : dao.queryAll()) titles.add(h.getTitle());
        assertEquals(List.of("movie", "music"), titles);

        dao.clearAll();
        assertTrue(dao.queryAll().isEmpty());
        db.close();
    }

    @Test
    public void nearStoresHistoryGivesTheLatestCity() {
        CalbeMexDatabase db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), CalbeMexDatabase.class)
                .allowMainThreadQueries().build();
        // Both rows go in through one varargs insert. queryLatest is expected to put the row with
        // id 2 first, while queryAll still returns both rows.
        db.searchHistoryDao().insert(new CalbeMexHistory(1, "深圳", "44"), new CalbeMexHistory(2, "惠州", "44"));
        assertEquals("惠州", db.searchHistoryDao().queryLatest().get(0).getTitle());
        assertEquals(2, db.searchHistoryDao().queryAll().size());
        db.close();
    }
}
