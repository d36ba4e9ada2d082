/*
 * Opens the assistant's activities, fragments and dialogs the way the program does, by route
 * intents, navigation actions or direct show calls, and checks that each one does its job on
 * screen. Most tests build the chat page, reach the shown navigation destination through
 * shownDestination, and poll with waitFor for work that finishes off the main thread. Results are
 * pushed into view models by setting their LiveData to kotlin.Result objects made by success().
 * Suspend calls are run from Java with a continuation from into(). Tests that need answers point
 * BaseNetworkApi.SERVER at a local server and put the previous value back in finally.
 */
package com.galvavia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galvavia.activity.AIIntelligenceActivity;
import com.galvavia.activity.AiAsstFlutterPageActivity;
import com.galvavia.activity.AirIntelligenceActivity;
import com.galvavia.activity.GalvaViaActivity;
import com.galvavia.activity.GalvaViaLabFunActivity;
import com.galvavia.activity.GuideContainerActivity;
import com.galvavia.activity.HomeGuideAIGalvaViaActivity;
import com.galvavia.dialog.ChatChooseDeviceDialog;
import com.galvavia.dialog.ChatDeviceListDialog;
import com.galvavia.dialog.ChatManualDialog;
import com.galvavia.dialog.ChatProductBottomDialog;
import com.galvavia.dialog.ChatProductDialog;
import com.galvavia.dialog.ChatSettingDialog;
import com.galvavia.dialog.ChatTimeTaskDialog;
import com.galvavia.dialog.ChatUselessReasonDialog;
import com.galvavia.dialog.GalvaViaInTestProDialog;
import com.galvavia.dialog.GalvaViaMicPermissionDialog;
import com.galvavia.dialog.GalvaViaRecordDeleteDialog;
import com.galvavia.fragment.AIAsstFragment;
import com.galvavia.fragment.AirIntelligenceFragment;
import com.galvavia.fragment.AirIntelligenceHistoryFragment;
import com.galvavia.fragment.AirIntelligenceInferenceHistoryFragment;
import com.galvavia.fragment.ChatMyDevicesAskFragment;
import com.galvavia.fragment.ChatProCategoryAskFragment;
import com.galvavia.fragment.GalvaViaConvRecordFragment;
import com.galvavia.fragment.GalvaViaFragment;
import com.galvavia.fragment.GalvaViaHistoryFragment;
import com.galvavia.fragment.GalvaViaLabFunFragment;
import com.galvavia.repository.bean.ConversationBean;
import com.galvavia.repository.bean.ConversationMessage;
import com.galvavia.repository.bean.HistoryMessage;
import com.galvavia.repository.bean.MessageBean;
import com.galvavia.repository.bean.OnTimeResBean;
import com.galvavia.repository.bean.QuestionBean;
import com.galvavia.utils.ChatMmkvStore;
import com.galvavia.viewmodel.GalvaViaConvRecordViewModel;
import com.galvavia.viewmodel.GalvaViaViewModel;
import com.ralsadex.bmiotcommon.bean.MqttInfo;
import com.ralsadex.bmiotcommon.utils.DeviceInfoHelper;
import com.ralsadex.networkapi.ServerStandIn;
import com.ralsadex.networkapi.base.BaseNetworkApi;
import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import testsupport.JobTests;
import testsupport.PageActions;

/** The assistant's pages, fragments and dialogs: each opened as the program opens it, doing what it is for. */
@RunWith(RobolectricTestRunner.class)
public class GalvaviaJobsTest {

    /**
     * Runs before every test, so each one works on a started app with fresh process state. The
     * account saved by logIn is cleared again in logOut.
     */
    @Before
    public void startApp() throws Exception {
        JobTests.startApp(true);
        PageActions.freshProcessState();
    }

    /**
     * Fails the test when the condition never became true, since JobTests.waitFor returns whether
     * it did.
     */
    private static void waitFor(BooleanSupplier condition) throws Exception {
        assertTrue(JobTests.waitFor(condition));
    }

    /**
     * Finds the NavHostFragment by its container id and returns the destination it currently
     * shows. The main looper is idled first so that a pending navigation has been carried out. The
     * cast fails if that id holds some other fragment.
     */
    private static Fragment shownDestination(FragmentActivity page, int navHostId) {
        NavHostFragment host = (NavHostFragment) page.getSupportFragmentManager().findFragmentById(navHostId);
        ShadowLooper.idleMainLooper();
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** A kotlin.Result holding the value, as the view models post it. */
    private static Object success(Object value) throws Exception {
        // box-impl is not a legal Java name, so it is found by reflection. Invoked statically with
        // the value, it returns the Result object that a LiveData of Result holds, so observers
        // unwrap it as a success.
        return kotlin.Result.class.getDeclaredMethod("box-impl", Object.class).invoke(null, value);
    }

    /** A continuation for a suspend call made from here: it keeps what the call resumes with. */
    private static kotlin.coroutines.Continuation<Object> into(AtomicReference<Object> result) {
        // A success resumes with the value itself and a failure with a failure object. Either one
        // is stored in the AtomicReference so the polling test thread can read it, which is why
        // the time-task test compares the stored value with Boolean.FALSE.
        return new kotlin.coroutines.Continuation<Object>() {
            @Override
            public kotlin.coroutines.CoroutineContext getContext() {
                // The empty context sets no dispatcher, so the resumption runs on whichever thread
                // completes the call.
                return kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object value) {
                result.set(value);
            }
        };
    }

    /**
     * Builds the chat page from the /chat/asst route intent and runs it through setup. Tests pass
     * null extras when they need no question or user.
     */
    private static GalvaViaActivity chatPage(Bundle extras) throws Exception {
        return Robolectric.buildActivity(GalvaViaActivity.class, JobTests.routeIntent("/chat/asst", extras)).setup().get();
    }

    /**
     * The same for the air-intelligence page on the /chat/airIntelligence route.
     */
    private static AirIntelligenceActivity airPage(Bundle extras) throws Exception {
        return Robolectric.buildActivity(AirIntelligenceActivity.class,
                JobTests.routeIntent("/chat/airIntelligence", extras)).setup().get();
    }

    private static NavController airNav(AirIntelligenceActivity page) {
        return ((NavHostFragment) page.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment_activity_air_intelligence)).getNavController();
    }

