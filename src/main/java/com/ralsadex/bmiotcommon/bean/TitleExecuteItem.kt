/*
 * Wraps a title string as an ExecuteGroupItem, alongside other entries of that type.
 */
package com.ralsadex.bmiotcommon.bean

class TitleExecuteItem(val title: String) : ExecuteGroupItem
