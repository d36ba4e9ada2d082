package commonapi;

/**
 * Device-side events that other modules raise through CommonApiViewModel
 * (registered by IotCommInitializer, which forwards each to EventTransManager).
 */
public interface ConferenceClient {
    /** Closes the dialog a React Native device page has open. */
    void closeRnDialogEvent();

    void onCheckErrorMsg();

    /** The new-user coupon state was loaded again. */
    void refreshNewUserStatus();
}