    /** The account the IoT login stores; it is saved on the io pool. */
    private static void logIn(String userId) throws Exception {
        MqttInfo info = new MqttInfo();
        info.setUserId(userId);
        info.setLoadBalance("");
        DeviceInfoHelper.getInstance().saveMqttInfo(info);
        // Polls until the stored user id can be read back, so every step after logIn sees that
        // user.
        waitFor(() -> userId.equals(com.ralsadex.bmiotcommon.utils.IotCommonUtils.getUserId()));
    }

    /**
     * Removes the saved MQTT info from the protected device-info store after each test, so a login
     * cannot carry into the next test.
     */
    @After
    public void logOut() {
        // The MMKV stores outlive the test's application.
        com.ralsadex.libmmkv.AppMmkv.get("iot_device_info_protected", true).remove("mqtt_info_tag");
    }

    // Activities

    @Test
    public void theAirIntelligencePageShowsItsSummaryFragment() throws Exception {
        // The summary page starts from the /chat/ai/intelligence route with no extras. Its graph's
        // first shown destination must be the summary fragment.
        AIIntelligenceActivity page = Robolectric.buildActivity(AIIntelligenceActivity.class,
                JobTests.routeIntent("/chat/ai/intelligence", null)).setup().get();

        assertTrue(shownDestination(page, R.id.nav_host_fragment_activity_air_intelligence) instanceof AirIntelligenceFragment);
    }

    @Test
    public void theAssistantsFlutterPageTakesTheInitialRouteAndPendingVoiceFromItsOpener() throws Exception {
        // ARouter is set up by the first route the app opens; the opener calls it directly.
        com.ralsadex.librouter.TclRouter.getInstance();
        // Both asserts below trace these arguments: true must reach hasPendingVoiceMsg, and "home"
        // must appear in routeName, both in the path and as from_page_name.
        AiAsstFlutterPageActivity.Companion.openAssistant(true, "home");
        Intent started = PageActions.nextStarted();
        assertEquals(AiAsstFlutterPageActivity.class.getName(), started.getComponent().getClassName());

        // The Flutter engine is a stand-in here (README): the page runs up to its host's edge.
        AiAsstFlutterPageActivity page = Robolectric.buildActivity(AiAsstFlutterPageActivity.class, started).setup().get();

        assertEquals("/flutter/assistant/home?from_page_name=home", page.routeName);
        assertTrue(page.hasPendingVoiceMsg);
    }

    @Test
    public void theChatPageStartsItsChatWithTheRoutesQuestionAndSource() throws Exception {
        // The chat page must pass these two extras on as the chat fragment's arguments, where both
        // are read back below.
        Bundle extras = new Bundle();
        extras.putString("askQuestion", "Turn on the fan");
        extras.putString("chatFrom", "AI TAB");
        GalvaViaActivity page = chatPage(extras);

        Fragment chat = shownDestination(page, R.id.fragment_chat_asst);
        assertTrue(chat instanceof GalvaViaFragment);
        assertEquals("Turn on the fan", chat.requireArguments().getString("askQuestion"));
        assertEquals("AI TAB", chat.requireArguments().getString("chatFrom"));
    }

    @Test
    public void theLabPageStartsAtTheLabFragment() throws Exception {
        GalvaViaLabFunActivity page = Robolectric.buildActivity(GalvaViaLabFunActivity.class,
                JobTests.routeIntent("/chat/lab", null)).setup().get();

        assertTrue(shownDestination(page, R.id.fragment_chat_asst) instanceof GalvaViaLabFunFragment);
    }

    @Test
    public void theSettingGuideNamesTheFeatureAndStoresItsFlagWhenClosed() throws Exception {
        // The flag checked at the end is keyed by user and device, so logIn runs first with the
        // same user id the assert uses.
        logIn("guide-user");
        // As the assistant's air-intelligence entry starts it, from its page.
        FragmentActivity caller = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // start records an activity start from the caller, and the guide page is then built from
        // that recorded intent.
        GuideContainerActivity.start(caller, "guide-device", "Fresh air");
        GuideContainerActivity page = Robolectric.buildActivity(GuideContainerActivity.class, PageActions.nextStarted())
                .setup().get();
        assertTrue(((TextView) page.findViewById(R.id.tv_content_guide)).getText().toString().contains("Fresh air"));

        page.findViewById(R.id.tv_i_know).performClick();
        // The page finishes after the tap rather than within it, so the test polls for that before
        // reading the stored flag.
        waitFor(page::isFinishing);

        // Reads the stored shown flag for the same user and device pair that the guide was opened
        // with.
        assertTrue(ChatMmkvStore.INSTANCE.isAISettingGuideShown("guide-user", "guide-device"));
    }

    @Test
    public void theHomeGuideShowsItsTitleAndClosesOnATapOutside() throws Exception {
        HomeGuideAIGalvaViaActivity page = Robolectric.buildActivity(HomeGuideAIGalvaViaActivity.class,
                JobTests.routeIntent("/chat/home/guide", null)).setup().get();
        assertEquals(page.getString(R.string.chat_home_guide_title),
                ((TextView) page.findViewById(R.id.tv_home_chat_asst_title_guide)).getText().toString());

        // A tap on the guide's outer layer must finish the page. The poll allows that to happen
        // after a post.
        page.findViewById(R.id.div_home_chat_asst_guide).performClick();

        waitFor(page::isFinishing);
    }

    // Fragments

    @Test
    public void theChatFragmentsBackArrowClosesTheChat() throws Exception {
        GalvaViaActivity page = chatPage(null);
        Fragment chat = shownDestination(page, R.id.fragment_chat_asst);

        chat.requireView().findViewById(R.id.ivBack).performClick();

        // No polling here: the back arrow must finish the whole chat activity within the click
        // itself.
        assertTrue(page.isFinishing());
    }

