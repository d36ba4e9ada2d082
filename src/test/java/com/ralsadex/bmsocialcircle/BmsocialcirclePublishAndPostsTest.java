/*
 * Opens the publish page, the goods search page, a topic detail page and a circle detail page
 * under Robolectric, each from its route or a plain intent, and checks a single fault on each. The
 * page's header data is set on the activity's view model first, so the page shows its tab. The
 * tab's list is then set on the tab's own view model. The shownTab helper finds that tab among the
 * activity's fragments, and each set value is followed by an idle of the main looper so observers
 * render it.
 */
package com.ralsadex.bmsocialcircle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.ralsadex.bmsocialcircle.model.bean.ChooseCircleWrapper;
import com.ralsadex.bmsocialcircle.model.bean.CircleDetailHeadBean;
import com.ralsadex.bmsocialcircle.model.bean.CircleTopicListBean;
import com.ralsadex.bmsocialcircle.model.bean.CircleTopicWrapper;
import com.ralsadex.bmsocialcircle.model.bean.TopicDetailHeadBean;
import com.ralsadex.bmsocialcircle.ui.activity.AssociateGoodActivity;
import com.ralsadex.bmsocialcircle.ui.activity.CircleDetailActivity;
import com.ralsadex.bmsocialcircle.ui.activity.PublishPostActivity;
import com.ralsadex.bmsocialcircle.ui.activity.TopicDetailActivity;
import com.ralsadex.bmsocialcircle.ui.fragment.CircleDetailFragment;
import com.ralsadex.bmsocialcircle.ui.fragment.TopicDetailFragment;
import com.ralsadex.bmsocialcircle.viewmodel.AssociateGoodQueryKeyVM;
import com.ralsadex.bmsocialcircle.viewmodel.CircleTopicViewModel;
import com.ralsadex.bmsocialcircle.viewmodel.CircleViewModel;
import com.ralsadex.bmsocialcircle.viewmodel.PublishPostViewModel;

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
 * Faults of the social circle's publish page, goods picker and post lists, each through the page that runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class BmsocialcirclePublishAndPostsTest {

    /**
     * Runs before every test so each page starts from the same app start and process state.
     */
    @Before
    public void startApp() throws Exception {
        JobTests.startApp(true);
        PageActions.freshProcessState();
    }

    /**
     * Returns the first fragment of the given type that is resumed, or null if none is. Only the
     * activity's top-level fragments are searched, and fragments that are added but not resumed
     * are skipped.
     */
    private static <T extends Fragment> T shownTab(FragmentActivity page, Class<T> type) {
        for (Fragment fragment : page.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.isResumed()) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    @Test
    public void aUserInNoCircleCanStillOpenThePublishPage() throws Exception {
        PublishPostActivity page = Robolectric.buildActivity(PublishPostActivity.class,
                JobTests.routeIntent("/bmsocialcircle/publish", null)).setup().get();

        page.getActivityViewModelProvider().get(PublishPostViewModel.class).getChooseCircleWrapper()
                .setValue(new ChooseCircleWrapper(Collections.emptyList(), false, false, null));
        ShadowLooper.idleMainLooper();

        RecyclerView circles = page.findViewById(R.id.rv_choose_circle);
        assertEquals(0, circles.getAdapter().getItemCount());
        assertFalse(page.isFinishing());
    }

    @Test
    public void searchTextErasedWithTheKeyboardSendsAnEmptySearch() {
        AssociateGoodActivity page = Robolectric.buildActivity(AssociateGoodActivity.class,
                new Intent(androidx.test.core.app.ApplicationProvider.getApplicationContext(),
                        AssociateGoodActivity.class)).setup().get();
        TextView search = page.findViewById(R.id.et_search);
        // Typing and then erasing the text leaves the field empty through real edits before the
        // keyboard action fires.
        search.setText("kettle");
        search.setText("");

        search.onEditorAction(EditorInfo.IME_ACTION_DONE);

        // The query key must be the empty string, not null and not the earlier "kettle".
        assertEquals("", page.getActivityViewModelProvider().get(AssociateGoodQueryKeyVM.class)
                .getQueryKeyLiveData().getValue());
    }

    @Test
    public void aTopicPostWhoseImageAddressCarriesMoreParametersIsShown() throws Exception {
        TopicDetailActivity page = Robolectric.buildActivity(TopicDetailActivity.class,
                JobTests.routeIntent("/bmsocialcircle/topicDetail", null).putExtra("topicId", "101")).setup().get();
        // The topic head must be set on the activity's view model before the topic tab is shown
        // and resumed.
        TopicDetailHeadBean head = new Gson().fromJson("{\"circleId\":\"7\",\"circleName\":\"Kitchen\",\"id\":\"101\","
                + "\"topicName\":\"Kettles\",\"memberImages\":[]}", TopicDetailHeadBean.class);
        page.getActivityViewModelProvider().get(CircleTopicViewModel.class).getTopicDetailHeadLiveData().setValue(head);
        ShadowLooper.idleMainLooper();
        TopicDetailFragment tab = shownTab(page, TopicDetailFragment.class);
        assertNotNull(tab);
        // The only image address carries several query parameters (h, w, v); the row must still be
        // created and bound.
        CircleTopicListBean post = new Gson().fromJson("{\"id\":\"p1\",\"userId\":\"u1\",\"nickName\":\"Ann\","
                + "\"postContent\":\"My kettle\",\"likeNumTwo\":\"3\",\"likeStatus\":0,"
                + "\"imageList\":[\"https://img.example/k.jpg?h=300&w=600&v=2\"]}", CircleTopicListBean.class);

        // The tab's posts come from the tab's own view model, a separate instance from the
        // activity-scoped one used for the head.
        new androidx.lifecycle.ViewModelProvider(tab).get(CircleTopicViewModel.class).getCircleTopicWrapper()
                .setValue(new CircleTopicWrapper(Collections.singletonList(post), true, true, null));
        ShadowLooper.idleMainLooper();

        // The first child of the list is the row for the single post; null here would mean it was
        // never bound.
        View row = tab.getRecyclerView().getChildAt(0);
        assertNotNull(row);
        assertEquals("My kettle", ((TextView) row.findViewById(R.id.tvTitle)).getText().toString());
    }

    @Test
    public void sharingAReviewPostWithoutTextDoesNotCrash() throws Exception {
        Intent intent = JobTests.routeIntent("/bmsocialcircle/detail", null)
                .putExtra("circleId", "7")
                .putExtra("circleName", "Kitchen");
        CircleDetailActivity page = Robolectric.buildActivity(CircleDetailActivity.class, intent).setup().get();
        // An empty circleImage and empty member and topic lists are enough to bring up the detail
        // tabs.
        CircleDetailHeadBean head = new Gson().fromJson("{\"circleName\":\"Kitchen\",\"circleImage\":\"\",\"id\":\"7\","
                + "\"memberNum\":12,\"memberImages\":[],\"topicList\":[]}", CircleDetailHeadBean.class);
        page.getActivityViewModelProvider().get(CircleViewModel.class).getCircleDetailHeadBean().setValue(head);
        ShadowLooper.idleMainLooper();
        CircleDetailFragment newest = shownTab(page, CircleDetailFragment.class);
        assertNotNull(newest);
        // The post carries no postContent, so sharing it has no text to use.
        CircleTopicListBean post = new Gson().fromJson("{\"id\":\"31\",\"userId\":\"u9\",\"nickName\":\"Ann\","
                + "\"postType\":\"1\",\"showDelete\":\"0\",\"likeNumTwo\":\"3\",\"commentNum\":\"0\",\"likeStatus\":0}",
                CircleTopicListBean.class);
        // Goes through the fragment's own view-model provider, the instance its list observes.
        newest.getFragmentViewModelProvider().get(CircleViewModel.class).getCircleTopicWrapper()
                .setValue(new CircleTopicWrapper(Collections.singletonList(post), true, true, null));
        ShadowLooper.idleMainLooper();
        View row = newest.getRecyclerView().getChildAt(0);
        assertNotNull(row);

        row.findViewById(R.id.ll_share).performClick();
        ShadowLooper.idleMainLooper();

        // The page still running after the share click shows that handling the empty text did not
        // end it.
        assertFalse(page.isFinishing());
    }
}
