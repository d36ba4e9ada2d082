/*
 * Opens each list and picker page of the social circle from a plain intent and checks that a list
 * view exists, the main title, and that the title's back arrow finishes the page. open builds the
 * activity with at most one string extra, and assertBackCloses checks the title before pressing
 * back. One test runs a local server that answers the follow list and follow requests, to check a
 * row's follow text after it is scrolled away and back. Other tests cover the search box's clear
 * icon, the video path, the publish-choice dialog, and the goods list's offline error page.
 */
package com.ralsadex.bmsocialcircle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.ralsadex.bmsocialcircle.ui.activity.AllCircleActivity;
import com.ralsadex.bmsocialcircle.ui.activity.AssociateGoodActivity;
import com.ralsadex.bmsocialcircle.ui.activity.IntoTopicActivity;
import com.ralsadex.bmsocialcircle.ui.activity.PersonFansActivity;
import com.ralsadex.bmsocialcircle.ui.activity.PersonFollowActivity;
import com.ralsadex.bmsocialcircle.ui.activity.PlayVideoActivity;
import com.ralsadex.bmsocialcircle.ui.activity.RecentVisitorsActivity;
import com.ralsadex.bmsocialcircle.ui.dialog.PublishChooseDialog;

import com.ralsadex.networkapi.ServerStandIn;
import com.ralsadex.networkapi.base.BaseNetworkApi;

import java.io.File;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import testsupport.JobTests;
import testsupport.PageActions;

/**
 * The social circle's list and picker pages, each opened from the intent its route starts (the module's route
 * table is tested through the detail pages' tests).
 */
@RunWith(RobolectricTestRunner.class)
public class BmsocialcircleJobsTest {

    @Before
    public void startApp() throws Exception {
        JobTests.startApp(true);
        PageActions.freshProcessState();
    }

    private static <T extends Activity> T open(Class<T> page, String key, String value) {
        // With a null key, no extra is put on the intent; setup() leaves the activity resumed, so
        // its views and title exist.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), page);
        if (key != null) {
            intent.putExtra(key, value);
        }
        return Robolectric.buildActivity(page, intent).setup().get();
    }

    private static void assertBackCloses(FragmentActivity page, String title) {
        // The title is read before back is pressed, because pressing back finishes the page.
        assertEquals(title, PageActions.title(page).mainTitle);
        PageActions.pressTitleBack(page);
        assertTrue(page.isFinishing());
    }

    @Test
    public void allCirclesShowsItsListAndTheBackArrowCloses() {
        AllCircleActivity page = open(AllCircleActivity.class, null, null);
        assertNotNull(page.findViewById(R.id.recyclerView));
        assertBackCloses(page, "全部圈子");
    }

    @Test
    public void theGoodsPickersSearchBoxShowsItsClearIconAndTheIconClearsIt() {
        AssociateGoodActivity page = open(AssociateGoodActivity.class, null, null);
        TextView search = page.findViewById(R.id.et_search);
        // Entering text must show iv_delete; clearing must empty the box and hide the icon as
        // GONE, not INVISIBLE.
        search.setText("kettle");
        assertEquals(View.VISIBLE, page.findViewById(R.id.iv_delete).getVisibility());

        page.findViewById(R.id.iv_delete).performClick();

        assertEquals("", search.getText().toString());
        assertEquals(View.GONE, page.findViewById(R.id.iv_delete).getVisibility());
    }

    @Test
    public void theTopicPickerShowsItsListAndTheBackArrowCloses() {
        IntoTopicActivity page = open(IntoTopicActivity.class, "circleId", "c1");
        assertNotNull(page.findViewById(R.id.recyclerView));
        assertBackCloses(page, "参与话题");
    }

    @Test
    public void theFansListShowsItsListAndTheBackArrowCloses() {
        PersonFansActivity page = open(PersonFansActivity.class, "userId", "u1");
        assertNotNull(page.findViewById(R.id.recyclerView));
        assertBackCloses(page, "粉丝");
    }

    @Test
    public void theFollowListShowsItsListAndTheBackArrowCloses() {
        PersonFollowActivity page = open(PersonFollowActivity.class, "userId", "u1");
        assertNotNull(page.findViewById(R.id.recyclerView));
        assertBackCloses(page, "关注");
    }