    @Test
    public void aTypedQuestionsAnswerShowsWithItsFeedbackRow() throws Exception {
        // Prepares the body served for the askQuestion stream path. It holds one answer line
        // carrying its message and conversation ids, then a line whose mainStreamState is end.
        java.io.File data = JobTests.answers("v1/tclplus/chat/assistant/askQuestion/stream.json",
                "{\"answer\":\"已将客厅空调调到26度\",\"messageId\":\"a-1\",\"answerMessageId\":\"a-1\","
                        + "\"questionMessageId\":\"q-1\",\"conversationId\":\"c-1\"}\n{\"mainStreamState\":\"end\"}\n");
        ServerStandIn server = ServerStandIn.start(data, "10001");
        // setProperty returns the previous value, which the finally block puts back as it stops
        // the server.
        String setting = System.setProperty(BaseNetworkApi.SERVER, server.url());
        try {
            // The chat page is built only after the property points at the local server, so that
            // its requests from here on go there.
            Fragment chat = shownDestination(chatPage(null), R.id.fragment_chat_asst);
            ((TextView) chat.requireView().findViewById(R.id.et_question)).setText("客厅空调调到26度");
            // Sending the typed question starts the streamed request whose answer the poll below
            // looks for.
            chat.requireView().findViewById(R.id.iv_send).performClick();

            // The answer's feedback row loads its animations from the assets.
            RecyclerView rows = chat.requireView().findViewById(R.id.rv_chat);
            // Passes once a single row holds all three: the answer text, a useful-animation view
            // whose Lottie composition has loaded, and a visible feedback row. So the answer and
            // its feedback must share one row.
            waitFor(() -> {
                for (int i = 0; i < rows.getChildCount(); i++) {
                    View row = rows.getChildAt(i);
                    com.airbnb.lottie.LottieAnimationView useful = row.findViewById(R.id.lav_useful);
                    java.util.ArrayList<View> answer = new java.util.ArrayList<>();
                    // findViewsWithText matches case-insensitively on contained text, so a view
                    // holding the whole answer qualifies.
                    row.findViewsWithText(answer, "已将客厅空调调到26度", View.FIND_VIEWS_WITH_TEXT);
                    if (useful != null && useful.getComposition() != null && !answer.isEmpty()
                            && row.findViewById(R.id.cl_useful).getVisibility() == View.VISIBLE) {
                        return true;
                    }
                }
                return false;
            });
        } finally {
            System.setProperty(BaseNetworkApi.SERVER, setting);
            server.stop();
        }
    }

    @Test
    public void aLongAnswerLineReadInTwoPartsShowsWhole() throws Exception {
        // The answer's first line is longer than one read of the stream (8 KiB), so it arrives in two parts.
        String longAnswer = String.join("", Collections.nCopies(300, "客厅空调已调到26度，"));
        // Each copy of the repeated text is 29 bytes in UTF-8 (nine three-byte characters plus two
        // digits). So 300 copies make 8,700 bytes, above the 8,192 of one read. The first line
        // carries only that long answer, and the second carries the short one with the ids.
        java.io.File data = JobTests.answers("v1/tclplus/chat/assistant/askQuestion/stream.json",
                "{\"answer\":\"" + longAnswer + "\"}\n{\"answer\":\"已将客厅空调调到26度\",\"messageId\":\"a-1\","
                        + "\"answerMessageId\":\"a-1\",\"questionMessageId\":\"q-1\",\"conversationId\":\"c-1\"}\n"
                        + "{\"mainStreamState\":\"end\"}\n");
        ServerStandIn server = ServerStandIn.start(data, "10001");
        String setting = System.setProperty(BaseNetworkApi.SERVER, server.url());
        try {
            Fragment chat = shownDestination(chatPage(null), R.id.fragment_chat_asst);
            ((TextView) chat.requireView().findViewById(R.id.et_question)).setText("客厅空调调到26度");
            chat.requireView().findViewById(R.id.iv_send).performClick();

            RecyclerView rows = chat.requireView().findViewById(R.id.rv_chat);
            // The list is created outside the poll and never cleared, so a match found in any
            // round stays found.
            java.util.ArrayList<View> answer = new java.util.ArrayList<>();
            waitFor(() -> {
                // The searched text is the long answer followed directly by the short one. A row
                // is found only if the two streamed lines were joined, with the split first line
                // rejoined, into one text.
                rows.findViewsWithText(answer, longAnswer + "已将客厅空调调到26度", View.FIND_VIEWS_WITH_TEXT);
                return !answer.isEmpty();
            });
        } finally {
            System.setProperty(BaseNetworkApi.SERVER, setting);
            server.stop();
        }
    }

    @Test
    public void theHistoryFragmentShowsNoRecordsWhenTheListCannotBeFetched() throws Exception {
        GalvaViaActivity page = chatPage(null);
        NavController nav = ((NavHostFragment) page.getSupportFragmentManager().findFragmentById(R.id.fragment_chat_asst))
                .getNavController();
        // Moves to the history destination by the chat graph's action. With no server answering,
        // the list fetch is expected to fail and the empty-records view to appear.
        nav.navigate(R.id.actionGalvaViaFToHistoryF);
        Fragment history = shownDestination(page, R.id.fragment_chat_asst);
        assertTrue(history instanceof GalvaViaHistoryFragment);

        waitFor(() -> history.requireView().findViewById(R.id.clNoRecords).getVisibility() == View.VISIBLE);
    }

