/*
 * Checks position handling of the contact list adapter and tap handling of the picker wheel. The
 * adapter tests add items before and after the list is bound, then read either observer notices or
 * the position a click reports. The wheel test sends a touch down and up at the same point.
 */
package com.ralsadex.libbaseui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsadex.bmcomm.bean.CustomServiceBean;
import com.ralsadex.bmdialog.CustomServiceContactAdapter;
import com.ralsadex.libbaseui.view.picker.view.WheelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.List;

import app.list.ListItemProvider;

/** The base list adapter and the picker wheel, as the contact dialog and the pickers use them. */
@RunWith(RobolectricTestRunner.class)
public class ListAdapterAndWheelTest {

    /**
     * Every contact gets id 1 and the same text in both fields, so items differ only by identity,
     * which is why the click test uses assertSame.
     */
    private static CustomServiceBean contact(String text) {
        return new CustomServiceBean(1, text, text);
    }

    /**
     * Attaches the adapter to a list shown in a fresh activity and drains the main looper so the
     * first pass over the data runs.
     */
    private static RecyclerView listOf(CustomServiceContactAdapter adapter) {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(page);
        list.setLayoutManager(new LinearLayoutManager(page));
        list.setAdapter(adapter);
        page.setContentView(list);
        ShadowLooper.idleMainLooper();
        return list;
    }

    /**
     * Measures and lays out the list at exactly 480 by 800 pixels so rows get view holders; it is
     * called again after a change so the rows are rebound.
     */
    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
    }

    @Test
    public void anItemAddedAtTheEndIsAnnouncedAtItsOwnPosition() {
        CustomServiceContactAdapter adapter = new CustomServiceContactAdapter();
        adapter.addData(contact("phone"));
        adapter.addData(contact("mail"));
        int[] inserted = {-1};
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                inserted[0] = positionStart;
            }
        });

        adapter.addData(contact("chat"));

        // With two items present, appending a third must be announced at position 2, the new
        // item's own index.
        assertEquals(2, inserted[0]);
    }

    @Test
    public void aRowBelowAnInsertedItemReportsItsNewPositionWhenClicked() {
        CustomServiceContactAdapter adapter = new CustomServiceContactAdapter();
        CustomServiceBean phone = contact("phone");
        CustomServiceBean mail = contact("mail");
        adapter.addData(phone);
        adapter.addData(mail);
        RecyclerView list = listOf(adapter);
        layOut(list);
        int[] clicked = {-1};
        CustomServiceBean[] clickedItem = new CustomServiceBean[1];
        adapter.setOnItemClickListener((position, item) -> {
            clicked[0] = position;
            clickedItem[0] = item;
        });

        // Inserting at 0 moves phone from position 0 to 1, so its row must report 1 when tapped
        // rather than the position it was first bound with.
        adapter.addData(0, contact("chat"));
        layOut(list);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();

        assertEquals(1, clicked[0]);
        assertSame(phone, clickedItem[0]);
    }

    @Test
    public void aTapAfterTheTextSizeChangesKeepsTheSelectedRow() {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        WheelView wheel = new WheelView(page);
        List<String> hours = Arrays.asList("00", "01", "02", "03", "04", "05", "06");
        wheel.setAdapter(new ListItemProvider<>(hours));
        wheel.setCyclic(false);
        // Row 3 is selected before the text size changes, and the tap below must not move that
        // selection.
        wheel.setCurrentItem(3);
        wheel.setTextSize(40);

        // Down and up at the same point, 50 ms apart, make a tap with no movement.
        wheel.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        wheel.onTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 10, 10, 0));

        assertEquals(3, wheel.getCurrentItem());
    }
}
