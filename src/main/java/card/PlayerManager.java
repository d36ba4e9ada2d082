/*
 * Plays cell videos in player views laid over a RecyclerView rather than inside its items. Each
 * (cardPos, cellPos) gets one player, created on first play and kept in a slot with the cell view
 * it covers. All players share one FrameLayout container added to parentGroup, and only
 * currentPlayer plays at a time. On scroll, refreshVisibility must be called to move each player
 * over its slot view and hide or pause the ones that have left the visible band. detach and
 * updateSlotView keep slot views in step with view recycling, and release frees every player.
 */
package card;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.ralsadex.libmediaplayer.mediaplayer.MyTCLPlayerView;

import java.util.ArrayList;
import java.util.List;

public class PlayerManager implements PlayerHost {

    /**
     * Slots are only added, never removed, until release clears the whole list.
     */
    private List<PlayerSlot> slots = new ArrayList<>();
    /**
     * An extra vertical shift subtracted from player positions in refreshVisibility; it is set
     * through setOffsetY.
     */
    private int offsetY = 0;

    private ViewGroup parentGroup;
    private RecyclerView recyclerView;
    /**
     * titleHeight is cut from the top of the visible band and bottomOffset from its bottom, both
     * when sizing the container and when checking visibility.
     */
    private int bottomOffset, titleHeight;

    private MyTCLPlayerView currentPlayer;
    /**
     * Created on the first play, then reused; release empties it but leaves it attached to
     * parentGroup.
     */
    private FrameLayout container;

    /**
     * The minimum drag distance, in pixels, before a touch on a player is treated as a list
     * scroll.
     */
    private int touchSlop;

    public PlayerManager(ViewGroup parentGroup, RecyclerView recyclerView) {
        this.parentGroup = parentGroup;
        this.recyclerView = recyclerView;
        this.touchSlop = ViewConfiguration.get(recyclerView.getContext()).getScaledTouchSlop();
    }

    /**
     * Returns the nearest ancestor that is a RefreshLayout, or the RecyclerView itself, as the
     * origin for measuring slot positions.
     */
    private View findScrollContainer(RecyclerView recyclerView) {
        ViewParent parent = recyclerView.getParent();
        while (parent != null) {
            if (parent instanceof com.scwang.smart.refresh.layout.api.RefreshLayout) return (View) parent;
            parent = parent.getParent();
        }
        return recyclerView;
    }

    // Slots are keyed by cardPos * 1000 + cellPos
    private MyTCLPlayerView findSlot(int cardPos, int cellPos) {
        // For example cardPos 3 with cellPos 2 gives key 3002; the first match wins, and null
        // means no player yet.
        for (PlayerSlot slot : slots)
            if (slot.key == cardPos * 1000 + cellPos) return slot.player;
        return null;
    }

    /**
     * No duplicate check is made here; play only calls it after findSlot returned null.
     */
    private void addSlot(int cardPos, int cellPos, View videoView, MyTCLPlayerView tclPlayerView) {
        PlayerSlot slot = new PlayerSlot();
        slot.slotView = videoView;
        slot.key = cardPos * 1000 + cellPos;
        slot.player = tclPlayerView;
        slots.add(slot);
    }

    @Override
    public void updateSlotView(View slotView, final int cardPos, final int cellPos) {
        for (PlayerSlot slot : slots) {
            if (slot.key == cardPos * 1000 + cellPos) {
                slot.slotView = slotView;
                break;
            }
        }
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void play(final View slotView, final int cardPos, final int cellPos, final String videoPath, final int seekTo) {
        MyTCLPlayerView player = findSlot(cardPos, cellPos);

        if (player == null) {
            // Places the container relative to parentGroup; for example parentGroup at y 100,
            // recycler at y 300 and titleHeight 50 give playerY 250.
            int[] viewLocation = new int[2];
            parentGroup.getLocationOnScreen(viewLocation);
            int[] viewLocation1 = new int[2];
            recyclerView.getLocationOnScreen(viewLocation1);
            int playerX = viewLocation1[0] - viewLocation[0];
            int playerY = viewLocation1[1] - viewLocation[1] + titleHeight;

            if (container == null) {
                container = new FrameLayout(slotView.getContext());
                ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(recyclerView.getWidth(), recyclerView.getHeight() - titleHeight - bottomOffset);
                params.leftMargin = playerX;
                container.setLayoutParams(params);
                parentGroup.addView(container);
                container.setTranslationY(playerY);
            }

            // Each new player takes the slot view's current size.
            player = new MyTCLPlayerView(slotView.getContext());
            player.setLayoutParams(new ViewGroup.LayoutParams(slotView.getWidth(), slotView.getHeight()));
            container.addView(player);

            // The player offset is measured from the container's top, which sits titleHeight below
            // the recycler; a slot at y 700 with the recycler at 300 and title 50 gets
            // translationY 350.
            int[] viewLocation2 = new int[2];
            slotView.getLocationOnScreen(viewLocation2);
            playerX = viewLocation2[0] - viewLocation1[0];
            playerY = viewLocation2[1] - viewLocation1[1] - titleHeight;
            player.setTranslationX(playerX);
            player.setTranslationY(playerY);

            // Vertical drags on the overlaid player are forwarded to the list so it keeps scrolling
            player.setOnTouchListener(new View.OnTouchListener() {
                // Once a drag passes the slop, isTouch keeps forwarding the rest of the gesture
                // even for small moves.
                private float scrollLastY;
                private boolean isTouch = false;

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            MotionEvent motionEvent = MotionEvent.obtain(event);
                            scrollLastY = motionEvent.getY();
                            motionEvent.recycle();
                            // Stopping any fling lets the new touch take over the list.
                            recyclerView.stopScroll();
                            isTouch = false;
                            break;
                        case MotionEvent.ACTION_MOVE:
                            float onMovedY = event.getY();
                            float deltaY = Math.abs(onMovedY - scrollLastY);
                            if (isTouch || deltaY > touchSlop) {
                                // The list scrolls by the distance the finger has moved from
                                // scrollLastY, which is set on ACTION_DOWN; a move from 400 to 380
                                // scrolls by 20.
                                int scrollUnit = (int) (scrollLastY - onMovedY);
                                recyclerView.scrollBy(0, scrollUnit);
                                isTouch = true;
                                return true;
                            }
                            break;
                    }
                    // Unconsumed events, such as taps, go on to the player's own handling.
                    return false;
                }
            });
            addSlot(cardPos, cellPos, slotView, player);
        }