    @Test
    public void aHistoryRowOpensTheRecordPageWithThatConversationsMessages() throws Exception {
        GalvaViaActivity page = chatPage(null);
        NavController nav = ((NavHostFragment) page.getSupportFragmentManager().findFragmentById(R.id.fragment_chat_asst))
                .getNavController();
        nav.navigate(R.id.actionGalvaViaFToHistoryF);
        Fragment history = shownDestination(page, R.id.fragment_chat_asst);
        // Waits for the failed fetch to settle first, so the empty state it sets cannot land after
        // the list pushed below.
        waitFor(() -> history.requireView().findViewById(R.id.clNoRecords).getVisibility() == View.VISIBLE);
        ConversationBean conversation = new ConversationBean("conv-7", "user-7", "", 0, null, 0, 0);
        // The view model comes from the activity's store, and the history fragment shows what is
        // set here. The double cast through Object lets a raw Result be put into its LiveData.
        MutableLiveData<Object> conversations = (MutableLiveData<Object>) (Object)
                new ViewModelProvider(page).get(GalvaViaViewModel.class).getConversationList();
        // One row holding conversation conv-7 of user-7. The tap below must carry these into the
        // record page's view model.
        conversations.setValue(success(Collections.singletonList(
                new ConversationMessage(new HistoryMessage("Purifier", "Turn it on", conversation), 0, "Today"))));
        ShadowLooper.idleMainLooper();
        RecyclerView rows = history.requireView().findViewById(R.id.rv_history);
        // Row 0's view holder exists because the idle above laid the list out. Tapping its
        // conversation area navigates to the record destination.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_conversation).performClick();
        Fragment record = shownDestination(page, R.id.fragment_chat_asst);
        assertTrue(record instanceof GalvaViaConvRecordFragment);

        GalvaViaConvRecordViewModel recordModel = new ViewModelProvider(record).get(GalvaViaConvRecordViewModel.class);
        // user-7 can only have come from the tapped conversation, since no account was logged in
        // for this test.
        assertEquals("user-7", recordModel.getMUserId());
        // A single question message with its text set, pushed as the record list, must render as
        // exactly one row showing that text.
        MessageBean question = new MessageBean("conv-7", "m-1", "", null, "user-7", null, null, null, null, 1, 0, "",
                new QuestionBean("Turn on the purifier", null), 0, 0, 0L, 0L, null, true, null, null, false, true);
        ((MutableLiveData<Object>) (Object) recordModel.getMessageList()).setValue(success(Collections.singletonList(question)));
        RecyclerView chat = record.requireView().findViewById(R.id.rv_chat);
        waitFor(() -> chat.getChildCount() == 1 && "Turn on the purifier".equals(
                ((TextView) chat.getChildAt(0).findViewById(R.id.tv_question)).getText().toString()));
    }

    @Test
    public void theLabFragmentShowsAnErrorWhenItsSwitchesCannotBeFetched() throws Exception {
        GalvaViaLabFunActivity page = Robolectric.buildActivity(GalvaViaLabFunActivity.class,
                JobTests.routeIntent("/chat/lab", null)).setup().get();
        Fragment lab = shownDestination(page, R.id.fragment_chat_asst);

        // Passes when the content is hidden and either error view shows. Both are accepted because
        // the test does not pin down which kind of failure occurs.
        waitFor(() -> lab.requireView().findViewById(R.id.ll_content).getVisibility() == View.GONE
                && (lab.requireView().findViewById(R.id.llError).getVisibility() == View.VISIBLE
                || lab.requireView().findViewById(R.id.llHttpError).getVisibility() == View.VISIBLE));
    }

    @Test
    public void theAssistantFragmentOfAnAirIntelligenceDeviceShowsItsEntryAndOpensTheGuide() throws Exception {
        // The guide's shown flag is kept per user and device, so a user is logged in before the
        // page opens and the guide can start by itself.
        logIn("u1");
        Bundle extras = new Bundle();
        extras.putString("key_device_id", "dev-1");
        // Type 1 with a name is the case in which the fragment must show its air-intelligence
        // entry, as the visibility assert checks.
        extras.putInt("airIntelligenceType", 1);
        extras.putString("airIntelligenceName", "Fresh air");
        AirIntelligenceActivity page = airPage(extras);
        Fragment assistant = shownDestination(page, R.id.nav_host_fragment_activity_air_intelligence);
        assertTrue(assistant instanceof AIAsstFragment);
        assertEquals(View.VISIBLE, assistant.requireView().findViewById(R.id.tv_air_intelligence).getVisibility());

        // The guide opens by itself while it has not been shown for this user and device.
        assertEquals(GuideContainerActivity.class.getName(), PageActions.startedClass());
    }

