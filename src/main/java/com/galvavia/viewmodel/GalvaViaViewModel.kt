/*
 * Holds the chat screen's shared state: conversation history, the privacy-policy switch, feedback
 * config, recommended questions and articles, each kept in a private mutable holder and exposed
 * read-only through asLiveData. Some loads run as coroutines through launchOnUI and catch their
 * own errors. Others go through repository LoadCallbacks that post a success or failure Result.
 * Paging, the active conversation and the user come from mPage, mConversationId, mMessageList and
 * mUserId, which several methods read. Deleting a conversation can post createNewChat, and a
 * successful delete posts convListState so observers can reload the history.
 */
package com.galvavia.viewmodel

import android.app.Application
import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.galvavia.base.BaseGalvaViaViewModel
import com.galvavia.repository.bean.ChatConfigParams
import com.galvavia.repository.bean.ConversationMessage
import com.galvavia.repository.bean.PrivacyPolicyAndSwitchStatus
import com.galvavia.utils.ChatMessageHelper
import com.ralsadex.bmbase.frame.BaseApplication
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmbase.utils.UnPeekLiveData
import com.ralsadex.liblog.TLog

import model.ArticleItem
import model.RecommendItem

class GalvaViaViewModel(application: Application) : BaseGalvaViaViewModel(application) {

    companion object {
        private const val TAG = "GalvaViaFragment"

        /**
         * Gets the instance from the provider returned by BaseApplication, not from a fragment or
         * activity, so every caller of this accessor receives whatever instance that provider
         * holds for this class.
         */
        @JvmStatic
        fun getGalvaViaViewModel(): GalvaViaViewModel {
            return BaseApplication.getInstance().getAppViewModelProvider()
                .get(GalvaViaViewModel::class.java)
        }
    }


    override val pageUrl = TAG

    private val _privacyPolicyAndSwitchStatus = UnPeekLiveData<PrivacyPolicyAndSwitchStatus>()

    /**
     * 隐私协议和开关状态
     */
    @JvmField
    val privacyPolicyAndSwitchStatus = _privacyPolicyAndSwitchStatus.asLiveData()

    private val _savePrivacyPolicyAndSwitchStatus = UnPeekLiveData<FloatingStatusResult>()

    /**
     * 保存开关状态的结果
     */
    val savePrivacyPolicyAndSwitchStatus = _savePrivacyPolicyAndSwitchStatus.asLiveData()

    private val _conversationList = UnPeekLiveData<Result<List<ConversationMessage>>>()

    /**
     * 历史会话列表
     */
    val conversationList = _conversationList.asLiveData()

    protected val _convListState = UnPeekLiveData<Boolean>()

    /**
     * 当前会话列表的状态
     */
    val convListState = _convListState.asLiveData()

    protected val _configLiveData = UnPeekLiveData<ChatConfigParams>()

    /**
     * 获取反馈的配置信息
     */
    val configLiveData = _configLiveData.asLiveData()

    private val _recommendQuestionList = UnPeekLiveData<Result<List<RecommendItem>?>>()

    /**
     * 获取推荐问题列表
     */
    val recommendQuestionList = _recommendQuestionList.asLiveData()

    private val _articlesList = UnPeekLiveData<Result<List<ArticleItem>>>()

    /**
     * 获取文章列表
     */
    val articlesList = _articlesList.asLiveData()

    /**
     * Only ever set to true, and only from deleteConversationById, so observers should treat each
     * emission as a request rather than read its value.
     */
    private val _createNewChat = MutableLiveData<Boolean>()

    /**
     * 返回一个事件来创建一个新的对话
     */
    val createNewChat = _createNewChat.asLiveData()

    /**
     * 获取正在使用的会话 Id
     */
    fun getConvId(): String = mConversationId

    /**
     * 删除指定 id 的会话
     */
    fun deleteConversationById(conversationId: String = mConversationId) {
        launchOnUI {
            try {
                val deleted = mRepository.deleteUserData(conversationId)
                // This runs before the deleted flag is checked. Deleting the active conversation
                // while it has messages posts createNewChat even if the repository reports false.
                // If deleteUserData throws, the catch skips this and the list refresh.
                if (conversationId == mConversationId && mMessageList.isNotEmpty()) {
                    _createNewChat.value = true
                }
                // Only a successful delete calls notifyConvList; a false result is just logged.
                if (deleted) {
                    notifyConvList()
                    TLog.d(TAG, "删除成功:mConversationId:$conversationId")
                } else {
                    TLog.d(TAG, "删除失败:mConversationId:$conversationId")
                }
            } catch (e: Exception) {
                e.printStackTrace()
                TLog.d("GalvaViaViewModel", "deleteConversationById:$e")
            }
        }
    }

    /**
     * 获取历史会话列表（每次分页20条）
     */
    fun getConversationData(isLoadMore: Boolean = false) {
        launchOnUI {
            try {
                // A normal load resets to page 1, and load-more advances one page. mPage is
                // updated only after the fetch succeeds.
                val page = if (isLoadMore) mPage + 1 else 1
                // Pages hold 20 items. For example, with mPage = 3, a load-more fetches page 4 and
                // sets mPage to 4 only after the call returns. A thrown exception leaves mPage at
                // 3 and posts a failure.
                val historyBeans = mRepository.fetchHistoryMessages(page, 20, false)
                mPage = page
                TLog.d(TAG, "mUserId：$mUserId，Conversation的数量：${historyBeans.size}")
                // Each emission carries only the page just fetched, grouped by ChatMessageHelper,
                // so a load-more observer must append it to what it already shows.
                _conversationList.value = Result.success(
                    ChatMessageHelper.groupHistoryByDate(historyBeans)
                )
            } catch (e: Exception) {
                _conversationList.value = Result.failure(e)
                e.printStackTrace()
            }
        }
    }

