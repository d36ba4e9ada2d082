/*
 * Drives the film detail screen under Robolectric: it opens the detail activity for source s1 and
 * video v1, pushes hand-written JSON into the activity-scoped view model, and reads the views of
 * the main detail fragment. detailPage builds the page and finds the pane, and viewModel reaches
 * the same view model instance. Each test then asserts on displayed text or on the view model's
 * stored detail parameters.
 */
package com.ralsadex.bmscreen;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.ralsadex.bmscreen.model.bean.DetailDataBean;
import com.ralsadex.bmscreen.model.bean.DetailPlayListDataBean;
import com.ralsadex.bmscreen.ui.activity.MultiScreenDetailActivity;
import com.ralsadex.bmscreen.ui.fragment.MultiScreenDetailMainFragment;
import com.ralsadex.bmscreen.viewmodel.MultiScreenDetailViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import testsupport.JobTests;
import testsupport.PageActions;

/**
 * The film detail page fed by hand: an empty episode list, a long synopsis and a recommendation without an id.
 */
@RunWith(RobolectricTestRunner.class)
public class MultiScreenDetailTest {

    /**
     * Shared converter that turns the JSON literals into the same bean types the view model holds;
     * fields absent from the JSON are left unset.
     */
    private static final Gson GSON = new Gson();

    /**
     * Runs before every test, so each test builds its page from the state these two calls set up.
     */
    @Before
    public void startApp() throws Exception {
        JobTests.startApp(true);
        PageActions.freshProcessState();
    }

    /** The detail page of film v1, showing the film given as JSON. */
    private static MultiScreenDetailMainFragment detailPage(String film) throws Exception {
        // The third test checks that these two ids are still what the view model holds after a
        // click.
        Bundle extras = new Bundle();
        extras.putString("detailSourceId", "s1");
        extras.putString("detailVID", "v1");
        MultiScreenDetailActivity page = Robolectric.buildActivity(MultiScreenDetailActivity.class,
                JobTests.routeIntent("/screen/detail", extras)).setup().get();
        // Lets work queued on the main looper during setup run before the bean is set; the second
        // idle does the same for work caused by the new value.
        ShadowLooper.idleMainLooper();
        new ViewModelProvider(page).get(MultiScreenDetailViewModel.class).getDetailData().setValue(GSON.fromJson(film, DetailDataBean.class));
        ShadowLooper.idleMainLooper();
        // Only one level of nesting is searched, under the child managers of top-level fragments,
        // and the first match wins.
        for (Fragment host : page.getSupportFragmentManager().getFragments()) {
            for (Fragment child : host.getChildFragmentManager().getFragments()) {
                if (child instanceof MultiScreenDetailMainFragment) {
                    return (MultiScreenDetailMainFragment) child;
                }
            }
        }
        throw new AssertionError("no detail pane");
    }

    /**
     * Resolved against the activity, so it returns the instance detailPage filled.
     */
    private static MultiScreenDetailViewModel viewModel(Fragment detail) {
        return new ViewModelProvider(detail.requireActivity()).get(MultiScreenDetailViewModel.class);
    }

    @Test
    public void aFilmWithNoEpisodesYetStillShowsItsDetail() throws Exception {
        MultiScreenDetailMainFragment detail = detailPage("{\"title\":\"Hero\"}");

        // An empty episode list is the edge case; the title must still render.
        viewModel(detail).getDetailPlayListData().setValue(GSON.fromJson("{\"list\":[]}", DetailPlayListDataBean.class));
        ShadowLooper.idleMainLooper();

        assertEquals("Hero", ((TextView) detail.getView().findViewById(R.id.cl_detail_head)
                .findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void aLongSynopsisLosesNoCharacterBetweenItsTwoLines() throws Exception {
        View head = detailPage("{\"title\":\"Hero\",\"desc\":\"ABCDEFGHIJKLMNOPQRST\"}").getView()
                .findViewById(R.id.cl_detail_head);

        // Worked: the 20 letters split into the first 16 on line one and the last 4, Q to T, on
        // line two before the suffix, so no letter is dropped.
        assertEquals("ABCDEFGHIJKLMNOP", ((TextView) head.findViewById(R.id.tv_desc1)).getText().toString());
        assertEquals("QRST...简介", ((TextView) head.findViewById(R.id.tv_desc2)).getText().toString());
    }

    @Test
    public void aRecommendationWithoutAnIdKeepsTheFilmShown() throws Exception {
        MultiScreenDetailMainFragment detail = detailPage("{\"title\":\"Hero\",\"recommend\":[{\"title\":\"Other\"}]}");
        RecyclerView recommendations = detail.getView().findViewById(R.id.cl_guess_like).findViewById(R.id.rv_content);
        // RecyclerView creates no view holders until it is measured and laid out, so without this
        // position 0 would have no holder.
        recommendations.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        recommendations.layout(0, 0, 1080, 2000);

        recommendations.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_content).performClick();
        ShadowLooper.idleMainLooper();

        // Clicking a recommendation that has a title but no id must leave these parameters at v1
        // and s1.
        assertEquals("v1", viewModel(detail).getMDetailParam().getVid());
        assertEquals("s1", viewModel(detail).getMDetailParam().getSourceId());
    }
}
