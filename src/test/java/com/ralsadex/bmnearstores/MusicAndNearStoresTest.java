/*
 * Runs three scenarios on music and near-stores widgets. The first delivers a song list to a
 * recreated music main page. The second toggles the area label's type panel around a stores
 * update. The third clears the letter indicator's tip when a touch gesture is cancelled. App and
 * process state are reset before each test, and touch builds the synthetic events for the
 * indicator.
 */
package com.ralsadex.bmnearstores;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.ralsadex.bmmusic.bean.CurrentSongListBean;
import com.ralsadex.bmmusic.view.activity.MusicMainActivity;
import com.ralsadex.bmmusic.viewmodel.SongSheetViewModel;
import com.ralsadex.bmnearstores.widgets.AreaTypeView;
import com.ralsadex.bmnearstores.widgets.FirstLetterRecycleView;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import testsupport.JobTests;
import testsupport.PageActions;

/** Faults of the music and near-stores pages, each shown on plain input. */
@RunWith(RobolectricTestRunner.class)
public class MusicAndNearStoresTest {

    @Before
    public void startApp() throws Exception {
        JobTests.startApp(true);
        PageActions.freshProcessState();
    }

    /**
     * Builds a single-pointer event at the fixed point 10,10, with down time and event time both
     * set to now and no meta state.
     */
    private static MotionEvent touch(int action) {
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, 10f, 10f, 0);
    }

    @Test
    public void theMusicMainPageRecreatedWithNoStationTappedTakesASongListWithoutCrashing() throws Exception {
        ActivityController<MusicMainActivity> controller = Robolectric.buildActivity(MusicMainActivity.class,
                JobTests.routeIntent("/qqMusic/main", null)).setup();
        // recreate destroys the page and builds a new instance that keeps the same view models.
        // The new page therefore starts without any tap made on the first one.
        controller.recreate();
        MusicMainActivity page = controller.get();
        // Gson builds the bean from an empty JSON object, so every field not set below keeps its
        // default.
        CurrentSongListBean.SongListBean song = new com.google.gson.Gson().fromJson("{}", CurrentSongListBean.SongListBean.class);
        song.setSongId("s1");
        song.setPlayable(1);

        // The page's retained view model hands the new page a song list; no station was tapped there.
        new ViewModelProvider(page).get(SongSheetViewModel.class).getSongListLiveData()
                .setValue(new ArrayList<>(Arrays.asList(song)));
        // Lets any work the observer posted to the main looper run before the check.
        ShadowLooper.idleMainLooper();

        // A crash in the observer would surface as an exception before this line. isFinishing also
        // rules out the page closing itself.
        assertFalse(page.isFinishing());
    }

    @Test
    public void oneTapOnTheAreaLabelOpensTheTypePanelAfterStoresArriveWhileItWasOpen() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AreaTypeView view = new AreaTypeView(activity);
        // A first click on the area label opens the type panel.
        view.findViewById(R.id.tv_area).performClick();
        assertEquals(View.VISIBLE, view.findViewById(R.id.cl_type).getVisibility());

        // Delivering stores, here an empty list, closes the panel while it is open.
        view.setStoresData(new ArrayList<>());
        assertEquals(View.GONE, view.findViewById(R.id.cl_type).getVisibility());
        // A single click has to reopen the panel. The view's open state must therefore follow the
        // hide done by setStoresData, and not still count the panel as open.
        view.findViewById(R.id.tv_area).performClick();

        assertEquals(View.VISIBLE, view.findViewById(R.id.cl_type).getVisibility());
    }

    @Test
    public void theTipLetterGoesWhenTheIndicatorGestureIsCancelled() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FirstLetterRecycleView view = new FirstLetterRecycleView(activity);
        View indicator = view.findViewById(R.id.rv_indicator);
        View tip = view.findViewById(R.id.tv_tip_char);
        // Down on the indicator shows the tip letter. The event goes straight to the indicator,
        // not through the parent's hit-testing.
        indicator.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN));
        assertEquals(View.VISIBLE, tip.getVisibility());

        // Cancel ends the gesture here, not up. Cancel is what a view receives when a parent takes
        // over the touch stream.
        indicator.dispatchTouchEvent(touch(MotionEvent.ACTION_CANCEL));

        assertEquals(View.GONE, tip.getVisibility());
    }
}
