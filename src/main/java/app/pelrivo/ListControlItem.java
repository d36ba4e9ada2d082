package app.pelrivo;

/**
 * A click on the row at [position] of a list.
 */
public interface ListControlItem {

    void onItemClick(int position);
}
