/*
 * Drives a whole first start on Robolectric with native graphics. It resets the startup singletons
 * and runs the manifest's provider with consent and the home guide marked as not yet shown. It
 * then goes from SplashActivity's consent page, through the splash and the feature guide (left by
 * a swipe on its second page), into HomeActivity. There it selects each of the four home tabs in
 * turn and checks the fragment behind each one. Along the way, screen prints each step's visible
 * texts and saves its picture under target/flow. waitFor, screen and texts are package-visible
 * helpers the test shares.
 */
package com.ralsadex.bmmain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.AppInitializer;
import androidx.viewpager2.widget.ViewPager2;

import com.ralsadex.bmcomm.base.EmptyFragment;
import com.ralsadex.bmmain.fragment.ConcealFragment;
import com.ralsadex.bmmain.fragment.FeatureGuideFragment;
import com.ralsadex.bmmain.fragment.HomeFragment;
import com.ralsadex.bmmain.fragment.SplashFragment;
import com.ralsadex.bmmain.widget.HomeTabLayout;
import com.ralsadex.libmmkv.AppMmkv;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * A first start as a user goes through it: consent page, agree, splash, feature guide (left by a
 * leftward swipe on its second page), then HomeActivity with HomeFragment's tab bar. Each screen's
 * texts are printed and its picture saved under target/flow/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartFlowTest {

    @Test
    public void aFirstStartLeadsFromTheConsentPageThroughTheGuideToTheHomeTabs() throws Exception {
        // The start as on a device: the manifest's startup provider runs the initializers (its
        // singletons outlive earlier tests' applications, see StartAppTest).
        clear(AppInitializer.class, "sInstance");
        testsupport.JobTests.bindCommonApi();
        AppMmkv.get("logout_protected", true).setBool("hasAgreePrivacyPolicy", false);
        testsupport.JobTests.startProvider();
        // With the home guide marked as not shown, the start leads to FeatureGuideFragment instead
        // of straight to home.
        AppMmkv.get("logout_protected", true).setBool("hasShowHomeGuide", false);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowLooper.idleMainLooper();

        Fragment shown = shownIn(splash, R.id.splash_fragment_host);
        assertTrue(String.valueOf(shown), shown instanceof ConcealFragment);
        // Still on the consent page, before anything is clicked.
        screen("1-conceal", shown.getView());

        // With the account already read, SplashFragment goes on to the guide within the same
        // fragment transaction run, so its page is caught as its view is created.
        List<Fragment> splashShown = new ArrayList<>();
        // The callback sits on the nav host's child manager and is not recursive (false), so only
        // fragments placed directly in the splash host are seen.
        navHost(splash).getChildFragmentManager().registerFragmentLifecycleCallbacks(
                new androidx.fragment.app.FragmentManager.FragmentLifecycleCallbacks() {
                    @Override
                    public void onFragmentViewCreated(androidx.fragment.app.FragmentManager fm, Fragment f, View v, android.os.Bundle state) {
                        if (f instanceof SplashFragment) {
                            splashShown.add(f);
                            try {
                                // The picture is taken inside onFragmentViewCreated, because the
                                // splash page may already be replaced by the time control returns
                                // to the test.
                                screen("2-splash", v);
                            } catch (Exception e) {
                                // The callback cannot throw checked exceptions, so a failure to
                                // save is rethrown as an AssertionError.
                                throw new AssertionError(e);
                            }
                        }
                    }
                }, false);
        // Clicking the consent page's confirm button is the user agreeing.
        shown.getView().findViewById(R.id.btn_comfirm).performClick();
        ShadowLooper.idleMainLooper();
        // Exactly one splash view was created, so the splash page was shown once on the way to the
        // guide.
        assertEquals(1, splashShown.size());

        // SplashFragment goes on once the saved account is read (on a background thread).
        waitFor(() -> shownIn(splash, R.id.splash_fragment_host) instanceof FeatureGuideFragment);
        shown = shownIn(splash, R.id.splash_fragment_host);
        assertTrue(String.valueOf(shown), shown instanceof FeatureGuideFragment);
        screen("3-guide", shown.getView());

        // The guide is left by a leftward swipe on its second page.
        ViewPager2 pager = shown.getView().findViewById(R.id.view_pager);
        pager.setCurrentItem(1, false);
        ShadowLooper.idleMainLooper();
        screen("4-guide-page2", shown.getView());
        // ViewPager2's first child is its internal RecyclerView, which takes the touch events.
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        // A 100 px drag from x 300 to x 200 is a leftward swipe, which on the guide's last shown
        // page leaves the guide.
        swipe(pages, 300, 200);
        ShadowLooper.idleMainLooper();

        // The guide's exit shows up as an activity started from the splash, read from its shadow.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull("nothing started after the guide", next);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // HomeActivity is built with the started intent, so it gets the same extras the splash
        // sent.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        // Idling for one second lets delayed posts from the home page's setup run before its
        // fragment is looked up.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        Fragment homeFragment = shownIn(home, R.id.main_fragment_host);
        assertTrue(String.valueOf(homeFragment), homeFragment instanceof HomeFragment);
        screen("5-home", homeFragment.getView());

        HomeTabLayout tabs = homeFragment.getView().findViewById(R.id.tl_home);
        ViewPager2 homePager = homeFragment.getView().findViewById(R.id.vp_home);
        THomePageAdapter adapter = (THomePageAdapter) homePager.getAdapter();
        // Each of the four tabs is selected on the tab bar, and the pager must follow to the same
        // position.
        for (int i = 0; i < 4; i++) {
            assertNotNull("tab " + i, tabs.getTabView(i));
            tabs.setSelectTab(i);
            // 200 ms of looper time lets the pager switch and create the page's fragment.
            ShadowLooper.idleMainLooper(200, java.util.concurrent.TimeUnit.MILLISECONDS);
            assertEquals(i, homePager.getCurrentItem());
            Fragment page = adapter.getFragmentByPosition(i);
            // The expected class comes from the adapter's own URL for the tab, so a tab whose
            // module is absent expects EmptyFragment.
            String expected = expectedFragment(adapter.fragmentUrls.get(i));
            System.out.println("tab " + i + ": " + adapter.fragmentUrls.get(i) + " -> "
                    + (page == null ? null : page.getClass().getName()));
            assertNotNull("tab " + i, page);
            assertEquals(expected, page.getClass().getName());
            screen("6-tab" + i, homeFragment.getView());
        }
        // The Mine tab's entries lie below its header: the page scrolled to them.
        View mine = adapter.getFragmentByPosition(3).getView();
        View entries = mine.findViewById(com.ralsadex.bmuser.R.id.ll_content);
        ((androidx.core.widget.NestedScrollView) mine.findViewById(com.ralsadex.bmuser.R.id.scroll_view)).scrollTo(0, entries.getTop());
        ShadowLooper.idleMainLooper();
        screen("6-tab3-entries", homeFragment.getView());
        // The collected texts are the message, so a failure shows what the Mine page did show.
        assertTrue(texts(mine).toString(), texts(mine).containsAll(List.of("我的设备", "我的钱包", "意见反馈")));
    }

    /** The tab's own fragment where its part is in the build, else the adapter's fallback. */
    private static String expectedFragment(String url) {
        // Class.forName finds the class when its module is built in; if not, as with a tab URL
        // naming an absent class, the adapter's EmptyFragment is expected.
        try {
            Class.forName(url);
            return url;
        } catch (ClassNotFoundException e) {
            return EmptyFragment.class.getName();
        }
    }

    /**
     * Same reset as in StartAppTest: the static field is nulled so the startup library starts over
     * for this test's application.
     */
    private static void clear(Class<?> owner, String staticField) throws Exception {
        java.lang.reflect.Field field = owner.getDeclaredField(staticField);
        field.setAccessible(true);
        field.set(null, null);
    }

    /** Runs the main looper (and lets background work post to it) until the condition holds, at most 10s. */
    static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // Up to 200 rounds, each idling 100 ms of looper time and sleeping 50 ms of real time for
        // background threads, which is about 10 s of sleeping. If the condition never holds it
        // returns anyway, and the caller's own assertion then fails.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
    }

    private static Fragment navHost(FragmentActivity activity) {
        // The splash host is a NavHostFragment; its child manager is where the splash pages are
        // placed.
        return activity.getSupportFragmentManager().findFragmentById(R.id.splash_fragment_host);
    }

    /**
     * For a NavHostFragment this returns its primary navigation fragment, the page on top; any
     * other host fragment is returned as it is.
     */
    private static Fragment shownIn(FragmentActivity activity, int hostId) {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(hostId);
        assertNotNull(host);
        if (host instanceof NavHostFragment) {
            return host.getChildFragmentManager().getPrimaryNavigationFragment();
        }
        return host;
    }

    private static void swipe(View view, float fromX, float toX) {
        // All three events share the down time t. DOWN is at t and x = fromX; MOVE and UP are at t
        // + 50 and x = toX, all along the view's middle row.
        long t = SystemClock.uptimeMillis();
        float y = view.getHeight() / 2f;
        for (int[] step : new int[][]{{MotionEvent.ACTION_DOWN, 0}, {MotionEvent.ACTION_MOVE, 1}, {MotionEvent.ACTION_UP, 1}}) {
            MotionEvent event = MotionEvent.obtain(t, t + step[1] * 50L, step[0], step[1] == 0 ? fromX : toX, y, 0);
            view.dispatchTouchEvent(event);
            // Each obtained event is recycled after dispatch, back into MotionEvent's pool.
            event.recycle();
        }
    }

    /** Prints the screen's visible texts and saves its picture as target/flow/<name>.png. */
    static void screen(String name, View view) throws Exception {
        // An attached view is drawn through its window's root, so the picture shows the whole
        // screen and not just the fragment.
        View root = view.isAttachedToWindow() ? view.getRootView() : view;
        if (root == view) {
            // Not attached yet: laid out at the screen's size on its own.
            android.util.DisplayMetrics m = view.getResources().getDisplayMetrics();
            view.measure(View.MeasureSpec.makeMeasureSpec(m.widthPixels, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(m.heightPixels, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, m.widthPixels, m.heightPixels);
        }
        System.out.println("[" + name + "] " + texts(root));
        // A view with no size is only printed, since a bitmap cannot have zero width or height.
        if (root.getWidth() <= 0 || root.getHeight() <= 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        // Drawing into a real bitmap relies on the class's NATIVE graphics mode.
        root.draw(new Canvas(bitmap));
        File dir = new File("target/flow");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            // PNG is lossless, so the quality value of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** The visible texts under view, in drawing order. */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collectTexts(view, texts);
        return texts;
    }

    private static void collectTexts(View view, List<String> texts) {
        // An invisible or gone view is skipped with its whole subtree, so hidden texts never
        // appear.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty TextViews add nothing, which keeps the printed lists to what the screen shows.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
