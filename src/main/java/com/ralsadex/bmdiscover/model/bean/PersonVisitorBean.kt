/*
 * Holds one page of person entries together with its Page paging data.
 */
package com.ralsadex.bmdiscover.model.bean

data class  PersonVisitorBean (var list:MutableList<PersonListBean>,
                               val page:Page)