    @Test
    public void aFollowAnsweredWhileItsRowIsOffScreenShowsWhenTheRowComesBack() throws Exception {
        // Twenty followed users, none followed back; the follow is answered as followed (1).
        StringBuilder users = new StringBuilder();
        // Builds 20 JSON users, p0 to p19, joined by commas, each with followStatus 0.
        for (int i = 0; i < 20; i++) {
            users.append(i == 0 ? "" : ",").append("{\"userId\":\"p").append(i).append("\",\"nickname\":\"User ")
                    .append(i).append("\",\"avatar\":\"\",\"followStatus\":0}");
        }
        // JobTests.answers pairs each request path with its body, and the returned file is given
        // to the local server.
        File data = JobTests.answers(
                "content/user/follow/front/followList.json", "{\"code\":\"1\",\"data\":{\"list\":[" + users + "]}}",
                "content/user/follow/front/follow.json", "{\"code\":\"1\",\"data\":1}");
        ServerStandIn server = ServerStandIn.start(data, "10001");
        // The previous server setting is kept and put back in the finally block.
        String setting = System.setProperty(BaseNetworkApi.SERVER, server.url());
        try {
            PersonFollowActivity page = open(PersonFollowActivity.class, "userId", "u1");
            RecyclerView list = page.findViewById(R.id.recyclerView);
            // Waits until the first page has loaded and row 0 is bound before its follow button is
            // read.
            assertTrue(JobTests.waitFor(() -> list.findViewHolderForAdapterPosition(0) != null));
            TextView follow = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_focus);
            assertEquals("关注", follow.getText().toString());

            // The first row's follow is tapped, and the list scrolled down before the answer comes.
            follow.performClick();
            // Scrolling two list heights takes row 0 off screen; the null check confirms the
            // answer arrives while the row has no holder.
            list.scrollBy(0, list.getHeight() * 2);
            assertNull(list.findViewHolderForAdapterPosition(0));
            // The success toast shows that the follow answer was handled.
            assertTrue(JobTests.waitFor(() -> "关注成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));

            // Scrolling back rebinds row 0, which must now show the followed text rather than its
            // first text.
            list.scrollBy(0, -list.getHeight() * 2);
            assertEquals("已关注", ((TextView) list.findViewHolderForAdapterPosition(0).itemView
                    .findViewById(R.id.tv_focus)).getText().toString());
        } finally {
            System.setProperty(BaseNetworkApi.SERVER, setting);
            server.stop();
        }
    }

    @Test
    public void theVideoPageTakesTheVideoPathFromItsRoute() {
        PlayVideoActivity page = open(PlayVideoActivity.class, PlayVideoActivity.VIDEO_PATH, "file:///sdcard/v.mp4");

        // videoPath is read straight from the page's field, which must hold the VIDEO_PATH extra
        // unchanged.
        assertEquals("file:///sdcard/v.mp4", page.videoPath);
    }

    @Test
    public void theRecentVisitorsShowTheirListAndTheBackArrowCloses() {
        RecentVisitorsActivity page = open(RecentVisitorsActivity.class, null, null);
        assertNotNull(page.findViewById(R.id.rv));
        assertBackCloses(page, "最近访客");
    }

    @Test
    public void thePublishChoiceDialogPassesThePictureChoiceAndCloses() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PublishChooseDialog dialog = new PublishChooseDialog();
        AtomicReference<PublishChooseDialog.MediaType2> chosen = new AtomicReference<>();
        // The callback is a Kotlin function type, so the lambda returns Unit.INSTANCE.
        dialog.setOnChooseMediaType(type -> {
            chosen.set(type);
            return kotlin.Unit.INSTANCE;
        });
        dialog.show(host.getSupportFragmentManager(), "choose");
        ShadowLooper.idleMainLooper();

        // The views are reached through getDialog() once idling has let the show commit.
        dialog.getDialog().findViewById(R.id.tv_choose_pic).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(PublishChooseDialog.MediaType2.CHOOSE_PIC, chosen.get());
        // isAdded false means choosing also dismissed the dialog.
        assertFalse(dialog.isAdded());
    }

    @Test
    public void theGoodsPickersListShowsItsErrorPageWhenItsRequestFailsOffline() throws Exception {
        AssociateGoodActivity page = open(AssociateGoodActivity.class, null, null);
        ShadowLooper.idleMainLooper();
        // The list is the primary navigation fragment in the NavHostFragment's child manager, not
        // a fragment of the activity's own manager.
        androidx.fragment.app.Fragment list = ((androidx.navigation.fragment.NavHostFragment) page
                .getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment))
                .getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(list instanceof com.ralsadex.bmsocialcircle.ui.fragment.AssociateGoodFragment);

        Class<?> state = PageActions.loadState(list);
        // Polls up to 100 times, 50 ms apart, about 5 s in all, idling the looper each time so the
        // failed request's state is delivered; it stops once the state's class name contains
        // Error.
        for (int i = 0; i < 100 && (state == null || !state.getSimpleName().contains("Error")); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            state = PageActions.loadState(list);
        }

        assertTrue(state.getSimpleName().contains("Error"));
    }
}
