package sink;

/**
 * The connection-state sink a call's start parameters may carry (RtcMsgParam); no member is read.
 */
public interface SinkHandler {
}
