package app.util5

import com.ralsadex.bmdialog.bean.DialogQueueNode

/**
 * Shows queued dialogs one at a time: the waiting nodes are linked through next, higher priority
 * first, and the next one is shown when the current one goes away.
 */
object DialogCoordinator {

    private var head: DialogQueueNode? = null
    private var current: DialogQueueNode? = null

    /**
     * Adds a node; a node that merges into one already shown or waiting is dropped. Shows it at
     * once when nothing is showing.
     */
    @Synchronized
    fun enqueue(node: DialogQueueNode) {
        current?.let { if (node.hasCheckRepetitive(it)) return }
        var waiting = head
        while (waiting != null) {
            if (node.hasCheckRepetitive(waiting)) return
            waiting = waiting.next
        }
        node.next = null
        val first = head
        if (first == null || node.priority > first.priority) {
            node.next = first
            head = node
        } else {
            var prev: DialogQueueNode = first
            while (prev.next != null && prev.next.priority >= node.priority) {
                prev = prev.next
            }
            node.next = prev.next
            prev.next = node
        }
        if (current == null) {
            showNext()
        }
    }

    /** Shows the first waiting node, or leaves nothing current when none waits. */
    @Synchronized
    fun showNext() {
        val next = head
        head = next?.next
        next?.next = null
        current = next
        next?.show()
    }

    fun getCurrent(): DialogQueueNode? = current

    fun getCurrentNode(): DialogQueueNode? = current

    fun onDismiss() {
        showNext()
    }

    fun onDialogDismiss() {
        showNext()
    }

    fun onDialogDismissed() {
        showNext()
    }

    /** Hides the current dialog and drops every waiting one. */
    @Synchronized
    fun clear() {
        current?.hideDialog()
        current = null
        head = null
    }
}
