package com.ralsadex.bmscene.entitys

/**
 * 推荐场景购物
 */
data class RecommendSceneShopBean(
    var productId: String? = null, // 商品id
    var productName: String? = null, // 商品名称
    var productImage: String? = null, // 商品图片
    var productPrice: String? = null, // 商品价格
    var productShopUrl: String? = null // 购物url
)
