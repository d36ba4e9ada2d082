/*
 * Supplies pixel offsets and title height that bound a card list's visible area.
 */
package card;

public interface LayoutMetrics {

    int getTopOffset();

    int getBottomOffset();

    int getTitleHeight();

}
