/*
 * Callback reporting a color, whether it is selected, and whether it changed.
 */
package app.drawable;

public interface SelectionListener {

    void onSelected(int color, boolean selected, boolean isColorChanged);
}
