package service;

/**
 * Refreshes a card when a cell's action asks for it.
 */
public interface CardRefresher {

    void onRefresh(String action, int targetCardPos);

    default void refresh(String action, int targetCardPos) {
        onRefresh(action, targetCardPos);
    }
}
