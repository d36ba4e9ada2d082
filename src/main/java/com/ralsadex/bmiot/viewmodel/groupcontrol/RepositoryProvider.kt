/*
 * Builds a new GroupControlRepository on each call, not a shared one.
 */
package com.ralsadex.bmiot.viewmodel.groupcontrol

import com.ralsadex.bmiot.model.GroupControlRepository

object RepositoryProvider : () -> GroupControlRepository {
    override fun invoke() = GroupControlRepository()
}
