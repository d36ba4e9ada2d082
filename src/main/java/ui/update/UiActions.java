package ui.update;

/**
 * Describe：Define the UI-Actions specification
 */
public interface UiActions {
    /**
     * Display a message or a tips message.
     *
     * @param message the text of message.
     */
    void showMessage(String message);


    /**
     * 显示整体Loading视图
     */
    void showLoading();

    /**
     * 隐藏整体Loading视图
     */
    void hideLoading();

    /**
     * Show page view by a state
     *
     * @param state parameter to switch UI.
     */
    void setState(int state);

    void reset();

    /**
     * Used to refresh page.
     */
    void refresh();


    /**
     * 更新页面
     *
     * @param state data state
     * @param obj   post data, may be null
     */
    void updateUI(int state, Object obj);

    /**
     * ui can set items from outer
     *
     * @param items the items to show
     */
    void setItems(String[] items);

    /**
     * hide and close ui
     */
    void dismiss();

    void show();

    void hide();

}
