/*
 * Hosts AirIntelligenceSettingFragment in a bare AppCompatActivity with device arguments, then
 * checks its fields and views right after it is attached. Because commitNow runs the transaction
 * synchronously, requireView and deviceId are ready for the asserts without any looper idling.
 */
package com.galvavia.fragment;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.galvavia.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The air-intelligence settings page (a destination of AirIntelligenceActivity's nav graph) names
 * the device in its title and keeps its settings hidden until the first fetch answers.
 */
@RunWith(RobolectricTestRunner.class)
public class AirIntelligenceSettingFragmentTest {

    @Test
    public void theTitleNamesTheDeviceAndTheSettingsWaitForTheirFirstFetch() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AirIntelligenceSettingFragment fragment = new AirIntelligenceSettingFragment();
        Bundle args = new Bundle();
        // These keys must match the ones the fragment reads: the id ends up in deviceId, and the
        // nickname in the title view.
        args.putString("key_device_id", "dev-1");
        args.putString("key_device_nick_name", "Living room AC");
        fragment.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();

        assertEquals("dev-1", fragment.deviceId);
        TextView title = fragment.requireView().findViewById(R.id.tv_title);
        assertEquals("Living room AC", title.getText().toString());
        // Checked straight after attach, before anything has been idled.
        assertEquals(View.GONE, fragment.requireView().findViewById(R.id.ll_content).getVisibility());
    }
}
