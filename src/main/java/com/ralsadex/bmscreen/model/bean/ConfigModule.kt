/*
 * Gson-mapped module with a title and module name over a list of ConfigGroup entries.
 */
package com.ralsadex.bmscreen.model.bean

import com.google.gson.annotations.SerializedName

data class ConfigModule(
	@SerializedName("title")
	var title: String? = null,
	@SerializedName("module")
	var module: String? = null,
	@SerializedName("list")
	var list: List<ConfigGroup>? = null
)
