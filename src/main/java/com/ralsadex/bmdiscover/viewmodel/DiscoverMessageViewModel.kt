/*
 * Supports the discover-circle message page: the unread message count, a paged message list, the
 * visitor list, following or unfollowing a user, and marking all messages read. Each method sends
 * one repository request and publishes the result to its own LiveData field. The repository exists
 * only after initRepository, and until then every call is skipped. The message list keeps
 * messagePageNo as the page last asked for, resets it on refresh and steps it back when a request
 * fails. Unfollowing goes through a confirmation dialog before the request is sent.
 */
package com.ralsadex.bmdiscover.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.ralsadex.bmbase.frame.BaseViewModel
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmbase.utils.BetterUnPeekLiveData
import com.ralsadex.bmcomm.base.UnPeekLiveDataV1
import com.ralsadex.bmdialog.comm.CommonDialog
import com.ralsadex.bmdialog.comm.DualClickListener
import com.ralsadex.bmdiscover.model.bean.CircleMessageData
import com.ralsadex.bmdiscover.model.bean.CircleMessageListBean
import com.ralsadex.bmdiscover.model.bean.CircleMessageWrapper
import com.ralsadex.bmcomm.bean.ErrorInfo
import com.ralsadex.bmdiscover.model.bean.PersonFollowResultBean
import com.ralsadex.bmdiscover.model.bean.PersonVisitorBean
import com.ralsadex.bmdiscover.model.repository.DiscoverMessageRepository
import com.ralsadex.bmnetwork.bean.ApiResponse

/**
 *发现圈消息页ViewModel
 */
class DiscoverMessageViewModel(application: Application) : BaseViewModel(application) {


    val personVisitorListData: UnPeekLiveDataV1<PersonVisitorBean> = UnPeekLiveDataV1()
    val personFollowResultLiveData: BetterUnPeekLiveData<PersonFollowResultBean> = BetterUnPeekLiveData()
    var messagePageNo = 1 //页数
        private set
    val pageSize = Integer.parseInt("10") //每页数量
    val discoverMessageCountLiveData: BetterUnPeekLiveData<Int> = BetterUnPeekLiveData()
    private var discoverMessageRepository: DiscoverMessageRepository? = null
    val circleMessageWrapper: BetterUnPeekLiveData<CircleMessageWrapper> = BetterUnPeekLiveData()

    /**
     * Publishes the count as returned, null included; a failed request leaves the previous count
     * in place.
     */
    fun getMessageCountData() {
        discoverMessageRepository?.getMessageCount(object : LoadCallback<Int> {
            override fun onLoadSuccess(integer: Int?) {
                discoverMessageCountLiveData.value = integer
            }

            override fun onLoadFailed(e: Throwable?) {
            }
        })
    }

    /**
     * 加载消息列表
     */
    fun getMessageListData(isRefresh: Boolean) {
        // Refresh restarts at page 1; otherwise the next page is requested, e.g. 2 after page 1
        // has loaded.
        messagePageNo = if (isRefresh) 1 else messagePageNo + 1
        discoverMessageRepository?.getMessageList(messagePageNo, pageSize, object : LoadCallback<CircleMessageData> {
            override fun onLoadSuccess(data: CircleMessageData?) {
                // Built even when data or its list is null, so a successful load always publishes
                // a list, possibly an empty one.
                val newList = arrayListOf<CircleMessageListBean>()
                val list = data?.list
                if(data != null && list != null) {
                    for(dataItem in list) {
                        // 过滤掉类型为7的消息
                        if(dataItem.messageType != 7) {
                            newList.add(dataItem)
                        }
                    }
                }
                val page = data?.page
                // Paging info decides, not the filtered list size: current 2 of pages 5 still
                // allows more, even if every item on that page was filtered out.
                var isNoMore = if (data == null || page == null) { //空数据认为它是更完了，显示暂无更多
                    true
                } else {
                    page.current >= page.pages
                }
                circleMessageWrapper.setValue(CircleMessageWrapper(ArrayList(newList), isRefresh, isNoMore))
            }

            override fun onLoadFailed(e: Throwable?) {
                // Steps back by one so the next load-more asks again for the page that just
                // failed, e.g. 3 fails → 2, so the next request is 3 again.
                messagePageNo -= 1
                circleMessageWrapper.setValue(CircleMessageWrapper(null, isRefresh, false, ErrorInfo(-1, e?.message)))
            }
        })
    }

    fun getVisitorList() {
        discoverMessageRepository?.getVisitorList(object : LoadCallback<PersonVisitorBean> {
            override fun onLoadSuccess(bean: PersonVisitorBean?) {
                personVisitorListData.value = bean
            }

            override fun onLoadFailed(e: Throwable?) {
                // A failure is published as null, so observers must handle a null visitor bean.
                personVisitorListData.value = null
            }
        })
    }

    override fun initRepository(owner: LifecycleOwner) {
        discoverMessageRepository = DiscoverMessageRepository(owner)
    }

    /**
     * 是否关注
     * @param followUserId 关注的人员id
     * @param followStatus 关注状态
     * @param followSource 点击关注的来源
     */
    fun personFollowData(followUserId: String, followStatus: Int, followSource: Int, nickname: String, context: Context) {
        // Any non-zero status needs confirmation. The request runs only if the user taps the left
        // button, and the right button sends nothing. followStatus is passed to the repository
        // unchanged in both branches.
        if (followStatus != 0) {
            //取消关注
            CommonDialog.HorizontalOptionBuilder(context)
                    .setContent("确定不再关注「${nickname}」吗？")
                    .setContentSize(16)
                    .setLeftText("不再关注")
                    .setRightText("我再想想")
                    .setListener(object : DualClickListener<CommonDialog> {
                        override fun onClickLeft(dialog: CommonDialog) {
                            discoverMessageRepository?.personFollow(followUserId,
                                    followStatus, followSource, object : LoadCallback<PersonFollowResultBean> {
                                override fun onLoadSuccess(t: PersonFollowResultBean) {
                                    personFollowResultLiveData.value = t
                                }

                                override fun onLoadFailed(e: Throwable?) {
                                }
                            })
                        }

                        override fun onClickRight(dialog: CommonDialog) {

                        }
                    })
                    .build().show()
        } else {
            // With status 0 the follow request is sent at once, without a dialog.
            discoverMessageRepository?.personFollow(followUserId,
                    followStatus, followSource, object : LoadCallback<PersonFollowResultBean> {
                override fun onLoadSuccess(t: PersonFollowResultBean) {
                    personFollowResultLiveData.value = t
                }

                // A failed follow request publishes nothing, so observers get no result in that
                // case.
                override fun onLoadFailed(e: Throwable?) {
                }
            })
        }
    }

    /**
     * 点击清除消息
     */
    fun readMessageAllData() {
        // The response is ignored on both success and failure, and no LiveData is updated.
        discoverMessageRepository?.readMessageAll(object : LoadCallback<ApiResponse> {
            override fun onLoadSuccess(t: ApiResponse?) {

            }

            override fun onLoadFailed(e: Throwable?) {
            }
        })
    }
}
