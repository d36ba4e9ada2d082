/*
 * Drives the points centre page under Robolectric. It opens the page through a route intent and
 * pushes one filter choice into the view model's goods-filter live data, which should bring up the
 * filter dialog under the tag GroupDialog. Tapping that choice and then confirm should publish the
 * chosen id into the deal-filter live data and remove the dialog.
 */
package com.ralsadex.bmdevice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.util.Pair;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsadex.bmdevice.ui.dialog.PointFilterDialog;
import com.ralsadex.bmpointcenter.R;
import com.ralsadex.bmpointcenter.model.bean.PointFilterConfig;
import com.ralsadex.bmpointcenter.ui.PointCenterActivity;
import com.ralsadex.bmpointcenter.viewmodel.PointCenterViewModel;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import testsupport.JobTests;
import testsupport.PageActions;

/** The points mall's goods filter, shown by the points centre once the filter's choices arrive. */
@RunWith(RobolectricTestRunner.class)
public class BmdeviceJobsTest {

    @Before
    public void startApp() throws Exception {
        JobTests.startApp(true);
        PageActions.freshProcessState();
    }

    @Test
    public void theGoodsFilterHandsTheChosenPointRangeToThePageOnConfirm() throws Exception {
        PointCenterActivity page = Robolectric.buildActivity(PointCenterActivity.class,
                JobTests.routeIntent("/bmpointcenter/main", null)).setup().get();
        ShadowLooper.idleMainLooper();
        // A ViewModelProvider scoped to the activity returns the instance the page already uses,
        // so values set here reach the page's own observers.
        PointCenterViewModel model = new ViewModelProvider(page).get(PointCenterViewModel.class);
        model.getGoodsFilterLiveData().setValue(Collections.singletonList(
                new PointFilterConfig.ItemBean("4", "100-500", PointFilterConfig.VIEW_TYPE_ITEM_POINT)));
        // Advances the main looper by 300 ms, so a delayed show of the dialog has run before the
        // fragment is looked up by its tag.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        PointFilterDialog dialog = (PointFilterDialog) page.getSupportFragmentManager().findFragmentByTag("GroupDialog");
        RecyclerView choices = dialog.requireView().findViewById(R.id.filter_recycler);
        // If the list has not laid out its rows yet, a forced 1080x1920 measure and layout creates
        // them, so child 0 exists to be clicked.
        if (choices.getChildCount() == 0) {
            choices.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            choices.layout(0, 0, 1080, 1920);
        }
        choices.getChildAt(0).performClick();

        dialog.requireView().findViewById(R.id.txt_filter_confirm).performClick();
        ShadowLooper.idleMainLooper();

        // The one item's id "4" is expected as the pair's first value, with an empty string as its
        // second value.
        assertEquals(Pair.create("4", ""), model.getDealFilterLiveData().getValue());
        assertFalse(dialog.isAdded());
    }
}
