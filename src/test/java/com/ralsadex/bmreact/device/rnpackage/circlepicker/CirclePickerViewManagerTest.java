/*
 * Drives the circle picker view manager directly. It creates a picker from a themed React context,
 * then feeds the time-info prop twice to show that only a two-digit start and end time sets the
 * dial's initial time.
 */
package com.ralsadex.bmreact.device.rnpackage.circlepicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ThemedReactContext;
import com.ralsadex.libbaseui.view.timepicker.widget.CirclePicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CirclePickerViewManagerTest {

    @Test
    public void theTimeInfoPropSetsTheDialOnlyInTheHhMmRangeShape() {
        Application app = ApplicationProvider.getApplicationContext();
        ThemedReactContext context = new ThemedReactContext(new ReactApplicationContext(app), app);
        CirclePickerViewManager manager = new CirclePickerViewManager();

        CirclePicker picker = manager.createViewInstance(context);
        // The single-digit hour does not fit the expected shape, so the picker is left with no
        // initial time.
        manager.initColor(picker, "8:30-17:45");
        assertNull(picker.getInitialFormatTime());

        manager.initColor(picker, "08:30-17:45");
        assertEquals("IotTimePickerView", manager.getName());
        // The accepted range is kept as its four two-digit fields run together: 08, 30, 17 and 45
        // give 08301745.
        assertEquals("08301745", picker.getInitialFormatTime());
    }
}
