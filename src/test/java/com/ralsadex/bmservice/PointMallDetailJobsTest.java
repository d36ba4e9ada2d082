/*
 * Opens the points goods detail page with the gid and section-title extras, then sets a hand-built
 * PointGoodsEntity directly on the page ViewModel's detail LiveData. The checks read the list
 * header, the bottom button and tips text, and the section title that the page copies onto the
 * entity it was handed.
 */
package com.ralsadex.bmservice;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsadex.bmcomm.bean.PointGoodsEntity;
import com.ralsadex.bmservice.ui.activity.PointMallDetailActivity;
import com.ralsadex.bmservice.viewmodel.PointMallDetailViewModel;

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

/** The points goods detail page, opened as the points centre opens it. */
@RunWith(RobolectricTestRunner.class)
public class PointMallDetailJobsTest {

    @Before
    public void startApp() throws Exception {
        JobTests.startApp(true);
        PageActions.freshProcessState();
    }

    @Test
    public void theGoodsDetailShowsTheGoodsItIsHandedWithItsExchangeButton() throws Exception {
        Bundle extras = new Bundle();
        extras.putString("gid", "1001");
        extras.putString("resourceContentTitle", "总商品区");
        PointMallDetailActivity page = Robolectric.buildActivity(PointMallDetailActivity.class,
                JobTests.routeIntent("/point/goodsDetail", extras)).setup().get();
        PointGoodsEntity goods = new PointGoodsEntity();
        goods.setTitle("Kettle");
        // STATUS_BTN02 is the button state whose bottom button and tips texts are asserted at the
        // end.
        goods.setButton(PointGoodsEntity.STATUS_BTN02);
        // Two album entries make the total counter read "/2".
        goods.setAlbumList(Arrays.asList("file:///album/1.png", "file:///album/2.png"));
        goods.setAfterSaleCards(Collections.emptyList());

        new ViewModelProvider(page).get(PointMallDetailViewModel.class).getDetailLiveData().setValue(goods);
        // setValue dispatches to the observers; idling then lets posted layout and binding work
        // finish before any view is read.
        ShadowLooper.idleMainLooper();

        RecyclerView list = page.findViewById(R.id.recyclerview);
        // Position 0 is the list header; findViewByPosition returns null if that row was not laid
        // out.
        View header = list.getLayoutManager().findViewByPosition(0);
        assertEquals("Kettle", ((TextView) header.findViewById(R.id.title)).getText().toString());
        assertEquals("/2", ((TextView) header.findViewById(R.id.tv_total_size)).getText().toString());
        assertEquals(View.VISIBLE, header.findViewById(R.id.llMultiCard).getVisibility());
        assertEquals("完成任务赚取更多积分", ((TextView) page.findViewById(R.id.bottom_btn)).getText().toString());
        assertEquals("积分不足，请赚取更多积分哦", ((TextView) page.findViewById(R.id.tv_tips)).getText().toString());
        // The page wrote the "resourceContentTitle" extra onto the entity it was given, so this
        // assertion reads the goods object itself.
        assertEquals("总商品区", goods.getResource_content_title());
    }
}
