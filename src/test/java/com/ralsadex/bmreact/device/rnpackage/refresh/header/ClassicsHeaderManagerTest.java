/*
 * Creates a classic refresh header through its React view manager. It sets the accent-colour prop
 * as a hex string and checks that the header's title text takes that colour, and it pins the
 * manager's JS-facing name.
 */
package com.ralsadex.bmreact.device.rnpackage.refresh.header;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Color;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ThemedReactContext;
import com.scwang.smart.refresh.classics.ClassicsAbstract;
import com.scwang.smart.refresh.header.ClassicsHeader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ClassicsHeaderManagerTest {

    @Test
    public void accentColorPropColoursTheHeaderTitle() {
        Application app = ApplicationProvider.getApplicationContext();
        ThemedReactContext context = new ThemedReactContext(new ReactApplicationContext(app), app);
        ClassicsHeaderManager manager = new ClassicsHeaderManager();

        ClassicsHeader header = manager.createViewInstance(context);
        manager.setAccentColor(header, "#FF0000");

        // The title is looked up by the library's fixed id inside the header, not through anything
        // the manager returns.
        TextView title = header.findViewById(ClassicsAbstract.ID_TEXT_TITLE);
        assertEquals("RCTClassicsHeader", manager.getName());
        // The string #FF0000 parses to opaque red, so the title's current text colour must equal
        // Color.RED.
        assertEquals(Color.RED, title.getCurrentTextColor());
    }
}
