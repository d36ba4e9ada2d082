/*
 * Checks that the point mall fragment, hosted in a bare FragmentActivity, draws a goods module
 * from list data the test pushes into its view model. The test gets that view model from a
 * ViewModelProvider on the host activity, so it is the instance the fragment sees when the
 * fragment scopes it to its activity. The test first waits for the fragment's own load to emit
 * once, and only then posts its list, so that a late answer can't overwrite the test data.
 */
package com.ralsadex.bmpointcenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralsadex.bmpointcenter.ui.fragment.PointMallAndAdFragment;
import com.ralsadex.bmpointcenter.viewmodel.PointMallAndAdViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import points.model.FlashSaleModule;
import testsupport.JobTests;
import testsupport.PageActions;

/**
 * The point mall list of ad banners and goods modules: no page hosts it, so a plain activity does, sharing
 * its view models as the fragment's activity would.
 */
@RunWith(RobolectricTestRunner.class)
public class BmpointcenterMallAndAdJobsTest {

    @Before
    public void startApp() throws Exception {
        JobTests.startApp(true);
        PageActions.freshProcessState();
    }

    @Test
    public void theMallListShowsAModuleOfThreeGoodsUnderItsName() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PointMallAndAdFragment fragment = PageActions.host(host, new PointMallAndAdFragment());
        PointMallAndAdViewModel viewModel = new ViewModelProvider(host).get(PointMallAndAdViewModel.class);
        // The fragment's own request fails here (no server); its answer is let in before the test's data.
        AtomicInteger answers = new AtomicInteger();
        // Counts emissions without reading them; a single emission is enough to know the
        // fragment's own request has settled.
        Observer<List<FlashSaleModule>> counter = list -> answers.incrementAndGet();
        viewModel.getAllPointMallInfoEntityData().observeForever(counter);
        assertTrue(JobTests.waitFor(() -> answers.get() > 0));
        // observeForever has no lifecycle to end it, so the counter is removed by hand once the
        // wait is over.
        viewModel.getAllPointMallInfoEntityData().removeObserver(counter);
        // Two modules: the first has moduleType 0 with no name and no goods, and the second has
        // moduleType 1, the name "Hot picks" and three goods; the checks below read only the
        // second.
        List<FlashSaleModule> modules = new Gson().fromJson("[{\"moduleType\":0},"
                        + "{\"moduleType\":1,\"moduleName\":\"Hot picks\",\"goodsList\":["
                        + "{\"id\":\"g1\",\"goodsName\":\"Kettle\"},{\"id\":\"g2\",\"goodsName\":\"Fan\"},"
                        + "{\"id\":\"g3\",\"goodsName\":\"Lamp\"}]}]",
                new TypeToken<List<FlashSaleModule>>() { }.getType());

        // setValue runs on the test thread, which is Robolectric's main thread; idling the main
        // looper afterwards lets the RecyclerView bind the new rows.
        viewModel.getAllPointMallInfoEntityData().setValue(modules);
        ShadowLooper.idleMainLooper();

        RecyclerView list = fragment.getView().findViewById(R.id.rv_point_mall);
        // findViewById searches the list's bound rows depth first and returns the first
        // tv_module_name it finds.
        TextView name = list.findViewById(R.id.tv_module_name);
        assertEquals("Hot picks", name.getText().toString());
        RecyclerView goods = list.findViewById(R.id.rv_module_goods);
        // The three goods in the JSON give the nested goods list an item count of 3.
        assertEquals(3, goods.getAdapter().getItemCount());
    }
}
