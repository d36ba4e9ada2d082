/*
 * Opens the circle detail and person pages from their route intents and feeds their view models
 * beans built with Gson or constructors, then checks the views they bind. openCircle builds the
 * detail activity for circle 7, and showCircle posts its head bean and idles the looper. shownTab
 * finds the resumed fragment of a tab type, so that fragment's own view model can be handed posts.
 * The person tests pass either a whole user bean or only a user id as extras. Each test starts the
 * app and resets process state first.
 */
package com.ralsadex.bmsocialcircle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.ralsadex.bmsocialcircle.model.bean.CircleDeleteBean;
import com.ralsadex.bmsocialcircle.model.bean.CircleDetailHeadBean;
import com.ralsadex.bmsocialcircle.model.bean.CircleTopicListBean;
import com.ralsadex.bmsocialcircle.model.bean.CircleTopicWrapper;
import com.ralsadex.bmsocialcircle.model.bean.PersonInfoHeadBean;
import com.ralsadex.bmsocialcircle.ui.activity.CircleDetailActivity;
import com.ralsadex.bmsocialcircle.ui.activity.PersonInfoActivity;
import com.ralsadex.bmsocialcircle.ui.fragment.CircleDetailFragment;
import com.ralsadex.bmsocialcircle.ui.fragment.PersonInfoFragment;
import com.ralsadex.bmsocialcircle.ui.view.PostItemView;
import com.ralsadex.bmsocialcircle.viewmodel.CircleViewModel;
import com.ralsadex.bmsocialcircle.viewmodel.PersonInfoViewModel;

import java.util.Arrays;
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
 * The circle detail page (route /bmsocialcircle/detail, which /discover/groupDetail maps to) and the person page
 * (/bmsocialcircle/personInfo, from /discover/personalZone) with their post tabs, opened from their routes.
 * No server answers here: the circle,
 * the user and the posts are handed to the pages' view models.
 */
@RunWith(RobolectricTestRunner.class)
public class BmsocialcircleCircleJobsTest {

    @Before
    public void startApp() throws Exception {
        JobTests.startApp(true);
        PageActions.freshProcessState();
    }

    private static CircleDetailActivity openCircle() throws Exception {
        // The route intent carries circleId 7 and the name Kitchen; setup() below leaves the
        // activity resumed before any data is posted.
        Intent intent = JobTests.routeIntent("/bmsocialcircle/detail", null)
                .putExtra("circleId", "7")
                .putExtra("circleName", "Kitchen");
        return Robolectric.buildActivity(CircleDetailActivity.class, intent).setup().get();
    }

