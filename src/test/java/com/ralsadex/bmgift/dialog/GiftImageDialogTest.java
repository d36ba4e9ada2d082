package com.ralsadex.bmgift.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.ralsadex.bmgift.R;
import com.ralsadex.bmgift.model.GiftImageBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
// The manifest's TclApplication is not in the build yet.
@Config(application = Application.class)
public class GiftImageDialogTest {

    @Test
    public void showsTheGiftNameAndCloseDismisses() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FragmentManager fm = activity.getSupportFragmentManager();
        GiftImageBean bean = new GiftImageBean();
        bean.setId("g1");
        bean.setName("Gift");

        GiftImageDialog dialog = new GiftImageDialog.GiftImageBuilder(bean)
                .setTitleRes(R.drawable.title_back_black).build();
        dialog.show(fm, "gift");
        fm.executePendingTransactions();

        TextView subTitle = dialog.requireView().findViewById(R.id.tv_sub_title);
        assertEquals("Gift", subTitle.getText().toString());
        dialog.requireView().findViewById(R.id.iv_close).performClick();
        ShadowLooper.idleMainLooper();
        fm.executePendingTransactions();

        assertNull(fm.findFragmentByTag("gift"));
    }
}
