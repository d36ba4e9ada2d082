/*
 * Opens the agreement page unagreed and taps its agree row. It then checks that the page returns
 * the request code as its result code with isAgree true, and that the privacy flag is stored
 * through PrivacyUtil.
 */
package com.ralsadex.libaccount.ui.agreement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.ralsadex.libaccount.ui.R;
import com.ralsadex.libaccount.ui.base.BaseActivity;
import com.ralsadex.libaccount.utils.PrivacyUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AgreementActivityTest {

    @Test
    public void tappingTheAgreeRowReturnsAgreedAndStoresThePrivacyFlag() {
        Application app = ApplicationProvider.getApplicationContext();
        // requestCode is the value the page hands back as its result code; isAgree false is the
        // state before the tap.
        Intent intent = new Intent(app, AgreementActivity.class)
                .putExtra("requestCode", BaseActivity.CODE_100)
                .putExtra("isAgree", false)
                .putExtra("title", "隐私政策");
        ActivityController<AgreementActivity> controller =
                Robolectric.buildActivity(AgreementActivity.class, intent).setup();
        AgreementActivity activity = controller.get();

        activity.findViewById(R.id.ll_agree).performClick();
        // Finishing and tearing down the lifecycle lets the test read the result the page set, and
        // the stored flag must outlive the page.
        activity.finish();
        controller.pause().stop().destroy();

        assertEquals(BaseActivity.CODE_100, shadowOf(activity).getResultCode());
        assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra("isAgree", false));
        assertTrue(PrivacyUtil.getBoolean(app, "privacyAgree", false));
    }
}
