/*
 * Shows the failure-help dialog on a plain Activity with type 0, checks that its content text is
 * the help_content_b string, and checks that a click on the know button dismisses it.
 */
package com.ralsadex.tsmart.confignet.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.ralsadex.bmconfignet.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DistributedFailHelpDialogTest {

    @Test
    public void typeZeroShowsHelpBAndTheKnowButtonClosesIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DistributedFailHelpDialog dialog = new DistributedFailHelpDialog(activity, 0);
        dialog.show();
        assertTrue(dialog.isShowing());

        TextView content = dialog.findViewById(R.id.tv_dialog_content);
        assertEquals(activity.getString(R.string.config_distributed_fail_help_content_b),
                content.getText().toString());

        // performClick runs the button's listener synchronously, so isShowing can be checked right
        // after.
        dialog.findViewById(R.id.btn_know).performClick();
        assertFalse(dialog.isShowing());
    }
}
