package com.ralsadex.bmpointtask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.os.Bundle;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.ralsadex.bmpointtask.ui.activity.TaskDetailActivity;
import com.ralsadex.bmpointtask.ui.activity.TaskListActivity;
import com.ralsadex.bmpointtask.ui.fragment.TaskListFragment;
import com.ralsadex.bmpointtask.ui.view.TaskDetailLoadingCallback;
import com.ralsadex.bmpointtask.ui.view.TaskEmptyCallback;
import com.ralsadex.bmpointtask.viewmodel.TaskViewModel;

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
    public void theTaskListPagesListShowsItsEmptyPageForNoTasks() throws Exception {
        TaskListActivity page = Robolectric.buildActivity(TaskListActivity.class,
                JobTests.routeIntent("/bmpoint/task/list", null)).setup().get();
        ShadowLooper.idleMainLooper();
        TaskListFragment list = (TaskListFragment) page.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_task_list);
        assertNotNull(list.getView().findViewById(R.id.container));

        new ViewModelProvider(list).get(TaskViewModel.class).getListLiveData().setValue(new ArrayList<>());

        assertEquals(TaskEmptyCallback.class, testsupport.PageActions.loadState(list));
    }
}
