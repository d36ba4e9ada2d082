/*
 * Captures the generic ArrayList<EnumType> type so Gson can build enum option lists.
 */
package com.ralsadex.bmspeech.model.bean

import com.google.gson.reflect.TypeToken

internal class EnumListTypeToken : TypeToken<ArrayList<EnumType>>() {}
