/*
 * Robolectric tests for four parts of the remote-control code: the bounds of a zoomed texture view
 * after relayout, the scale steps a two-finger pinch produces, the frame requests a transfer
 * sender sends across two jobs, and the adapter positions reported once headers exist. Each test
 * builds its subject on the test application context. It drives the subject with plain calls or
 * synthetic touch events, then checks only returned values or fired callbacks. The transfer test
 * reaches the sender's private frame list by reflection and answers its data-channel calls through
 * a dynamic proxy.
 */
package com.ralsadex.rtc;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.ralsadex.multicard.adapter.CardsAdapter;
import com.ralsadex.rtc.business.cloud.exo.handler.view.TclTextureView;
import com.ralsadex.rtc.business.live.transfer.CrcFramedBuffer;
import com.ralsadex.rtc.business.live.transfer.TransferSender;
import com.ralsadex.rtc.business.live.video.TclCustomTouchView;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import datachannel.DataChannelHandlerInterface;
import handler.ComponentProvider;

@RunWith(RobolectricTestRunner.class)
public class TextureTouchTransferCardsTest {
    /**
     * Application context that Robolectric creates for each test; every view in this class is
     * built on it.
     */
    private final Application app = ApplicationProvider.getApplicationContext();

    @Test
    public void aZoomedTextureViewRecomputesItsContentBoundsWhenRelaidOutAtANewSize() {
        TclTextureView view = new TclTextureView(app);
        // The first layout gives the view a size before the scale is set, so the later 200 px
        // layout goes through the resize path rather than the first measurement.
        view.layout(0, 0, 100, 100);
        view.setScale(2);
        // Content at scale 2 is 200 × 2 = 400 px wide and centred on x 100, so its edges are 100 −
        // 200 and 100 + 200.
        view.layout(0, 0, 200, 200);
        // At scale 2 a 200 px wide view shows content from -100 to 300.
        assertEquals(-100, view.getSurfaceScaleLeft());
        assertEquals(300, view.getSurfaceScaleRight());
    }

