package com.ralsadex.bmreact.device.rnpackage.apng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
// The manifest's TclApplication is not in the build yet.
@Config(application = Application.class)
public class APngPackageTest {

    @Test
    public void registersTheFourApngViewsUnderTheirJsNames() {
        Application app = ApplicationProvider.getApplicationContext();
        ReactApplicationContext context = new ReactApplicationContext(app);
        APngPackage apngPackage = new APngPackage();

        List<String> names = new ArrayList<>();
        for (ViewManager manager : apngPackage.createViewManagers(context)) {
            names.add(manager.getName());
        }

        assertEquals(Arrays.asList("IOTWindDynamicEffectView", "IoTAPngView", "C7AiAnimView", "IoTSkewAPngView"), names);
        assertTrue(apngPackage.createNativeModules(context).isEmpty());
    }
}