    @Test
    public void theSummaryFragmentShowsAnErrorWhenItsConfigCannotBeFetched() throws Exception {
        AIIntelligenceActivity page = Robolectric.buildActivity(AIIntelligenceActivity.class,
                JobTests.routeIntent("/chat/ai/intelligence", null)).setup().get();
        Fragment summary = shownDestination(page, R.id.nav_host_fragment_activity_air_intelligence);

        waitFor(() -> {
            try {
                // loadState is read twice per round, and the poll passes once the state class's
                // simple name contains Error. Any exception it throws is rethrown as an
                // AssertionError, because a BooleanSupplier cannot throw checked exceptions.
                return PageActions.loadState(summary) != null
                        && PageActions.loadState(summary).getSimpleName().contains("Error");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    @Test
    public void theUsageHistorysBackArrowReturnsToTheSummary() throws Exception {
        AIIntelligenceActivity page = Robolectric.buildActivity(AIIntelligenceActivity.class,
                JobTests.routeIntent("/chat/ai/intelligence", null)).setup().get();
        // The history entrance navigates inside the same host, so the next shown destination must
        // be the usage history.
        shownDestination(page, R.id.nav_host_fragment_activity_air_intelligence).requireView()
                .findViewById(R.id.ll_history_entrance).performClick();
        Fragment history = shownDestination(page, R.id.nav_host_fragment_activity_air_intelligence);
        assertTrue(history instanceof AirIntelligenceHistoryFragment);

        // The back arrow must pop back to the summary inside the host rather than finish the page.
        history.requireView().findViewById(R.id.iv_back).performClick();

        assertTrue(shownDestination(page, R.id.nav_host_fragment_activity_air_intelligence) instanceof AirIntelligenceFragment);
    }

    @Test
    public void theInferenceHistoryNamesTheDeviceInItsTitle() throws Exception {
        AIIntelligenceActivity page = Robolectric.buildActivity(AIIntelligenceActivity.class,
                JobTests.routeIntent("/chat/ai/intelligence", null)).setup().get();
        NavController nav = ((NavHostFragment) page.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment_activity_air_intelligence)).getNavController();
        // Moves to the usage history first, so the inference destination is reached by its own
        // action from there.
        nav.navigate(R.id.action_airIntelligenceFragment_to_airIntelligenceHistoryFragment);
        ShadowLooper.idleMainLooper();
        // As a row of the usage history opens it.
        com.galvavia.base.DeviceInferenceInfo info = new com.google.gson.Gson().fromJson("{\"deviceId\":\"dev-1\",\"deviceNickName\":\"Living room AC\"}", com.galvavia.base.DeviceInferenceInfo.class);
        Bundle args = new Bundle();
        args.putParcelable("key_device_inference_info", info);
        args.putString("airIntelligenceName", "Fresh air");
        // Passes the arguments under the keys that a history row uses: the parcelable inference
        // info and the feature name.
        nav.navigate(R.id.action_airIntelligenceHistoryFragment_to_airIntelligenceInferenceHistoryFragment, args);
        Fragment inference = shownDestination(page, R.id.nav_host_fragment_activity_air_intelligence);

        assertTrue(inference instanceof AirIntelligenceInferenceHistoryFragment);
        // The title text sits inside the included title layout, so div_title is found first and
        // tv_title inside it.
        assertEquals("Living room AC", ((TextView) inference.requireView().findViewById(R.id.div_title)
                .findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void theMyDevicesTabShowsItsEmptyStateWhenNoDeviceCanBeFetched() throws Exception {
        GalvaViaActivity page = chatPage(null);
        GalvaViaFragment chat = (GalvaViaFragment) shownDestination(page, R.id.fragment_chat_asst);
        // The dialog gets the activity's GalvaViaViewModel and is shown in the chat fragment's
        // child manager.
        ChatProductBottomDialog dialog = ChatProductBottomDialog.Companion.create(
                new androidx.lifecycle.ViewModelProvider(page).get(GalvaViaViewModel.class));
        dialog.show(chat.getChildFragmentManager(), "ChatProductBottomDialog");
        ShadowLooper.idleMainLooper();
        // The pager's fragments live in the page's fragment manager.
        Fragment devices = null;
        // Keeps the last ChatMyDevicesAskFragment among the activity's fragments. None found
        // leaves null, and the assert below catches that.
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof ChatMyDevicesAskFragment) {
                devices = f;
            }
        }
        assertNotNull(devices);
        // A final copy is needed because the lambda below may capture only effectively final
        // locals.
        Fragment shown = devices;

        // With no server to fetch devices from, the no-device image must turn visible.
        waitFor(() -> shown.requireView().findViewById(R.id.iv_no_device).getVisibility() == View.VISIBLE);
    }

    @Test
    public void theCategoryTabShowsItsEmptyStateWhenNoCategoryCanBeFetched() throws Exception {
        GalvaViaActivity page = chatPage(null);
        GalvaViaFragment chat = (GalvaViaFragment) shownDestination(page, R.id.fragment_chat_asst);
        ChatProductBottomDialog dialog = ChatProductBottomDialog.Companion.create(
                new androidx.lifecycle.ViewModelProvider(page).get(GalvaViaViewModel.class));
        dialog.show(chat.getChildFragmentManager(), "ChatProductBottomDialog");
        ShadowLooper.idleMainLooper();
        ((androidx.viewpager2.widget.ViewPager2) dialog.getView().findViewById(R.id.viewPager)).setCurrentItem(1, false);
        // Selecting page 1 without a smooth scroll makes the pager create the category fragment,
        // and idling lets it attach.
        ShadowLooper.idleMainLooper();
        Fragment categories = null;
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof ChatProCategoryAskFragment) {
                categories = f;
            }
        }
        assertNotNull(categories);
        Fragment shown = categories;
        // The empty text is checked before the wait, since only the image's visibility depends on
        // the failed fetch.
        assertEquals(page.getString(R.string.chat_no_categories),
                ((TextView) shown.requireView().findViewById(R.id.tv_no_device)).getText().toString());

        waitFor(() -> shown.requireView().findViewById(R.id.iv_no_device).getVisibility() == View.VISIBLE);
    }

    // Dialogs

    @Test
    public void theProductDialogNamesItsTwoTabs() throws Exception {
        GalvaViaActivity page = chatPage(null);
        GalvaViaFragment chat = (GalvaViaFragment) shownDestination(page, R.id.fragment_chat_asst);
        ChatProductBottomDialog dialog = ChatProductBottomDialog.Companion.create(
                new androidx.lifecycle.ViewModelProvider(page).get(GalvaViaViewModel.class));
        dialog.show(chat.getChildFragmentManager(), "ChatProductBottomDialog");
        ShadowLooper.idleMainLooper();

        // Index 1 is the category tab, whose label lives in its custom view's tabText.
        com.google.android.material.tabs.TabLayout tabs = dialog.getView().findViewById(R.id.tabLayout);
        assertEquals(2, tabs.getTabCount());
        assertEquals(page.getString(R.string.chat_ask_questions_by_product_category),
                ((TextView) tabs.getTabAt(1).getCustomView().findViewById(R.id.tabText)).getText().toString());
    }

    @Test
    public void theOlderProductDialogListsTheDevicesHandedInAndClosesWhenOneIsSent() throws Exception {
        // No page of this version opens ChatProductDialog (the chat opens ChatProductBottomDialog): shown directly.
        GalvaViaActivity page = chatPage(null);
        GalvaViaFragment chat = (GalvaViaFragment) shownDestination(page, R.id.fragment_chat_asst);
        // This model is both handed to the dialog and the one whose device list is set by
        // reflection below.
        GalvaViaViewModel model = new ViewModelProvider(page).get(GalvaViaViewModel.class);
        ChatProductDialog dialog = ChatProductDialog.Companion.newInstance(model);
        dialog.show(chat.getChildFragmentManager(), "ChatProductDialog");
        ShadowLooper.idleMainLooper();
        Fragment devices = null;
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof ChatMyDevicesAskFragment) {
                devices = f;
            }
        }
        assertNotNull(devices);
        Fragment shown = devices;
        // The device fetch fails without a server before the list is handed in.
        waitFor(() -> shown.requireView().findViewById(R.id.iv_no_device).getVisibility() == View.VISIBLE);
        com.galvavia.repository.bean.ChatDeviceBean lamp = new com.galvavia.repository.bean.ChatDeviceBean();
        lamp.setDeviceName("Desk lamp");
        lamp.setRoomName("Study");
        // The view model's getDeviceList names both the list and its fetch, so Java reads the list's field.
        java.lang.reflect.Field list = com.galvavia.base.BaseGalvaViaViewModel.class.getDeclaredField("deviceList");
        // setAccessible lets the test write the private LiveData. The field is looked up on
        // BaseGalvaViaViewModel because getDeclaredField searches only the class it is called on.
        list.setAccessible(true);
        ((MutableLiveData<Object>) list.get(model)).setValue(success(Collections.singletonList(lamp)));
        RecyclerView rows = shown.requireView().findViewById(R.id.rv_device);
        // Polls until exactly one row has been laid out from the pushed list.
        waitFor(() -> rows.getChildCount() == 1);
        assertEquals("Desk lamp", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_deviceType)).getText().toString());

        // Sending from a device row must dismiss the whole dialog, which shows as isAdded turning
        // false after the idle.
        rows.getChildAt(0).findViewById(R.id.tv_send).performClick();
        ShadowLooper.idleMainLooper();

        assertFalse(dialog.isAdded());
    }

    @Test
    public void theChooseDeviceDialogHandsTheSelectionToItsListener() throws Exception {
        // The dialog is given a description and one device before show. Its listener returns Unit
        // because it is a Kotlin function type.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        com.galvavia.repository.bean.ChatRNDeviceInfo device = new com.galvavia.repository.bean.ChatRNDeviceInfo();
        ChatChooseDeviceDialog dialog = new ChatChooseDeviceDialog();
        dialog.setDescText("Which lamp?");
        dialog.setRnDeviceList(java.util.Collections.singletonList(device));
        AtomicBoolean chosen = new AtomicBoolean();
        dialog.setChooseDeviceListener(list -> {
            chosen.set(true);
            return kotlin.Unit.INSTANCE;
        });
        dialog.show(host.getSupportFragmentManager(), "ChatChooseDeviceDialog");
        ShadowLooper.idleMainLooper();
        assertEquals("Which lamp?", ((TextView) dialog.getView().findViewById(R.id.tv_desc)).getText().toString());

        // The right button must hand the selection to the listener and also dismiss the dialog.
        dialog.getView().findViewById(R.id.tv_right).performClick();
        ShadowLooper.idleMainLooper();

        assertTrue(chosen.get());
        assertFalse(dialog.isAdded());
    }

    @Test
    public void theDeviceListDialogListsTheDevicesAndItsCancelClosesIt() throws Exception {
        GalvaViaActivity page = chatPage(null);
        GalvaViaFragment chat = (GalvaViaFragment) shownDestination(page, R.id.fragment_chat_asst);
        com.ralsadex.bmdb.iot.entities.Device device = new com.ralsadex.bmdb.iot.entities.Device();
        device.setDeviceId("dev-1");
        ChatDeviceListDialog dialog = new ChatDeviceListDialog();
        // Two devices, one with an id and one left empty, must both become rows.
        dialog.setData(java.util.Arrays.asList(device, new com.ralsadex.bmdb.iot.entities.Device()));
        dialog.setChatViewModel(new androidx.lifecycle.ViewModelProvider(page).get(GalvaViaViewModel.class));
        dialog.show(chat.getChildFragmentManager(), "ChatDeviceListDialog");
        ShadowLooper.idleMainLooper();
        assertEquals(2, ((androidx.recyclerview.widget.RecyclerView) dialog.getView().findViewById(R.id.rv_device))
                .getAdapter().getItemCount());

        dialog.getView().findViewById(R.id.btn_cancel).performClick();
        ShadowLooper.idleMainLooper();

        assertFalse(dialog.isAdded());
    }

    @Test
    public void anOfflineDevicesShownSwitchWithoutAttributesTakesATap() throws Exception {
        GalvaViaActivity page = chatPage(null);
        GalvaViaFragment chat = (GalvaViaFragment) shownDestination(page, R.id.fragment_chat_asst);
        // An offline device (isOnline "0") with a single powerSwitch module and a value for it, as
        // parsed by Gson.
        com.ralsadex.bmdb.iot.entities.Device device = new com.google.gson.Gson().fromJson(
                "{\"deviceId\":\"dev-1\",\"isOnline\":\"0\",\"modules\":[{\"type\":\"0\",\"identifier\":\"powerSwitch\"}],"
                        + "\"identifiers\":[{\"identifier\":\"powerSwitch\",\"value\":\"1\"}]}",
                com.ralsadex.bmdb.iot.entities.Device.class);
        ChatDeviceListDialog dialog = new ChatDeviceListDialog();
        dialog.setData(Collections.singletonList(device));
        dialog.setChatViewModel(new ViewModelProvider(page).get(GalvaViaViewModel.class));
        dialog.show(chat.getChildFragmentManager(), "ChatDeviceListDialog");
        ShadowLooper.idleMainLooper();
        // The switch is looked up on the first row's small-card layout and must be visible even
        // though the device is offline.
        View toggle = ((RecyclerView) dialog.getView().findViewById(R.id.rv_device)).getChildAt(0)
                .findViewById(R.id.iot_small_card_device_switch);
        assertEquals(View.VISIBLE, toggle.getVisibility());

        toggle.performClick();
        ShadowLooper.idleMainLooper();

        // The tap must leave the dialog open, unlike the send and cancel actions of the other
        // dialogs.
        assertTrue(dialog.isAdded());
    }

    @Test
    public void theManualDialogListsTheManuals() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ChatManualDialog dialog = new ChatManualDialog();
        com.galvavia.repository.bean.SourceInfo manual = new com.google.gson.Gson().fromJson(
                "{\"uri\":\"https://localhost/m1\",\"filename\":\"Manual\"}", com.galvavia.repository.bean.SourceInfo.class);
        // The same manual is added twice, and both must count as rows, so duplicates are not
        // merged.
        dialog.setManualList(java.util.Arrays.asList(manual, manual));
        dialog.show(host.getSupportFragmentManager(), "ChatManualDialog");
        ShadowLooper.idleMainLooper();

        assertEquals(2, ((androidx.recyclerview.widget.RecyclerView) dialog.getView().findViewById(R.id.rv_manual))
                .getAdapter().getItemCount());
    }

    @Test
    public void theSettingDialogShowsTheStoredSwitchAndItsCancelClosesIt() throws Exception {
        Bundle extras = new Bundle();
        extras.putString("userId", "setting-user");
        GalvaViaActivity page = chatPage(extras);
        // Set after the page is built but before the dialog is created, for the userId the page
        // was given, so the dialog finds the switch on.
        ChatMmkvStore.INSTANCE.setUserOpenChatGptState("setting-user", true);
        GalvaViaFragment chat = (GalvaViaFragment) shownDestination(page, R.id.fragment_chat_asst);
        ChatSettingDialog dialog = new ChatSettingDialog();
        dialog.show(chat.getChildFragmentManager(), "ChatSettingDialog");
        ShadowLooper.idleMainLooper();
        assertTrue(((android.widget.CompoundButton) dialog.getView().findViewById(R.id.check_box_)).isChecked());

        dialog.getView().findViewById(R.id.tv_cancel).performClick();
        ShadowLooper.idleMainLooper();

        assertFalse(dialog.isAdded());
    }

    @Test
    public void theTimeTaskDialogListsTheTasks() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The callback ignores its arguments, and only the row count is checked.
        ChatTimeTaskDialog dialog = new ChatTimeTaskDialog((task, messageId) -> kotlin.Unit.INSTANCE, "m1");
        // One blank OnTimeResBean is enough to produce one row.
        dialog.setTimTaskList(java.util.Collections.singletonList(new com.galvavia.repository.bean.OnTimeResBean()));
        dialog.show(host.getSupportFragmentManager(), "ChatTimeTaskDialog");
        ShadowLooper.idleMainLooper();

        assertEquals(1, ((androidx.recyclerview.widget.RecyclerView) dialog.getView().findViewById(R.id.rv_time_task))
                .getAdapter().getItemCount());
    }

    @Test
    public void theUselessReasonDialogSubmitsTheTypedReason() throws Exception {
        GalvaViaActivity page = chatPage(null);
        GalvaViaFragment chat = (GalvaViaFragment) shownDestination(page, R.id.fragment_chat_asst);
        // A one-slot array lets the anonymous listener write the confirmed content back where the
        // test can read it.
        String[] confirmed = new String[1];
        ChatUselessReasonDialog dialog = new ChatUselessReasonDialog();
        dialog.setChatUselessReasonListener(new ChatUselessReasonDialog.ChatUselessReasonListener() {
            @Override
            public void onConfirm(String reason, String content, ChatUselessReasonDialog shown) {
                confirmed[0] = content;
            }

            @Override
            public void onCancel() {
            }
        });
        dialog.show(chat.getChildFragmentManager(), "ChatUselessReasonDialog");
        ShadowLooper.idleMainLooper();
        View submit = dialog.getView().findViewById(R.id.tv_right);
        // Submit starts disabled while nothing has been typed.
        assertFalse(submit.isEnabled());

        ((TextView) dialog.getView().findViewById(R.id.et_content)).setText("Wrong room");
        // "Wrong room" is 10 characters long, so the counter reads 10 of the 200 allowed.
        assertEquals("10/200", ((TextView) dialog.getView().findViewById(R.id.tv_text_count)).getText().toString());
        submit.performClick();

        // The typed text must reach onConfirm as its content argument; the reason argument is not
        // checked.
        assertEquals("Wrong room", confirmed[0]);
    }

    @Test
    public void theInTestTermsDialogRunsItsActionOnlyOnceAgreed() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AtomicBoolean agreed = new AtomicBoolean();
        GalvaViaInTestProDialog dialog = new GalvaViaInTestProDialog("https://localhost/terms", () -> {
            agreed.set(true);
            return kotlin.Unit.INSTANCE;
        });
        dialog.show(host.getSupportFragmentManager(), "GalvaViaInTestProDialog");
        ShadowLooper.idleMainLooper();
        View agree = dialog.getView().findViewById(R.id.right_btn);
        // Agreeing before the box is checked must leave the action unrun.
        agree.performClick();
        assertFalse(agreed.get());

        ((android.widget.CompoundButton) dialog.getView().findViewById(R.id.cbAgree)).setChecked(true);
        // Idles the main looper over one second of its clock after the box is checked, so delayed
        // work the check posts has run before the second tap.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        agree.performClick();
        ShadowLooper.idleMainLooper();

        assertTrue(agreed.get());
        assertFalse(dialog.isAdded());
    }

    @Test
    public void theMicPermissionDialogRunsTheRequestFromItsRightButton() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AtomicBoolean requested = new AtomicBoolean();
        GalvaViaMicPermissionDialog dialog = new GalvaViaMicPermissionDialog(() -> {
            requested.set(true);
            return kotlin.Unit.INSTANCE;
        });
        dialog.show(host.getSupportFragmentManager(), "GalvaViaMicPermissionDialog");
        ShadowLooper.idleMainLooper();

        // The right button must run the request callback and then dismiss the dialog.
        dialog.getView().findViewById(R.id.right_btn).performClick();
        ShadowLooper.idleMainLooper();

        assertTrue(requested.get());
        assertFalse(dialog.isAdded());
    }

    @Test
    public void aHistoryRowsDeleteOpensTheSheetWithItsWords() throws Exception {
        GalvaViaActivity page = chatPage(null);
        ((NavHostFragment) page.getSupportFragmentManager().findFragmentById(R.id.fragment_chat_asst))
                .getNavController().navigate(R.id.actionGalvaViaFToHistoryF);
        Fragment history = shownDestination(page, R.id.fragment_chat_asst);
        // Waits for the failed fetch first, so its empty state cannot overwrite the list pushed
        // next.
        waitFor(() -> history.requireView().findViewById(R.id.clNoRecords).getVisibility() == View.VISIBLE);
        ConversationBean conversation = new ConversationBean("conv-7", "user-7", "", 0, null, 0, 0);
        ((MutableLiveData<Object>) (Object) new ViewModelProvider(page).get(GalvaViaViewModel.class).getConversationList())
                .setValue(success(Collections.singletonList(
                        new ConversationMessage(new HistoryMessage("Purifier", "Turn it on", conversation), 0, "Today"))));
        ShadowLooper.idleMainLooper();
        RecyclerView rows = history.requireView().findViewById(R.id.rv_history);

        // The delete area of row 0 must open the delete sheet in the history fragment's child
        // manager, under the tag looked up below.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_delete).performClick();
        ShadowLooper.idleMainLooper();

        // The sheet's content, left and right button texts must match the delete wording from the
        // resources.
        View sheet = ((DialogFragment) history.getChildFragmentManager().findFragmentByTag("GalvaViaRecordDeleteDialog"))
                .requireView();
        assertEquals(page.getString(R.string.chat_delete_record),
                ((TextView) sheet.findViewById(R.id.tvContent)).getText().toString());
        assertEquals(page.getString(R.string.comm_cancel), ((TextView) sheet.findViewById(R.id.left_btn)).getText().toString());
        assertEquals(page.getString(R.string.chat_delete), ((TextView) sheet.findViewById(R.id.right_btn)).getText().toString());
    }

    @Test
    public void theRecordDeleteDialogClosesWithoutDeletingFromItsLeftButton() throws Exception {
        GalvaViaActivity page = chatPage(null);
        NavController nav = ((NavHostFragment) page.getSupportFragmentManager().findFragmentById(R.id.fragment_chat_asst))
                .getNavController();
        nav.navigate(R.id.actionGalvaViaFToHistoryF);
        Fragment history = shownDestination(page, R.id.fragment_chat_asst);
        // Built directly with a delete callback and shown in the history fragment's child manager
        // under the same tag the row's delete uses.
        AtomicBoolean deleted = new AtomicBoolean();
        GalvaViaRecordDeleteDialog dialog = new GalvaViaRecordDeleteDialog(() -> {
            deleted.set(true);
            return kotlin.Unit.INSTANCE;
        });
        dialog.show(history.getChildFragmentManager(), "GalvaViaRecordDeleteDialog");
        ShadowLooper.idleMainLooper();

        // The left button is the cancel side: the callback must not run, and the dialog must
        // close.
        dialog.getView().findViewById(R.id.left_btn).performClick();
        ShadowLooper.idleMainLooper();

        assertFalse(deleted.get());
        assertFalse(dialog.isAdded());
    }

    // The view model's server calls

    @Test
    public void deletingAMessageByItsIdAsksTheServerToDeleteIt() throws Exception {
        // Records every request path in a thread-safe list, because the server's handler thread
        // adds to it while the test thread polls.
        List<String> paths = new CopyOnWriteArrayList<>();
        // Port 0 lets the system pick a free loopback port, which is read back below to build the
        // URL.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            paths.add(exchange.getRequestURI().getPath());
            // Every request gets a 404 with no body (length -1). Only the path matters here, so
            // the delete's outcome is not checked.
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        });
        server.start();
        // Points the network layer at this server's port on 127.0.0.1. The returned old value is
        // put back in finally.
        String setting = System.setProperty(BaseNetworkApi.SERVER, "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        try {
            GalvaViaViewModel model = new ViewModelProvider(chatPage(null)).get(GalvaViaViewModel.class);

            // The suspend extension is called as a static method on its file class, with the model
            // first and a continuation whose result the test ignores.
            com.galvavia.base.DeleteMsgByIdCoroutineKt.deleteMsgByIdCoroutine(model, "answer-7", into(new AtomicReference<>()));

            // Passes once the server has seen the delete path ending in the message id.
            waitFor(() -> paths.contains("/v1/tclplus/chat/message/delete/answer-7"));
        } finally {
            System.setProperty(BaseNetworkApi.SERVER, setting);
            server.stop(0);
        }
    }

    @Test
    public void aTimeTaskTheServerRefusesToSaveIsNotReportedSaved() throws Exception {
        // The timing endpoint is made to answer code 500 with success false.
        java.io.File data = JobTests.answers("reservation/timing.json",
                "{\"code\":\"500\",\"message\":\"busy\",\"success\":false}");
        ServerStandIn server = ServerStandIn.start(data, "10001");
        String setting = System.setProperty(BaseNetworkApi.SERVER, server.url());
        try {
            GalvaViaViewModel model = new ViewModelProvider(chatPage(null)).get(GalvaViaViewModel.class);
            AtomicReference<Object> saved = new AtomicReference<>();

            // saveScheduledTask is a suspend call on the repository, and into(saved) records what
            // it resumes with. A refused save must resume with Boolean.FALSE.
            model.getMRepository().saveScheduledTask(new OnTimeResBean(), "user-7", into(saved));

            // The result arrives through resumeWith, so it is polled for rather than read at once.
            waitFor(() -> saved.get() != null);
            assertEquals(Boolean.FALSE, saved.get());
        } finally {
            System.setProperty(BaseNetworkApi.SERVER, setting);
            server.stop();
        }
    }
}
