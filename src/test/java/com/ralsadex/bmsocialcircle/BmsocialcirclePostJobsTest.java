/*
 * Drives the post detail page and the comment reply page under Robolectric, each built from its
 * route intent for post 12. The openers wait until the page's load state is an error, then set the
 * page's CirclePostViewModel LiveData to Gson-parsed beans and idle the main looper so the
 * observers render them. The assertions then read bindings, the footer fragment and dialogs found
 * by tag. Two tests point BaseNetworkApi.SERVER at a ServerStandIn and, in finally, restore the
 * previous property value and stop the server.
 */
package com.ralsadex.bmsocialcircle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.ralsadex.bmbase.frame.BaseApplication;
import com.ralsadex.bmcomm.viewmodel.DiscoverPostViewModel;
import com.ralsadex.bmsocialcircle.databinding.ActivityCommentsReplyBinding;
import com.ralsadex.bmsocialcircle.databinding.ActivityPostDetailBinding;
import com.ralsadex.bmsocialcircle.databinding.LayoutPostDetailMiddleBinding;
import com.ralsadex.bmsocialcircle.model.bean.CircleTopicListBean;
import com.ralsadex.bmsocialcircle.model.bean.CircleTopicWrapper;
import com.ralsadex.bmsocialcircle.model.bean.CommentDetailWrapper;
import com.ralsadex.bmsocialcircle.model.bean.CommentPostListBean;
import com.ralsadex.bmsocialcircle.model.bean.CommentPostWrapper;
import com.ralsadex.bmsocialcircle.ui.activity.CommentsReplyActivity;
import com.ralsadex.bmsocialcircle.ui.activity.PostDetailActivity;
import com.ralsadex.bmsocialcircle.ui.fragment.PostDetailFooterFragment;
import com.ralsadex.bmsocialcircle.viewmodel.CirclePostViewModel;
import com.ralsadex.networkapi.ServerStandIn;
import com.ralsadex.networkapi.base.BaseNetworkApi;

import java.io.File;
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
 * The post detail page (with its footer) and the comment reply page, each opened from its route. Offline, their
 * first requests
 * fail; the tests then hand the page's view model the answer the server would give.
 */
@RunWith(RobolectricTestRunner.class)
public class BmsocialcirclePostJobsTest {

    /**
     * The shared post bean, and the source of the expected UI: nickName Lin, topicName Tea shown
     * as "#Tea", circleName Kitchen in the title, commentNum 4 and likeNumTwo 2 in the footer.
     */
    private static final String POST = "{\"id\":\"12\",\"userId\":\"u1\",\"nickName\":\"Lin\",\"postContent\":\"New kettle\","
            + "\"commentNum\":\"4\",\"likeNumTwo\":\"2\",\"likeStatus\":0,\"browseNum\":1500,"
            + "\"circleInfo\":{\"id\":\"c1\",\"circleName\":\"Kitchen\",\"memberNum\":3},"
            + "\"topicInfo\":{\"id\":\"t1\",\"topicName\":\"Tea\"}}";

    /**
     * Runs before every test so each one opens its page after the same app start and process-state
     * reset.
     */
    @Before
    public void startApp() throws Exception {
        JobTests.startApp(true);
        PageActions.freshProcessState();
    }

    private static PostDetailActivity openPost() throws Exception {
        return openPost(POST);
    }

    /**
     * Waits for the error state first, so the hand-set wrapper below is the value the page
     * renders, not one replaced by a later failure.
     */
    private static PostDetailActivity openPost(String json) throws Exception {
        Intent intent = JobTests.routeIntent("/bmsocialcircle/postDetail", null);
        intent.putExtra("postId", "12");
        PostDetailActivity page = Robolectric.buildActivity(PostDetailActivity.class, intent).setup().get();
        assertTrue(JobTests.waitFor(() -> isError(page)));
        CircleTopicListBean post = new Gson().fromJson(json, CircleTopicListBean.class);
        // Uses the activity-scoped provider, so the view model is the same instance the page
        // observes.
        new ViewModelProvider(page).get(CirclePostViewModel.class).getCircleTopicWrapper()
                .setValue(new CircleTopicWrapper(Collections.singletonList(post), true, true, null));
        // LiveData observers run on the main looper; idling it applies the new value before the
        // page is returned.
        ShadowLooper.idleMainLooper();
        return page;
    }

    /**
     * Takes Object so that both PostDetailActivity and CommentsReplyActivity can be checked. A
     * state counts as an error when its class's simple name contains "Error"; a null state is not
     * an error.
     */
    private static boolean isError(Object page) {
        try {
            Class<?> state = PageActions.loadState(page);
            return state != null && state.getSimpleName().contains("Error");
        } catch (Exception e) {
            // A failure reading the state fails the test instead of being read as "not yet an
            // error".
            throw new AssertionError(e);
        }
    }

