/*
 * Drives three pages in Robolectric with edge-case input and checks what each one renders or
 * returns. The cases are the apply form given one question through its view model, the station
 * switch dialog built without a statistics object, and a labelled goods title built from a label
 * that has no name. Each test builds its own page or data after the shared app start, so no test
 * relies on another running first.
 */
package com.ralsadex.bmnewproducttrial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.Bundle;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.ralsadex.bmnewproducttrial.model.bean.ApplyFillInfoData;
import com.ralsadex.bmnewproducttrial.model.bean.ApplyFillInfoQuestionVo;
import com.ralsadex.bmnewproducttrial.ui.activity.ApplyFillActivity;
import com.ralsadex.bmnewproducttrial.viewmodel.ApplyFillViewModel;
import com.ralsadex.bmphotovoltaic.model.bean.PhotovoltaicItem;
import com.ralsadex.bmphotovoltaic.model.bean.PhotovoltaicStation;
import com.ralsadex.bmphotovoltaic.model.bean.PhotovoltaicSwitchStationItem;
import com.ralsadex.bmphotovoltaic.view.activity.PhotovoltaicClassroomActivity;
import com.ralsadex.bmphotovoltaic.view.dialog.PhotovoltaicSwitchDialog;
import com.ralsadex.bmpointcenter.utils.PointNavigator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import points.model.FlashSaleGoods;
import testsupport.JobTests;
import testsupport.PageActions;

/** Faults of the trial, photovoltaic and point-center pages, each on the input that shows it. */
@RunWith(RobolectricTestRunner.class)
public class TrialPhotovoltaicPointTest {

    @Before
    public void startApp() throws Exception {
        // Runs before every test: the app is started first and the process state reset second, so
        // each page opens on that state.
        JobTests.startApp(true);
        PageActions.freshProcessState();
    }

    @Test
    public void theApplyFormShowsAProductWithASingleQuestion() throws Exception {
        Bundle extras = new Bundle();
        extras.putString("productId", "p1");
        // The activity is built from the route intent the app would use, with the product id in
        // its extras; setup() takes it to resumed before any data arrives.
        ApplyFillActivity page = Robolectric.buildActivity(ApplyFillActivity.class,
                JobTests.routeIntent("/newproducttrial/applyFill", extras)).setup().get();
        // A list of exactly one question is the input under test; the assertion reads only that
        // question's title.
        ApplyFillInfoData info = new ApplyFillInfoData("99", "Kettle", "", Collections.singletonList(
                new ApplyFillInfoQuestionVo("q1", "Why this kettle?", "t", "Tell us")), "t", null, "1");

        // With the activity as owner, the provider returns the page's own view model, so setting
        // the result reaches the page; idling the main looper lets that update run before the
        // check.
        new ViewModelProvider(page).get(ApplyFillViewModel.class).getApplyFillInfoResult().setValue(info);
        ShadowLooper.idleMainLooper();

        // The single question must land in the first note title view.
        assertEquals("Why this kettle?", ((TextView) page.findViewById(R.id.tv_note_title1)).getText().toString());
    }

    @Test
    public void theSwitchDialogWithoutAStatisticsRowPicksTheTappedStation() {
        PhotovoltaicClassroomActivity host = Robolectric.buildActivity(PhotovoltaicClassroomActivity.class).setup().get();
        PhotovoltaicItem east = station("east", "East roof");
        PhotovoltaicItem west = station("west", "West roof");
        // With null statistics the list has no extra row: the two stations are the whole list, so
        // position 0 is the east station. The statistics case in the photovoltaic jobs test counts
        // 3.
        PhotovoltaicStation stations = new PhotovoltaicStation(null, Arrays.asList(east, west), null);
        List<PhotovoltaicItem> picked = new ArrayList<>();
        // The callback records each pick and returns Unit because the dialog takes a Kotlin
        // function.
        PhotovoltaicSwitchDialog dialog = new PhotovoltaicSwitchDialog(stations, east, item -> {
            picked.add(item);
            return Unit.INSTANCE;
        });
        dialog.show(host.getSupportFragmentManager(), "switchDialog");
        ShadowLooper.idleMainLooper();
        // The dialog's views exist only after show() and the looper idle, so this lookup must come
        // after them.
        RecyclerView list = dialog.getDialog().findViewById(com.ralsadex.bmphotovoltaic.R.id.pv_ds_recycler);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        assertEquals(2, adapter.getItemCount());

        // Calls the adapter's click listener directly, as a tap on row 0 would.
        adapter.getOnItemClickListener().onItemClick(adapter, list, 0);
        ShadowLooper.idleMainLooper();

        // Exactly one pick, and it is the very object passed in.
        assertEquals(1, picked.size());
        assertSame(east, picked.get(0));
    }

    @Test
    public void aGoodsTitleWithANamelessLabelIsTheLabelledTitle() {
        // The first label has no labelName field at all, so Gson leaves it null; only the second
        // label is named.
        FlashSaleGoods goods = new Gson().fromJson(
                "{\"labelInfos\":[{\"labelId\":1,\"labelColor\":\"#FF4747\"},{\"labelId\":2,\"labelName\":\"Hot\",\"labelColor\":\"#FF4747\"}]}",
                FlashSaleGoods.class);

        CharSequence title = PointNavigator.buildLabeledTitle("Kettle", goods.getLabelInfos());

        // Only the named label is prefixed: "Hot" + "Kettle" gives "HotKettle", and the nameless
        // label adds nothing.
        assertEquals("HotKettle", title.toString());
    }

    /**
     * Builds a station item whose switch entry carries the given name and id; the other arguments
     * are the same for every station.
     */
    private static PhotovoltaicItem station(String id, String name) {
        PhotovoltaicItem item = new PhotovoltaicItem();
        item.setSwitchItem(new PhotovoltaicSwitchStationItem(name, "", id, "1", "", false, null));
        return item;
    }
}
