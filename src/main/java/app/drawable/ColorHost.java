/*
 * Exposes a current color and lets selection listeners register.
 */
package app.drawable;

public interface ColorHost {

    void addListener(SelectionListener listener);

    void removeListener(SelectionListener listener);

    int getColor();
}
