/*
 * Drives the developer settings page and the engineer id store through IotInfoHelper's singleton,
 * whose values carry over from one test to the next, so the shake test puts back what it changed.
 */
package com.ralsadex.bmiot.views.developer;

import static com.ralsadex.bmiot.IotPages.back;
import static com.ralsadex.bmiot.IotPages.openIntent;
import static com.ralsadex.bmiot.IotPages.title;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.CompoundButton;

import com.ralsadex.bmiot.R;
import com.ralsadex.bmiotcommon.utils.IotInfoHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The developer pages. */
@RunWith(RobolectricTestRunner.class)
public class DeveloperJobsTest {

    @Test
    public void developerShakeSwitchIsSaved() throws Exception {
        // Reads the saved shake flag first, so the switch can be set to its opposite and the flag
        // restored at the end.
        boolean before = IotInfoHelper.getInstance().getShakeStatus();
        DeveloperActivity page = openIntent(DeveloperActivity.class, null);
        assertEquals(page.getString(R.string.iot_developer_title), title(page));
        ((CompoundButton) page.findViewById(R.id.btnShakeLayout)).setChecked(!before);
        assertEquals(!before, IotInfoHelper.getInstance().getShakeStatus());
        // Restores the earlier flag; without this the flipped value would carry into later tests
        // that read the same singleton.
        IotInfoHelper.getInstance().setShake(before);
    }

    @Test
    public void anEngineerIdSetTwiceReadsBackTheLastRightAway() {
        IotInfoHelper.getInstance().setEngineerId("e1");
        IotInfoHelper.getInstance().setEngineerId("e2");
        // The second write replaces the first with no wait in between: e1 then e2 reads back e2.
        assertEquals("e2", IotInfoHelper.getInstance().getEngineerId());
    }

    @Test
    public void logInfoShowsItsTitleAndBackCloses() {
        DevelopLogInfoActivity page = openIntent(DevelopLogInfoActivity.class, null);
        assertEquals(page.getString(R.string.iot_developer_log_title), title(page));
        back(page);
        assertTrue(page.isFinishing());
    }
}