        // The previous player is released and shown as a poster, so only one video plays;
        // replaying the same cell releases it and then restarts it below.
        if (currentPlayer != null) {
            currentPlayer.releasePlayer();
            currentPlayer.showPosterLayout();
            currentPlayer.setVisibility(View.INVISIBLE);
        }

        currentPlayer = player;
        currentPlayer.setVisibility(View.VISIBLE);
        currentPlayer.setDataSource(videoPath);
        currentPlayer.start(seekTo);
    }

    @Override
    public void detach(View view) {
        // The current player is hidden whichever view is detached; clearing the slot's view makes
        // refreshVisibility keep that slot's player hidden.
        if (currentPlayer != null) currentPlayer.setVisibility(View.INVISIBLE);
        for (PlayerSlot slot : slots) {
            if (slot.slotView == view) {
                slot.slotView = null;
                break;
            }
        }
    }

    @Override
    public void release() {
        for (PlayerSlot slot : slots) {
            if (slot.player != null) {
                // Full screen is left before releasing each player.
                if (slot.player.isFullScreen()) slot.player.exitFullScreen();
                slot.player.releasePlayer();
            }
        }

        if (currentPlayer != null) currentPlayer.releasePlayer();
        currentPlayer = null;
        slots.clear();
        if (container != null) container.removeAllViews();
    }

    @Override
    public void pause() {
        for (PlayerSlot slot : slots) {
            if (slot.player != null) slot.player.pause();
        }
    }

    @Override
    public void refreshVisibility() {
        // With no slots there is nothing to position.
        if (slots.size() == 0) return;
        int[] viewLocation = new int[2];
        View parent = findScrollContainer(recyclerView);
        parent.getLocationOnScreen(viewLocation);
        for (PlayerSlot slot : slots) {
            if (slot.slotView != null) {
                int[] slotLocation = new int[2];
                slot.slotView.getLocationOnScreen(slotLocation);
                int slotX = slotLocation[0] - viewLocation[0];
                // Positions are taken relative to the scroll container and shifted up by
                // titleHeight and offsetY, matching the container's origin.
                int slotY = slotLocation[1] - viewLocation[1] - titleHeight - offsetY;
                slot.player.setTranslationX(slotX);
                slot.player.setTranslationY(slotY);

                // Hide the player once its slot is detached or scrolled out of the visible area
                if ((slotLocation[0] == 0 && slotLocation[1] == 0) || slotLocation[1] + slot.slotView.getHeight() < viewLocation[1] + titleHeight || slotLocation[1] > viewLocation[1] + recyclerView.getHeight() - bottomOffset) {
                    // A full-screen player keeps playing and stays visible even when its slot is
                    // out of view.
                    if (!slot.player.isFullScreen()) {
                        slot.player.setVisibility(View.INVISIBLE);
                        slot.player.pause();
                    }
                } else if (!slot.player.isIdle()) {
                    slot.player.setVisibility(View.VISIBLE);
                }
            } else if (!slot.player.isFullScreen()) {
                slot.player.setVisibility(View.INVISIBLE);
                slot.player.pause();
            }
        }
    }

    @Override
    public void exitFullScreen() {
        for (PlayerSlot slot : slots) {
            if (slot.player != null) slot.player.exitFullScreen();
        }
    }

    public void setOffsetY(int offsetY) {
        this.offsetY = offsetY;
    }

    /**
     * Links one cell's player to the view it covers, keyed by cardPos * 1000 + cellPos.
     */
    private static class PlayerSlot {
        private MyTCLPlayerView player;
        private View slotView;
        private int key;
    }

}
