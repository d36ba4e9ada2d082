/*
 * Inflates the picture-show layout through DataBindingUtil under Robolectric. It checks that the
 * result is the generated binding implementation and that the binding exposes its download view.
 */
package com.ralsadex.bmreact.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.test.core.app.ApplicationProvider;

import com.ralsadex.bmreact.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BmreactMapperTest {

    @Test
    public void thePictureShowLayoutInflatesThroughTheModuleMapper() {
        Application app = ApplicationProvider.getApplicationContext();

        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(app),
                R.layout.bmreact_kt_picture_show_layout, null, false);

        // instanceof is false for null, so this assertion also fails when no binding class is
        // registered for the layout.
        assertTrue(binding instanceof BmreactKtPictureShowLayoutBindingImpl);
        assertNotNull(((BmreactKtPictureShowLayoutBinding) binding).downloadView);
    }
}
