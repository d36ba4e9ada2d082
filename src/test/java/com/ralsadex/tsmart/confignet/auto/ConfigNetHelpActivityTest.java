package com.ralsadex.tsmart.confignet.auto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.ralsadex.tsmart.confignet.view.ConfigNetHelpViewA;
import com.ralsadex.tsmart.confignet.view.ConfigNetHelpViewB;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
// The manifest's TclApplication is not in the build yet.
@Config(application = Application.class)
public class ConfigNetHelpActivityTest {

    @Test
    public void styleBShowsOnlyHelpB() {
        Application app = ApplicationProvider.getApplicationContext();
        Intent intent = new Intent(app, ConfigNetHelpActivity.class)
                .putExtra("key_error_style", ConfigNetHelpActivity.ERROR_CONFIG_STYLE_B);
        ConfigNetHelpActivity activity =
                Robolectric.buildActivity(ConfigNetHelpActivity.class, intent).setup().get();

        View root = activity.getWindow().getDecorView();
        assertNotNull(find(root, ConfigNetHelpViewB.class));
        assertEquals(View.VISIBLE, find(root, ConfigNetHelpViewB.class).getVisibility());
        assertNull(find(root, ConfigNetHelpViewA.class));
    }

    private static <T extends View> T find(View root, Class<T> type) {
        ArrayList<View> all = new ArrayList<>();
        all.add(root);
        for (int i = 0; i < all.size(); i++) {
            View v = all.get(i);
            if (type.isInstance(v)) return type.cast(v);
            if (v instanceof android.view.ViewGroup) {
                android.view.ViewGroup g = (android.view.ViewGroup) v;
                for (int c = 0; c < g.getChildCount(); c++) all.add(g.getChildAt(c));
            }
        }
        return null;
    }
}
