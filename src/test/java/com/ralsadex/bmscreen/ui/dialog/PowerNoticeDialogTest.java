package com.ralsadex.bmscreen.ui.dialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.ralsadex.bmscreen.R;
import com.ralsadex.libmmkv.AppMmkv;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
// The manifest's TclApplication is not in the build yet.
@Config(application = Application.class)
public class PowerNoticeDialogTest {

    @Test
    public void confirmingAfterTickingRemembersNotToNoticeForThatTv() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PowerNoticeDialog dialog = PowerNoticeDialog.Companion.newInstance("tv-1");
        dialog.show(activity.getSupportFragmentManager(), "power");
        shadowOf(Looper.getMainLooper()).idle();

        View root = dialog.requireView();
        root.findViewById(R.id.img_notice).performClick();
        root.findViewById(R.id.tv_right).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(AppMmkv.get("logout_protected").getBool("TV_POWER_NOT_NOTICEtv-1"));
        assertFalse(dialog.isAdded());
    }
}
