/*
 * Mutable result of claiming a task reward: the task code, an integer reward type, the reward
 * value as text and a message. In the shown code only the message is read, by the repository, when
 * it reports the claim outcome.
 */
package com.ralsadex.bmpointtask.model.bean;

public class ReceiveBean {

    private String taskCode;
    private int rewardType;
    private String rewardValue;
    private String message;

    public String getMessage() {
        return message;
    }

    public int getRewardType() {
        return rewardType;
    }

    public String getRewardValue() {
        return rewardValue;
    }

    public String getTaskCode() {
        return taskCode;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setRewardType(int rewardType) {
        this.rewardType = rewardType;
    }

    public void setRewardValue(String rewardValue) {
        this.rewardValue = rewardValue;
    }

    public void setTaskCode(String taskCode) {
        this.taskCode = taskCode;
    }

    /**
     * Prints all four fields. String fields are wrapped in single quotes and null ones print as
     * null, so the text can be logged even when the response is incomplete.
     */
    @Override
    public String toString() {
        return "ReceiveBean{" +
                "taskCode='" + taskCode + '\'' +
                ", rewardType=" + rewardType +
                ", rewardValue='" + rewardValue + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