    @Test
    public void aPinchPassesOnlyTheChangeSinceTheLastMove() {
        TclCustomTouchView view = new TclCustomTouchView(app);
        // Collects every onScale value in call order; the other two callbacks are left empty.
        List<Float> steps = new ArrayList<>();
        view.setTouchCallback(new TclCustomTouchView.TouchCallback() {
            @Override public void onDoubleTap2() { }
            @Override public void onMove(int dx, int dy) { }
            @Override public void onScale(float scale) { steps.add(scale); }
        });
        long down = SystemClock.uptimeMillis();
        // The first finger goes down at (100, 300), and pinch keeps it there for every later
        // event.
        view.onTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 100, 300, 0));
        // The second finger, with pointer index 1 packed into the action's index bits, lands at x
        // 400, so the starting span is 400 − 100 = 300 px.
        pinch(view, down, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 400);
        // The moves put the second finger at x 500, 600 and 700, for spans of 400, 500 and 600 px.
        // Each move gives one onScale, so there are three calls.
        for (int span : new int[] {400, 500, 600}) {
            pinch(view, down, MotionEvent.ACTION_MOVE, 100 + span);
        }
        // The fingers go from 400 to 500 to 600 px apart: +25 %, then +20 %.
        assertEquals(3, steps.size());
        // The first step, 300 to 400 px (about +33 %), is not checked. The expected value is the
        // new span over the previous one minus one, for example 500 / 400 − 1 = 0.25.
        assertEquals(0.25f, steps.get(1), 0.001f);
        assertEquals(0.2f, steps.get(2), 0.001f);
    }

    /**
     * Sends one two-pointer event with ids 0 and 1, both fingers at y 300, the first at x 100 and
     * the second at secondX, so the span is secondX − 100. The down time is shared with the first
     * ACTION_DOWN so all events form one gesture. The trailing obtain arguments are meta and
     * button state 0, x and y precision 1, and device, edge flags, source and flags 0.
     */
    private static void pinch(View view, long down, int action, int secondX) {
        MotionEvent.PointerProperties[] props = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        MotionEvent.PointerCoords[] coords = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        for (int i = 0; i < 2; i++) {
            props[i].id = i;
            props[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i].y = 300;
        }
        coords[0].x = 100;
        coords[1].x = secondX;
        view.onTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, 2, props, coords, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aFinishedTransferLetsTheNextOneStartFromItsFirstFrame() throws Exception {
        // Holds the JSON payload of each requestFrame command, in send order.
        List<JSONObject> frameRequests = new ArrayList<>();
        ComponentProvider rtc = new ComponentProvider();
        // The proxy records requestFrame payloads and answers true for any boolean method and null
        // for the rest, so every send appears to succeed.
        rtc.putComponent(DataChannelHandlerInterface.class, (DataChannelHandlerInterface) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] {DataChannelHandlerInterface.class}, (proxy, method, args) -> {
                    if (method.getName().equals("sendTransferCmd") && "requestFrame".equals(args[0])) {
                        frameRequests.add((JSONObject) args[1]);
                    }
                    return method.getReturnType() == boolean.class ? Boolean.TRUE : null;
                }));
        TransferSender sender = new TransferSender(rtc);
        // The frame list is private; reflection gives the test the live list, so frames can be
        // queued without any real encoding.
        Field field = TransferSender.class.getDeclaredField("frameSendList");
        field.setAccessible(true);
        List<CrcFramedBuffer> frames = (List<CrcFramedBuffer>) field.get(sender);
        // Job a gets two frames, so it should request frame 0 and then frame 1.
        frames.add(new CrcFramedBuffer(new byte[3], 3, new byte[1], 1));
        frames.add(new CrcFramedBuffer(new byte[2], 2, new byte[2], 2));
        // put returns the same object, so the later put of jobId b changes this message in place.
        JSONObject message = new JSONObject().put("sessionId", "s").put("jobId", "a");
        // Starts job a. The two finish results, one per frame, carry it to its end.
        sender.receiveRequestTransfer(message);
        sender.receiveSendFrameFinishResult(message);
        sender.receiveSendFrameFinishResult(message);

        // A third frame is queued only after job a has finished, then job b is started.
        frames.add(new CrcFramedBuffer(new byte[5], 5, new byte[1], 1));
        sender.receiveRequestTransfer(message.put("jobId", "b"));

        // Three requests are expected: two for job a and the first for job b. That last one must
        // be frame 0 with a data length of 5, which holds only if job a's two frames no longer
        // lead the list.
        JSONObject last = frameRequests.get(frameRequests.size() - 1);
        assertEquals(3, frameRequests.size());
        assertEquals(0, last.getInt("frameNum"));
        assertEquals(5, last.getJSONArray("dataLen").getInt(0));
    }

    @Test
    public void theCardsAdapterCountsItsHeadersWhenCardsAreAdded() {
        // Adapter with a null first argument and an empty card list.
        CardsAdapter adapter = new CardsAdapter(null, new ArrayList<>());
        View header = new View(app);
        adapter.addHeaderView(header);
        // seen[0] counts onChanged calls. seen[1] keeps the last insert start and begins at −99,
        // so a missing insert cannot pass as position 0.
        int[] seen = {0, -99};
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override public void onChanged() { seen[0]++; }
            @Override public void onItemRangeInserted(int positionStart, int itemCount) { seen[1] = positionStart; }
        });
        // A new header given beside one already shown is still announced.
        adapter.addHeaderView(new View(app), header);
        // Data position 0 sits behind two headers, so the insert is expected at adapter position 0
        // + 2 = 2. Adding the second header is expected to have fired exactly one onChanged.
        adapter.notifyItemInsertedWrapper(0);
        assertEquals(1, seen[0]);
        assertEquals(2, seen[1]);
    }
}
