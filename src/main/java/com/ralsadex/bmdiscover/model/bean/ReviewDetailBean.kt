package com.ralsadex.bmdiscover.model.bean

import com.ralsadex.bmcomm.bean.ErrorInfo

/**
 * 当前影评数据
 *
 * @property productListBeanWrapper 商品详情数据
 * @property postListBeanWrapper 当前评论数据
 */
data class ReviewDetailBean(
    var productListBeanWrapper: ProductListBeanWapper?,
    var postListBeanWrapper: PostListBeanWapper?,
    var errorInfo: ErrorInfo? = null
)
