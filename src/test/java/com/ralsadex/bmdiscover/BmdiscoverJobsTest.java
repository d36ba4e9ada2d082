/*
 * Runs the Discover module's activities, fragments, dialogs, view models and adapters under
 * Robolectric. Pages are opened from route intents built by JobTests and driven through
 * PageActions helpers. Many tests let the network request fail and then set data straight on the
 * pages' LiveData, idling the main looper so observers run. Shared helpers find a Discover tab,
 * poll a fragment until its load state is an error class, hand posts to the circle tab, and build
 * the product detail page with one product. Tests that change process-wide state restore it in
 * finally blocks: the server property, the account manager's application and the database.
 */
package com.ralsadex.bmdiscover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.obbebex.viewmodel.AccountManager;
import com.obbebex.viewmodel.UserInfoViewModel;
import com.ralsadex.bmbase.frame.BaseApplication;
import com.ralsadex.bmcomm.bean.CircleLikeWrapperBean;
import com.ralsadex.bmcomm.bean.DiscoverPostOperationBean;
import com.ralsadex.bmcomm.bean.ErrorInfo;
import com.ralsadex.bmcomm.viewmodel.DiscoverPostViewModel;
import com.ralsadex.bmdiscover.db.DiscoverDatabase;
import com.ralsadex.bmdiscover.db.DiscoverDbManager;
import com.ralsadex.bmdiscover.db.table.ReviewAllBrowsingHistoryDao;
import com.ralsadex.bmdiscover.model.bean.EditCommentImageBean;
import com.ralsadex.bmdiscover.model.bean.ProductListBean;
import com.ralsadex.bmdiscover.model.bean.ProductListBeanWapper;
import com.ralsadex.bmdiscover.model.bean.FlagWrapperBean;
import com.ralsadex.bmdiscover.model.bean.PostCommentBean;
import com.ralsadex.bmdiscover.model.bean.PostCommentWrapperBean;
import com.ralsadex.bmdiscover.model.bean.ProductListDataBean;
import com.ralsadex.bmdiscover.model.bean.SocialCircleFragmentBean;
import com.ralsadex.bmdiscover.model.bean.SocialCircleListBean;
import com.ralsadex.bmdiscover.model.bean.SocialCircleWrapper;
import com.ralsadex.bmdiscover.ui.adapter.CommentImageAdapter;
import com.ralsadex.bmdiscover.ui.comment.PreviewPictureActivity;
import com.ralsadex.bmdiscover.ui.comment.PreviewPictureFragment;
import com.ralsadex.bmdiscover.ui.comment.PreviewPictureLongDialog;
import com.ralsadex.bmdiscover.ui.comment.ProductDetailActivity;
import com.ralsadex.bmdiscover.ui.comment.ProductDetailChildFragment;
import com.ralsadex.bmdiscover.ui.comment.ProductDetailParentFragment;
import com.ralsadex.bmdiscover.ui.comment.ReviewAllActivity;
import com.ralsadex.bmdiscover.ui.comment.ReviewDetailActivity;
import com.ralsadex.bmdiscover.ui.comment.ReviewDetailFooterFragment;
import com.ralsadex.bmdiscover.ui.editcomment.EditCommentActivity;
import com.ralsadex.bmdiscover.ui.home.DiscoverActivity;
import com.ralsadex.bmdiscover.ui.home.DiscoverFragment;
import com.ralsadex.bmdiscover.ui.inform.InformDetailActivity;
import com.ralsadex.bmdiscover.ui.inform.InformMessageActivity;
import com.ralsadex.bmdiscover.ui.inform.InformReasonActivity;
import com.ralsadex.bmdiscover.ui.socialcircle.CircleMessageActivity;
import com.ralsadex.bmdiscover.ui.view.CircleItemView;
import com.ralsadex.bmdiscover.utils.RecyclerViewScrollReportUtil;
import com.ralsadex.bmdiscover.startup.DiscoverInitializer;
import com.ralsadex.bmbase.frame.LoadCallback;
import com.ralsadex.bmdiscover.viewmodel.DetailViewModel;
import com.ralsadex.bmdiscover.viewmodel.InformViewModel;
import com.ralsadex.bmdiscover.viewmodel.PostViewModel;
import com.ralsadex.bmdiscover.viewmodel.ProductViewModel;
import com.ralsadex.bmdiscover.viewmodel.PublishPostViewModel;
import com.ralsadex.bmdiscover.viewmodel.RecommendViewModel;
import com.ralsadex.bmdiscover.viewmodel.SocialCircleViewModel;
import com.ralsadex.libaccount.bean.TclAccessInfo;
import com.ralsadex.libaccount.bean.TclMnUserInfo;
import com.ralsadex.libcommonapi.utils.CommonApiProvider;
import com.ralsadex.networkapi.ServerStandIn;
import com.ralsadex.networkapi.base.BaseNetworkApi;

import java.io.File;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import auth.AuthProvider;
import testsupport.JobTests;
import testsupport.PageActions;

/** The Discover module's pages: each opens as the app opens it and does one thing its code does. */
@RunWith(RobolectricTestRunner.class)
public class BmdiscoverJobsTest {

    @Before
    public void startApp() throws Exception {
        // Every test starts from JobTests.startApp(true), followed by
        // PageActions.freshProcessState(), in that order.
        JobTests.startApp(true);
        PageActions.freshProcessState();
    }

