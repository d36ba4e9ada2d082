/*
 * Mutable holder for form input; title may be null, and the other three fields start as empty
 * strings.
 */
package app.feedback.model

class FeedbackForm {
    var title: String? = null
    var content: String = ""
    var contact: String = ""
    var device: String = ""
}
