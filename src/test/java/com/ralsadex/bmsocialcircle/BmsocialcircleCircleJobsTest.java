package com.ralsadex.bmsocialcircle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;
import com.ralsadex.bmsocialcircle.model.bean.CircleDetailHeadBean;
import com.ralsadex.bmsocialcircle.model.bean.CircleTopicListBean;
import com.ralsadex.bmsocialcircle.model.bean.CircleTopicWrapper;
import com.ralsadex.bmsocialcircle.ui.activity.CircleDetailActivity;
import com.ralsadex.bmsocialcircle.ui.fragment.CircleDetailFragment;
import com.ralsadex.bmsocialcircle.viewmodel.CircleViewModel;

import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import testsupport.JobTests;
import testsupport.PageActions;

/**
 * The circle detail page (route /bmsocialcircle/detail, which /discover/groupDetail maps to) and its post tabs,
 * opened by the intent its route starts (the module's route table waits on pages still pending). No server
 * answers here: the circle and its posts are handed to the page's view models.
 */
@RunWith(RobolectricTestRunner.class)
public class BmsocialcircleCircleJobsTest {

    @Before
    public void startApp() throws Exception {
        JobTests.startApp(true);
        PageActions.freshProcessState();
    }

    private static CircleDetailActivity openCircle() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), CircleDetailActivity.class)
                .putExtra("circleId", "7")
                .putExtra("circleName", "Kitchen");
        return Robolectric.buildActivity(CircleDetailActivity.class, intent).setup().get();
    }

    private static void showCircle(CircleDetailActivity page) {
        CircleDetailHeadBean head = new Gson().fromJson("{\"circleName\":\"Kitchen\",\"circleDesc\":\"Cooking together\","
                + "\"circleImage\":\"\",\"id\":\"7\",\"memberNum\":12,\"memberImages\":[],\"topicList\":[]}",
                CircleDetailHeadBean.class);
        page.getActivityViewModelProvider().get(CircleViewModel.class).getCircleDetailHeadBean().setValue(head);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void theCirclePageShowsTheCirclesNameInItsTitleAndHead() {
        CircleDetailActivity page = openCircle();
        showCircle(page);

        assertEquals("Kitchen", PageActions.title(page).mainTitle);
        assertEquals("Cooking together", ((TextView) page.findViewById(R.id.tv_content)).getText().toString());
        assertEquals("12人浏览", ((TextView) page.findViewById(R.id.tv_num)).getText().toString());
    }

    @Test
    public void theNewestTabShowsThePostsOfTheCircle() {
        CircleDetailActivity page = openCircle();
        showCircle(page);
        CircleDetailFragment newest = null;
        for (Fragment fragment : page.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof CircleDetailFragment && fragment.isResumed()) {
                newest = (CircleDetailFragment) fragment;
            }
        }
        assertNotNull(newest);

        CircleTopicListBean post = new Gson().fromJson("{\"id\":\"31\",\"userId\":\"u9\",\"nickName\":\"Ann\","
                + "\"postContent\":\"Soup night\",\"postType\":\"2\",\"showDelete\":\"0\",\"likeNumTwo\":\"3\","
                + "\"commentNum\":\"0\",\"likeStatus\":0}", CircleTopicListBean.class);
        newest.getFragmentViewModelProvider().get(CircleViewModel.class).getCircleTopicWrapper()
                .setValue(new CircleTopicWrapper(Collections.singletonList(post), true, true, null));
        ShadowLooper.idleMainLooper();

        View row = newest.getRecyclerView().getChildAt(0);
        assertNotNull(row);
        assertEquals("Ann", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("Soup night", ((TextView) row.findViewById(R.id.tvContent)).getText().toString());
        assertEquals("3", ((TextView) row.findViewById(R.id.tv_like)).getText().toString());
    }
}