    /**
     * 隐私协议和开关状态
     *
     */
    fun getPrivacyPolicyAndSwitchStatus(userId: String = mUserId) {
        launchOnUI {
            try {
                val privacyPolicyAndSwitchStatus = mRepository.fetchPrivacyPolicy(userId)
                _privacyPolicyAndSwitchStatus.value = privacyPolicyAndSwitchStatus
                TLog.d(TAG, "getPrivacyPolicyAndSwitchStatus:true。")
            } catch (it: Throwable) {
                it.printStackTrace()
                TLog.d(TAG, "getPrivacyPolicyAndSwitchStatus:false。 ：：$it")
                _privacyPolicyAndSwitchStatus.value =
                    PrivacyPolicyAndSwitchStatus(isSuccess = false)
            }
        }
    }

    /**
     * 加载文章分类数据
     */
    fun loadArticles() {
        mRepository.loadArticles(object : LoadCallback<List<ArticleItem>> {
            override fun onLoadSuccess(data: List<ArticleItem>?) {
                Log.i(TAG, "loadArticles onLoadSuccess: $data")
                // run returns the Unit from the assignment, which is never null, so the elvis
                // branch runs only when data is null. An empty list still counts as a success.
                data?.run {
                    _articlesList.value = Result.success(this)
                } ?: let {
                    _articlesList.value = Result.failure(Throwable("data is empty"))
                }
            }

            override fun onLoadFailed(e: Throwable) {
                _articlesList.value = Result.failure(e)
            }
        })
    }

    /**
     * 加载用户反馈的配置数据
     */
    fun loadFeedbackConfig() {
        mRepository.fetchConfigFromIot(object : LoadCallback<ChatConfigParams> {
            override fun onLoadSuccess(data: ChatConfigParams?) {
                _configLiveData.value = data
            }

            // Failure posts null, the same value a successful load with null data would post, so
            // observers cannot tell the two apart.
            override fun onLoadFailed(throwable: Throwable?) {
                _configLiveData.value = null
            }

        })
    }

    /**
     * 加载推荐问题数据
     */
    fun loadRecommendQuestion() {
        mRepository.loadRecommendQuestions(object : LoadCallback<List<RecommendItem>> {
            override fun onLoadSuccess(data: List<RecommendItem>?) {
                // A null list is passed through as a success, which is why the Result holds a
                // nullable list.
                _recommendQuestionList.value = Result.success(data)
            }

            override fun onLoadFailed(e: Throwable) {
                _recommendQuestionList.value = Result.failure(e)
            }
        })
    }

    /**
     * Always posts true, so the value is only a trigger to reload the list.
     */
    fun notifyConvList() {
        _convListState.value = true
    }

    /**
     * 保存开关状态
     *
     */
    fun savePrivacyPolicyAndSwitchStatus(switchStatus: Boolean) {
        // The FloatingStatusResult returned by the suspend version is discarded here; it is also
        // posted to savePrivacyPolicyAndSwitchStatus.
        launchOnUI {
            suspendSavePrivacyPolicyAndSwitchStatus(switchStatus)
        }

    }

    /**
     * 保存开关状态
     *
     */
    suspend fun  suspendSavePrivacyPolicyAndSwitchStatus(switchStatus: Boolean) :FloatingStatusResult{
        try {
            val saved = mRepository.updatePrivacyPolicy(mUserId, switchStatus)
            // Success here follows the flag returned by updatePrivacyPolicy.
            val result = FloatingStatusResult(saved == true,switchStatus)
            _savePrivacyPolicyAndSwitchStatus.value = result
            TLog.d(TAG, "savePrivacyPolicyAndSwitchStatus:$saved")
            return result
        } catch (it: Throwable) {
            // A thrown error gives the same result as a false save, so callers see a failure
            // rather than an exception.
            val result = FloatingStatusResult(false,switchStatus)
            _savePrivacyPolicyAndSwitchStatus.value = result
            it.printStackTrace()
            TLog.d(TAG, "savePrivacyPolicyAndSwitchStatus:false。 ：：$it")
            return result
        }

    }

    /**
     * 同步 tsl
     */
    fun syncTsl() {
        // Both callbacks are empty, so this view model posts nothing for the result.
        mRepository.queryUserStatusCallback(mUserId, object : LoadCallback<Boolean> {
            override fun onLoadSuccess(data: Boolean?) {
            }

            override fun onLoadFailed(throwable: Throwable?) {
            }

        })
    }

    /**
     * 推荐问题点击上报
     */
    fun uploadRecommendQuestionClick(id: Long) {
        // The clicked item's id is passed straight to mRepository.deleteTask, and both callbacks
        // are empty.
        mRepository.deleteTask(id, object : LoadCallback<Boolean> {
            override fun onLoadSuccess(data: Boolean?) {
            }

            override fun onLoadFailed(throwable: Throwable?) {
            }
        })
    }
}
