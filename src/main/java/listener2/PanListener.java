/*
 * Receives pan gesture events at absolute coordinates, with separate calls for start, movement,
 * end and cancel.
 */
package listener2;

public interface PanListener {
    public void onPanStart(float absoluteX, float absoluteY);

    public void onPan(float absoluteX, float absoluteY);

    public void onPanEnd(float absoluteX, float absoluteY);

    public void onPanCancel(float absoluteX, float absoluteY);
}
