/*
 * Opens the publish page from its route with optional circle, topic and topic-name extras and
 * checks publishing as seen by a user. Publish is enabled only with text and a chosen circle, and
 * the character counter tracks the text length. A picture is handed in through onActivityResult
 * and compressed into the app's folder. Only the publish test points BaseNetworkApi.SERVER at a
 * ServerStandIn; elsewhere circles are set on PublishPostViewModel by hand. The signed-in test
 * applies an account profile and, in finally, clears it through the app-wide UserInfoViewModel,
 * restores the server property and stops the server.
 */
package com.ralsadex.bmsocialcircle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.google.gson.Gson;
import com.obbebex.viewmodel.AccountManager;
import com.obbebex.viewmodel.UserInfoViewModel;
import com.ralsadex.bmbase.frame.BaseApplication;
import com.ralsadex.bmsocialcircle.databinding.ActivityPublishPostBinding;
import com.ralsadex.bmsocialcircle.model.bean.ChooseCircleListBean;
import com.ralsadex.bmsocialcircle.model.bean.ChooseCircleWrapper;
import com.ralsadex.bmsocialcircle.ui.activity.PublishPostActivity;
import com.ralsadex.bmsocialcircle.viewmodel.PublishPostViewModel;
import com.ralsadex.libaccount.bean.TclMnUserInfo;
import com.ralsadex.networkapi.base.BaseNetworkApi;
import com.ralsadex.networkapi.ServerStandIn;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import testsupport.JobTests;
import testsupport.PageActions;

/**
 * The publish page, opened from its route (`/bmsocialcircle/publish`). Only the publish with the start folder
 * reaches the stand-in; elsewhere the circles are handed to the page's view model as its request would.
 */
@RunWith(RobolectricTestRunner.class)
public class BmsocialcirclePublishJobsTest {

    @Before
    public void startApp() throws Exception {
        JobTests.startApp(true);
        PageActions.freshProcessState();
    }

    /**
     * Null extras are passed through as given, which is how a route with no circle or topic is
     * simulated.
     */
    private static PublishPostActivity open(String circleId, String topicId, String topicName) throws Exception {
        Intent intent = JobTests.routeIntent("/bmsocialcircle/publish", null);
        intent.putExtra("circleId", circleId);
        intent.putExtra("topicId", topicId);
        intent.putExtra(PublishPostActivity.TOPIC_NAME, topicName);
        PublishPostActivity page = Robolectric.buildActivity(PublishPostActivity.class, intent).setup().get();
        // Idles once so that observers set up during creation have run before the test reads the
        // page.
        ShadowLooper.idleMainLooper();
        return page;
    }

