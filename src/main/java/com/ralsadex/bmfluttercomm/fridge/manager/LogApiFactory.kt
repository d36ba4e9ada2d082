/*
 * Creates a new FridgeLogApi per call, serving as lazy initializer.
 */
package com.ralsadex.bmfluttercomm.fridge.manager

internal val LogApiFactory = { FridgeLogApi() }
