package rtcevent;

/**
 * What each start-up task of a call's task flow reports back to the flow, which then runs its
 * next task.
 */
public interface RtcInitCallback {
    /** RtcInitTask finished. */
    void onRtcInitSuccess();

    /** SignalInitTask finished. */
    void onSignalInitSuccess();
}
