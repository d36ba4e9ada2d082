/*
 * Opens the point task pages through their route intents and checks one behaviour on each: the
 * detail page's action button text taken from card data, the list fragment's empty state, and how
 * tasks are laid out into their sections. The task list tests find the fragment in the activity's
 * layout by id and push data into its fragment-scoped TaskViewModel. They then idle the main
 * looper so the views update before the assertions run.
 */
package com.ralsadex.bmpointtask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.ralsadex.bmpointtask.ui.activity.TaskDetailActivity;
import com.ralsadex.bmpointtask.ui.activity.TaskListActivity;
import com.ralsadex.bmpointtask.ui.fragment.TaskListFragment;
import com.ralsadex.bmpointtask.ui.view.TaskEmptyCallback;
import com.ralsadex.bmpointtask.viewmodel.TaskViewModel;
import com.ralsadex.bmpointtask.model.bean.TaskEntity;

import java.lang.reflect.Method;
import java.util.ArrayList;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import testsupport.JobTests;
import testsupport.PageActions;

/** The point task pages: each opens as the app opens it and does one thing its code does. */
@RunWith(RobolectricTestRunner.class)
public class BmpointtaskJobsTest {

    @Before
    public void startApp() throws Exception {
        JobTests.startApp(true);
        PageActions.freshProcessState();
    }

    @Test
    public void theTaskDetailsButtonTakesTheTasksTextFromItsCards() throws Exception {
        Bundle extras = new Bundle();
        // The detail page receives its task code as a query string in the card_pager_query_params
        // extra.
        extras.putString("card_pager_query_params", "code=T1");
        TaskDetailActivity page = Robolectric.buildActivity(TaskDetailActivity.class,
                JobTests.routeIntent("/bmpoint/task/detail", extras)).setup().get();

        // The card engine hands the page's public data over once its cards are loaded.
        Method loaded = TaskDetailActivity.class.getDeclaredMethod("onPublicDataLoaded", JSONObject.class);
        loaded.setAccessible(true);
        loaded.invoke(page, new JSONObject("{\"taskComplete\":{\"text\":\"去完成\","
                + "\"actionParams\":{\"actionUrl\":\"https://task.example/1\"}}}"));

        // The button takes the text field of the taskComplete entry; the actionParams URL is not
        // checked here.
        assertEquals("去完成", ((TextView) page.findViewById(R.id.tv_go_done)).getText().toString());
    }

    @Test
    public void theTaskListPagesListShowsItsEmptyPageForNoTasks() throws Exception {
        TaskListActivity page = Robolectric.buildActivity(TaskListActivity.class,
                JobTests.routeIntent("/bmpoint/task/list", null)).setup().get();
        // Idling lets the activity's pending fragment setup run before the fragment is looked up.
        ShadowLooper.idleMainLooper();
        TaskListFragment list = (TaskListFragment) page.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_task_list);
        assertNotNull(list.getView().findViewById(R.id.container));

        // An empty list, not null, is posted; the fragment should answer it with
        // TaskEmptyCallback.
        new ViewModelProvider(list).get(TaskViewModel.class).getListLiveData().setValue(new ArrayList<>());

        assertEquals(TaskEmptyCallback.class, testsupport.PageActions.loadState(list));
    }

    @Test
    public void theTaskListPagesListLaysOutEachTaskWithItsTitle() throws Exception {
        TaskListActivity page = Robolectric.buildActivity(TaskListActivity.class,
                JobTests.routeIntent("/bmpoint/task/list", null)).setup().get();
        ShadowLooper.idleMainLooper();
        TaskListFragment list = (TaskListFragment) page.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_task_list);
        ArrayList<TaskEntity> tasks = new ArrayList<>();
        for (String title : new String[] {"完善资料", "每日签到"}) {
            TaskEntity task = new TaskEntity();
            // Types follow list order, so the first title gets type 1 and the second type 2; the
            // assertions expect type 1 under layout_newer and type 2 under layout_daily.
            task.setType(tasks.size() + 1);
            task.setTitle(title);
            tasks.add(task);
        }

        new ViewModelProvider(list).get(TaskViewModel.class).getListLiveData().setValue(tasks);
        // Runs one second of scheduled main-looper work, so posted layout passes run and the
        // children get their sizes.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);

        ViewGroup newer = page.findViewById(R.id.layout_newer);
        ViewGroup daily = page.findViewById(R.id.layout_daily);
        // Each section's task row is read at child index 1.
        assertEquals("完善资料", ((TextView) newer.getChildAt(1).findViewById(R.id.txt_title)).getText().toString());
        assertEquals("每日签到", ((TextView) daily.getChildAt(1).findViewById(R.id.txt_title)).getText().toString());
        // A width above zero shows the row was measured and laid out, not only added.
        assertTrue(daily.getChildAt(1).getWidth() > 0);
    }
}
