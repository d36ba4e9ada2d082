/*
 * Checks that androidx startup's AppInitializer, rebuilt for this test, eagerly runs
 * PushInitializeProvider, and that initializing that component returns the same object as
 * PushHttpUtil.getInstance. The order matters: the startup singleton is cleared first, then the
 * common API is bound, then the provider runs, so the initializers are discovered again.
 */
package com.ralsadex.bmpush.initialize;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.startup.AppInitializer;
import androidx.test.core.app.ApplicationProvider;

import com.ralsadex.bmpush.utils.PushHttpUtil;
import com.ralsadex.libcommonapi.utils.CommonApiProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

/**
 * The push module's startup initializer runs from the manifest's startup provider and hands out
 * the PushHttpUtil singleton.
 */
@RunWith(RobolectricTestRunner.class)
public class PushInitializeProviderTest {

    @Test
    public void theStartupProviderRunsThePushInitializer() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // The startup library and CommonApiProvider keep process-wide singletons across tests.
        clear(AppInitializer.class, "sInstance");
        testsupport.JobTests.bindCommonApi();
        testsupport.JobTests.startProvider();
        AppInitializer startup = AppInitializer.getInstance(app);
        assertTrue(startup.isEagerlyInitialized(PushInitializeProvider.class));
        // initializeComponent returns the cached result for an initializer that has already run,
        // so assertSame compares against the instance produced at startup.
        assertSame(PushHttpUtil.getInstance(app), startup.initializeComponent(PushInitializeProvider.class));
    }

    /**
     * Sets a static field to null; the null receiver works only because the field is static.
     */
    private static void clear(Class<?> owner, String staticField) throws Exception {
        Field field = owner.getDeclaredField(staticField);
        field.setAccessible(true);
        field.set(null, null);
    }
}
