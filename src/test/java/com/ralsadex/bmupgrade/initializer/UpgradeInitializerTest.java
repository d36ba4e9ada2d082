package com.ralsadex.bmupgrade.initializer;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.ralsadex.libcommonapi.utils.CommonApiProvider;
import com.ralsadex.libcommonapi.utils.CommonApiViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

/**
 * The upgrade initializer hands the app its upgrade manager (the one AppUpgradeHelper's calls go
 * to).
 */
@RunWith(RobolectricTestRunner.class)
public class UpgradeInitializerTest {

    @Test
    public void createRegistersTheUpgradeManager() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        CommonApiViewModel viewModel = CommonApiProvider.getViewModel(app);
        Field manager = CommonApiViewModel.class.getDeclaredField("iAppUpgrade");
        manager.setAccessible(true);
        manager.set(viewModel, null);
        assertNull(manager.get(viewModel));

        assertTrue(new UpgradeInitializer().create(app));

        assertNotNull(manager.get(viewModel));
    }
}
