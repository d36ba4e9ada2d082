/*
 * Unwraps RecordListBean from an ObjectServiceResult; in fetchRecordList this step runs after the
 * scheduler transformer.
 */
package com.ralsadex.bmscreen.model.repository

import com.ralsadex.bmnetwork.bean.ObjectServiceResult
import com.ralsadex.bmscreen.model.bean.RecordListBean

internal object RecordListExtractor : Function1<ObjectServiceResult<RecordListBean>, RecordListBean> {
    override fun invoke(p1: ObjectServiceResult<RecordListBean>): RecordListBean = p1.data
}
