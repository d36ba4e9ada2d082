/*
 * Reproduces three faults on the points goods detail and warranty card pages from plain input. The
 * first test calls the detail page's ViewModel exchange and waits for its error LiveData to fill.
 * The second binds a description row twice and checks that an image-less second bind leaves no
 * drawable. The third opens the warranty card page with a serial number and waits for its load
 * state to settle on success. Setup starts the app and resets process state before each test.
 */
package com.ralsadex.bmservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.test.core.app.ApplicationProvider;

import com.kingja.loadsir.callback.SuccessCallback;
import com.ralsadex.bmcomm.bean.PointGoodsEntity;
import com.ralsadex.bmservice.databinding.PointMallDetailDescLayoutBinding;
import com.ralsadex.bmservice.ui.activity.PointMallDetailActivity;
import com.ralsadex.bmservice.ui.adapter.PointMallDescProvider;
import com.ralsadex.bmservice.viewmodel.PointMallDetailViewModel;
import com.ralsadex.bmservice2.model.reqbean.OpEpOrderReqBean;
import com.ralsadex.bmservice2.ui.activity.GetWarrantyCardActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.JobTests;
import testsupport.PageActions;

/** Faults of the points goods detail and after-sales pages, each shown on plain input. */
@RunWith(RobolectricTestRunner.class)
public class PointMallDetailAndWarrantyTest {

    @Before
    public void startApp() throws Exception {
        JobTests.startApp(true);
        PageActions.freshProcessState();
    }

    @Test
    public void aFailedPointsExchangeReachesThePage() throws Exception {
        Bundle extras = new Bundle();
        // The goods id goes in as the "gid" extra, the same value that is passed to the exchange
        // call below.
        extras.putString("gid", "1001");
        PointMallDetailActivity page = Robolectric.buildActivity(PointMallDetailActivity.class,
                JobTests.routeIntent("/point/goodsDetail", extras)).setup().get();
        // ViewModelProvider scoped to the page returns the ViewModel instance held for that page,
        // so the error observed below is the one the page sees.
        PointMallDetailViewModel viewModel = new ViewModelProvider(page).get(PointMallDetailViewModel.class);

        // The servers' setting points at a closed port, so the exchange request fails.
        viewModel.integralExchangeData("1001", "s1", "a1", 1500L);

        // assertTrue fails if JobTests.waitFor reports that the error LiveData stayed null.
        assertTrue(JobTests.waitFor(() -> viewModel.getErrorLiveData().getValue() != null));
    }

    @Test
    public void aRecycledDescriptionRowWithoutAnImageShowsNoneOfTheFormerOne() {
        PointMallDetailDescLayoutBinding row = PointMallDetailDescLayoutBinding.inflate(
                LayoutInflater.from(ApplicationProvider.getApplicationContext()));
        PointMallDescProvider provider = new PointMallDescProvider();
        PointGoodsEntity.ImgDesc pictured = new PointGoodsEntity.ImgDesc();
        pictured.setImgUrl("file:///desc/1.png");
        // The first bind gives the row an image URL, so the second bind has something to clear.
        provider.bindDesc(row, pictured);

        provider.bindDesc(row, new PointGoodsEntity.ImgDesc());

        // The row is reused with an ImgDesc that has no URL, so any drawable left here would
        // belong to the former item.
        assertNull(row.image.getDrawable());
    }

    @Test
    public void aFailedWarrantyCardLookupLeavesTheUploadFormUsable() throws Exception {
        OpEpOrderReqBean order = new OpEpOrderReqBean();
        order.setSn("SN001");
        Bundle extras = new Bundle();
        // The order travels as a Parcelable extra under "opEpOrder" and carries only the serial
        // number.
        extras.putParcelable("opEpOrder", order);
        GetWarrantyCardActivity page = Robolectric.buildActivity(GetWarrantyCardActivity.class,
                JobTests.routeIntent("/bmservice2/getWarrantyCard", extras)).setup().get();

        // The lookup by serial number fails against the closed port; the loading state gives way to the form.
        assertTrue(JobTests.waitFor(() -> {
            // The lambda cannot throw checked exceptions, so a failure in loadState is wrapped in
            // an unchecked one and ends the wait.
            try {
                return PageActions.loadState(page) == SuccessCallback.class;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }));
        // The credentials upload container must be visible once the loading state has given way.
        assertEquals(View.VISIBLE, page.findViewById(com.ralsadex.bmservice2.R.id.fl_add_credentials).getVisibility());
    }
}
