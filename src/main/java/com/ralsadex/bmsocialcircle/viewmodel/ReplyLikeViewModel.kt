/*
 * Holds a single observable for comment like and unlike results. The class sends no requests and
 * never sets the value itself.
 */
package com.ralsadex.bmsocialcircle.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.ralsadex.bmbase.utils.BetterUnPeekLiveData
import com.ralsadex.bmcomm.bean.CircleLikeWrapperBean

class ReplyLikeViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * 评论的赞和取消赞
     */
    val replyLikeWrapperBean = BetterUnPeekLiveData<CircleLikeWrapperBean>()
}
