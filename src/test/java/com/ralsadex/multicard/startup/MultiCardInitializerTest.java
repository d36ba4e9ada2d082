package com.ralsadex.multicard.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.ralsadex.multicard.cell.ImageCell;
import com.ralsadex.multicard.cell.ImageTextCell;
import com.ralsadex.multicard.core.CellRegister;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MultiCardInitializerTest {

    @Test
    public void createRegistersTheCellsOfEveryModuleNamedInTheAssets() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();

        assertTrue(new MultiCardInitializer().create(app));

        // The registers run on a background thread.
        long deadline = System.currentTimeMillis() + 10_000;
        while (CellRegister.getCell("imgText") == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
        }
        assertEquals(ImageTextCell.class, CellRegister.getCell("imgText"));
        assertEquals(ImageCell.class, CellRegister.getCell("image"));
    }
}
