/*
 * Backs a personal profile screen. It loads the header statistics, sends follow and unfollow
 * requests, and pages through follow/fan lists, visitor lists and post lists, publishing every
 * result into public observable fields that the screen watches. initRepository must run before any
 * loader, because each request goes through PersonInfoRepository with a LoadCallback. List
 * callbacks wrap the rows with the refresh flag and an end-of-data flag. On failure they wrap a
 * null list with ErrorInfo(-1, message). The follow list and the post list each keep their own
 * page counter, which outside code can read but not set.
 */
package com.ralsadex.bmsocialcircle.viewmodel

import android.app.Application
import android.content.Context

import androidx.lifecycle.LifecycleOwner

import com.ralsadex.bmbase.frame.BaseViewModel
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmbase.utils.BetterUnPeekLiveData
import com.ralsadex.bmcomm.base.UnPeekLiveDataV1
import com.ralsadex.bmdialog.comm.CommonDialog
import com.ralsadex.bmdialog.comm.DualClickListener
import com.ralsadex.bmsocialcircle.model.bean.CircleTopicListBean
import com.ralsadex.bmsocialcircle.model.bean.CircleTopicWrapper
import com.ralsadex.bmcomm.bean.ErrorInfo
import com.ralsadex.bmsocialcircle.model.bean.PersonFollowListBean
import com.ralsadex.bmsocialcircle.model.bean.PersonFollowResultBean
import com.ralsadex.bmsocialcircle.model.bean.PersonFollowWrapper
import com.ralsadex.bmsocialcircle.model.bean.PersonInfoHeadBean
import com.ralsadex.bmsocialcircle.model.repository.PersonInfoRepository

class PersonInfoViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Null until initRepository runs, and every call goes through ?., so a call made earlier sends
     * no request and posts nothing.
     */
    private var repository: PersonInfoRepository? = null
    val personInfoHeadLiveData = UnPeekLiveDataV1<PersonInfoHeadBean>()
    /**
     * Carries only the throwable's message, which is null when the throwable or its message is
     * null.
     */
    val personInfoHeadFailure = BetterUnPeekLiveData<String>()
    val personFollowResultLiveData = BetterUnPeekLiveData<PersonFollowResultBean>()
    val personFollowWrapper = BetterUnPeekLiveData<PersonFollowWrapper>() //关注列表/粉丝列表
    /**
     * Shares the wrapper type with the follow lists, but visitorListData fills it without sending
     * any page number.
     */
    val personVisitorWrapper = BetterUnPeekLiveData<PersonFollowWrapper>() //访客列表
    val circleTopicWrapper = BetterUnPeekLiveData<CircleTopicWrapper>()

    /**
     * Evaluates to 10. It is also the threshold for the end flag, since a page shorter than this
     * means no more data.
     */
    val pageSize = "10".toInt()
    /**
     * The follow/fan list page last requested; only followListData changes it.
     */
    var followListPageNo = 1
        private set

    /**
     * The post list page last requested; only queryPersonalPostListData changes it.
     */
    var topicPostListPageNo = 1
        private set

    override fun initRepository(owner: LifecycleOwner) {
        repository = PersonInfoRepository(owner)
    }

    /*head*/
    fun homeStatisticsData(userId: String?) {
        // A null user id is sent as an empty string.
        repository?.homeStatistics(userId ?: "", object : LoadCallback<PersonInfoHeadBean> {
            override fun onLoadSuccess(bean: PersonInfoHeadBean?) {
                // A success with a null body updates nothing.
                bean?.let {
                    personInfoHeadLiveData.value = it
                }
            }

            override fun onLoadFailed(e: Throwable?) {
                personInfoHeadFailure.value = e?.message
            }

        })
    }

    /*关注*/
    fun personFollowData(
        followUserId: String,
        followStatus: Int,
        nickname: String,
        context: Context
    ) {
        // A non-zero status takes the unfollow path, where the request goes out only after the
        // user confirms in the dialog; zero sends the request at once.
        if (followStatus != 0) {
            CommonDialog.HorizontalOptionBuilder(context)
                .setContent("确定不再关注「${nickname}」吗？").setContentSize(16).setLeftText("不再关注")
                .setRightText("我再想想").setListener(object : DualClickListener<CommonDialog?> {
                    // The left button ("stop following") is the only path that sends the request,
                    // passing the same status through.
                    override fun onClickLeft(dialog: CommonDialog?) {
                        repository?.personFollow(followUserId, followStatus,
                            object : LoadCallback<PersonFollowResultBean> {
                                override fun onLoadSuccess(t: PersonFollowResultBean) {
                                    personFollowResultLiveData.value = t
                                }

                                // A failure posts nothing, so observers get no signal.
                                override fun onLoadFailed(e: Throwable?) {
                                }

                            })
                    }

                    // The right button ("let me think again") sends nothing.
                    override fun onClickRight(dialog: CommonDialog?) {

                    }

                }).build().show()
        } else {
            repository?.personFollow(followUserId, followStatus,
                object : LoadCallback<PersonFollowResultBean> {
                    override fun onLoadSuccess(t: PersonFollowResultBean) {
                        personFollowResultLiveData.value = t
                    }

                    override fun onLoadFailed(e: Throwable?) {
                    }

                })
        }
    }

    /*关注列表/粉丝列表*/
    fun followListData(isRefresh: Boolean, listType: String, followUserId: String) {
        // A refresh restarts at page 1; otherwise the page is advanced before the request, so the
        // request carries the new page.
        if (isRefresh) {
            followListPageNo = 1
        } else {
            followListPageNo += 1
        }
        repository?.followList(listType,followUserId, followListPageNo, pageSize,
            object : LoadCallback<List<PersonFollowListBean>> {
                override fun onLoadSuccess(list: List<PersonFollowListBean>?) {
                    // The end flag is true for a null or empty list or one shorter than pageSize.
                    // For example, 7 rows gives true and 10 gives false, so a full final page
                    // needs one more empty load before the list ends.
                    personFollowWrapper.setValue(
                        PersonFollowWrapper(
                            list, isRefresh,
                            list.isNullOrEmpty() || list.size < pageSize
                        )
                    )
                }

                override fun onLoadFailed(e: Throwable?) {
                    // Undoes the advance so the next load-more asks for the same page: at page 3 a
                    // load-more asks for 4, fails and drops back to 3, so the next try asks for 4
                    // again.
                    followListPageNo -= 1
                    // The end flag stays false so load-more remains possible after an error.
                    personFollowWrapper.setValue(
                        PersonFollowWrapper(
                            null, isRefresh, false, ErrorInfo(-1, e?.message)
                        )
                    )
                }

            })
    }

    /*访客列表*/
    fun visitorListData(isRefresh: Boolean) {
        // No page or size is sent; isRefresh only goes into the wrapper, and the end flag is still
        // judged against pageSize.
        repository?.getVisitorList(object : LoadCallback<List<PersonFollowListBean>> {
            override fun onLoadSuccess(list: List<PersonFollowListBean>?) {
                personVisitorWrapper.setValue(
                    PersonFollowWrapper(
                        list, isRefresh,
                        list.isNullOrEmpty() || list.size < pageSize
                    )
                )

            }

            override fun onLoadFailed(e: Throwable?) {
                personVisitorWrapper.setValue(
                    PersonFollowWrapper(
                        null,
                        isRefresh,
                        false,
                        ErrorInfo(-1, e?.message)
                    )
                )
            }

        })
    }

    /*查询个人主页帖子列表*/
    fun queryPersonalPostListData(isRefresh: Boolean, userId: String?, personalPageType: String) {
        if (isRefresh) {
            topicPostListPageNo = 1
        } else {
            topicPostListPageNo += 1
        }
        // Stays 0 when userId is null (the !! throw is caught) or is not a valid Long such as
        // "abc", and the request still goes out with id 0.
        var id = 0L
        try {
            id = userId?.toLong()!!
        } catch (e: Exception) {

        }
        repository?.queryPersonalPagePostList(
            id, personalPageType, topicPostListPageNo, pageSize,
            object : LoadCallback<List<CircleTopicListBean>> {
                override fun onLoadSuccess(list: List<CircleTopicListBean>?) {
                    circleTopicWrapper.setValue(
                        CircleTopicWrapper(
                            list, isRefresh,
                            list.isNullOrEmpty() || list.size < pageSize
                        )
                    )
                }

                override fun onLoadFailed(e: Throwable?) {
                    // Same rollback as the follow list, so a failed load-more retries the same
                    // post page.
                    topicPostListPageNo -= 1
                    circleTopicWrapper.setValue(
                        CircleTopicWrapper(
                            null, isRefresh, false, ErrorInfo(
                                -1,
                                e?.message
                            )
                        )
                    )
                }

            })
    }
}
