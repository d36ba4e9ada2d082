/*
 * Base type for entries in a singly linked dialog queue. Each node carries a priority and a next
 * link, and subclasses define how their dialog is shown and hidden.
 */
package com.ralsadex.bmdialog.bean;

public abstract class DialogQueueNode {
    /***
     *   下一个节点
     */
    private DialogQueueNode next;
    protected int priority;

    public int getPriority() {
        return priority;
    }

    public DialogQueueNode getNext() {
        return next;
    }

    public void setNext(DialogQueueNode next) {
        this.next = next;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public abstract void hideDialog();

    public abstract void show();

    /**
     * Returns false by default, so a node reports no repeat of any waiting node unless a subclass
     * overrides this.
     */
    public boolean hasCheckRepetitive(DialogQueueNode waitingNode) {
        return false;
    }
}