    @Test
    public void thePostDetailShowsThePostItIsHandedAndRevealsItsTitle() throws Exception {
        PostDetailActivity page = openPost();
        ActivityPostDetailBinding binding = page.binding;

        // After the wrapper is set, the load state must have switched from the error callback to
        // LoadSir's success callback.
        assertEquals(com.kingja.loadsir.callback.SuccessCallback.class, PageActions.loadState(page));
        assertEquals("Lin", binding.includeMiddle.tvName.getText().toString());
        assertEquals("#Tea", binding.includeMiddle.tvTopicName.getText().toString());
        assertEquals("Kitchen", binding.includeTop.tvTitle.getText().toString());
        assertEquals(View.VISIBLE, PageActions.title(page).mainVisible);
    }

    @Test
    public void thePostsShareIconOpensTheShareDialogWithItsReportWithTheStartFolder() throws Exception {
        PostDetailActivity page = openPost();
        // The share dialog is reached through the network, so the server property points at a
        // ServerStandIn loaded from the start folder for this test only.
        ServerStandIn server = ServerStandIn.start(new File("src/test/resources/standin"), "10001");
        String setting = System.setProperty(BaseNetworkApi.SERVER, server.url());
        try {
            // Fires the title bar's right-hand listener directly, with the decor view as the
            // clicked view.
            PageActions.title(page).rightListener.onClick(page.getWindow().getDecorView());

            // The dialog is added asynchronously, so the test polls for the "mShareDialog" tag
            // before reading its view.
            assertTrue(JobTests.waitFor(() -> page.getSupportFragmentManager().findFragmentByTag("mShareDialog") != null));
            View dialog = page.getSupportFragmentManager().findFragmentByTag("mShareDialog").requireView();
            assertEquals("分享给好友", ((TextView) dialog.findViewById(com.ralsadex.libshare.R.id.tv_title)).getText().toString());
            TextView inform = dialog.findViewById(com.ralsadex.libshare.R.id.tv_inform);
            assertEquals(View.VISIBLE, inform.getVisibility());
            // The report entry must be both visible and labelled; the share title text is checked
            // above.
            assertEquals("举报", inform.getText().toString());
        } finally {
            System.setProperty(BaseNetworkApi.SERVER, setting);
            server.stop();
        }
    }

    @Test
    public void aPostsImagesShowInThePagerWithTheirCounter() throws Exception {
        // Inserts a three-image list right after the id, so the JSON stays valid and every other
        // field matches POST.
        PostDetailActivity page = openPost(POST.replace("{\"id\":\"12\",",
                "{\"id\":\"12\",\"imageList\":[\"a.jpg\",\"b.jpg\",\"c.jpg\"],"));
        LayoutPostDetailMiddleBinding middle = page.binding.includeMiddle;
        assertEquals(View.VISIBLE, middle.clImageVideo.getVisibility());
        assertEquals(3, middle.viewPager.getAdapter().getCount());
        // The counter is the one-based current index over the image count: page 0 of 3 shows
        // "1/3".
        assertEquals("1/3", middle.tvImageIndex.getText().toString());

        // Index 2 is the last page, so the counter becomes 2 + 1 = 3, giving "3/3".
        middle.viewPager.setCurrentItem(2);
        ShadowLooper.idleMainLooper();

        assertEquals("3/3", middle.tvImageIndex.getText().toString());
    }

    @Test
    public void thePostDetailFooterShowsTheCommentCountAndItsSayBoxOpensTheCommentDialog() throws Exception {
        PostDetailActivity page = openPost();
        // The footer lives inside a NavHostFragment; its current destination is the child
        // manager's primary navigation fragment.
        NavHostFragment host = (NavHostFragment) page.getSupportFragmentManager().findFragmentById(R.id.fragment_footer);
        Fragment footer = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(footer instanceof PostDetailFooterFragment);
        // The footer gets the postId of the intent ("12") as a fragment argument.
        assertEquals("12", footer.getArguments().getString("postId"));
        assertEquals("4", ((TextView) footer.getView().findViewById(R.id.tv_comment_num)).getText().toString());

        footer.getView().findViewById(R.id.tv_say).performClick();
        ShadowLooper.idleMainLooper();

        // The comment dialog is added to the footer's own child fragment manager, not to the
        // activity's.
        assertNotNull(footer.getChildFragmentManager().findFragmentByTag("BottomCommentDialog"));
    }