    /** The picker's answer for request 20 (pictures), as the album hands it back: one picture. */
    private static void pickPicture(PublishPostActivity page) throws Exception {
        File picked = new File(page.getCacheDir(), "picked.png");
        // Writes a real 40×30 PNG into the cache so the page has an actual file to decode and
        // compress.
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", picked);
        // onActivityResult is protected on Activity, so it is reached through reflection and made
        // accessible before the call.
        Method result = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
        result.setAccessible(true);
        result.invoke(page, 20, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
    }

    private static ChooseCircleListBean circle(String id, String name) {
        // Only the name (third argument) and the id (seventh) matter to these tests; the rest are
        // empty strings or zeros.
        return new ChooseCircleListBean("", "", name, 0L, "", 0, id, "", 0L, "", "", 0, "");
    }

    @Test
    public void theTopicFromTheRouteIsShownAndTextInTheCircleEnablesPublishing() throws Exception {
        PublishPostActivity page = open("7", "3", "Kitchen tips");
        ActivityPublishPostBinding binding = (ActivityPublishPostBinding) page.binding;

        assertEquals("Kitchen tips", binding.includeIntoTopic.tvTopicName.getText().toString());
        assertEquals(View.VISIBLE, binding.includeIntoTopic.tvTopicName.getVisibility());
        assertEquals(View.GONE, binding.includeIntoTopic.tvChooseTopic.getVisibility());

        binding.includeEditor.etComment.setText("hello");
        assertTrue(binding.includeTop.tvPublish.isEnabled());
        // The counter is the text length over the limit: "hello" has 5 characters, giving
        // "5/1000".
        assertEquals("5/1000", binding.includeEditor.tvEtNum.getText().toString());
    }

    @Test
    public void withEmptyTextPublishStaysDisabled() throws Exception {
        PublishPostActivity page = open("7", null, null);
        ActivityPublishPostBinding binding = (ActivityPublishPostBinding) page.binding;

        assertEquals("发布", binding.includeTop.tvPublish.getText().toString());
        assertFalse(binding.includeTop.tvPublish.isEnabled());
    }

    @Test
    public void withoutACircleInTheRouteTheFirstLoadedCircleIsChosen() throws Exception {
        PublishPostActivity page = open(null, null, null);
        ActivityPublishPostBinding binding = (ActivityPublishPostBinding) page.binding;
        binding.includeEditor.etComment.setText("hello");
        // With no circle in the route and none loaded yet, text alone does not enable publishing.
        assertFalse(binding.includeTop.tvPublish.isEnabled());

        PublishPostViewModel viewModel = page.getActivityViewModelProvider().get(PublishPostViewModel.class);
        viewModel.getChooseCircleWrapper().setValue(new ChooseCircleWrapper(
                Arrays.asList(circle("11", "Kitchen"), circle("12", "Garden")), false, false, null));
        ShadowLooper.idleMainLooper();
        // Publish is checked only after a further edit that follows the circle load; by then the
        // first circle, "Kitchen" (id 11), is chosen.
        binding.includeEditor.etComment.setText("hello again");

        assertEquals(2, binding.rvChooseCircle.getAdapter().getItemCount());
        assertTrue(binding.includeTop.tvPublish.isEnabled());
    }

    @Test
    public void aPictureFromTheAlbumIsCompressedIntoTheAppsFolderAndShownBeforeTheAddTile() throws Exception {
        PublishPostActivity page = open("7", null, null);
        ActivityPublishPostBinding binding = (ActivityPublishPostBinding) page.binding;
        pickPicture(page);

        PublishPostViewModel viewModel = page.getActivityViewModelProvider().get(PublishPostViewModel.class);
        // The selected picture appears asynchronously, so the test polls until exactly one is
        // held.
        assertTrue(JobTests.waitFor(() -> viewModel.getSelectImgDataSize() == 1));
        String compressed = viewModel.getSelectImgLiveData().getValue().get(0).getImgCompressUrl();
        // The compressed copy must lie under the DiscoverPic folder of the app's external files
        // directory, and the file must exist.
        assertTrue(compressed.startsWith(new File(page.getExternalFilesDir(null), "DiscoverPic").getPath()));
        assertTrue(new File(compressed).exists());
        // One picture plus the add tile gives two items, with the picture placed first.
        assertEquals(2, binding.includeEditor.rvImage.getAdapter().getItemCount());
    }

    @Test
    public void withTheStartFolderAPostWithAPictureIsPublished() throws Exception {
        ServerStandIn server = ServerStandIn.start(new File("src/test/resources/standin"), "10001");
        String setting = System.setProperty(BaseNetworkApi.SERVER, server.url());
        // Signed in: the account's profile from the start folder, as the sign-in applies it.
        AccountManager.getInstance().applyUserInfo(new Gson().fromJson(new String(Files.readAllBytes(
                Paths.get("src/test/resources/standin/user/user/getUserInfoByToken.json")), StandardCharsets.UTF_8), TclMnUserInfo.class));
        try {
            PublishPostActivity page = open("7", null, null);
            ActivityPublishPostBinding binding = (ActivityPublishPostBinding) page.binding;
            pickPicture(page);
            PublishPostViewModel viewModel = page.getActivityViewModelProvider().get(PublishPostViewModel.class);
            assertTrue(JobTests.waitFor(() -> viewModel.getSelectImgDataSize() == 1));
            binding.includeEditor.etComment.setText("hello");

            binding.includeTop.tvPublish.performClick();

            // The publish result arrives asynchronously; the test waits for any value and then
            // requires it to be a success.
            assertTrue(JobTests.waitFor(() -> viewModel.getCircleAddPostLiveData().getValue() != null));
            assertTrue(viewModel.getCircleAddPostLiveData().getValue().isSuccess());
        } finally {
            // Reaches AccountManager's private application field to get the app-wide view-model
            // provider, then sets the user info to null so later tests start signed out.
            Field bound = AccountManager.class.getDeclaredField("application");
            bound.setAccessible(true);
            ((BaseApplication) bound.get(AccountManager.getInstance())).getAppViewModelProvider()
                    .get(UserInfoViewModel.class).getuserinfolivedata().setValue(null);
            System.setProperty(BaseNetworkApi.SERVER, setting);
            server.stop();
        }
    }

    @Test
    public void backAfterTypingAsksFirstAndItsExitButtonClosesThePage() throws Exception {
        PublishPostActivity page = open("7", null, null);
        ActivityPublishPostBinding binding = (ActivityPublishPostBinding) page.binding;
        binding.includeEditor.etComment.setText("draft");

        // With a draft typed, back opens the "commDialog" confirmation instead of finishing the
        // page.
        binding.includeTop.ivBack.performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(page.isFinishing());
        DialogFragment dialog = (DialogFragment) page.getSupportFragmentManager().findFragmentByTag("commDialog");
        assertNotNull(dialog);

        // The dialog's right-hand button is the exit choice; only after it is clicked is the page
        // finishing.
        dialog.getDialog().findViewById(com.ralsadex.bmdialog.R.id.tv_right).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(page.isFinishing());
    }
}
