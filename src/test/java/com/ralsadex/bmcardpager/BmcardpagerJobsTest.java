package com.ralsadex.bmcardpager;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import app.card.CardModel;
import app.card2.CardsModelHelper;
import app.model.ModelRefreshHelper;

import com.ralsadex.bmbase.loadsir.EmptyCallback;
import response.QueryResult;
import com.ralsadex.bmcardpager.ui.activity.CommonCardPagerActivity;
import com.ralsadex.bmcardpager.ui.adapter.ChildPagerAdapter;
import com.ralsadex.bmcardpager.ui.fragment.ChildCardPagerFragment;
import com.ralsadex.bmcardpager.ui.fragment.CommonCardPagerFragment;
import com.ralsadex.bmcardpager.viewmodel.ActivityCardPagerViewModel;
import com.ralsadex.bmcardpager.viewmodel.CardPagerViewModel;
import com.ralsadex.bmcardpager.viewmodel.ChildLoadMoreViewModel;
import com.ralsadex.bmcomm.loadsir.EmptyCallback2;
import com.ralsadex.libmmkv.AppMmkv;
import com.ralsadex.networkapi.ServerStandIn;
import com.ralsadex.networkapi.base.BaseNetworkApi;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import testsupport.JobTests;
import testsupport.PageActions;

/** The card pager's pages: the common page in the card-pager activity, and a tab's page in the tab pager. */
@RunWith(RobolectricTestRunner.class)
public class BmcardpagerJobsTest {

    @Before
    public void startApp() throws Exception {
        JobTests.startApp(true);
        // Resets process state after the app starts so that state left by an earlier test cannot
        // reach these pages.
        PageActions.freshProcessState();
    }

    @Test
    public void theCommonPageShowsItsEmptyPageAndHandsThePublicDataToItsActivity() throws Exception {
        Bundle extras = new Bundle();
        extras.putString("card_pager_title", "Cards");
        CommonCardPagerActivity page = Robolectric.buildActivity(CommonCardPagerActivity.class,
                JobTests.routeIntent("/bmCardPager/cardpager", extras)).setup().get();
        ShadowLooper.idleMainLooper();
        Fragment host = page.getSupportFragmentManager().findFragmentById(R.id.fragment_host);
        // The card page is the primary navigation fragment of the host fragment's child manager.
        CommonCardPagerFragment cards = (CommonCardPagerFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        QueryResult result = new QueryResult();
        // An empty device list together with raw JSON makes a result that has public data but no
        // cards.
        result.devices = new ArrayList<>();
        result.rawJson = new JSONObject("{\"title\":\"Cards\"}");

        // Posting the result on the card page's view model is expected to set its empty state and
        // hand the raw JSON to the activity's view model.
        new ViewModelProvider(cards).get(CardPagerViewModel.class).getDataOpLiveData().setValue(result);

        assertEquals(EmptyCallback.class, PageActions.loadState(cards));
        assertEquals(result.rawJson, new ViewModelProvider(page).get(ActivityCardPagerViewModel.class).getPublicDataLiveData().getValue());
    }

    @Test
    public void aTabsPageWithNoPresetCardsShowsItsEmptyPage() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ViewPager pager = new ViewPager(host);
        // FragmentPagerAdapter needs a pager with a real id to add its fragments, so one is
        // generated before the pager becomes the content view.
        pager.setId(android.view.View.generateViewId());
        host.setContentView(pager);
        JSONObject tab = new JSONObject("{\"actionParams\":{\"actionUrl\":\"https://cards.example/tab\"}}");
        // TabPagerCellView builds its pager so: the selected tab gets the preset cards.
        ChildPagerAdapter adapter = new ChildPagerAdapter(host.getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, Collections.singletonList(tab),
                new ArrayList<>(), 0, new ViewModelProvider(host).get(ChildLoadMoreViewModel.class));
        pager.setAdapter(adapter);
        ShadowLooper.idleMainLooper();

        // With no preset cards the tab page shows EmptyCallback2, the bmcomm variant, not bmbase's
        // EmptyCallback.
        assertEquals(EmptyCallback2.class, PageActions.loadState((ChildCardPagerFragment) adapter.getItem(0)));
    }

    @Test
    public void aDownloadedCardModelReadBackFromItsSavedFileKeepsItsCellsSettings() throws Exception {
        File data = JobTests.answers("service-tangram/common/download/file.json", "{\"rspCode\":\"200\",\"version\":\"150\",\"data\":[{\"cardType\":\"card_notice\","
                + "\"android\":{\"layoutType\":\"absolute\",\"cellList\":[{\"cellType\":\"text\",\"width\":-1}]}}]}");
        Field refreshing = ModelRefreshHelper.class.getDeclaredField("refreshing");
        refreshing.setAccessible(true);
        // Clears the static refreshing flag so that an earlier refresh cannot make this one return
        // without downloading.
        refreshing.set(null, false);
        // The stored model version is reset to 0, so version 150 counts as newer and is
        // downloaded.
        AppMmkv.get("/protected").setInt("tcl_card_pager_model_version", 0);
        ServerStandIn server = ServerStandIn.start(data, "10001");
        // setProperty returns the earlier server setting, which the finally block puts back even
        // if the refresh throws.
        String setting = System.setProperty(BaseNetworkApi.SERVER, server.url());
        try {
            // blockingFirst holds the test until the refresh emits its first item, so the file and
            // path are saved before they are read.
            ModelRefreshHelper.refreshModel(ApplicationProvider.getApplicationContext()).blockingFirst();
        } finally {
            System.setProperty(BaseNetworkApi.SERVER, setting);
            server.stop();
        }
        // The next start, with the server at the same version, reads the models from the saved file.
        List<CardModel> saved = CardsModelHelper.loadCardsFromFile(new File(AppMmkv.get("/protected").getString("tcl_card_pager_path")));
        assertEquals("text", saved.get(0).getCardParam().getCellList().get(0).optString("cellType"));
    }
}
