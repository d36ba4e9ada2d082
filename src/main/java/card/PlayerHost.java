/*
 * Contract for placing, playing and hiding video players over the cells of a card list.
 */
package card;

import android.view.View;

public interface PlayerHost {
    void updateSlotView(View slotView, int cardPos, int cellPos);

    void release();

    void pause();

    void refreshVisibility();

    void exitFullScreen();

    void play(View slotView, int cardPos, int cellPos, String videoPath, int seekTo);

    void detach(View view);
}
