/*
 * Function object given to the person-info adapter as its follow callback. Each call forwards the
 * status and nickname, with the loaded header's user ID, to the view model.
 */
package com.ralsadex.bmsocialcircle.ui.activity

class PersonFollowCallback(private val activity: PersonInfoActivity) :
    (Int, String) -> Unit {
    override fun invoke(personFollowStatus: Int, nickname: String) {
        personFollow(personFollowStatus, nickname)
    }

    private fun personFollow(personFollowStatus: Int, nickname: String) {
        val headBean = activity.personInfoHeadBean
        if (headBean != null) {
            activity.personInfoViewModel.personFollowData(
                headBean.userId ?: "",
                personFollowStatus, nickname, activity
            )
        }

    }
}
