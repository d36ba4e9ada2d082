/*
 * Describes one source by uri, page_number, topic and MetaData; alias and type default to empty
 * strings.
 */
package com.galvavia.repository.bean

import androidx.annotation.Keep

@Keep
data class SourceInfo constructor(
    var alias: String = "",
    var page_number: Int,
    var uri: String,
    var filename: String? = null,
    var type: String? = "",
    var topic: String,
    var extra_meta_data: MetaData
) {

}
