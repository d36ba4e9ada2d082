/*
 * Implements ExecuteGroupItem with only a nullable state, which stays null unless given.
 */
package com.ralsadex.bmiotcommon.bean

class ResultExecuteItem (val state: String? = null) : ExecuteGroupItem {

}
