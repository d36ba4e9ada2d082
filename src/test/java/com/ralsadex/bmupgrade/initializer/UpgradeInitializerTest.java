package com.ralsadex.bmupgrade.initializer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;

import androidx.startup.AppInitializer;
import androidx.test.core.app.ApplicationProvider;

import com.ralsadex.libcommonapi.utils.CommonApiProvider;
import com.ralsadex.libcommonapi.utils.CommonApiViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

/**
 * The upgrade initializer runs after the app's and the main module's initializers (it reads the
 * channel they register) and hands the app its upgrade manager, the one AppUpgradeHelper's calls
 * go to.
 */
@RunWith(RobolectricTestRunner.class)
public class UpgradeInitializerTest {

    @Test
    public void startupRunsItAfterItsDependenciesAndItRegistersTheUpgradeManager() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // The startup library and CommonApiProvider keep process-wide singletons that outlive
        // each test's application.
        clear(AppInitializer.class, "sInstance");
        testsupport.JobTests.bindCommonApi();

        Boolean created = AppInitializer.getInstance(app).initializeComponent(UpgradeInitializer.class);

        assertEquals(Boolean.TRUE, created);
        CommonApiViewModel viewModel = CommonApiProvider.getViewModel(app);
        Field manager = CommonApiViewModel.class.getDeclaredField("iAppUpgrade");
        manager.setAccessible(true);
        assertNotNull(manager.get(viewModel));
    }

    private static void clear(Class<?> owner, String staticField) throws Exception {
        Field field = owner.getDeclaredField(staticField);
        field.setAccessible(true);
        field.set(null, null);
    }
}