    private static void showCircle(CircleDetailActivity page) {
        // A head with 12 members and empty image, member and topic lists, so only the name,
        // description and count matter to the checks.
        CircleDetailHeadBean head = new Gson().fromJson("{\"circleName\":\"Kitchen\",\"circleDesc\":\"Cooking together\","
                + "\"circleImage\":\"\",\"id\":\"7\",\"memberNum\":12,\"memberImages\":[],\"topicList\":[]}",
                CircleDetailHeadBean.class);
        // Posted through the activity's view-model provider; idling runs the binding queued on the
        // main looper.
        page.getActivityViewModelProvider().get(CircleViewModel.class).getCircleDetailHeadBean().setValue(head);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void theCirclePageShowsTheCirclesNameInItsTitleAndHead() throws Exception {
        CircleDetailActivity page = openCircle();
        showCircle(page);

        assertEquals("Kitchen", PageActions.title(page).mainTitle);
        assertEquals("Cooking together", ((TextView) page.findViewById(R.id.tv_content)).getText().toString());
        // memberNum 12 is shown with a text suffix, so the count is formatted, not copied as is.
        assertEquals("12人浏览", ((TextView) page.findViewById(R.id.tv_num)).getText().toString());
    }

    @Test
    public void theNewestTabShowsThePostsOfTheCircle() throws Exception {
        CircleDetailActivity page = openCircle();
        showCircle(page);
        // The tab must be resumed before its view model is fed, or shownTab returns null.
        CircleDetailFragment newest = shownTab(page, CircleDetailFragment.class);
        assertNotNull(newest);

        CircleTopicListBean post = new Gson().fromJson("{\"id\":\"31\",\"userId\":\"u9\",\"nickName\":\"Ann\","
                + "\"postContent\":\"Soup night\",\"postType\":\"2\",\"showDelete\":\"0\",\"likeNumTwo\":\"3\","
                + "\"commentNum\":\"0\",\"likeStatus\":0}", CircleTopicListBean.class);
        // The tab is fed through its own fragment-scoped CircleViewModel, not the activity's.
        newest.getFragmentViewModelProvider().get(CircleViewModel.class).getCircleTopicWrapper()
                .setValue(new CircleTopicWrapper(Collections.singletonList(post), true, true, null));
        ShadowLooper.idleMainLooper();

        // The first laid-out row, here the only post; likeNumTwo 3 is the text expected in
        // tv_like.
        View row = newest.getRecyclerView().getChildAt(0);
        assertNotNull(row);
        assertEquals("Ann", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("Soup night", ((TextView) row.findViewById(R.id.tvContent)).getText().toString());
        assertEquals("3", ((TextView) row.findViewById(R.id.tv_like)).getText().toString());
    }

    @Test
    public void aPostDeletedFromTheNewestTabMovesTheRowAfterItUpWithItsNewPlace() throws Exception {
        CircleDetailActivity page = openCircle();
        showCircle(page);
        CircleDetailFragment newest = shownTab(page, CircleDetailFragment.class);
        CircleViewModel posts = newest.getFragmentViewModelProvider().get(CircleViewModel.class);
        // Three posts with ids 30, 31 and 32 and contents Post 0 to Post 2, each with showDelete
        // 1.
        CircleTopicListBean[] three = new CircleTopicListBean[3];
        for (int i = 0; i < 3; i++) {
            three[i] = new Gson().fromJson("{\"id\":\"3" + i + "\",\"userId\":\"u9\",\"nickName\":\"Ann\","
                    + "\"postContent\":\"Post " + i + "\",\"postType\":\"2\",\"showDelete\":\"1\","
                    + "\"likeNumTwo\":\"0\",\"commentNum\":\"0\",\"likeStatus\":0}", CircleTopicListBean.class);
        }
        posts.getCircleTopicWrapper().setValue(new CircleTopicWrapper(Arrays.asList(three), true, true, null));
        ShadowLooper.idleMainLooper();
        // Scrolls before deleting, so the rows are laid out and bound at positions 0 to 2 when the
        // delete arrives.
        newest.getRecyclerView().scrollToPosition(1);
        ShadowLooper.idleMainLooper();

        // A successful delete result for id 30, the first row, delivered through the tab's delete
        // LiveData.
        posts.getCircleDeleteLiveData().setValue(new CircleDeleteBean("30", true, null));
        ShadowLooper.idleMainLooper();

        // After the delete, adapter position 0 must hold Post 1, and the bean's own position must
        // read 0, not its old 1.
        PostItemView row = newest.getRecyclerView().findViewHolderForAdapterPosition(0)
                .itemView.findViewById(R.id.post_item_view);
        assertEquals("Post 1", row.getPostItemBean().getPostContent());
        assertEquals(0, row.getPostItemBean().getPosition());
    }

    /**
     * Returns the first resumed fragment of the given type, or null; the resumed check skips
     * fragments of that type that exist but are not resumed.
     */
    private static <T extends Fragment> T shownTab(androidx.fragment.app.FragmentActivity page, Class<T> type) {
        for (Fragment fragment : page.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.isResumed()) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    @Test
    public void thePersonPageShowsTheUserHandedInAndItsPostsTabItsEmptyState() throws Exception {
        // The whole user bean goes in as the perInfoBean extra, and nothing is posted to a view
        // model before the checks.
        PersonInfoHeadBean user = new PersonInfoHeadBean("u1", null, 12345, 8, 0, "Ann", null, 3, 0);
        Intent intent = JobTests.routeIntent("/bmsocialcircle/personInfo", null)
                .putExtra("perInfoBean", user);
        PersonInfoActivity page = Robolectric.buildActivity(PersonInfoActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();

        assertEquals("Ann", ((TextView) page.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("1w+", ((TextView) page.findViewById(R.id.tv_fans_num)).getText().toString());
        assertEquals(page.getString(R.string.person_intro_default),
                ((TextView) page.findViewById(R.id.tv_person_intro)).getText().toString());
        PersonInfoFragment posts = shownTab(page, PersonInfoFragment.class);
        assertNotNull(posts);
        // With no posts handed in, the posts tab must show FollowEmptyCallback as its load state.
        assertEquals(app.social.FollowEmptyCallback.class, PageActions.loadState(posts));
    }

    @Test
    public void theFollowButtonOfAFollowedUserAsksBeforeUnfollowing() throws Exception {
        // Only a userId is passed here, so the head is supplied afterwards by posting a bean to
        // PersonInfoViewModel.
        Intent intent = JobTests.routeIntent("/bmsocialcircle/personInfo", null)
                .putExtra("userId", "u2");
        PersonInfoActivity page = Robolectric.buildActivity(PersonInfoActivity.class, intent).setup().get();
        PersonInfoHeadBean user = new PersonInfoHeadBean("u2", null, 1, 2, 3, "Bo", "Hi", 4, 1);
        page.getActivityViewModelProvider().get(PersonInfoViewModel.class).getPersonInfoHeadLiveData().setValue(user);
        ShadowLooper.idleMainLooper();

        // The test uses tv_edit_info as the follow button and expects the tap to open a
        // confirmation dialog.
        page.findViewById(R.id.tv_edit_info).performClick();
        ShadowLooper.idleMainLooper();

        boolean asked = false;
        // Any CommonDialog among the activity's fragments counts as the question having been
        // asked.
        for (Fragment fragment : page.getSupportFragmentManager().getFragments()) {
            asked |= fragment instanceof com.ralsadex.bmdialog.comm.CommonDialog;
        }
        assertTrue(asked);
    }
}
