/*
 * Robolectric test of UpgradeRouteInterceptor.process, called with two postcards for the same
 * path. With no page version table, onContinue receives the same postcard. After VersionCache
 * holds an entry asking for version 99.0 for that path, onInterrupt receives a RuntimeException
 * and UpgradeTipDialog is started with the entry's text as its content extra.
 */
package com.ralsadex.bmupgrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.ralsadex.bmupgrade.model.bean.PageVersionInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import upgrade.cache.VersionCache;

/**
 * The route interceptor lets a page through unless the version table says the page needs a newer
 * app; then it stops the route and opens the upgrade tip with the version's text.
 */
@RunWith(RobolectricTestRunner.class)
public class UpgradeRouteInterceptorTest {

    /**
     * One-slot arrays let the anonymous callback record what it received in a place the test can
     * read. Each slot holds only the latest call.
     */
    private final Postcard[] continued = new Postcard[1];
    private final Throwable[] interrupted = new Throwable[1];
    private final InterceptorCallback callback = new InterceptorCallback() {
        @Override
        public void onContinue(Postcard postcard) {
            continued[0] = postcard;
        }

        @Override
        public void onInterrupt(Throwable exception) {
            interrupted[0] = exception;
        }
    };

    /**
     * VersionCache.INSTANCE outlives the test, so the table is set back to null to keep the entry
     * out of later tests.
     */
    @After
    public void clearVersions() {
        VersionCache.INSTANCE.setPageVersions(null);
    }

    @Test
    public void aPageWithoutAVersionEntryPassesAndOneThatNeedsANewerAppOpensTheTip() {
        Application app = ApplicationProvider.getApplicationContext();
        UpgradeRouteInterceptor interceptor = new UpgradeRouteInterceptor();

        Postcard free = new Postcard("/account/cancellationAccount", "account");
        interceptor.process(free, callback);
        assertSame(free, continued[0]);
        assertNull(interrupted[0]);

        // continued is cleared so that the postcard from the first call cannot satisfy the next
        // check. interrupted is still null from that first call.
        continued[0] = null;
        // The single entry asks for version 99.0 for the same path and carries the text the tip
        // must show.
        VersionCache.INSTANCE.setPageVersions(Collections.singletonList(
                new PageVersionInfo("/account/cancellationAccount", "99.0", "请升级后使用")));
        interceptor.process(new Postcard("/account/cancellationAccount", "account"), callback);
        assertNull(continued[0]);
        assertTrue(interrupted[0] instanceof RuntimeException);
        // The started tip is read from the shadow application's record of started activities.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals("com.ralsadex.bmupgrade.dialog.UpgradeTipDialog", started.getComponent().getClassName());
        assertEquals("请升级后使用", started.getStringExtra("content"));
    }
}
