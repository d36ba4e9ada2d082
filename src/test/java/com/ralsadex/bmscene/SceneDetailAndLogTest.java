/*
 * Checks three behaviours in bmscene under Robolectric. The scene editor's view model must keep an
 * action and a condition added after its effective time is set. A recommended-scene adapter row,
 * rebound from a location-prompt item to another item, must drop the prompt's click handling. The
 * scene log page must survive a load-more on an empty list. Before each test the app is started
 * through JobTests and then PageActions.freshProcessState runs; the adapter test builds its rows
 * with the row helper at the bottom.
 */
package com.ralsadex.bmscene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralsadex.bmscene.adapters.VirtualRecommendSceneDetailAdapter;
import com.ralsadex.bmscene.entitys.ActionsBean;
import com.ralsadex.bmscene.entitys.ConditionInfosBean;
import com.ralsadex.bmscene.entitys.ConditionsBean;
import com.ralsadex.bmscene.entitys.EffectTimeBean;
import com.ralsadex.bmscene.entitys.VirtualSceneDetailWrapper;
import com.ralsadex.bmscene.viewmodel.SceneDetailViewModel;
import com.ralsadex.bmscene.views.log.SceneDynamicActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import testsupport.JobTests;
import testsupport.PageActions;

/**
 * Faults of the scene editor's model, the recommended scene rows and the scene log page.
 */
@RunWith(RobolectricTestRunner.class)
public class SceneDetailAndLogTest {

    @Before
    public void startApp() throws Exception {
        JobTests.startApp(true);
        PageActions.freshProcessState();
    }

    /**
     * The effective time goes in first through addOuterData, and only then are the delay action
     * and the weather condition added. Both assertions read from the first condition-action group
     * of the scene detail bean, so the later additions must land in that same group.
     */
    @Test
    public void anActionAndAConditionAddedAfterTheEffectTimeAreKept() {
        Application app = ApplicationProvider.getApplicationContext();
        SceneDetailViewModel model = new SceneDetailViewModel(app);
        EffectTimeBean effectTime = new EffectTimeBean();
        effectTime.setRepeat("1111111");
        effectTime.setTime("00000000");
        model.addOuterData(effectTime);

        ActionsBean delay = new ActionsBean();
        delay.setProductKey("delay");
        model.addNewAction(delay, app);
        ConditionsBean weather = new ConditionsBean();
        weather.setProductKey("weather");
        // The condition carries one info whose key matches its product key. The list assertions
        // compare elements with equals, so the very bean that was added is what is expected back.
        ConditionInfosBean info = new ConditionInfosBean();
        info.setKey("weather");
        weather.setConditionInfos(Collections.singletonList(info));
        model.addNewCondition(weather);

        // If the model made no group at all, get(0) throws, and the test fails there instead of
        // comparing lists.
        assertEquals(Collections.singletonList(delay), model.getMSceneDetailBean().getConditionActions().get(0).getActions());
        assertEquals(Collections.singletonList(weather), model.getMSceneDetailBean().getConditionActions().get(0).getConditions());
    }

    /**
     * One view holder is bound first to the prompt row and then reused for the second row, the way
     * RecyclerView reuses holders. After that rebind, clicking the action text must not reach
     * onActionClick and must leave the view unclickable.
     */
    @Test
    public void aRowThatShowedTheLocationPromptNoLongerOpensItForTheNextItem() {
        VirtualRecommendSceneDetailAdapter<ActionsBean> adapter = new VirtualRecommendSceneDetailAdapter<>();
        List<VirtualSceneDetailWrapper<ActionsBean>> opened = new ArrayList<>();
        adapter.setHandleItemClickListener(new VirtualRecommendSceneDetailAdapter.OnItemActionListener<ActionsBean>() {
            @Override public void onActionClick(VirtualSceneDetailWrapper<ActionsBean> data) { opened.add(data); }
            @Override public void onItemClick(VirtualSceneDetailWrapper<ActionsBean> data, int pos) { }
            @Override public void onCheckedChanged(boolean isChecked, VirtualSceneDetailWrapper<ActionsBean> data, int pos) { }
            @Override public void onTipsClick(VirtualSceneDetailWrapper<ActionsBean> data) { }
        });
        // setNewInstance takes this mutable list as the adapter's data. Position 0 holds the
        // location prompt text as its action; position 1 holds a different action text.
        adapter.setNewInstance(new ArrayList<>(Arrays.asList(row("请设置地理位置"), row("打开"))));
        // The RecyclerView with a layout manager only serves as the parent for createViewHolder.
        // The holder is created and bound by hand, with no layout pass.
        RecyclerView list = new RecyclerView(ApplicationProvider.getApplicationContext());
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        list.setAdapter(adapter);
        BaseViewHolder holder = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(holder, 0);

        // This is the step under test: the same holder, already bound to position 0, is rebound to
        // position 1 before the click.
        adapter.bindViewHolder(holder, 1);
        holder.getView(R.id.text_device_action).performClick();

        // The list stays empty only if the listener that the prompt row's binding attached no
        // longer fires for the rebound row.
        assertEquals(Collections.emptyList(), opened);
        assertFalse(holder.getView(R.id.text_device_action).isClickable());
    }

    @Test
    public void loadingMoreOnAnEmptySceneLogDoesNotCrash() throws Exception {
        // The log page is opened through its route intent, and the main looper is drained so its
        // first load has run before the list is read.
        SceneDynamicActivity page = Robolectric.buildActivity(SceneDynamicActivity.class,
                JobTests.routeIntent("/scene/log", null)).setup().get();
        ShadowLooper.idleMainLooper();
        SmartRefreshLayout refresh = page.findViewById(R.id.refresh);
        // mLoadMoreListener is private in SmartRefreshLayout. Reading it by reflection lets the
        // test call the page's own load-more handler directly instead of simulating a drag.
        java.lang.reflect.Field loadMore = SmartRefreshLayout.class.getDeclaredField("mLoadMoreListener");
        loadMore.setAccessible(true);

        RecyclerView list = page.findViewById(R.id.rv_dynamic_list);
        // This is the precondition: the list starts with zero items, so the load-more below runs
        // against an empty log.
        assertEquals(0, list.getAdapter().getItemCount());

        ((OnLoadMoreListener) loadMore.get(refresh)).onLoadMore(refresh);

        // The test passes if the handler returned without throwing and the list still has zero
        // items.
        assertEquals(0, list.getAdapter().getItemCount());
    }

    /**
     * Builds a row around a fresh ActionsBean with the given shown action text. The two adapter
     * rows differ only in this text.
     */
    private static VirtualSceneDetailWrapper<ActionsBean> row(String action) {
        VirtualSceneDetailWrapper<ActionsBean> row = new VirtualSceneDetailWrapper<>();
        row.setData(new ActionsBean());
        row.setShowAction(action);
        return row;
    }
}
