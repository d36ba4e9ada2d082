/*
 * Tests the first start's feature guide page by page. Before each test the app is started through
 * JobTests, process state is reset, and a FeatureGuideFragment is hosted in a plain
 * FragmentActivity. Its ViewPager2 and FeatureGuideAdapter are kept in fields for the tests to
 * drive. The tests check the first and second pages' pictures and the guide's shared title, then
 * the third page's picture offset while scrolling and after selection.
 */
package com.ralsadex.bmmain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.ralsadex.bmmain.adapter.FeatureGuideAdapter;
import com.ralsadex.bmmain.fragment.FeatureGuideFragment;
import com.ralsadex.bmmain.fragment.GuideFirstFragment;
import com.ralsadex.bmmain.fragment.GuideSecondFragment;
import com.ralsadex.bmmain.fragment.GuideThirdFragment;
import com.ralsadex.libbaseui.utils.DensityUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import testsupport.JobTests;
import testsupport.PageActions;

/** The feature guide's pages, as the first start's guide (FeatureGuideFragment) pages through them. */
@RunWith(RobolectricTestRunner.class)
public class BmmainJobsTest {

    /**
     * All three fields are set fresh by startApp before each test, so no test sees another's pager
     * position.
     */
    private FeatureGuideFragment guide;
    private FeatureGuideAdapter pages;
    private ViewPager2 pager;

    @Before
    public void startApp() throws Exception {
        JobTests.startApp(true);
        PageActions.freshProcessState();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The fragment returned by PageActions.host has a created view; the pager and its adapter
        // are looked up through it.
        guide = PageActions.host(host, new FeatureGuideFragment());
        pager = guide.getView().findViewById(R.id.view_pager);
        // The cast ties these tests to FeatureGuideAdapter, whose getItemFragment hands back the
        // page fragment at a position.
        pages = (FeatureGuideAdapter) pager.getAdapter();
    }

    @Test
    public void guideFirstFragmentIsTheFirstPageAndShowsItsAnimation() {
        assertTrue(pages.getItemFragment(0) instanceof GuideFirstFragment);
        GuideFirstFragment first = (GuideFirstFragment) pages.getItemFragment(0);
        assertNotNull(first.getView());
        assertNotNull(((ImageView) first.getView().findViewById(R.id.iv_guide_main)).getDrawable());
        // The title is read from the guide's own view, not the page's, so it checks that the guide
        // sets its shared title for the current page.
        assertEquals(guide.getString(R.string.main_ai_guide_title_1),
                ((TextView) guide.getView().findViewById(R.id.tv_guide_title)).getText().toString());
    }

    @Test
    public void guideSecondFragmentIsShownWhenTheGuideMovesOn() {
        // With false the pager jumps without a smooth scroll; the looper idle afterwards lets its
        // layout and page callbacks run.
        pager.setCurrentItem(1, false);
        ShadowLooper.idleMainLooper();
        GuideSecondFragment second = (GuideSecondFragment) pages.getItemFragment(1);
        assertNotNull(second.getView());
        assertNotNull(((ImageView) second.getView().findViewById(R.id.iv_guide_main)).getDrawable());
        // After the move to page 1, the guide's shared title must read the second title.
        assertEquals(guide.getString(R.string.main_ai_guide_title_2),
                ((TextView) guide.getView().findViewById(R.id.tv_guide_title)).getText().toString());
    }

    @Test
    public void guideThirdFragmentsPicturesSlideInWithTheScrollAndRestOnItsOwnPage() {
        // The third page's fragment and view already exist while page 1 is current, so its picture
        // can be read before the third page is selected.
        GuideThirdFragment third = (GuideThirdFragment) pages.getItemFragment(2);
        pager.setCurrentItem(1, false);
        ShadowLooper.idleMainLooper();
        ImageView main = third.getView().findViewById(R.id.iv_guide_main);

        // Scrolling on from the second page, as the pager's callback hands it on: the picture
        // follows the finger from 170dp off its place, and rests there once its page is selected.
        third.onPageScrolled(1, 0.3f, 100);
        // The expected offset is 170dp in pixels less the 100 offset pixels handed in. At a
        // density of 1 that is 170 - 100 = 70 px, and the 0.5 tolerance absorbs rounding.
        assertEquals(DensityUtils.intDipToPx(170) - 100, main.getTranslationX(), 0.5f);
        third.onPageSelect(2);

        // Selecting page 2 puts the picture back at zero translation, its resting place.
        assertEquals(0f, main.getTranslationX(), 0.5f);
    }
}
