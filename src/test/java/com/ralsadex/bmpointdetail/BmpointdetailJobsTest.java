/*
 * Exercises three parts of the points detail module: the detail activity opened from its route
 * intent, the list fragment's empty state, and the adapter's insert when another page arrives. The
 * first two run inside Robolectric activities after the shared startup in startApp. The adapter
 * test needs no activity and only watches the notifications the adapter sends to a registered
 * observer.
 */
package com.ralsadex.bmpointdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsadex.bmpointdetail.ui.PointDetailActivity;
import com.ralsadex.bmpointdetail.ui.PointDetailFragment;
import com.ralsadex.bmpointdetail.ui.PointEmptyCallback;
import com.ralsadex.bmpointdetail.ui.adapter.PointDetailAdapter;
import com.ralsadex.bmpointdetail.viewmodel.PointDetailFragmentViewModel;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import model.bean.MemberInfo;
import model.bean.TextItem;

import testsupport.JobTests;
import testsupport.PageActions;

/** The points detail pages: each opens as the app opens it and does one thing its code does. */
@RunWith(RobolectricTestRunner.class)
public class BmpointdetailJobsTest {

    @Before
    public void startApp() throws Exception {
        JobTests.startApp(true);
        PageActions.freshProcessState();
    }

    @Test
    public void thePointDetailRouteOpensTheListWithItsRulesTitleAndItsBackArrowCloses() throws Exception {
        // The page is built from the same route path the app uses, with no extras.
        PointDetailActivity page = Robolectric.buildActivity(PointDetailActivity.class,
                JobTests.routeIntent("/bmPointDetail/list", null)).setup().get();
        assertNotNull(page.findViewById(R.id.rv_content));
        assertEquals("积分明细", PageActions.title(page).mainTitle);
        assertEquals("规则", PageActions.title(page).rightTitle);

        // Pressing the title bar's back control should call finish, which isFinishing then
        // reports.
        PageActions.pressTitleBack(page);

        assertTrue(page.isFinishing());
    }

    @Test
    public void aPointListShowsItsEmptyPageWhenItsFirstPageHasNoRecords() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PointDetailFragment page = new PointDetailFragment();
        Bundle args = new Bundle();
        // The "index" argument has to be set before PageActions.host attaches the fragment,
        // because the fragment reads it during creation.
        args.putInt("index", 1);
        page.setArguments(args);
        PageActions.host(host, page);

        // ViewModelProvider(page) is scoped to the fragment, so this is the fragment's own view
        // model; an empty list as its first page should switch the load state to
        // PointEmptyCallback.
        new ViewModelProvider(page).get(PointDetailFragmentViewModel.class).getListLiveData().setValue(new ArrayList<>());

        assertEquals(PointEmptyCallback.class, PageActions.loadState(page));
    }

    @Test
    public void aNextPageOfPointsIsAddedAsInsertedRows() {
        // Starts with two rows, a TextItem header and one MemberInfo, which occupy positions 0 and
        // 1.
        PointDetailAdapter adapter = new PointDetailAdapter(new ArrayList<>(Arrays.asList(new TextItem("2024-05"), new MemberInfo())));
        // Both slots hold -1 until an insert is seen.
        int[] inserted = {-1, -1};
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                inserted[0] = positionStart;
                inserted[1] = itemCount;
            }
        });

        adapter.addData(Arrays.asList(new TextItem("2024-04"), new MemberInfo()));

        // Worked: 2 existing rows plus 2 added gives an insert that starts at position 2 with a
        // count of 2; a full notifyDataSetChanged would leave both values at -1.
        assertEquals(2, inserted[0]);
        assertEquals(2, inserted[1]);
    }
}
