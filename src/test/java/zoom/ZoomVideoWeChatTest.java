/*
 * Robolectric tests that call ZoomGestureListener's gesture methods directly with synthetic
 * MotionEvents, click views found by id inside LocalVideoView, and cut a string with
 * WeChatHelper.truncateUtf8. The zoom tests share pannedRight, which lays out a target and pans a
 * gesture before each test's own step. The video tests drive the main looper by hand, so posted
 * work runs only when idled.
 */
package zoom;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.test.core.app.ApplicationProvider;

import com.ralsadex.bmreact.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import tv.danmaku.ijk.media.player.LocalVideoView;
import wxshare.WeChatHelper;

/**
 * Faults of the zoom drag and tap, the local video overlay and WeChat's text cut.
 */
@RunWith(RobolectricTestRunner.class)
public class ZoomVideoWeChatTest {

    private final Context context = ApplicationProvider.getApplicationContext();

    /** A 500x500 target at (100,100) in a 1000x1000 container, panned 150 px right. */
    private ZoomGestureListener pannedRight(View target) {
        // Neither view is attached to a window, and the target is never added to this container,
        // so both get their bounds only from the measure and layout calls here.
        FrameLayout container = new FrameLayout(context);
        container.layout(0, 0, 1000, 1000);
        target.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY));
        target.layout(100, 100, 600, 600);
        ZoomGestureListener listener = new ZoomGestureListener(target, container);
        // One event serves as both the start and the current point of the gesture; (300,300) lies
        // inside the target's 100..600 box.
        MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 300, 300, 0);
        listener.onDown(down);
        // As in GestureDetector, the distance is the last position minus the new one, so -150
        // means the finger moved 150 px right.
        listener.onScroll(down, down, -150f, 0f);
        return listener;
    }

    @Test
    public void aSmallDragBackAfterPanningRightMovesOnlyThoseFewPixels() {
        View target = new View(context);
        ZoomGestureListener listener = pannedRight(target);
        MotionEvent move = MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 300, 300, 0);

        // A distance of 5 is a 5 px move left, so the 150 px pan should drop to 145.
        listener.onScroll(move, move, 5f, 0f);

        assertEquals(145f, target.getTranslationX(), 0.01f);
    }

    @Test
    public void aTapOnThePannedTargetClicksIt() {
        View target = new View(context);
        // A one-element array, because the click lambda cannot change a captured local variable.
        int[] clicks = {0};
        target.setOnClickListener(v -> clicks[0]++);
        ZoomGestureListener listener = pannedRight(target);

        // (650, 300) lies on the target as drawn at 250..750, outside its layout spot 100..600.
        listener.onSingleTapUp(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 650, 300, 0));

        assertEquals(1, clicks[0]);
    }

    @Test
    public void aTapOnPlayAfterTheHostPausedResumesAtOnce() {
        LocalVideoView view = new LocalVideoView(context);
        View overlay = view.findViewById(R.id.local_video_wakeup_bg);
        View play = view.findViewById(R.id.local_video_pause);
        play.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        view.onPause();
        overlay.setVisibility(View.VISIBLE);

        play.performClick();
        // idle runs only tasks that are already due, not delayed ones, so the check sees the
        // click's immediate effect and not a later hide.
        shadowOf(Looper.getMainLooper()).idle();

        // Resuming hides the overlay at once; a second pause would hide it only 3 s later.
        assertEquals(View.INVISIBLE, overlay.getVisibility());
    }

    @Test
    public void theProgressBarComesBackWhenTheOverlayHidesItself() {
        LocalVideoView view = new LocalVideoView(context);
        View video = view.findViewById(R.id.video_player);
        View overlay = view.findViewById(R.id.local_video_wakeup_bg);
        View progress = view.findViewById(R.id.local_video_play_progress);
        video.performClick();
        video.performClick();
        assertEquals(View.VISIBLE, overlay.getVisibility());

        // Moves the main looper's clock 3000 ms on and runs the tasks posted with delays up to
        // that, such as the overlay's hide.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));

        assertEquals(View.INVISIBLE, overlay.getVisibility());
        assertEquals(View.VISIBLE, progress.getVisibility());
    }

    @Test
    public void textWithEmojiIsCutAtWholeCharacters() {
        String text = "a\uD83D\uDE00\uD83D\uDE00";

        assertEquals("a\uD83D\uDE00", WeChatHelper.truncateUtf8(text, text.getBytes().length));
    }
}
