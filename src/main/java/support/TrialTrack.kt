package support

import app.trial.TrialTracker

/**
 * The trial pop-ups' click and view events, named as the dialogs name them; reported as
 * [TrialTracker.trackPopupClick] (page, content, activity, pop-up type, product, button).
 */
object TrialTrack {
    fun trackPopupClick(
        eventName: String?,
        resourceName: String?,
        resourcePageName: String?,
        resourceContentTitle: String?,
        resourceContentId: String?,
        resourceActivityName: String?,
        resourceActivityType: String?,
        trialType: String?,
        productName: String?,
        buttonName: String?
    ) {
        TrialTracker.trackPopupClick(
            eventName, resourceName, resourcePageName, resourceContentTitle, resourceContentId,
            resourceActivityName, resourceActivityType, trialType, productName, buttonName
        )
    }
}
