/*
 * Holds the state behind a post-publishing screen: selected and uploaded images and videos, the
 * circle, topic and goods pick lists, and the result of submitting a post, all exposed through
 * BetterUnPeekLiveData fields. initRepository must run before any request method, because every
 * network call goes through the nullable repository and is silently skipped while it is null.
 * Local picks enter through saveSelectImages and saveSelectVideo. uploadImageData and
 * loadImageAndVideoData send files through repository.uploadPostFile and record the returned URLs,
 * tagged with ?w=&h= dimensions, in the upload lists. The topic and goods lists page with their
 * own counters, which advance on each load-more and roll back on failure.
 */
package com.ralsadex.bmsocialcircle.viewmodel

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import androidx.lifecycle.LifecycleOwner
import com.ralsadex.bmbase.frame.BaseViewModel
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmbase.utils.BetterUnPeekLiveData
import com.ralsadex.bmsocialcircle.model.bean.AssociateGoodListBean
import com.ralsadex.bmsocialcircle.model.bean.AssociateGoodWrapper
import com.ralsadex.bmsocialcircle.model.bean.ChooseCircleListBean
import com.ralsadex.bmsocialcircle.model.bean.ChooseCircleWrapper
import com.ralsadex.bmsocialcircle.model.bean.CircleAddPostResult
import com.ralsadex.bmsocialcircle.model.bean.CircleUploadImageBean
import com.ralsadex.bmsocialcircle.model.bean.CircleUploadVideoBean
import com.ralsadex.bmcomm.bean.ErrorInfo
import com.ralsadex.bmsocialcircle.model.bean.ImageAndVideoBean
import com.ralsadex.bmsocialcircle.model.bean.TopicListBean
import com.ralsadex.bmsocialcircle.model.bean.TopicWrapper
import com.ralsadex.bmsocialcircle.model.repository.PublishPostRepository
import com.ralsadex.bmsocialcircle.model.requestbean.CircleAddPostReqBean
import java.io.File
import java.util.ArrayList
import java.util.concurrent.ConcurrentHashMap
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class PublishPostViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Null until initRepository runs; every request below uses a safe call, so before that they do
     * nothing and no callback fires.
     */
    private var repository: PublishPostRepository? = null

    //选择的图片
    val selectImgLiveData = BetterUnPeekLiveData<MutableList<CircleUploadImageBean>?>()

    //选择的视频
    val selectVideoLiveData = BetterUnPeekLiveData<MutableList<CircleUploadVideoBean>?>()

    //上传后的图片URL
    val uploadImgLiveData = BetterUnPeekLiveData<MutableList<CircleUploadImageBean>?>()

    //上传后的视频URL
    val uploadVideoLiveData = BetterUnPeekLiveData<MutableList<CircleUploadVideoBean>?>()

    //圈子列表数据
    val chooseCircleWrapper = BetterUnPeekLiveData<ChooseCircleWrapper>()

    //话题列表分页数据
    val topicWrapper = BetterUnPeekLiveData<TopicWrapper>()

    //关联商品分页数据
    val associateGoodWrapper = BetterUnPeekLiveData<AssociateGoodWrapper>()

    //发帖操作成功返回的信息数据
    val circleAddPostLiveData = BetterUnPeekLiveData<CircleAddPostResult>()

    //查看话题列表分页信息
    private var topicListPageNo = 1
    /**
     * Evaluates to 10 and serves both as the requested page size and as the threshold for spotting
     * a short page.
     */
    val pageSize = "10".toInt()

    //查看商品列表分页页码信息
    private var goodsListPageNo = 1

    /**
     * Creates the repository bound to the given owner; call it before any query or upload method.
     */
    override fun initRepository(owner: LifecycleOwner) {
        repository = PublishPostRepository(owner)
    }

    //查询圈子（话题）列表数据
    fun queryTopicListData() {
        // Loads the circle list in one request with no paging. Both branches build the wrapper
        // with true and false as its second and third arguments, and a failure carries code -1
        // with the exception message.
        repository?.queryCircleList(callback = object :
                LoadCallback<List<ChooseCircleListBean>> {
            override fun onLoadSuccess(data: List<ChooseCircleListBean>?) {
                chooseCircleWrapper.value = ChooseCircleWrapper(data, true, false)
            }

            override fun onLoadFailed(error: Throwable?) {
                chooseCircleWrapper.value = ChooseCircleWrapper(null, true, false, ErrorInfo(-1, error?.message))
            }
        })
    }

    //查询话题标签列表数据
    fun queryTopicListData(circleId: String?, isRefresh: Boolean) {
        // A refresh restarts at page 1; any other call asks for the next page, so the counter
        // assumes the previous page loaded.
        if (isRefresh) {
            topicListPageNo = 1
        } else {
            topicListPageNo++
        }
        // A null or non-numeric id falls back to 0: !! throws on null and toLong throws on text
        // such as "abc", and both land in the catch, while "12" gives 12.
        val cid = try {
            circleId?.toLong()!!
        } catch (e: Exception) {
            0L
        }
        repository?.queryTopicList(cid, topicListPageNo, pageSize, object :
                LoadCallback<List<TopicListBean>> {
            override fun onLoadSuccess(data: List<TopicListBean>?) {
                // The third argument is true when the page is empty or shorter than pageSize, e.g.
                // 7 items against 10, and false for a full page of 10.
                topicWrapper.value = TopicWrapper(data, isRefresh, data.isNullOrEmpty() || data.size < pageSize)
            }

            override fun onLoadFailed(error: Throwable?) {
                // Undoes the increment so a retry asks for the same page; e.g. a failed load of
                // page 3 leaves the counter at 2.
                topicListPageNo--
                topicWrapper.value = TopicWrapper(null, isRefresh, false, ErrorInfo(-1, error?.message))
            }
        })
    }

    //查询已关联、已上传视频和首帧地址数据
    private fun loadVideoData(data: ImageAndVideoBean, uploadCallback: LoadCallback<ImageAndVideoBean>) {
        // Both upload callbacks in loadImageAndVideoData call this. It acts only once both the
        // video URL and the first-frame URL are set, so the second completion records the video
        // and reports success, while the first returns without doing anything.
        if (!data.videoUrl.isNullOrEmpty() && !data.videoFirstFrame.isNullOrEmpty()) {
            if (uploadVideoLiveData.value == null) {
                uploadVideoLiveData.value = mutableListOf(CircleUploadVideoBean(data.videoUrl, videoFirstFrame = data.videoFirstFrame))
            } else {
                uploadVideoLiveData.value?.add(
                        CircleUploadVideoBean(data.videoUrl, videoFirstFrame = data.videoFirstFrame)
                )
                // Reassigns the list just changed in place so the append goes out as a new value.
                uploadVideoLiveData.value = uploadVideoLiveData.value
            }
            uploadCallback.onLoadSuccess(data)
        }
    }

    //关联商品列表数据
    fun associateGoodListData(queryKey: String, isRefresh: Boolean) {
        // Same paging scheme as the topic list, but with its own counter, so the two lists page
        // independently.
        if (isRefresh) {
            goodsListPageNo = 1
        } else {
            goodsListPageNo++
        }
        repository?.associateGoodList(queryKey, goodsListPageNo, pageSize, object :
                LoadCallback<List<AssociateGoodListBean>> {
            override fun onLoadSuccess(data: List<AssociateGoodListBean>?) {
                associateGoodWrapper.value = AssociateGoodWrapper(data, isRefresh, data.isNullOrEmpty() || data.size < pageSize)
            }

            override fun onLoadFailed(error: Throwable?) {
                // Rolls the page counter back after a failure, as for topics.
                goodsListPageNo--
                associateGoodWrapper.value = AssociateGoodWrapper(null, isRefresh, false, ErrorInfo(-1, error?.message))
            }
        })
    }

    fun circleAddPostData(reqBean: CircleAddPostReqBean) {
        // Only a non-null result is published to circleAddPostLiveData; a null result publishes
        // nothing.
        repository?.circleAddPost(reqBean, object : LoadCallback<CircleAddPostResult> {
            override fun onLoadSuccess(data: CircleAddPostResult?) {
                data?.let {
                    circleAddPostLiveData.value = it
                }
            }

            override fun onLoadFailed(error: Throwable?) {

            }

        })
    }

    fun saveSelectImages(selectedList: List<Uri>, selectedMap: ConcurrentHashMap<Uri, String>, context: Context) {
        // Returns early when no compressed paths were supplied, even if selectedList is not empty.
        if (selectedMap.isEmpty()) return
        if (selectImgLiveData.value == null) {
            selectImgLiveData.value = ArrayList()
        }
        val uploadBeanList = arrayListOf<CircleUploadImageBean>().apply {
            // Each Uri is decoded to a full Bitmap only to read its width and height. imgUrl stays
            // null to mark the image as not yet uploaded, which filterUnUploadImages relies on,
            // and the compressed path is looked up by the same Uri in selectedMap.
            for (uri in selectedList) {
                MediaStore.Images.Media.getBitmap(context.contentResolver, uri).let {
                    this.add(CircleUploadImageBean(imgUrl = null, imgCompressUrl = selectedMap[uri], imgLocalUri = uri, width = it.width, height = it.height))
                }
            }
        }
        // New picks are appended after any earlier ones rather than replacing them.
        selectImgLiveData.value?.apply {
            addAll(uploadBeanList)
        }
        selectImgLiveData.value = selectImgLiveData.value
    }

    fun saveSelectVideo(videoBitmap: Bitmap?, videoUrl: String) {
        // A null thumbnail stores nothing; otherwise the video path goes into imgUrl and the
        // thumbnail supplies the width and height.
        if (videoBitmap != null) {
            if (selectVideoLiveData.value == null) {
                selectVideoLiveData.value = ArrayList()
            }
            selectVideoLiveData.value?.add(CircleUploadVideoBean(imgUrl = videoUrl, imgBitmap = videoBitmap, width = videoBitmap.width, height = videoBitmap.height))
            selectVideoLiveData.value = selectVideoLiveData.value
        }
    }

    fun deletePreviewImage(bean: CircleUploadImageBean) {
        // Matches by compressed path, so every entry sharing that path is removed from both the
        // selected and the uploaded lists. Each list is replaced by a filtered copy, and a null
        // list stays null.
        val newSelectImg = selectImgLiveData.value?.filter {
            bean.imgCompressUrl != it.imgCompressUrl
        }?.toMutableList()
        selectImgLiveData.value = newSelectImg
        uploadImgLiveData.value = uploadImgLiveData.value?.filter {
            bean.imgCompressUrl != it.imgCompressUrl
        }?.toMutableList()
    }

    fun deletePreviewVideo(position: Int) {
        // Removes only the entry at position; an index outside the list leaves a copy with the
        // same contents.
        val list = selectVideoLiveData.value?.filterIndexed { index, bean ->
            return@filterIndexed index != position
        }?.toMutableList()
        selectVideoLiveData.value = list
    }

    fun uploadImageData(uri: Uri? = null, filePath: String?, width: Int, height: Int, callback: LoadCallback<String>) {
        // A missing path or a missing file fails at once with a null error and sends no request.
        if (filePath.isNullOrEmpty()) {
            callback.onLoadFailed(null)
            return
        }
        val uFile = File(filePath)
        if (!uFile.exists()) {
            callback.onLoadFailed(null)
            return
        }
        val requestBody = uFile.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        val part = MultipartBody.Part.createFormData("file", uFile.name, requestBody)
        repository?.uploadPostFile(part, "image", object : LoadCallback<String> {
            override fun onLoadSuccess(data: String?) {
                data?.let {
                    // Tags the returned URL with the dimensions; e.g. u with width 1080 and height
                    // 720 becomes u?w=1080&h=720.
                    val url = StringBuilder(it).append("?w=").append(width).append("&h=").append(height).toString()
                    if (uploadImgLiveData.value == null) {
                        uploadImgLiveData.value = mutableListOf(CircleUploadImageBean(imgUrl = url, imgLocalUri = uri, imgCompressUrl = filePath))
                    } else {
                        uploadImgLiveData.value?.add(CircleUploadImageBean(imgUrl = url, imgLocalUri = uri, imgCompressUrl = filePath))
                        uploadImgLiveData.value = uploadImgLiveData.value
                    }
                    // Copies the URL onto the selected image with the same compressed path, so
                    // filterUnUploadImages no longer returns it; the bean changes in place and
                    // selectImgLiveData is not reassigned.
                    val cover = selectImgLiveData.value?.firstOrNull { imgUrl ->
                        imgUrl.imgCompressUrl.isNullOrEmpty() == false && imgUrl.imgCompressUrl == filePath
                    }
                    cover?.imgUrl = url
                }
                // The caller receives the raw URL without the size suffix, and is told of success
                // even when the server returned null.
                callback.onLoadSuccess(data)
            }

            override fun onLoadFailed(error: Throwable?) {
                callback.onLoadFailed(error)
            }

        })
    }

    /**
     * Both paths are checked before any request, and a missing path or file fails with the same
     * message.
     */
    fun loadImageAndVideoData(imgPath: String?, videoPath: String?, width: Int, height: Int, callback: LoadCallback<ImageAndVideoBean>) {
        //视频地址或者第一帧地址为空，直接回调上传失败
        if (imgPath.isNullOrEmpty() || videoPath.isNullOrEmpty()) {
            callback.onLoadFailed(Throwable("上传失败"))
            return
        }
        //视频地址或者第一帧地址不为空，但地址路径不存在
        val imgFile = File(imgPath)
        val videoFile = File(videoPath)
        if (!imgFile.exists() || !videoFile.exists()) {
            callback.onLoadFailed(Throwable("上传失败"))
            return
        }
        //把第一帧图片添加到RequestBody
        val imgRequestBody = imgFile.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        val imgPart = MultipartBody.Part.createFormData("file", imgFile.name, imgRequestBody)
        //把视频文件添加到RequestBody
        val videoRequestBody = videoFile.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        val videoPart = MultipartBody.Part.createFormData("file", videoFile.name, videoRequestBody)

        // Shared by both upload callbacks, each of which fills one field; the two requests start
        // back to back without waiting, so either may finish first.
        val imageAndVideoBean = ImageAndVideoBean()
        //请求第一帧图片上传
        repository?.uploadPostFile(imgPart, "image", object : LoadCallback<String> {
            override fun onLoadSuccess(url: String?) {
                url?.let {
                    // The first-frame URL and the video URL both get the same ?w=&h= suffix from
                    // the caller's width and height.
                    imageAndVideoBean.videoFirstFrame = "$it?w=$width&h=$height"
                    loadVideoData(imageAndVideoBean, callback)
                }
            }

            override fun onLoadFailed(error: Throwable?) {
                callback.onLoadFailed(error)
            }
        })
        //请求视频文件上传
        repository?.uploadPostFile(videoPart, "video", object : LoadCallback<String> {
            override fun onLoadSuccess(url: String?) {
                url?.let {
                    imageAndVideoBean.videoUrl = "$it?w=$width&h=$height"
                    loadVideoData(imageAndVideoBean, callback)
                }
            }

            override fun onLoadFailed(error: Throwable?) {
                callback.onLoadFailed(error)
            }
        })
    }

    //过滤未上传的图片数据
    fun filterUnUploadImages(): List<CircleUploadImageBean>? {
        // Returns the selected images whose imgUrl is still null or empty, meaning not yet
        // uploaded; null when nothing has been selected.
        return selectImgLiveData.value?.let {
            val uploadList: ArrayList<CircleUploadImageBean> = arrayListOf()
            it.forEach { bean ->
                if (bean.imgUrl.isNullOrEmpty()) {
                    uploadList.add(bean)
                }
            }
            uploadList
        }
    }

    fun filterUnUploadVideos(): List<CircleUploadVideoBean>? {
        // Returns the whole selected-video list, with no filtering by upload state.
        return selectVideoLiveData.value
    }

    fun getSelectImgDataSize(): Int {
        return selectImgLiveData.value?.size ?: 0
    }

    fun getSelectVideoDataSize(): Int {
        return selectVideoLiveData.value?.size ?: 0
    }

    fun getTopicListPageNo(): Int {
        return topicListPageNo
    }

    fun getUploadImageUrlList(): List<String>? {
        // Collects imgUrl from every uploaded entry and drops nulls; null when nothing has been
        // uploaded.
        return uploadImgLiveData.value?.let {
            val uploadList: ArrayList<String?> = arrayListOf()
            it.forEach { bean ->
                uploadList.add(bean.imgUrl)
            }
            uploadList.toList().filterNotNull()
        }
    }

    fun getUploadVideoUrlList(): List<CircleUploadVideoBean>? {
        return uploadVideoLiveData.value
    }
}