    @Test
    public void aLikeOfAnotherPostLeavesTheFootersLikeCountAndStar() throws Exception {
        PostDetailActivity page = openPost();
        NavHostFragment host = (NavHostFragment) page.getSupportFragmentManager().findFragmentById(R.id.fragment_footer);
        View footer = host.getChildFragmentManager().getPrimaryNavigationFragment().getView();
        TextView count = footer.findViewById(R.id.tv_star_num);
        assertEquals("2", count.getText().toString());
        // The server answers the like request with likedCount 7 and likedStatus 1; if the footer
        // applied them, the count would change from 2.
        ServerStandIn server = ServerStandIn.start(JobTests.answers("content/circleTopic/app/likeEntity.json",
                "{\"code\":\"1\",\"msg\":\"success\",\"data\":{\"likedStatus\":1,\"likedCount\":7}}"), "10001");
        String setting = System.setProperty(BaseNetworkApi.SERVER, server.url());
        try {
            // Another screen likes post 99 through the app-wide view model that this footer observes too.
            DiscoverPostViewModel likes = ((BaseApplication) page.getApplication()).getAppViewModelProvider()
                    .get(DiscoverPostViewModel.class);
            // Post 99 differs from the shown post 12, so the result the footer observes belongs to
            // another post.
            likes.discoverPostLikeData(99L, 1L, -1);
            assertTrue(JobTests.waitFor(() -> likes.getPostLikeWrapperBean().getValue() != null));
            ShadowLooper.idleMainLooper();

            // The id check proves the like result arrived and was for 99, so the unchanged "2" and
            // star icons below are not merely a missing answer.
            assertEquals("99", likes.getPostLikeWrapperBean().getValue().getId());
            assertEquals("2", count.getText().toString());
            assertEquals(View.VISIBLE, footer.findViewById(R.id.iv_star).getVisibility());
            // The star stays in its idle form: the static icon shows and the animation view stays
            // hidden.
            assertEquals(View.GONE, footer.findViewById(R.id.lav_star).getVisibility());
        } finally {
            System.setProperty(BaseNetworkApi.SERVER, setting);
            server.stop();
        }
    }

    @Test
    public void aTapOnACommentOpensTheReplyDialogAddressedToItsAuthor() throws Exception {
        PostDetailActivity page = openPost();
        // A comment by Mei with no replies, to be shown as the only row of the comment list.
        CommentPostListBean comment = new Gson().fromJson("{\"id\":\"7\",\"userId\":\"u2\",\"nickName\":\"Mei\","
                + "\"commentContent\":\"Which model?\",\"replyNum\":\"0\",\"likeNum\":1,\"likeStatus\":0}",
                CommentPostListBean.class);
        new ViewModelProvider(page).get(CirclePostViewModel.class).getCommentPostWrapper()
                .setValue(new CommentPostWrapper(Collections.singletonList(comment), true, true, null));
        ShadowLooper.idleMainLooper();
        RecyclerView comments = page.binding.includeComments.rvComments;
        assertEquals(View.VISIBLE, comments.getVisibility());
        // Without a measured width and a layout pass the RecyclerView creates no row views, and
        // findViewHolderForAdapterPosition(0) would return null.
        comments.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        comments.layout(0, 0, 1080, comments.getMeasuredHeight());

        // The click goes to the comment's text, which is what opens the reply dialog.
        comments.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_comment_content).performClick();
        ShadowLooper.idleMainLooper();

        // Unlike the footer's say box, this dialog is added to the activity's fragment manager
        // under the same tag.
        Fragment dialog = page.getSupportFragmentManager().findFragmentByTag("BottomCommentDialog");
        assertNotNull(dialog);
        // The hint text is built from the comment author's nickName, "Mei".
        assertEquals("回复 Mei：", dialog.requireArguments().getString("hintText"));
    }

    private static CommentsReplyActivity openReplies() throws Exception {
        Intent intent = JobTests.routeIntent("/bmsocialcircle/commentsReply", null);
        intent.putExtra("postId", "12");
        // The comment id goes in as a long (5L) next to the string postId.
        intent.putExtra("id", 5L);
        CommentsReplyActivity page = Robolectric.buildActivity(CommentsReplyActivity.class, intent).setup().get();
        assertTrue(JobTests.waitFor(() -> isError(page)));
        return page;
    }

    @Test
    public void theCommentReplyPageShowsTheCommentItIsHandedInItsTitle() throws Exception {
        CommentsReplyActivity page = openReplies();

        CommentPostListBean comment = new Gson().fromJson("{\"id\":\"5\",\"userId\":\"u2\",\"nickName\":\"Mei\","
                + "\"commentContent\":\"Which model?\",\"replyNum\":\"3\",\"likeNum\":1,\"likeStatus\":0,\"floorNum\":\"2\"}",
                CommentPostListBean.class);
        new ViewModelProvider(page).get(CirclePostViewModel.class).getCommentDetailWrapper()
                .setValue(new CommentDetailWrapper(comment));
        ShadowLooper.idleMainLooper();

        ActivityCommentsReplyBinding binding = page.binding;
        assertEquals("评论回复（3）", PageActions.title(page).mainTitle);
        assertEquals("Mei", binding.includeTop.tvNickname.getText().toString());
        assertEquals("第2楼", binding.includeTop.tvFloorNum.getText().toString());
    }

    @Test
    public void aDeletedCommentShowsItsNoticeAndClosesTheReplyPageAfterThreeSeconds() throws Exception {
        CommentsReplyActivity page = openReplies();

        new ViewModelProvider(page).get(CirclePostViewModel.class).getCommentDetailWrapper()
                .setValue(new CommentDetailWrapper(null));
        ShadowLooper.idleMainLooper();

        assertEquals(app.social.DeletedCommentCallback.class, PageActions.loadState(page));
        // At 2.9 s the page is still open and at 3.1 s it is finishing, so the close is scheduled
        // between the two, at about three seconds.
        ShadowLooper.idleMainLooper(2900, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertFalse(page.isFinishing());
        ShadowLooper.idleMainLooper(200, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertTrue(page.isFinishing());
    }
}
