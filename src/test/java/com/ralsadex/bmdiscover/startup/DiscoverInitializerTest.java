/*
 * Runs the discover module's startup initializer on the test application. It checks that the
 * initializer returns true, gives the shared manager a working database, and leaves that
 * database's file on disk.
 */
package com.ralsadex.bmdiscover.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.ralsadex.bmdiscover.db.DiscoverDatabase;
import com.ralsadex.bmdiscover.db.DiscoverDbManager;
import com.ralsadex.bmdiscover.db.table.ReviewAllEntity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DiscoverInitializerTest {

    @After
    public void close() {
        // The manager is a process-wide singleton, so the database is closed and the reference
        // cleared, leaving later tests to open their own.
        DiscoverDatabase db = DiscoverDbManager.INSTANCE.getDatabase();
        if (db != null) db.close();
        DiscoverDbManager.INSTANCE.setDatabase(null);
    }

    @Test
    public void createOpensTheDiscoverDatabase() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(new DiscoverInitializer().create(app));

        DiscoverDatabase db = DiscoverDbManager.INSTANCE.getDatabase();
        assertNotNull(db);
        ReviewAllEntity e = new ReviewAllEntity();
        e.setAccountId("a");
        e.setProductId("p1");
        e.setAccessTime(1);
        // A write and a count through the table show the database is open and usable, not just
        // present.
        db.getReviewAllBrowsingHistoryApi().insert(e);
        assertEquals(1, db.getReviewAllBrowsingHistoryApi().getCount());
        // getDatabasePath resolves the name inside the application's database directory, so the
        // check passes only for a database kept on disk.
        assertTrue(app.getDatabasePath("tcl_plus_discover.db").exists());
    }
}
