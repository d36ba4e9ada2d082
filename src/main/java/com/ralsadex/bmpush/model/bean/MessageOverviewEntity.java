/*
 * Pairs a MessageOverviewBean with a separate int count of circle messages, using plain getters
 * and setters.
 */
package com.ralsadex.bmpush.model.bean;

public class MessageOverviewEntity {

    private MessageOverviewBean messageOverviewBean;


    /**
     * Defaults to 0 and is independent of the counters inside the overview bean.
     */
    private int circleMessageCount;

    public int getCircleMessageCount() {
        return circleMessageCount;
    }

    public MessageOverviewBean getMessageOverviewBean() {
        return messageOverviewBean;
    }

    public void setCircleMessageCount(int circleMessageCount) {
        this.circleMessageCount = circleMessageCount;
    }

    public void setMessageOverviewBean(MessageOverviewBean messageOverviewBean) {
        this.messageOverviewBean = messageOverviewBean;
    }
}
