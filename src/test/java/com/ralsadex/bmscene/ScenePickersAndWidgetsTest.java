/*
 * Exercises bmscene's picker dialogs and custom widgets, each hosted in an AddSceneActivity built
 * by host. Two pickers are opened with saved values and confirmed, and the value they hand back is
 * checked. The air report month view, the execute button and the care TV card are built in code
 * and driven directly. Before each test the app is started and two process-wide registries are
 * emptied: DialogCoordinator and the SceneActionBuilder intercept listeners. After each test the
 * consent flag, TLog's context and the intercept listeners are reset, so a listener added in one
 * test is gone before the next test runs.
 */
package com.ralsadex.bmscene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.ralsadex.bmscene.entitys.ActionsBean;
import com.ralsadex.bmscene.entitys.AirReportBean;
import com.ralsadex.bmscene.entitys.ConditionsBean;
import com.ralsadex.bmscene.entitys.EffectTimeBean;
import com.ralsadex.bmscene.entitys.SceneAbilityBean;
import com.ralsadex.bmscene.views.scene.AddSceneActivity;
import com.ralsadex.bmscene.views.scene.EffectiveTimeFragment;
import com.ralsadex.bmscene.views.scene.SceneCommonSelectFragment;
import com.ralsadex.bmscene.widgets.AirReportMonthView;
import com.ralsadex.bmscene.widgets.CareTvCardView;
import com.ralsadex.bmscene.widgets.SceneExecuteButton;
import com.ralsadex.libmmkv.AppMmkv;
import com.ralsadex.liblog.manager.TLogManager;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.scene.SceneEditor;
import app.util5.DialogCoordinator;
import testsupport.JobTests;

/** Scene pickers and widgets: saved values come back as saved, and widgets built in code work. */
@RunWith(RobolectricTestRunner.class)
public class ScenePickersAndWidgetsTest {

    @Before
    public void startApp() throws Exception {
        JobTests.startApp(true);
        DialogCoordinator.INSTANCE.clear();
        SceneEditor.SceneActionBuilder.getInterceptListeners().clear();
    }

    @After
    public void resetProcessState() throws Exception {
        // MMKV values and TLog's singleton outlive the test. So consent is withdrawn here, and
        // TLog's context is nulled by reflection, which puts both back in their not-yet-started
        // state.
        AppMmkv.get("logout_protected", true).setBool("hasAgreePrivacyPolicy", false);
        Field tlogContext = TLogManager.class.getDeclaredField("context");
        tlogContext.setAccessible(true);
        tlogContext.set(TLogManager.getInstance(), null);
        SceneEditor.SceneActionBuilder.getInterceptListeners().clear();
    }

    /**
     * The ability is an enum property with whetherScope true and a saved valueName, and no saved
     * condition is passed. valueName equals the name stored under key "1" in specs, so tapping
     * sure without touching the picker must return key "1". The condition returned must be the
     * first entry of scene_condition_type_key.
     */
    @Test
    public void aScopedOptionWithASavedValueButNoSavedConditionConfirmsThatValue() {
        FragmentActivity page = host();
        SceneAbilityBean.AbilityBean ability = new Gson().fromJson("{\"identifier\":\"mode\",\"name\":\"模式\","
                + "\"modelType\":\"property\",\"whetherScope\":true,\"valueName\":\"制热\","
                + "\"dataType\":{\"type\":\"enum\",\"specs\":{\"0\":\"制冷\",\"1\":\"制热\"}}}", SceneAbilityBean.AbilityBean.class);
        // picked::add collects each map the dialog hands back. get(0) throws if nothing came back,
        // which fails the test.
        List<Map<String, String>> picked = new ArrayList<>();
        // show adds the dialog through a fragment transaction. The looper has to be idled before
        // findFragmentByTag can see it.
        SceneCommonSelectFragment.Companion.show(page.getSupportFragmentManager(), ability, picked::add);
        ShadowLooper.idleMainLooper();
        DialogFragment dialog = (DialogFragment) page.getSupportFragmentManager().findFragmentByTag("SceneCommonSelectFragment");

        dialog.getDialog().findViewById(R.id.tv_sure).performClick();

        assertEquals("1", picked.get(0).get("key"));
        assertEquals(page.getResources().getStringArray(R.array.scene_condition_type_key)[0], picked.get(0).get("condition"));
    }

