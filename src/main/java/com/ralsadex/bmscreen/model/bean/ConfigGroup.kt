/*
 * Gson-mapped group with a title and its list of ConfigFunction entries. Missing keys leave the
 * string and list fields null and style at 0.
 */
package com.ralsadex.bmscreen.model.bean

import com.google.gson.annotations.SerializedName

data class ConfigGroup(
	@SerializedName("group")
	var group: String? = null,  //群组标识
	
	@SerializedName("title")
	var title: String? = null,
	
	@SerializedName("defaultFunctionId")
	var defaultFunctionId: String? = null,
	
	@SerializedName("function")
	var function: List<ConfigFunction>? = null,  //放置所生的功能列表
	
	@SerializedName("style")
	var style: Int = 0  // groups 中的group是否配置 style
)
