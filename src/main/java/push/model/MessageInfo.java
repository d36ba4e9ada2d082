/*
 * Holds a push message's text content and its time as a long.
 */
package push.model;

/**
 * 推送消息对象
 *
 */
public class MessageInfo {

    private String content;
    private long time;


    public String getContent() {
        return content;
    }

    public long getTime() {
        return time;
    }
}
