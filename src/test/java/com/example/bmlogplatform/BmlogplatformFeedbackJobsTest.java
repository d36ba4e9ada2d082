/*
 * Opens BleHomeActivity at a home index with extra arguments and reaches each page as the primary
 * navigation fragment of the nav host in fragment_main. The tests then act through the page's
 * binding and idle the main looper so the work that clicks and LiveData updates post can run. Two
 * tests start a ServerStandIn on a folder of answers and point the BaseNetworkApi.SERVER system
 * property at it, putting the old value back and stopping the server in finally. The last two
 * tests check the image adapters on their own, counting the insert and remove notices against
 * getItemCount().
 */
package com.example.bmlogplatform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.example.bmlogplatform.log.activity.BleHomeActivity;
import com.example.bmlogplatform.log.bean.DeviceSuggestionBean;
import com.example.bmlogplatform.log.fragment.BleFeedBackFragment;
import com.example.bmlogplatform.log.fragment.FeedbackChooseDeviceFragment;
import com.example.bmlogplatform.log.fragment.FeedbackMyDeviceFragment;
import com.example.bmlogplatform.log.fragment.FeedbackOptionalDeviceFragment;
import com.example.bmlogplatform.log.fragment.FeedbackSubmitFragment;
import com.example.bmlogplatform.log.viewmodel.FeedbackOptionalDeviceViewModel;
import com.ralsadex.bmiot_device_search.beans.DeviceClassBean;
import com.ralsadex.networkapi.ServerStandIn;
import com.ralsadex.networkapi.base.BaseNetworkApi;

import java.io.File;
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

