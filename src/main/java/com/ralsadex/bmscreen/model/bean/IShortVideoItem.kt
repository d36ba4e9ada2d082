/*
 * Two integer codes, a style and a type, that every short-video item must expose.
 */
package com.ralsadex.bmscreen.model.bean

interface IShortVideoItem {

    var itemStyle: Int

    var itemType: Int
}
