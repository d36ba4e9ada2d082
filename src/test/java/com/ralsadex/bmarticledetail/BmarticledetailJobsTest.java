/*
 * Opens the article page from its route and drives its like LiveData to check the title bar icon,
 * then checks the detail list that ArticleTracker builds for an image cell.
 */
package com.ralsadex.bmarticledetail;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.ralsadex.bmarticledetail.activity.ArticleDetailActivity;
import com.ralsadex.bmcomm.bean.TitleBean;
import com.ralsadex.bmservice.viewmodel.ArticleViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import testsupport.JobTests;
import testsupport.PageActions;

/** The article page: it opens from its route and shows the article's like state in its title bar. */
@RunWith(RobolectricTestRunner.class)
public class BmarticledetailJobsTest {

    @Before
    public void startApp() throws Exception {
        JobTests.startApp(true);
        // Resets process state after the app starts so that state left by an earlier test cannot
        // reach this page.
        PageActions.freshProcessState();
    }

    @Test
    public void theArticleRouteOpensTheArticleAndALikedStateShowsTheActiveHeart() throws Exception {
        Bundle extras = new Bundle();
        extras.putString("articleId", "a1");
        extras.putString("articleTitle", "Summer care");
        ArticleDetailActivity page = Robolectric.buildActivity(ArticleDetailActivity.class,
                JobTests.routeIntent("/article/articleDetail", extras)).setup().get();

        // Sets the like state directly on the page's view model; the idle that follows lets the
        // observer update the title.
        new ViewModelProvider(page).get(ArticleViewModel.class).getLikeLiveData().setValue(true);
        ShadowLooper.idleMainLooper();

        TitleBean title = PageActions.title(page);
        // A liked article shows the active heart as the title's second right-hand drawable.
        assertEquals(R.drawable.ic_heart_active, title.rightDrawableId2);
    }

    /** An image cell's click, as the cell reports it, is tracked with the image it shows. */
    @Test
    public void anImageCellsClickIsTrackedWithItsImage() throws Exception {
        org.json.JSONObject cell = new org.json.JSONObject()
                .put("imgUrl", "https://img.example/summer.png").put("cellType", "image");

        // An empty ArticleEntity is enough, because the details come from the cell JSON alone.
        java.util.List<String> details = new app.article.tracking.ArticleTracker(
                new com.ralsadex.bmarticledetail.bean.ArticleEntity()).getCellDetails(cell);

        // For an image cell the details are two entries: the image-type label first, then the
        // image URL from "imgUrl".
        assertEquals(java.util.Arrays.asList("图片", "https://img.example/summer.png"), details);
    }
}
