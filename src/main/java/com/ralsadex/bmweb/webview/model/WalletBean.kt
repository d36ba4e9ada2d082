/*
 * Holds the wallet fields a request returns: url, money, token and arrears.
 */
package com.ralsadex.bmweb.webview.model

class WalletBean(
    var url: String? = null,
    var money: String? = null,
    var token: String? = null,
    var arrears: Int = 0
)
