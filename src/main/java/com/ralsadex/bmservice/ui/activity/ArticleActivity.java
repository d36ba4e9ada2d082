/*
 * Hosts the article screen in a navigation host fragment and starts the nav_article graph with the
 * launching intent's extras as arguments, so the start destination receives whatever the caller
 * put in the intent.
 */
package com.ralsadex.bmservice.ui.activity;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.ralsadex.bmcomm.base.BaseDataBindingActivity;
import com.ralsadex.bmservice.R;
import com.ralsadex.bmservice.databinding.ServiceArticalActivityBinding;

import page.PageTitle;

@PageTitle("文章内容页")
public class ArticleActivity extends BaseDataBindingActivity<ServiceArticalActivityBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.service_artical_activity;
    }

    @Override
    protected void initBinding() {
        // The content state is shown before the graph is set. Any exception while setting it is
        // only printed, and the page stays shown.
        showSuccess();
        try {
            NavHostFragment fragment = (NavHostFragment) (getSupportFragmentManager().findFragmentById(R.id.fragment_article));
            // If no fragment is found under that id, no graph is set.
            if (fragment != null) {
                NavController navController = fragment.getNavController();
                navController.setGraph(R.navigation.nav_article, getIntent().getExtras());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initViewModel() {

    }

    @Override
    protected void loadData() {

    }
}
