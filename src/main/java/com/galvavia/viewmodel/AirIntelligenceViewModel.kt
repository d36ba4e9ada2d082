/*
 * Loads a device's AI inference history page by page, plus an AI summary and usage overview,
 * through a repository, and publishes each result to observers as LiveData. injectLifecycle must
 * run before any fetch because it creates the repository. fetchInferenceHistory loads the first
 * page and sets the cursor and the last loaded entity. loadMoreInferenceHistory then reads both to
 * fetch the next page and to continue the day grouping across the page boundary. History mapping
 * runs on Dispatchers.Default, and LiveData values are set back on Main.
 */
package com.galvavia.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvavia.base.AirIntelligenceSummarize
import com.galvavia.base.AirIntelligenceUsage
import com.galvavia.base.InferenceHistory
import com.galvavia.base.InferenceHistoryEntity
import com.galvavia.repository.AirIntelligenceRepository
import com.ralsadex.bmbase.utils.UnPeekLiveData
import com.ralsadex.bmcomm.utils.DateUtils2
import com.ralsadex.liblog.TLog
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AirIntelligenceViewModel : ViewModel() {

    companion object {
        const val TAG ="AirIntelligenceViewModel"
    }

    /**
     * Set only by injectLifecycle. A fetch made before that fails inside runCatching, so it is
     * published as a failure instead of crashing.
     */
    private lateinit var repository: AirIntelligenceRepository

    /**
     * Paging cursor from the repository. A first-page load always overwrites it, even when there
     * is no next page. A load-more call only overwrites it when hasNext is true.
     */
    private var nextCursor: String? = null

    /**
     * Last entity of the most recently mapped page. Load-more compares its first new item against
     * this to decide whether that item needs a date title.
     */
    private var inferenceHistoryEntity: InferenceHistoryEntity? = null

    private val _summarizeInfo = UnPeekLiveData<Result<AirIntelligenceSummarize>>()
    val summarizeInfo: LiveData<Result<AirIntelligenceSummarize>>
        get() = _summarizeInfo

    private val _overviewInfo = UnPeekLiveData<Result<AirIntelligenceUsage?>>()
    val overviewInfo: LiveData<Result<AirIntelligenceUsage?>>
        get() = _overviewInfo

    private val _inferenceHistoryInfo = UnPeekLiveData<Result<List<InferenceHistoryEntity>?>>()
    val inferenceHistoryInfo: LiveData<Result<List<InferenceHistoryEntity>?>>
        get() = _inferenceHistoryInfo

    private val _inferenceHistoryInfoLoadMore = UnPeekLiveData<Result<List<InferenceHistoryEntity>>>()
    val inferenceHistoryInfoLoadMore: LiveData<Result<List<InferenceHistoryEntity>>>
        get() = _inferenceHistoryInfoLoadMore

    /**
     * Emits the repository's hasNext after each successful history load.
     */
    private val _loadMore = UnPeekLiveData<Boolean>()
    val loadMore: LiveData<Boolean>
        get() = _loadMore

    /**
     * Emits true only when a refresh succeeds and false only when a refresh fails.
     */
    private val _loadRefresh = UnPeekLiveData<Boolean>()
    val loadRefresh: LiveData<Boolean>
        get() = _loadRefresh



    fun injectLifecycle(lifecycleOwner: LifecycleOwner) {
        repository = AirIntelligenceRepository(lifecycleOwner)
    }

    fun fetchInferenceHistory(
        aiIntelligenceName: String,
        deviceId: String,
        isRefresh: Boolean = false
    ) {
        // Loads the first page without a cursor.
        viewModelScope.launch {
            runCatching {
                repository.loadInferenceHistory(deviceId = deviceId)
            }.onSuccess {
                //将api数据转为本地bean
                viewModelScope.launch(Dispatchers.Default) {
                    val resultStatus = it

                    val resList = resultStatus.list
                    val hasNext = resultStatus.hasNext
                    nextCursor = resultStatus.nextCursor
                    var dateChangeString: String?
                    var previousInfo : InferenceHistory? = null
                    // The first item always gets a date title. Each later item gets one only when
                    // it falls on a different calendar day from the item before it. For items on
                    // day 5 at 10:00, day 5 at 08:00 and day 4, the titles are the formatted day
                    // 5, null, and the formatted day 4.
                    val list = resList?.map { currentInfo ->
                        dateChangeString = if (previousInfo == null) {
                            //此处返回日期tile时表为新的一天
                            formatDateTime(currentInfo.createTime)
                        } else {
                            if (isOtherDay(previousInfo!!.createTime, currentInfo.createTime)) {
                                //new day
                                formatDateTime(currentInfo.createTime)
                            } else null//时间相同

                        }

                        previousInfo = currentInfo
                        InferenceHistoryEntity(
                            inferenceHistory = currentInfo,
                            dateTime = dateChangeString,
                            aiTitle = aiIntelligenceName,
                        )
                    }

                    // Stays null when the page is null or empty.
                    inferenceHistoryEntity = list?.lastOrNull()

                    // LiveData.value must be assigned on the main thread.
                    withContext(Dispatchers.Main) {
                        _loadMore.value = hasNext
                        _inferenceHistoryInfo.value = Result.success(list)
                        if (isRefresh) _loadRefresh.value = true
                    }
                }
            }.onFailure {
                TLog.e(TAG, "fetchInferenceHistory: ${it.message}")
                // On a failed refresh, the list already shown is not replaced by a failure; only
                // the refresh flag reports it.
                if (isRefresh) _loadRefresh.value = false
                else _inferenceHistoryInfo.value = Result.failure(it)
            }
        }
    }

    fun loadMoreInferenceHistory(deviceId: String){
        viewModelScope.launch{
            runCatching {
                repository.loadInferenceHistory(deviceId, nextCursor)
            }.onSuccess {
                //将api数据转为本地bean
                viewModelScope.launch(Dispatchers.Default) {
                    val resultStatus = it

                    val resList = resultStatus.list
                    val hasNext = resultStatus.hasNext
                    // When there is no next page, the old cursor is kept.
                    if(hasNext) nextCursor = resultStatus.nextCursor
                    var dateChangeString: String? = null
                    var previousInfo : InferenceHistory? = null
                    // Unlike the first page, the first item here is compared with the last entity
                    // of the previous page. It gets a title only on a day change. With no previous
                    // entity, 0L (the epoch) is used, so a title is shown.
                    val list = resList?.map { currentInfo ->
                        dateChangeString = if (previousInfo == null) {
                            // 如果不在同一天，设置新的日期标题
                            if (isOtherDay(
                                    inferenceHistoryEntity?.inferenceHistory?.createTime ?: 0L,
                                    currentInfo.createTime
                                )) {
                                formatDateTime(currentInfo.createTime)
                            } else null
                            //此处返回仍为上次表为同一天时，dateTimeTitle标为null

                        } else {
                            if (isOtherDay(previousInfo!!.createTime, currentInfo.createTime)) {
                                //new day
                                formatDateTime(currentInfo.createTime)
                            } else null//时间相同
                        }

                        previousInfo = currentInfo
                        InferenceHistoryEntity(
                            inferenceHistory = currentInfo,
                            dateTime = dateChangeString,
                        )
                    }
                    // An empty or null page keeps the previous last entity, so the next page still
                    // compares against real data.
                    inferenceHistoryEntity = list?.lastOrNull() ?: inferenceHistoryEntity

                    withContext(Dispatchers.Main){
                        _loadMore.value = hasNext
                        // A null page is published as an empty list.
                        _inferenceHistoryInfoLoadMore.value = Result.success(list?: emptyList())
                    }
                }

            }.onFailure {
                TLog.e(TAG, "loadMoreInferenceHistory: ${it.message}")
                _inferenceHistoryInfoLoadMore.value = Result.failure(it)
            }
        }


    }

    fun fetchAirIntelligenceConfig(isRefresh: Boolean = false) {
        viewModelScope.launch {
            runCatching {
                repository.getAirSummary()
            }.onSuccess {
                _summarizeInfo.value = Result.success(it)
            }.onFailure {
                TLog.e(TAG, "fetchAirIntelligenceConfig: ${it.message}")
                // During a refresh, a failure only logs and leaves the current summary in place.
                if (!isRefresh) _summarizeInfo.value = Result.failure(it)
            }
        }
    }

    /**
     * The repository may return Unit, which is published as success(null). A returned
     * AirIntelligenceUsage is published as is. Any other result sets nothing.
     */
    fun fetchAirIntelligenceUsage() {
        viewModelScope.launch {
            runCatching {
                repository.getAirUsage()
            }.onSuccess {result->
                when (result) {
                    is Unit -> _overviewInfo.value = Result.success(null)
                    is AirIntelligenceUsage -> _overviewInfo.value = Result.success(result)
                }
            }.onFailure {
                TLog.e(TAG, "fetchAirIntelligenceUsage: ${it.message}")
                _overviewInfo.value = Result.failure(it)
            }
        }
    }

    /**
     * A null result from the formatter becomes an empty string.
     */
    private fun formatDateTime(millis : Long): String = DateUtils2.formatMillisWithPattern(millis, "MM月dd日")?:""
    private fun isOtherDay(time1: Long, time2: Long): Boolean{
        val calendar1 = Calendar.getInstance()
        calendar1.timeInMillis = time1
        val calendar2 = Calendar.getInstance()
        calendar2.timeInMillis = time2

        // Two times count as the same day only when both the year and the day of year match in the
        // default Calendar time zone. For example, Dec 31 and Jan 1 differ in both year and day of
        // year.
        return calendar1.get(Calendar.YEAR) != calendar2.get(Calendar.YEAR)
                || calendar1.get(Calendar.DAY_OF_YEAR) != calendar2.get(Calendar.DAY_OF_YEAR)
    }
}
