package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.ralsadex.bmcomm.bean.TitleBean;
import com.ralsadex.bmcomm.viewmodel.ToolbarViewModel;

import org.robolectric.shadows.ShadowLooper;

/** What the pages' job tests do often: the title bar's back click, a hosted fragment, the next started page. */
public final class PageActions {

    private PageActions() {
    }

    /** The title the page posts to its ToolbarViewModel (the app's title bar shows it). */
    public static TitleBean title(FragmentActivity page) {
        return new androidx.lifecycle.ViewModelProvider(page).get(ToolbarViewModel.class).getTitleLiveData().getValue();
    }

    /** Clicks the title bar's back arrow as the bar does: it runs the title's left listener. */
    public static void pressTitleBack(FragmentActivity page) {
        title(page).leftListener.onClick(page.getWindow().getDecorView());
    }

    /** Adds the fragment to the host's content and lets its views come up. */
    public static <T extends Fragment> T host(FragmentActivity host, T fragment) {
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ShadowLooper.idleMainLooper();
        return fragment;
    }

    /** The next page started, waiting for routes that pass ARouter's interceptors on its pool. */
    public static Intent nextStarted() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        Intent started = shadowOf(app).getNextStartedActivity();
        for (int i = 0; started == null && i < 60; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            started = shadowOf(app).getNextStartedActivity();
        }
        return started;
    }

    public static String startedClass() throws Exception {
        Intent started = nextStarted();
        return started == null ? null : started.getComponent().getClassName();
    }

    /**
     * Taps the view's middle as a finger does, scrolled into the window as a user scrolls to it, then through
     * the window; fails if the tap would meet another clickable view there (one drawn over it) rather than this one.
     */
    public static void tap(View view) {
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        int x = at[0] + view.getWidth() / 2, y = at[1] + view.getHeight() / 2;
        View root = view.getRootView();
        View met = clickableAt(root, x, y);
        if (met != view) {
            throw new AssertionError("a tap on " + view + " meets " + met);
        }
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 80, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    /** The view a touch at the window's point reaches: the topmost shown clickable view there, as touches are handed on. */
    private static View clickableAt(View view, int x, int y) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        if (view.getVisibility() != View.VISIBLE || x < at[0] || y < at[1]
                || x >= at[0] + view.getWidth() || y >= at[1] + view.getHeight()) {
            return null;
        }
        if (view instanceof ViewGroup) {
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                View met = clickableAt(((ViewGroup) view).getChildAt(i), x, y);
                if (met != null) {
                    return met;
                }
            }
        }
        return view.isClickable() ? view : null;
    }

    /** The load state a page shows (its LoadSir callback class; null while it shows its content). */
    public static Class<?> loadState(Object page) throws Exception {
        for (Class<?> c = page.getClass(); c != null; c = c.getSuperclass()) {
            try {
                java.lang.reflect.Field field = c.getDeclaredField("mLoadService");
                field.setAccessible(true);
                com.kingja.loadsir.core.LoadService<?> service = (com.kingja.loadsir.core.LoadService<?>) field.get(page);
                return service == null ? null : service.getCurrentCallback();
            } catch (NoSuchFieldException e) {
                // look in the parent class
            }
        }
        throw new NoSuchFieldException("mLoadService");
    }

    /**
     * What a fresh process starts with, for state that outlives each test's application: ARouter keeps the
     * first application it was set up with (routes started without a context go through it), and the click
     * guards keep the last click's time (the test clock starts again at the same time in every test).
     */
    public static void freshProcessState() throws Exception {
        java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter")
                .getDeclaredField("mContext");
        context.setAccessible(true);
        if (context.get(null) != null) {
            context.set(null, ApplicationProvider.getApplicationContext());
        }
        for (String field : new String[] {"lastClickTime", "lastClickViewId"}) {
            java.lang.reflect.Field guard = com.ralsadex.libbaseui.utils.ClickUtils.class.getDeclaredField(field);
            guard.setAccessible(true);
            guard.set(null, guard.getType() == long.class ? (Object) 0L : (Object) 0);
        }
        java.lang.reflect.Field times = com.ralsadex.libbaseui.utils.ClickUtils.class.getDeclaredField("lastClickTimes");
        times.setAccessible(true);
        ((android.util.SparseArray<?>) times.get(null)).clear();
        // Dialogs queue behind the one DialogCoordinator holds as current.
        for (String field : new String[] {"current", "head"}) {
            java.lang.reflect.Field queue = app.util5.DialogCoordinator.class.getDeclaredField(field);
            queue.setAccessible(true);
            queue.set(app.util5.DialogCoordinator.INSTANCE, null);
        }
    }
}