    @Test
    public void theDiscoverHomeShowsTheDiscoverPageAndItsBackArrowCloses() {
        DiscoverActivity page = Robolectric.buildActivity(DiscoverActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), DiscoverActivity.class)).setup().get();
        // Idling lets the navigation host commit its start destination before findFragmentById
        // looks in discover_nav_host_container.
        ShadowLooper.idleMainLooper();
        assertTrue(page.getSupportFragmentManager().findFragmentById(R.id.discover_nav_host_container)
                instanceof DiscoverFragment);
        assertEquals("发现", PageActions.title(page).mainTitle);

        // pressTitleBack clicks the title bar's back arrow. The activity is still alive
        // afterwards, so isFinishing shows that the click called finish.
        PageActions.pressTitleBack(page);

        assertTrue(page.isFinishing());
    }

    @Test
    public void theInteractionMessagesOpenFromTheirRouteAndTheBackArrowCloses() throws Exception {
        Bundle extras = new Bundle();
        extras.putString(InformMessageActivity.MESSAGE_ID, "m1");
        InformMessageActivity page = Robolectric.buildActivity(InformMessageActivity.class,
                JobTests.routeIntent("/discover/informMessage", extras)).setup().get();
        assertNotNull(page.findViewById(R.id.recyclerView));
        assertEquals("互动消息", PageActions.title(page).mainTitle);

        PageActions.pressTitleBack(page);

        assertTrue(page.isFinishing());
    }

    @Test
    public void theReportReasonsListTheReasonsAndAReasonOpensTheReportForm() throws Exception {
        Bundle extras = new Bundle();
        extras.putString("postId", "p1");
        InformReasonActivity page = Robolectric.buildActivity(InformReasonActivity.class,
                JobTests.routeIntent("/discover/informReason", extras)).setup().get();
        RecyclerView reasons = page.findViewById(R.id.recyclerView);
        // The expected row count and texts come from the inform_reason_list string array, so
        // adding a reason to the resource keeps these checks in step.
        String[] expected = page.getResources().getStringArray(R.array.inform_reason_list);
        assertEquals(expected.length, reasons.getAdapter().getItemCount());
        // RecyclerView creates no view holders until it is measured and laid out. A 1000 by 2000
        // layout gives row 0 a holder to click.
        reasons.measure(0, 0);
        reasons.layout(0, 0, 1000, 2000);

        reasons.findViewHolderForAdapterPosition(0).itemView.performClick();

        // nextStarted gives the intent the page started. It must target InformDetailActivity and
        // carry the clicked reason, plus the postId p1 passed on from this page's own extras.
        Intent started = PageActions.nextStarted();
        assertEquals(InformDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(expected[0], started.getStringExtra(InformReasonActivity.INFORM_REASON));
        assertEquals("p1", started.getStringExtra("postId"));
    }

    @Test
    public void theReportReasonsPageLaysOutEveryReason() throws Exception {
        // No extras are passed here. The reasons come from the resource array, not from the
        // intent.
        InformReasonActivity page = Robolectric.buildActivity(InformReasonActivity.class,
                JobTests.routeIntent("/discover/informReason", null)).setup().get();
        // Idling lets the adapter bind its rows before their holders are looked up.
        ShadowLooper.idleMainLooper();
        RecyclerView reasons = page.findViewById(R.id.recyclerView);
        String[] expected = page.getResources().getStringArray(R.array.inform_reason_list);

        // Every reason must have a holder, a text equal to its array entry, a positive height and
        // a bottom within the list. Together these mean all reasons fit on screen without
        // scrolling. A row that was never laid out has no holder, and the test then fails on the
        // null.
        for (int i = 0; i < expected.length; i++) {
            View row = reasons.findViewHolderForAdapterPosition(i).itemView;
            assertEquals(expected[i], ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
            assertTrue(row.getHeight() > 0 && row.getBottom() <= reasons.getHeight());
        }
    }

    @Test
    public void theReportFormShowsTheReasonAndTypedTextEnablesSubmit() throws Exception {
        Bundle extras = new Bundle();
        extras.putString("postId", "p1");
        extras.putString(InformReasonActivity.INFORM_REASON, "Spam");
        InformDetailActivity page = Robolectric.buildActivity(InformDetailActivity.class,
                JobTests.routeIntent("/discover/informDetail", extras)).setup().get();
        assertEquals("Spam", ((TextView) page.findViewById(R.id.tv_reason)).getText().toString());

        ((TextView) page.findViewById(R.id.et_content)).setText("abc");

        // Typing the three characters abc enables tv_publish, and the counter reads 3/200: the
        // typed length, then 200.
        assertTrue(page.findViewById(R.id.tv_publish).isEnabled());
        assertEquals("3/200", ((TextView) page.findViewById(R.id.tv_et_num)).getText().toString());
    }

    @Test
    public void theCircleMessagesOpenFromTheirRouteAndTheBackArrowCloses() throws Exception {
        CircleMessageActivity page = Robolectric.buildActivity(CircleMessageActivity.class,
                JobTests.routeIntent("/discover/socialMsg", null)).setup().get();
        assertNotNull(page.findViewById(R.id.recycler_view));
        assertEquals("互动消息", PageActions.title(page).mainTitle);

        PageActions.pressTitleBack(page);

        assertTrue(page.isFinishing());
    }

    @Test
    public void theCommentEditorClosesOnItsBackArrowWhenNothingIsWritten() throws Exception {
        Bundle extras = new Bundle();
        extras.putString("productId", "p1");
        EditCommentActivity page = Robolectric.buildActivity(EditCommentActivity.class,
                JobTests.routeIntent("/discover/productCommentEditor", extras)).setup().get();
        assertNotNull(page.findViewById(R.id.rv_image));

        page.findViewById(R.id.ivBack).performClick();

        assertTrue(page.isFinishing());
    }

    @Test
    public void theCategoryReviewsOpenFromTheirRouteAndTheBackArrowCloses() throws Exception {
        Bundle extras = new Bundle();
        extras.putString("categoryId", "c1");
        ReviewAllActivity page = Robolectric.buildActivity(ReviewAllActivity.class,
                JobTests.routeIntent("/discover/productCategoryComment", extras)).setup().get();
        assertNotNull(page.findViewById(R.id.left_recycler));
        assertEquals(page.getString(R.string.discover_all_review_title), PageActions.title(page).mainTitle);

        PageActions.pressTitleBack(page);

        assertTrue(page.isFinishing());
    }

    @Test
    public void thePicturePreviewOpensOnTheChosenImageAndFollowsThePage() throws Exception {
        Bundle extras = new Bundle();
        extras.putStringArrayList("imageDates", new ArrayList<>(Arrays.asList("a.png", "b.png", "c.png")));
        extras.putInt("imageIndex", 1);
        PreviewPictureActivity page = Robolectric.buildActivity(PreviewPictureActivity.class,
                JobTests.routeIntent("/discover/previewPicture", extras)).setup().get();
        TextView index = page.findViewById(R.id.tv_page_index);
        // imageIndex is zero-based, so index 1 of three images reads 2/3. Moving the pager to item
        // 2 without animation must change the label to 3/3, which shows the label follows page
        // changes.
        assertEquals("2/3", index.getText().toString());

        ((ViewPager) page.findViewById(R.id.viewPager)).setCurrentItem(2, false);

        assertEquals("3/3", index.getText().toString());
    }

    @Test
    public void aPreviewPageShowsItsPositionOfTheTotal() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PreviewPictureFragment page = new PreviewPictureFragment();
        Bundle args = new Bundle();
        args.putInt(PreviewPictureFragment.INDEX, 2);
        args.putInt(PreviewPictureFragment.TOTAL, 5);
        args.putString(PreviewPictureFragment.IMAGE_URL, "a.png");
        page.setArguments(args);

        PageActions.host(host, page);

        // The fragment shows INDEX as given, without adding one: index 2 of total 5 reads "2 / 5",
        // with spaces around the slash.
        assertEquals("2 / 5", ((TextView) page.getView().findViewById(R.id.tv_page)).getText().toString());
    }

    @Test
    public void theLongPressDialogsSaveChoiceReachesTheCallerAndClosesIt() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PreviewPictureLongDialog dialog = new PreviewPictureLongDialog();
        AtomicReference<String> chosen = new AtomicReference<>();
        // The listener is a Kotlin function type, so the Java lambda has to return
        // kotlin.Unit.INSTANCE.
        dialog.setLongDialogListener(choice -> {
            chosen.set(choice);
            return kotlin.Unit.INSTANCE;
        });
        dialog.show(host.getSupportFragmentManager(), "long");
        ShadowLooper.idleMainLooper();

        dialog.getDialog().findViewById(R.id.tv_save_picture).performClick();
        // Idling after the click runs the dismiss transaction. isAdded false then shows the dialog
        // closed itself after passing SAVE_PICTURE to the listener.
        ShadowLooper.idleMainLooper();

        assertEquals(PreviewPictureLongDialog.SAVE_PICTURE, chosen.get());
        assertFalse(dialog.isAdded());
    }

    @Test
    public void theReviewFootersSayBoxOpensTheCommentDialog() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ReviewDetailFooterFragment footer = new ReviewDetailFooterFragment();
        Bundle args = new Bundle();
        args.putString("postId", "p1");
        args.putString("productId", "g1");
        footer.setArguments(args);
        PageActions.host(host, footer);

        footer.getView().findViewById(R.id.tv_say).performClick();
        ShadowLooper.idleMainLooper();

        // The comment dialog is added to the footer's child fragment manager under the tag
        // BottomCommentDialog, not to the activity's manager.
        assertNotNull(footer.getChildFragmentManager().findFragmentByTag("BottomCommentDialog"));
    }

    @Test
    public void aSignedOutBrowsingHistoryReadsAsEmpty() {
        // No account is registered in this test. Page 1 with page size 10 must still emit one
        // list, and it must be empty; blockingFirst waits for that first emission.
        assertTrue(ReviewAllBrowsingHistoryDao.INSTANCE.queryAllByRx(1, 10).blockingFirst().isEmpty());
    }

    @Test
    public void imagesChosenAfterDeletingAllButOneJoinTheOneLeft() {
        Application app = ApplicationProvider.getApplicationContext();
        Uri first = Uri.parse("content://media/1");
        Uri second = Uri.parse("content://media/2");
        Uri third = Uri.parse("content://media/3");
        // The map holds a compressed path for every Uri the test selects, for both view models
        // below.
        ConcurrentHashMap<Uri, String> compressed = new ConcurrentHashMap<>();
        compressed.put(first, "/cache/1.jpg");
        compressed.put(second, "/cache/2.jpg");
        compressed.put(third, "/cache/3.jpg");

        // The report form's images
        InformViewModel report = new InformViewModel(app);
        // Two images are selected, the first is deleted and a third is added: 2 - 1 + 1 = 2. The
        // new image joins the one left instead of replacing it.
        report.saveSelectImages(Arrays.asList(first, second), compressed);
        report.deletePreviewImage(report.getSelectImgLiveData().getValue().get(0));
        report.saveSelectImages(Collections.singletonList(third), compressed);
        assertEquals(2, report.getSelectImageDataSize());

        // The post editor's images
        PublishPostViewModel post = new PublishPostViewModel(app);
        // The same steps run on the post editor's view model, which keeps its own selection apart
        // from the report form's.
        post.saveSelectImages(Arrays.asList(first, second), compressed);
        post.deletePreviewImage(post.getSelectImgLiveData().getValue().get(0));
        post.saveSelectImages(Collections.singletonList(third), compressed);
        assertEquals(2, post.getSelectImageDataSize());
    }

    @Test
    public void anImageUploadThatFailsOfflineTellsItsCaller() throws Exception {
        FragmentActivity owner = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        InformViewModel report = new InformViewModel(ApplicationProvider.getApplicationContext());
        // init binds the view model to the activity before the upload is started.
        report.init(owner);
        java.io.File image = java.io.File.createTempFile("report", ".jpg");
        AtomicReference<Throwable> failure = new AtomicReference<>();

        report.uploadPostFileData(Uri.fromFile(image), image.getPath(), new LoadCallback<String>() {
            @Override
            public void onLoadFailed(Throwable error) {
                // A failure passed as null is still recorded as a new Throwable, so waitFor's
                // condition can become true.
                failure.set(error == null ? new Throwable() : error);
            }

            @Override
            public void onLoadSuccess(String url) {
            }
        });

        // waitFor polls until the callback has been called. A false result means onLoadFailed
        // never arrived in time.
        assertTrue(JobTests.waitFor(() -> failure.get() != null));
    }

    @Test
    public void aFailedPageLoadLeavesThePageNumberOnTheLastPageShown() throws Exception {
        // Offline, every request fails.
        FragmentActivity owner = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // All four view models are bound to the same owner activity and asked for their first
        // page.
        Application app = ApplicationProvider.getApplicationContext();

        RecommendViewModel recommend = new RecommendViewModel(app);
        recommend.init(owner);
        recommend.loadRecommendData(true);
        // The recommend model is waited on through its failure LiveData. The other three are
        // waited on through their data LiveData, which the test expects to receive a value when
        // the request fails.
        assertTrue(JobTests.waitFor(() -> recommend.getRecommendLoadFailed().getValue() != null));
        // After a failed first page the page number must still be 1, not advanced to 2 as a
        // successful load would leave it.
        assertEquals(1, recommend.getPageNo());

        SocialCircleViewModel circles = new SocialCircleViewModel(app);
        circles.init(owner);
        circles.getSocialCircleListData(true);
        assertTrue(JobTests.waitFor(() -> circles.getSocialCircleLiveData().getValue() != null));
        assertEquals(1, circles.getPageNo());

        DetailViewModel reviews = new DetailViewModel(app);
        reviews.init(owner);
        // loadMorePostListData takes "p1", null and 10, and loadMorePostCommentData below takes
        // "p1" and "10". The check is only that a failed call leaves getPageNo at 1.
        reviews.loadMorePostListData("p1", null, 10);
        assertTrue(JobTests.waitFor(() -> reviews.getPostBeanListData().getValue() != null));
        assertEquals(1, reviews.getPageNo());

        PostViewModel comments = new PostViewModel(app);
        comments.init(owner);
        comments.loadMorePostCommentData("p1", "10");
        assertTrue(JobTests.waitFor(() -> comments.getPostCommentBeanData().getValue() != null));
        assertEquals(1, comments.getPageNo());
    }

    @Test
    public void aCommentDeletedAfterTheReviewPageIsBuiltAgainLeavesItsList() throws Exception {
        Bundle extras = new Bundle();
        extras.putString("productId", "p1");
        extras.putString("postId", "42");
        ActivityController<ReviewDetailActivity> controller = Robolectric.buildActivity(ReviewDetailActivity.class,
                JobTests.routeIntent("/discover/reviewDetail", extras)).setup();
        // Idling lets the first instance finish its setup before recreate replaces it.
        ShadowLooper.idleMainLooper();
        // The page is built again, as turning the device does.
        controller.recreate();
        // controller.get() now returns the rebuilt activity. The view model and the list are both
        // read from it, so the deletion has to reach the rebuilt page's list.
        ReviewDetailActivity page = controller.get();
        PostViewModel comments = page.getActivityViewModelProvider().get(PostViewModel.class);
        // showDelete "1" gives the comment row its delete control. The wrapper with this one
        // comment is set as though the first page had loaded.
        PostCommentBean.ListDTO comment = new Gson().fromJson("{\"id\":\"c1\",\"nickName\":\"Ann\",\"userProfilePhoto\":\"\",\"commentContent\":\"nice\","
                + "\"showDelete\":\"1\",\"createTime\":0,\"currentTime\":0}", PostCommentBean.ListDTO.class);
        comments.getPostCommentBeanData().setValue(new PostCommentWrapperBean(Arrays.asList(comment), true, true, null, 1));
        ShadowLooper.idleMainLooper();
        RecyclerView list = page.findViewById(R.id.rv_comments);

        // Clicking tv_delete starts the deletion. The row leaves only once the delete LiveData
        // reports success for id c1, which the test sets itself.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_delete).performClick();
        ShadowLooper.idleMainLooper();
        // The server confirms the deletion.
        comments.getDeletePostCommentLiveData().setValue(new FlagWrapperBean("c1", true, null));
        ShadowLooper.idleMainLooper();

        // 0 items remain: the only comment, c1, was removed from the list.
        assertEquals(0, list.getAdapter().getItemCount());
    }

    /** The Discover page's tab (kept alive by its pager), as the discover home shows it. */
    private static Fragment discoverTab(Class<? extends Fragment> type) {
        // Builds a fresh DiscoverActivity; idling lets its pager add the tab fragments before they
        // are searched.
        DiscoverActivity page = Robolectric.buildActivity(DiscoverActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), DiscoverActivity.class)).setup().get();
        ShadowLooper.idleMainLooper();
        return discoverTab(page, type);
    }

    /** The tab of the given Discover page. */
    private static Fragment discoverTab(DiscoverActivity page, Class<? extends Fragment> type) {
        // The tabs are children of the fragment in the nav host container. The first child of the
        // requested class is returned, or null when no such child has been added.
        Fragment discover = page.getSupportFragmentManager().findFragmentById(R.id.discover_nav_host_container);
        for (Fragment child : discover.getChildFragmentManager().getFragments()) {
            if (type.isInstance(child)) {
                return child;
            }
        }
        return null;
    }

    /** Offline, the tab's first request fails; the tab then shows its error page. */
    private static Class<?> stateAfterTheRequestFails(Fragment tab) throws Exception {
        // The loop polls up to 100 times with 50 ms sleeps, about five seconds, idling the main
        // looper each time so posted results are delivered. A state counts as an error when its
        // class's simple name contains Error. The last state seen is returned even if it never
        // became an error, so callers make the check.
        Class<?> state = PageActions.loadState(tab);
        for (int i = 0; i < 100 && (state == null || !state.getSimpleName().contains("Error")); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            state = PageActions.loadState(tab);
        }
        return state;
    }

    @Test
    public void theRecommendTabShowsItsErrorPageWhenItsRequestFailsOffline() throws Exception {
        Fragment tab = discoverTab(com.ralsadex.bmdiscover.ui.recommend.RecommendFragment.class);
        assertNotNull(tab.getView());

        assertTrue(stateAfterTheRequestFails(tab).getSimpleName().contains("Error"));
    }

    @Test
    public void theCircleTabShowsItsErrorPageWhenItsRequestFailsOffline() throws Exception {
        Fragment tab = discoverTab(com.ralsadex.bmdiscover.ui.socialcircle.SocialCircleFragment.class);
        assertNotNull(tab.getView());

        assertTrue(stateAfterTheRequestFails(tab).getSimpleName().contains("Error"));
    }

    @Test
    public void theCommentTabShowsItsErrorPageWhenItsRequestFailsOffline() throws Exception {
        Fragment tab = discoverTab(com.ralsadex.bmdiscover.ui.comment.CommentFragment.class);
        // The comment tab exists before it is shown. Setting item 2 of vp_discover, the third
        // page, shows it and starts its first load.
        assertNotNull(tab.getView());
        // The comment tab loads once it is shown.
        ((ViewPager) tab.getParentFragment().getView().findViewById(R.id.vp_discover)).setCurrentItem(2, false);

        assertTrue(stateAfterTheRequestFails(tab).getSimpleName().contains("Error"));
    }

    @Test
    public void aCirclePostKeepsItsLikeThroughAFailedLikeAndCountsADeletedComment() throws Exception {
        Fragment tab = discoverTab(com.ralsadex.bmdiscover.ui.socialcircle.SocialCircleFragment.class);
        // The tab's own failed first load is awaited first, so its request has finished before the
        // test sets its post on the tab's view model.
        stateAfterTheRequestFails(tab);
        SocialCircleListBean post = new Gson().fromJson("{\"id\":\"11\",\"userId\":\"u1\",\"nickName\":\"Ann\","
                + "\"userProfilePhoto\":\"\",\"postContent\":\"hello\",\"postType\":\"2\",\"showDelete\":\"0\","
                + "\"commentNum\":\"5\",\"likeNum\":\"3\",\"likeNumTwo\":\"3\",\"likeStatus\":1}", SocialCircleListBean.class);
        new ViewModelProvider(tab).get(SocialCircleViewModel.class).getSocialCircleFragmentLiveData().setValue(
                new SocialCircleFragmentBean(new SocialCircleWrapper(Arrays.asList(post), true, true, null), null, null));
        // The post has likeStatus 1, commentNum "5" and likeNum "3". Idling binds it as row 0.
        ShadowLooper.idleMainLooper();
        DiscoverPostViewModel posts = BaseApplication.getInstance().getAppViewModelProvider().get(DiscoverPostViewModel.class);
        RecyclerView list = tab.getView().findViewById(R.id.rv_social_circle);

        // Offline, a like's request fails and its result carries no like data.
        posts.getPostLikeWrapperBean().setValue(new CircleLikeWrapperBean("11", false, null, new ErrorInfo(-1, "offline"), -1, 1));
        // The failed like result carries an ErrorInfo and no like data, so the row must keep
        // likeStatus 1. A DELETE_COMMENT for post 11 then lowers its comment count by one, from 5
        // to 4.
        DiscoverPostOperationBean deleted = new DiscoverPostOperationBean();
        deleted.setPostId("11");
        deleted.setPostOperation(DiscoverPostOperationBean.PostOperation.DELETE_COMMENT);
        posts.getPostOperationData().setValue(deleted);
        ShadowLooper.idleMainLooper();

        // What the row shows when it is bound again.
        SocialCircleListBean shown = (SocialCircleListBean) ((com.ralsadex.bmdiscover.ui.adapter.SocialCircleAdapter) list.getAdapter()).getData().get(0);
        // The adapter's data is read rather than the row's views, because the bean holds what a
        // rebind would show.
        assertEquals(1, shown.getLikeStatus());
        assertEquals("4", shown.getCommentNum());
    }

    @Test
    public void aCirclePostDeletedFromTheCircleTabMovesTheRowAfterItUpWithItsNewPlace() throws Exception {
        Fragment tab = discoverTab(com.ralsadex.bmdiscover.ui.socialcircle.SocialCircleFragment.class);
        stateAfterTheRequestFails(tab);
        // Posts 21, 22 and 23 fill positions 0, 1 and 2. sendPostDelete is passed the app-wide
        // DiscoverPostViewModel.
        showCirclePosts(tab, "21", "22", "23");
        RecyclerView list = tab.getView().findViewById(R.id.rv_social_circle);

        // The post's page announces its deletion to every list, as it does once the server has deleted it.
        com.ralsadex.bmcomm.viewmodel.PostDeleteHelper.sendPostDelete("21",
                BaseApplication.getInstance().getAppViewModelProvider().get(DiscoverPostViewModel.class));
        ShadowLooper.idleMainLooper();

        // The row that moved up keeps the place its clicks report.
        CircleItemView moved = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.circle_item_view);
        // After 21 is deleted, 22 moves to position 0. Its bean must say position 0, not its old
        // 1, because its clicks report that position.
        assertEquals("22", moved.getCircleItemBean().getId());
        assertEquals(0, moved.getCircleItemBean().getPosition());
    }

    @Test
    public void theCircleTabsListKeepsItsScrollReportWhenThePageIsBuiltAgain() throws Exception {
        ActivityController<DiscoverActivity> controller = Robolectric.buildActivity(DiscoverActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), DiscoverActivity.class)).setup();
        ShadowLooper.idleMainLooper();
        // The page is built again, as turning the device does: its tabs set up their lists before they are shown.
        controller.recreate();
        // After recreate, the tab lookup must be given controller.get(), the rebuilt activity, not
        // the first instance.
        ShadowLooper.idleMainLooper();
        Fragment tab = discoverTab(controller.get(), com.ralsadex.bmdiscover.ui.socialcircle.SocialCircleFragment.class);
        // The circle tab is shown, as a tap on its tab shows it.
        ((ViewPager) tab.getParentFragment().getView().findViewById(R.id.vp_discover)).setCurrentItem(1, false);
        // Item 1 of vp_discover shows the circle tab, and the tab is then waited on until its own
        // request has failed.
        stateAfterTheRequestFails(tab);
        // Twelve posts with distinct numeric ids from consecutive numbers are more than the list
        // shows at once.
        String[] ids = new String[12];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = String.valueOf(73100 + i);
        }
        showCirclePosts(tab, ids);
        RecyclerView list = tab.getView().findViewById(R.id.rv_social_circle);
        LinearLayoutManager rows = (LinearLayoutManager) list.getLayoutManager();
        // The first report, a second after the tab was set up, takes the posts shown at first.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        idleCommThread();
        assertTrue(rows.findLastVisibleItemPosition() < ids.length - 1);

        // smoothScrollToPosition animates toward the last row. Three seconds covers the scroll
        // settling plus the one-second delay after it.
        list.smoothScrollToPosition(ids.length - 1);
        // The list settles, and the report runs a second after it stops.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        idleCommThread();

        assertEquals(ids.length - 1, rows.findLastVisibleItemPosition());
        // The ids of the circle posts reported as shown (each once per process).
        java.lang.reflect.Field reported = RecyclerViewScrollReportUtil.class.getDeclaredField("socialCircleIds");
        // socialCircleIds is a private static set read by reflection. It must contain the last
        // post's id, which shows the report ran for the rebuilt page's list.
        reported.setAccessible(true);
        assertTrue(((java.util.Set<?>) reported.get(null)).contains(ids[ids.length - 1]));
    }

    @Test
    public void aLikeOfAnotherPostLeavesTheReviewFootersLike() throws Exception {
        // Three answers are given: a product list with p1 in category c1, a post list with post 42
        // at 5 likes and not liked, and a like answer of likedStatus 1 with likedCount 99.
        File data = JobTests.answers(
                "content/community/app/queryProductList.json", "{\"code\":\"1\",\"data\":{\"list\":[{\"id\":\"p1\",\"categoryId\":\"c1\","
                        + "\"categoryName\":\"Purifiers\",\"productName\":\"Air purifier\",\"productScore\":\"4.8\",\"commentNum\":3,\"homeCardImg\":\"\"}]}}",
                "content/community/app/queryPostListForApp/v2.json", "{\"code\":\"1\",\"data\":{\"list\":[{\"id\":\"42\",\"nickName\":\"Ann\","
                        + "\"userProfilePhoto\":\"\",\"postContent\":\"quiet\",\"showDelete\":\"0\",\"imageList\":[],\"commentNum\":2,"
                        + "\"likeNumTwo\":\"5\",\"likeStatus\":0,\"createTime\":0,\"currentTime\":0}]}}",
                "content/circleTopic/app/likeEntity.json", "{\"code\":\"1\",\"data\":{\"likedStatus\":1,\"likedCount\":99}}");
        ServerStandIn server = ServerStandIn.start(data, "10001");
        // The server's url replaces the BaseNetworkApi.SERVER property. setProperty returns the
        // previous value, which is kept for the finally block.
        String setting = System.setProperty(BaseNetworkApi.SERVER, server.url());
        try {
            Bundle extras = new Bundle();
            extras.putString("productId", "p1");
            extras.putString("postId", "42");
            ReviewDetailActivity page = Robolectric.buildActivity(ReviewDetailActivity.class,
                    JobTests.routeIntent("/discover/reviewDetail", extras)).setup().get();
            TextView likes = page.findViewById(R.id.tv_star_num);
            // The footer is first waited on until it shows 5 from the post list, so it is bound
            // before the other post's like arrives.
            assertTrue(JobTests.waitFor(() -> "5".equals(likes.getText().toString())));
            DiscoverPostViewModel posts = BaseApplication.getInstance().getAppViewModelProvider().get(DiscoverPostViewModel.class);

            // Post 43 is liked on another page; the server answers with that post's like.
            posts.discoverPostLikeData(43L, 1L, -1);
            // discoverPostLikeData(43L, 1L, -1) likes post 43. Its answer of 99 likes and liked
            // reaches the app-wide LiveData, and the footer for post 42 must ignore it: its count
            // stays 5 and its star stays unselected.
            assertTrue(JobTests.waitFor(() -> posts.getPostLikeWrapperBean().getValue() != null));
            ShadowLooper.idleMainLooper();

            assertEquals("5", likes.getText().toString());
            assertFalse(page.findViewById(R.id.iv_star).isSelected());
        } finally {
            // The property is restored and the server stopped even when an assertion fails, so
            // later tests use the earlier address.
            System.setProperty(BaseNetworkApi.SERVER, setting);
            server.stop();
        }
    }

    /** The circle tab is handed these posts, as its first page comes from the server. */
    private static void showCirclePosts(Fragment tab, String... ids) {
        // Each post is the same apart from its id and has likeStatus 0. The list goes to the
        // fragment-scoped SocialCircleViewModel, and the idle lets the tab bind it.
        java.util.List<SocialCircleListBean> posts = new ArrayList<>();
        for (String id : ids) {
            posts.add(new Gson().fromJson("{\"id\":\"" + id + "\",\"userId\":\"u1\",\"nickName\":\"Ann\",\"userProfilePhoto\":\"\","
                    + "\"postContent\":\"hello\",\"postType\":\"2\",\"showDelete\":\"0\",\"commentNum\":\"5\",\"likeNum\":\"3\","
                    + "\"likeNumTwo\":\"3\",\"likeStatus\":0}", SocialCircleListBean.class));
        }
        new ViewModelProvider(tab).get(SocialCircleViewModel.class).getSocialCircleFragmentLiveData().setValue(
                new SocialCircleFragmentBean(new SocialCircleWrapper(posts, true, true, null), null, null));
        ShadowLooper.idleMainLooper();
    }

    /** Runs what is due on ThreadUtils2's shared background thread, where the lists' scroll reports run. */
    private static void idleCommThread() {
        // The comm thread's looper is found by its thread name among every looper Robolectric
        // tracks. Only that one is idled.
        for (Looper looper : ShadowLooper.getAllLoopers()) {
            if ("ThreadUtils2-comm".equals(looper.getThread().getName())) {
                org.robolectric.Shadows.shadowOf(looper).idle();
            }
        }
    }

    @Test
    public void theProductDetailsAllReviewsLinkOpensTheShownProductsCategory() throws Exception {
        // Signed in (AccountManager is a process-wide singleton bound to the first test's application).
        AccountManager accounts = AccountManager.getInstance();
        // The private application field is swapped for the current BaseApplication while the test
        // runs and put back in finally, so later tests see the original binding.
        java.lang.reflect.Field bound = AccountManager.class.getDeclaredField("application");
        bound.setAccessible(true);
        Object boundApp = bound.get(accounts);
        try {
            bound.set(accounts, BaseApplication.getInstance());
            TclAccessInfo account = new TclAccessInfo() {
                @Override
                public TclMnUserInfo.UserData getUserData() {
                    return new Gson().fromJson("{\"accountId\":\"10001\"}", TclMnUserInfo.UserData.class);
                }
            };
            // An anonymous account whose user data has account id 10001 is set on
            // UserInfoViewModel's account LiveData, which signs the app in.
            BaseApplication.getInstance().getAppViewModelProvider().get(UserInfoViewModel.class).getAccountLiveData().setValue(account);
            Fragment detail = productDetailShowingAProduct();

            // blur_view_more must open ReviewAllActivity with categoryId c1, taken from the
            // product handed in, not with the route's productId p1.
            detail.getView().findViewById(R.id.blur_view_more).performClick();

            Intent started = PageActions.nextStarted();
            assertEquals(ReviewAllActivity.class.getName(), started.getComponent().getClassName());
            assertEquals("c1", started.getStringExtra("categoryId"));
        } finally {
            bound.set(accounts, boundApp);
        }
    }

    @Test
    public void theProductDetailOpensFromItsRouteAndShowsTheProductHandedToItsViewModel() throws Exception {
        Fragment detail = productDetailShowingAProduct();

        // tv_commend_2 shows the productName of the single ProductListDataBean set by the helper.
        TextView name = detail.getView().findViewById(R.id.tv_commend_2);
        assertEquals("Air purifier", name.getText().toString());
    }

    @Test
    public void theProductDetailWritesTheShownProductToTheBrowsingHistory() throws Exception {
        // DiscoverInitializer.create is called before getDatabase, so DiscoverDbManager has a
        // database to return.
        new DiscoverInitializer().create(ApplicationProvider.getApplicationContext());
        DiscoverDatabase db = DiscoverDbManager.INSTANCE.getDatabase();
        // A signed-in account, as the account module's AuthProvider reports it (its account id is avatarUrl).
        AuthProvider account = (AuthProvider) Proxy.newProxyInstance(AuthProvider.class.getClassLoader(),
                new Class<?>[] {AuthProvider.class}, (proxy, method, args) -> "getAvatarUrl".equals(method.getName())
                        ? "u1" : method.getReturnType() == boolean.class ? Boolean.TRUE : null);
        // The proxy answers getAvatarUrl with u1, every boolean method with true and any other
        // method with null. It is registered as the AuthProvider before the page opens.
        CommonApiProvider.getViewModel(ApplicationProvider.getApplicationContext()).registerCommonApi(AuthProvider.class, account);
        try {
            productDetailShowingAProduct();

            // The history count is polled until exactly one row exists. Page 1 of size 10 is then
            // read back for the registered account.
            assertTrue(JobTests.waitFor(() -> db.getReviewAllBrowsingHistoryApi().getCount() == 1));
            // The history list reads the signed-in account's rows.
            assertEquals("Air purifier",
                    ReviewAllBrowsingHistoryDao.INSTANCE.queryAllByRx(1, 10).blockingFirst().get(0).getProductName());
        } finally {
            // The database is closed and cleared in finally, so the next test that needs one gets
            // a fresh instance rather than a closed one.
            db.close();
            DiscoverDbManager.INSTANCE.setDatabase(null);
        }
    }

    @Test
    public void theProductsReviewTabShowsItsErrorPageWhenItsRequestFailsOffline() throws Exception {
        Fragment detail = productDetailShowingAProduct();
        Fragment reviews = null;
        // The review pager is the list's second row, below the head.
        ((RecyclerView) detail.getView().findViewById(R.id.rv_product_detail)).scrollToPosition(1);
        // Scrolling to row 1 creates the row holding the pager, and 100 ms of main looper time
        // lets its child fragments attach. The loop keeps the last ProductDetailChildFragment that
        // is resumed, which is the one shown.
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        for (Fragment child : detail.getChildFragmentManager().getFragments()) {
            if (child instanceof ProductDetailChildFragment && child.isResumed()) {
                reviews = child;
            }
        }
        assertNotNull(reviews);

        assertTrue(stateAfterTheRequestFails(reviews).getSimpleName().contains("Error"));
    }

    /** Five images picked on the comment page with four slots left: the four that fit are added. */
    @Test
    public void pickingMoreImagesThanTheCommentGridHoldsFillsEveryFreeSlot() {
        // The grid holds 9. The first five images leave four slots, so only four of the second
        // five are added. The size then reaches 9, and position 8 holds an image rather than the
        // add item.
        CommentImageAdapter adapter = new CommentImageAdapter(9);
        ArrayList<EditCommentImageBean> five = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            five.add(new EditCommentImageBean(null, Uri.parse("content://media/external/images/" + i), null, false));
        }
        adapter.addData(five);
        // A new list is passed for the second add, holding the same five beans.
        adapter.addData(new ArrayList<>(five));

        assertEquals(9, adapter.getData().size());
        assertFalse(adapter.getData().get(8).isAddItem());
    }

    /** The image that fills the comment grid takes the add button's place, and a deletion brings it back: the grid is told of each change. */
    @Test
    public void theCommentGridIsToldWhenTheAddButtonLeavesAndReturns() {
        // The grid holds 2. told starts at the initial item count and tracks inserts minus
        // removes, so it equals getItemCount only when every change was announced.
        CommentImageAdapter adapter = new CommentImageAdapter(2);
        int[] told = {adapter.getItemCount()};
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                told[0] += itemCount;
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                told[0] -= itemCount;
            }
        });
        adapter.addData(new EditCommentImageBean(null, Uri.parse("content://media/external/images/1"), null, false));
        adapter.addData(new EditCommentImageBean(null, Uri.parse("content://media/external/images/2"), null, false));
        // Two images fill both slots, so the add button leaves and the count is 2 images.
        assertEquals(2, adapter.getItemCount());
        assertEquals(adapter.getItemCount(), told[0]);

        adapter.removeAt(0);
        // Removing one image brings the add button back: 1 image plus the add item is still 2.
        assertEquals(2, adapter.getItemCount());
        assertEquals(adapter.getItemCount(), told[0]);
    }

    /** The product detail page from its route; offline its own request fails, then it is handed a product. */
    private static Fragment productDetailShowingAProduct() throws Exception {
        // The page opens from its route, with productId p1 passed to ProductDetailActivity.
        Bundle extras = new Bundle();
        extras.putString("productId", "p1");
        ProductDetailActivity page = Robolectric.buildActivity(ProductDetailActivity.class,
                JobTests.routeIntent("/discover/productDetail", extras)).setup().get();
        ShadowLooper.idleMainLooper();
        // The detail fragment is the nav host's primary navigation fragment and must be a
        // ProductDetailParentFragment.
        Fragment detail = ((NavHostFragment) page.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_product_detail)).getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(detail instanceof ProductDetailParentFragment);
        // The page's own request must fail before the product is set, so the failure is already in
        // and the product posted next is what the page shows.
        stateAfterTheRequestFails(detail);
        ProductListBean products = new ProductListBean();
        products.setList(Arrays.asList(new ProductListDataBean("", "c1", "Purifiers", 3, 0L, 0, 0, null, "p1", "quiet",
                "", 1, "Air purifier", 0, "4.8", 0L)));
        // One product is posted to the activity-scoped ProductViewModel: productId p1, categoryId
        // c1, name Air purifier, score 4.8. The idle then binds it before the fragment is
        // returned.
        page.getActivityViewModelProvider().get(ProductViewModel.class).getProductListBeanData()
                .setValue(new ProductListBeanWapper(products, true, true, null));
        ShadowLooper.idleMainLooper();
        return detail;
    }
}