/**
 * The device-log feedback page (the home's feedback index) and the submit page's device chooser
 * with its optional-device tab, each opened as the log home's navigation graph opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class BmlogplatformFeedbackJobsTest {

    /**
     * Runs before every test in this order: the app start first, then the process-state helper.
     */
    @Before
    public void setUp() throws Exception {
        JobTests.startApp(true);
        PageActions.freshProcessState();
    }

    /**
     * putExtras runs after HOME_INDEX is set, so a bundle key with the same name would replace the
     * index.
     */
    private static BleHomeActivity openHome(int homeIndex, Bundle extras) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), BleHomeActivity.class)
                .putExtra(BleHomeActivity.HOME_INDEX, homeIndex).putExtras(extras);
        BleHomeActivity home = Robolectric.buildActivity(BleHomeActivity.class, intent).setup().get();
        // Advances the main looper's clock by 100 ms and runs what falls due, which covers delayed
        // posts such as the nav graph's first navigation.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        return home;
    }

    private static NavHostFragment navHost(BleHomeActivity home) {
        // The cast assumes fragment_main holds a NavHostFragment; any other fragment there throws
        // ClassCastException.
        return (NavHostFragment) home.getSupportFragmentManager().findFragmentById(R.id.fragment_main);
    }

    private static Fragment shown(BleHomeActivity home) {
        // The nav host's child manager marks the current destination's fragment as primary; before
        // any destination is shown this is null.
        return navHost(home).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The submit page opened for a device, and its device name tapped: the chooser opens. */
    private static FeedbackChooseDeviceFragment openChooser(BleHomeActivity[] homeOut) {
        // The same device values (name, model, serial, product key, id) are used by the other
        // submit-page tests; homeOut hands the activity back to the caller, since the method
        // returns the chooser.
        Bundle args = FeedbackSubmitFragment.Companion.createDeviceBundle(
                new DeviceSuggestionBean("Living room AC", "KFR-35", null, null, "SN1", "pk1", "42"));
        BleHomeActivity home = openHome(BleHomeActivity.HOME_FEEDBACK_SUGGEST_INDEX_SUBMIT, args);
        homeOut[0] = home;
        ((FeedbackSubmitFragment) shown(home)).mBinding.tvDeviceAddName.performClick();
        // Lets the navigation started by the tap complete, so the chooser is the primary fragment
        // when it is read.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        return (FeedbackChooseDeviceFragment) shown(home);
    }

    /** Without a device the reason list is hidden, so any text enables publishing; the counter counts it. */
    @Test
    public void feedbackPageCountsTheTextAndEnablesPublishing() {
        // An empty bundle opens the page without a device.
        BleHomeActivity home = openHome(BleHomeActivity.HOME_FEEDBACK_INDEX, new Bundle());
        BleFeedBackFragment page = (BleFeedBackFragment) shown(home);

        page.mBinding.includeFeedback.includeContent.etComment.setText("Lamp flickers");
        // Runs anything the text change posted before the counter and button are read.
        ShadowLooper.idleMainLooper();

        // "Lamp flickers" has 13 characters (4 + 1 space + 8), so the counter reads 13 out of the
        // 300 shown.
        assertEquals("13/300", page.mBinding.includeFeedback.includeContent.tvEtNumLimit.getText().toString());
        assertTrue(page.mBinding.bleTopBar.tvPublish.isEnabled());
    }

    /** The chooser pages my devices first; its right title tab turns to the optional devices. */
    @Test
    public void deviceChooserOpensFromTheSubmitPageAndTurnsToTheOptionalDevices() {
        // A one-element array acts as an out-parameter that openChooser fills with the activity.
        BleHomeActivity[] home = new BleHomeActivity[1];
        FeedbackChooseDeviceFragment chooser = openChooser(home);
        assertEquals(R.id.feedback_chose_device_fragment,
                navHost(home[0]).getNavController().getCurrentDestination().getId());
        // ViewPager2's FragmentStateAdapter tags each page fragment "f" plus its item id, so "f0"
        // is the first tab.
        assertTrue(chooser.getChildFragmentManager().findFragmentByTag("f0") instanceof FeedbackMyDeviceFragment);

        // tv_right sits inside the included title layout, so it is found from choseDeviceTitle.
        chooser.mBinding.choseDeviceTitle.findViewById(R.id.tv_right).performClick();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);

        // Item 1 is the second tab; its fragment is then tagged "f1".
        assertEquals(1, chooser.mBinding.viewPager2.getCurrentItem());
        assertTrue(chooser.getChildFragmentManager().findFragmentByTag("f1") instanceof FeedbackOptionalDeviceFragment);
    }

    /** A product picked on the optional tab goes back to the submit page, which names it. */
    @Test
    public void optionalDeviceTabHandsThePickedProductToTheSubmitPage() {
        BleHomeActivity[] home = new BleHomeActivity[1];
        FeedbackChooseDeviceFragment chooser = openChooser(home);
        // Switching without smooth scroll lets the second tab's fragment be created within the
        // following idle.
        chooser.mBinding.viewPager2.setCurrentItem(1, false);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        FeedbackOptionalDeviceFragment tab =
                (FeedbackOptionalDeviceFragment) chooser.getChildFragmentManager().findFragmentByTag("f1");
        // The classes come from the server as JSON (the bean has only its parcel constructor).
        DeviceClassBean lights = new com.google.gson.Gson().fromJson(
                "{\"name\":\"Lights\",\"productInfos\":[{\"productName\":\"Ceiling lamp\",\"productKey\":\"pk-lamp\"}]}",
                DeviceClassBean.class);
        // ViewModelProvider(tab) returns the model scoped to this tab fragment, so the parsed
        // class list feeds the tab's own list.
        new ViewModelProvider(tab).get(FeedbackOptionalDeviceViewModel.class)
                .parseData(Collections.singletonList(lights));
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);

        // findViewHolderForAdapterPosition returns null until the row is laid out, which is why
        // the looper is idled after parseData.
        tab.mBinding.rvContent.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);

        // After the pick the nav host shows the submit page again, and its device name field
        // carries the product name.
        FeedbackSubmitFragment submit = (FeedbackSubmitFragment) shown(home[0]);
        assertEquals("Ceiling lamp", submit.mBinding.tvDeviceAddName.getText().toString());
    }

    /** Feedback about the start folder's AC, as the feedback home opens its submit page for it: 提交 shows the success panel. */
    @Test
    public void feedbackAboutAStartFolderDeviceShowsTheSuccessPanel() throws Exception {
        // setProperty returns the previous value, which finally sets back once the test ends.
        ServerStandIn server = ServerStandIn.start(new File("src/test/resources/standin"), "10001");
        String setting = System.setProperty(BaseNetworkApi.SERVER, server.url());
        try {
            // The start folder's first device (the living room AC), as the feedback home lists it.
            com.ralsadex.bmdb.iot.entities.Device ac = new com.google.gson.Gson().fromJson(com.google.gson.JsonParser.parseString(
                    new String(java.nio.file.Files.readAllBytes(new File("src/test/resources/standin/v1/tclplus/user/user_devices.json").toPath()),
                            java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonArray("data").get(0),
                    com.ralsadex.bmdb.iot.entities.Device.class);
            // Only the nickname, product key and device id come from the record; model and serial
            // are empty strings and the two middle fields are null.
            Bundle args = FeedbackSubmitFragment.Companion.createDeviceBundle(
                    new DeviceSuggestionBean(ac.getNickName(), "", null, null, "", ac.getProductKey(), ac.deviceId));
            FeedbackSubmitFragment submit = (FeedbackSubmitFragment) shown(openHome(BleHomeActivity.HOME_FEEDBACK_SUGGEST_INDEX_SUBMIT, args));
            submit.mBinding.includeSuggestionContent.etComment.setText("空调不制冷");
            submit.mBinding.btnSubmit.performClick();

            // JobTests.waitFor reports through its boolean whether the panel became visible; false
            // fails the assert.
            assertTrue(JobTests.waitFor(() -> submit.mBinding.layoutSubmitSuccess.getVisibility() == View.VISIBLE));
        } finally {
            // Restores the previous server setting before the server stops, so later tests do not
            // point at it.
            System.setProperty(BaseNetworkApi.SERVER, setting);
            server.stop();
        }
    }

    /** The feedback home's software category tapped: the submit page opens, its success panel hidden. */
    @Test
    public void softwareCategoryTapOpensTheSubmitPageWithoutItsSuccessPanel() throws Exception {
        // JobTests.answers returns the folder the server is started on; its one data entry means
        // the category list should show one row.
        File data = JobTests.answers("v1/log/feedback-classify/software.json", "{\"code\":\"0\",\"message\":\"success\",\"data\":[{\"problemSecondName\":\"APP使用问题\","
                + "\"picUrl\":\"http://127.0.0.1/feedback/app.png\",\"isDeviceConnect\":0}]}");
        ServerStandIn server = ServerStandIn.start(data, "10001");
        String setting = System.setProperty(BaseNetworkApi.SERVER, server.url());
        try {
            BleHomeActivity home = openHome(BleHomeActivity.HOME_FEEDBACK_SUGGEST_INDEX, new Bundle());
            RecyclerView categories = home.findViewById(R.id.rv_software_category);
            // The list fills only after the server answers, so the test waits for exactly one
            // child before tapping it.
            assertTrue(JobTests.waitFor(() -> categories.getChildCount() == 1));
            categories.getChildAt(0).performClick();
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);

            FeedbackSubmitFragment submit = (FeedbackSubmitFragment) shown(home);
            // Opening the page from a category must leave the success panel hidden.
            assertEquals(View.GONE, submit.mBinding.layoutSubmitSuccess.getVisibility());
        } finally {
            System.setProperty(BaseNetworkApi.SERVER, setting);
            server.stop();
        }
    }

    /** A router image picked and then deleted: the submit page comes back from the device chooser without it. */
    @Test
    public void submitPageComesBackFromTheChooserAfterItsRouterImageIsDeleted() {
        BleHomeActivity home = openHome(BleHomeActivity.HOME_FEEDBACK_SUGGEST_INDEX_SUBMIT, FeedbackSubmitFragment.Companion.createDeviceBundle(
                new DeviceSuggestionBean("Living room AC", "KFR-35", null, null, "SN1", "pk1", "42")));
        FeedbackSubmitFragment submit = (FeedbackSubmitFragment) shown(home);
        // A LinkedHashMap keeps insertion order; it maps the picked image's Uri to its file path.
        java.util.LinkedHashMap<android.net.Uri, String> picked = new java.util.LinkedHashMap<>();
        picked.put(android.net.Uri.parse("content://media/external/images/1"), "/sdcard/router.jpg");
        // The second map of the Kotlin pair is empty, so only the one router image is handed to
        // the view model.
        submit.getViewModel().saveSelectRouterImages(new kotlin.Pair<>(picked, new java.util.LinkedHashMap<>()));
        // Lets the page observe the saved image before the delete key is tapped.
        ShadowLooper.idleMainLooper();
        submit.mBinding.ivRouterDelete.performClick();
        submit.mBinding.tvDeviceAddName.performClick();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);

        // navigateUp pops the chooser and returns to the submit page below it.
        navHost(home).getNavController().navigateUp();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);

        // Reference equality checks that the very same fragment instance comes back from the back
        // stack, not a new page.
        assertTrue(shown(home) == submit);
        // The delete key stays hidden after the return, so the deleted image was not restored.
        assertEquals(View.GONE, submit.mBinding.ivRouterDelete.getVisibility());
    }

    /** The image that fills the last slot takes the add tile's place, and a deletion brings it back: the grid is told of each change. */
    @Test
    public void theLastImageAddedReplacesTheAddTileInTheGridsCount() {
        // The constructor argument is the image limit; two images fill it.
        com.example.bmlogplatform.log.adapter.FeedBackImageAdapter adapter =
                new com.example.bmlogplatform.log.adapter.FeedBackImageAdapter(2);
        // The running total starts at the adapter's first count and follows only the inserts and
        // removals it reports; notifyDataSetChanged or item-changed notices leave it untouched.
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

        adapter.addData(new com.example.bmlogplatform.log.bean.BlePostImageBean(
                null, android.net.Uri.parse("content://media/external/images/1"), null, false, false));
        adapter.addData(new com.example.bmlogplatform.log.bean.BlePostImageBean(
                null, android.net.Uri.parse("content://media/external/images/2"), null, false, false));

        // With the limit reached the count stays at 2, the add tile having given way to the last
        // image.
        assertEquals(2, adapter.getItemCount());
        assertEquals(adapter.getItemCount(), told[0]);

        // Deleting an image from the full grid brings the tile back, and the grid is told of it.
        adapter.removeAt(0);
        // After one removal the grid holds one image plus the tile again, so the count is still 2
        // and the notices must still add up to it.
        assertEquals(2, adapter.getItemCount());
        assertEquals(adapter.getItemCount(), told[0]);
    }

    /** The device-log feedback page's grid as well: the tile that leaves for the last image and comes back on a deletion is told to the grid. */
    @Test
    public void theLogFeedbackGridTellsOfTheAddTileLeavingAndComingBack() {
        // Same check as above on the log page's adapter, with a limit of 2.
        com.example.bmlogplatform.log.adapter.BleImageAdapter adapter =
                new com.example.bmlogplatform.log.adapter.BleImageAdapter(2);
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

        // Both images arrive in one addData call, filling the limit at once.
        adapter.addData(java.util.Arrays.asList(
                new com.example.bmlogplatform.log.bean.BlePostImageBean(null, android.net.Uri.parse("content://media/external/images/1"), null, false, false),
                new com.example.bmlogplatform.log.bean.BlePostImageBean(null, android.net.Uri.parse("content://media/external/images/2"), null, false, false)));
        assertEquals(2, adapter.getItemCount());
        assertEquals(adapter.getItemCount(), told[0]);

        // Removes the second image; the tile is expected back, keeping the count at 2.
        adapter.removeAt(1);
        assertEquals(2, adapter.getItemCount());
        assertEquals(adapter.getItemCount(), told[0]);
    }
}
