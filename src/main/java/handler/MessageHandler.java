package handler;

/**
 * A component kept by a ComponentProvider; release frees what it holds when the session ends.
 */
public interface MessageHandler {
    void release();
}
