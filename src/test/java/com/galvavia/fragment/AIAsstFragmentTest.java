package com.galvavia.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.test.core.app.ApplicationProvider;

import com.galvavia.R;
import com.galvavia.activity.AirIntelligenceActivity;
import com.galvavia.databinding.ItemGalvaViaEditBottomBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The air-intelligence page opens its assistant chat as the nav graph's start destination. */
@RunWith(RobolectricTestRunner.class)
public class AIAsstFragmentTest {

    @Test
    public void theChatOpensInVoiceModeWithTheDevicesAirIntelligenceEntry() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), AirIntelligenceActivity.class)
                .putExtra("key_support_type", 1)
                .putExtra("key_device_id", "dev-1")
                .putExtra("airIntelligenceName", "Air");
        ActivityController<AirIntelligenceActivity> controller =
                Robolectric.buildActivity(AirIntelligenceActivity.class, intent).setup();
        NavHostFragment host = (NavHostFragment) controller.get().getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment_activity_air_intelligence);
        Fragment shown = host.getChildFragmentManager().getFragments().get(0);
        assertTrue(shown instanceof AIAsstFragment);
        AIAsstFragment chat = (AIAsstFragment) shown;
        assertEquals("dev-1", chat.getDeviceId());

        ItemGalvaViaEditBottomBinding input = chat.getTalkBinding().clEdittext;
        assertEquals(View.GONE, input.etQuestion.getVisibility());
        assertEquals(View.VISIBLE, input.tvVoice.getVisibility());
        assertEquals(View.VISIBLE, input.tvAirIntelligence.getVisibility());

        // The keyboard icon switches the input bar to typing.
        input.ivVoice.performClick();
        assertEquals(View.VISIBLE, input.etQuestion.getVisibility());
        assertEquals(View.GONE, input.tvVoice.getVisibility());
        controller.pause().stop().destroy();
    }
}
