/*
 * Drives the topic detail page under Robolectric, opened from its route with topic id 101. Each
 * test parses a head bean with Gson and sets it on the activity-scoped CircleTopicViewModel, then
 * drains the main looper so the page's observers run. The second test also sets a list of posts on
 * the first resumed tab's own CircleTopicViewModel. It then checks three things that come out of
 * that one post: the list, the load-more state in the activity-scoped TopicDetailLoadMoreVM, and
 * the refresh layout's load-more flag.
 */
package com.ralsadex.bmsocialcircle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.util.ArrayMap;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.ralsadex.bmcomm.ui.view.MySmartRefreshLayout;
import com.ralsadex.bmsocialcircle.model.bean.CircleTopicListBean;
import com.ralsadex.bmsocialcircle.model.bean.CircleTopicWrapper;
import com.ralsadex.bmsocialcircle.model.bean.TopicDetailHeadBean;
import com.ralsadex.bmsocialcircle.ui.activity.TopicDetailActivity;
import com.ralsadex.bmsocialcircle.ui.fragment.TopicDetailFragment;
import com.ralsadex.bmsocialcircle.viewmodel.CircleTopicViewModel;
import com.ralsadex.bmsocialcircle.viewmodel.TopicDetailLoadMoreVM;

import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import testsupport.PageActions;
import testsupport.JobTests;

/**
 * The topic detail page, opened from its route (`/bmsocialcircle/topicDetail`), and its post tabs; the server's
 * answers are handed
 * to the page's view models.
 */
@RunWith(RobolectricTestRunner.class)
public class BmsocialcircleTopicJobsTest {

    @Before
    public void startApp() throws Exception {
        // Each test starts the app anew and then resets process state, so nothing set by an
        // earlier test carries over.
        JobTests.startApp(true);
        PageActions.freshProcessState();
    }

    private static TopicDetailActivity openWithHead() throws Exception {
        // A null extras bundle is passed to the route helper and the topic id is added afterwards,
        // as a string extra rather than a number.
        Intent intent = JobTests.routeIntent("/bmsocialcircle/topicDetail", null)
                .putExtra("topicId", "101");
        // setup() takes the activity through create, start and resume, so its views and view
        // models exist before the head is fed in.
        TopicDetailActivity page = Robolectric.buildActivity(TopicDetailActivity.class, intent).setup().get();
        // Only the fields this page reads are given; memberImages is an empty array rather than
        // absent, so the page gets a list with no entries.
        TopicDetailHeadBean head = new Gson().fromJson("{\"circleId\":\"7\",\"circleName\":\"Kitchen\",\"id\":\"101\","
                + "\"topicName\":\"Kettles\",\"topicDesc\":\"Which kettle\",\"participantNum\":12,"
                + "\"memberImages\":[]}", TopicDetailHeadBean.class);
        // Going through the activity-level provider returns the same CircleTopicViewModel instance
        // the page observes, so setValue reaches its observers.
        page.getActivityViewModelProvider().get(CircleTopicViewModel.class).getTopicDetailHeadLiveData().setValue(head);
        // Drains the main looper so anything the observers posted (view updates, tab setup) has
        // run before the test asserts.
        ShadowLooper.idleMainLooper();
        return page;
    }

    /**
     * Only a resumed TopicDetailFragment counts, so a tab instance that is added but not resumed
     * is skipped; returns null when none is found, which the callers assert against.
     */
    private static TopicDetailFragment firstTab(TopicDetailActivity page) {
        for (Fragment fragment : page.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof TopicDetailFragment && fragment.isResumed()) {
                return (TopicDetailFragment) fragment;
            }
        }
        return null;
    }

    @Test
    public void theTopicPageShowsItsHeadAndTitleFromTheTopicAndHostsItsPostTabs() throws Exception {
        TopicDetailActivity page = openWithHead();

        // The topic name "Kettles" comes back with a leading "#" both in the title bar and in the
        // head's title view.
        assertEquals("#Kettles", PageActions.title(page).mainTitle);
        assertEquals("#Kettles", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("Which kettle", ((TextView) page.findViewById(R.id.tv_content)).getText().toString());
        assertNotNull(firstTab(page));
    }

    @Test
    public void aTopicTabShowsItsPostsAndLetsThePageLoadMore() throws Exception {
        TopicDetailActivity page = openWithHead();
        TopicDetailFragment tab = firstTab(page);
        assertNotNull(tab);
        CircleTopicListBean post = new Gson().fromJson("{\"id\":\"p1\",\"userId\":\"u1\",\"nickName\":\"Ann\","
                + "\"postContent\":\"My kettle\",\"likeNumTwo\":\"3\",\"likeStatus\":0}", CircleTopicListBean.class);

        // The tab is its own ViewModelStoreOwner here, so this CircleTopicViewModel is separate
        // from the activity-level one that took the head. nCopies gives ten references to the same
        // post.
        new androidx.lifecycle.ViewModelProvider(tab).get(CircleTopicViewModel.class).getCircleTopicWrapper()
                .setValue(new CircleTopicWrapper(Collections.nCopies(10, post), true, false, null));
        ShadowLooper.idleMainLooper();

        RecyclerView list = tab.getRecyclerView();
        // All ten posts become adapter items, and the first child row shows the postContent "My
        // kettle".
        assertEquals(10, list.getAdapter().getItemCount());
        TextView title = list.getChildAt(0).findViewById(R.id.tvTitle);
        assertEquals("My kettle", title.getText().toString());
        // The load-more states sit in the activity-scoped TopicDetailLoadMoreVM, keyed by tab
        // index; key 0 is the tab that was just filled.
        ArrayMap<Integer, TopicDetailLoadMoreVM.LoadMoreState> states = page.getActivityViewModelProvider()
                .get(TopicDetailLoadMoreVM.class).getParentChildData().getValue();
        assertEquals(TopicDetailLoadMoreVM.LoadMoreState.LOAD_MORE_ENABLE, states.get(0));
        MySmartRefreshLayout refresh = page.findViewById(R.id.smartRefreshLayout);
        // The refresh layout's load-more flag is read by reflection from its mEnableLoadMore field
        // and must be true after this post list.
        assertTrue(ReflectionHelpers.<Boolean>getField(refresh, "mEnableLoadMore"));
    }
}
