/*
 * Checks the smart-refresh package in two steps. First it collects the name of every view manager
 * the package creates and keeps the layout manager among them. Then it uses that manager to build
 * a layout and add a plain view at index 0 and another at index 1. The first child is expected to
 * end up wrapped in an AnyHeader, while the second is held by the layout directly.
 */
package com.ralsadex.bmreact.device.rnpackage.refresh.smartrefreshlayout;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewManager;
import com.ralsadex.bmreact.device.rnpackage.refresh.header.AnyHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SmartRefreshLayoutPackageTest {

    @Test
    public void thePackageGivesTheLayoutAndItsHeadersAndTheLayoutWrapsAPlainHeaderView() {
        Application app = ApplicationProvider.getApplicationContext();
        ReactApplicationContext reactContext = new ReactApplicationContext(app);
        List<String> names = new ArrayList<>();
        SmartRefreshLayoutManager layoutManager = null;
        for (ViewManager manager : new SmartRefreshLayoutPackage().createViewManagers(reactContext)) {
            names.add(manager.getName());
            if (manager instanceof SmartRefreshLayoutManager) {
                layoutManager = (SmartRefreshLayoutManager) manager;
            }
        }
        // The joined list of names is the failure message, so a missing manager shows everything
        // the package did produce.
        assertTrue(names.toString(), names.contains("SmartRefreshLayout") && names.contains("RCTAnyHeader")
                && names.contains("RCTClassicsHeader") && names.contains("RCTDefaultHeader"));

        SmartRefreshLayout layout = layoutManager.createViewInstance(new ThemedReactContext(reactContext, app));
        View headerView = new View(app);
        View content = new View(app);
        // Index 0 is the header slot; the plain View is no refresh header itself, and the
        // assertions below show it is placed inside an AnyHeader.
        layoutManager.addView(layout, headerView, 0);
        layoutManager.addView(layout, content, 1);

        assertTrue(layout.getRefreshHeader() instanceof AnyHeader);
        assertSame(layout.getRefreshHeader(), headerView.getParent());
        // The content child is not wrapped: its parent is the layout itself.
        assertSame(layout, content.getParent());
    }
}