    @Test
    public void aWorkTimeThatRunsOnceIsConfirmedAsOnce() {
        FragmentActivity page = host();
        List<EffectTimeBean> saved = new ArrayList<>();
        // The listener is registered before the picker opens, so it is in place when sure is
        // tapped. The picker reports its result through these intercept listeners, so only
        // onEffectTime records anything.
        SceneEditor.SceneActionBuilder.getInterceptListeners().add(new SceneEditor.SceneActionBuilder.InterceptListener() {
            @Override
            public void onCondition(ConditionsBean condition) {
            }

            @Override
            public void onAction(ActionsBean action) {
            }

            @Override
            public void onEffectTime(EffectTimeBean effectTime) {
                saved.add(effectTime);
            }
        });
        // The bean is saved with repeat "0", and the confirmed result must come back with repeat
        // "0" as well.
        EffectTimeBean once = new EffectTimeBean();
        once.setRepeat("0");
        once.setTime("00000000");
        EffectiveTimeFragment.EffectiveTimeLauncher.show(page.getSupportFragmentManager(), once);
        ShadowLooper.idleMainLooper();
        DialogFragment picker = (DialogFragment) page.getSupportFragmentManager().findFragmentByTag("EffectiveTimeFragment");

        // The confirm button sits inside the title_view include and is declared in bmcomm, so it
        // is looked up under title_view with bmcomm's R.
        picker.getDialog().findViewById(R.id.title_view).findViewById(com.ralsadex.bmcomm.R.id.tv_sure).performClick();

        assertEquals("0", saved.get(0).getRepeat());
    }

    /**
     * bindData is called twice with the same bean. The second bind is the case under test; the
     * first only puts the view in its bound state.
     */
    @Test
    public void theMonthViewShowsTheReportsMonthWhenTheSameReportIsBoundAgain() {
        AirReportMonthView view = new AirReportMonthView(host());
        AirReportBean bean = new Gson().fromJson("{\"reportInfo\":[{\"date\":\"2024-05-01\"},{\"date\":\"2024-05-02\"}]}",
                AirReportBean.class);
        view.bindData(bean, null);

        view.bindData(bean, null);

        // The header is expected to show the year and month taken from the report entries' dates.
        assertEquals("2024年05月", ((TextView) view.findViewById(R.id.tv_y_m)).getText().toString());
    }

    /**
     * The button is built with only a context, as code would build it, not inflated from XML. One
     * performClick must reach the listener exactly once.
     */
    @Test
    public void anExecuteButtonBuiltInCodeRunsOnATap() {
        SceneExecuteButton button = new SceneExecuteButton(host());
        // A one-element array is used because the lambda can only capture an effectively final
        // local variable, yet it still needs to count.
        int[] runs = new int[1];
        button.setOnBtClickListener(() -> runs[0]++);

        button.performClick();

        assertEquals(1, runs[0]);
    }

    /**
     * The card is built in code, and getCareTvData starts its load. Hiding is checked through
     * JobTests.waitFor rather than read once right after the call.
     */
    @Test
    public void aCareCardLoadsItsDataAndHidesWithoutATv() throws Exception {
        CareTvCardView card = new CareTvCardView(host());

        card.getCareTvData();

        assertTrue(JobTests.waitFor(() -> card.getVisibility() == View.GONE));
    }

    /**
     * Each call builds and sets up a new AddSceneActivity, then drains the main looper so its
     * queued start-up work has run. The activity serves as the context and fragment host for the
     * pickers and widgets.
     */
    private static FragmentActivity host() {
        FragmentActivity page = Robolectric.buildActivity(AddSceneActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return page;
    }
}
