/*
 * Builds, classifies and merges message-centre records, and resolves the path or URL each record's
 * media should be loaded from. New outgoing messages all start in getBaseSendMessage. The add*
 * helpers fill that base record with a local path, duration and resolution. For server records,
 * adapterData sets msgType and sentStatus. mergeDate combines database and network pages and
 * writes the result back through MessageCentreRepository. The signature methods replace expired
 * remote file paths with signed download URLs and report the outcome through callbacks rather than
 * return values.
 */
package com.ralsadex.bmmessage.viewmodel

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.ExifInterface
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.util.ArrayMap
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import mimetype.MimeTypeChecker
import com.luck.picture.lib.entity.LocalMedia
import com.ralsadex.bmbase.frame.BaseApplication
import com.ralsadex.bmcomm.utils.MediaImageUtils
import com.ralsadex.bmcomm.utils.StorageUtils
import com.ralsadex.bmdb.iot.entities.MessageCentreBean
import com.ralsadex.bmiotcommon.model.FileSignatureRepository
import com.ralsadex.bmiotcommon.utils.MsgDateShowUtils
import com.ralsadex.bmiotcommon.utils.RxUtils
import com.ralsadex.bmmessage.bean.AlbumBean
import com.ralsadex.bmmessage.utils.DataUtils
import com.ralsadex.bmmessage.view.widget.camera.util.FileUtil
import com.ralsadex.liblog.TLog
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.AutoDisposeConverter
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import app.appinfo.db.MessageCentreRepository
import io.reactivex.Observable
import network.callback.BaseObserver
import media.MediaFileUtils
import media.SdkVersion
import java.io.File
import java.io.IOException
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Collections
import java.util.Date
import java.util.LinkedHashMap
import java.util.UUID

class MsgCenterUtils {
    /**
     * Every member sits in the companion object, so callers use these as static helpers. No state
     * is kept apart from the TAG constant.
     */
    companion object {
        const val TAG = "MsgCenterUtils"
        /**
         * A record counts as having a local copy only when localPath is non-blank and the file
         * exists on disk right now.
         */
        private fun checkLocalFileExit(it: MessageCentreBean): Boolean {
            return !it.localPath.isNullOrBlank() && File(it.localPath).exists()
        }

        fun getFileRealSignaturePath(
            message: MessageCentreBean,
            callback: (String) -> Unit
        ) {
            // Delegates with needResCache false, so a fetched URL reaches the callback without
            // being wrapped by the proxy helper.
            getFileRealSignaturePath(message, false, callback)
        }

        fun getFileRealSignaturePath(
            message: MessageCentreBean,
            needResCache: Boolean,
            callback: (String) -> Unit
        ) {

            // A missing or blank local path leads to a signature request. In the other branch the
            // callback runs straight away, on the calling thread, before the log line below.
            if (message.localPath.isNullOrBlank() || !File(message.localPath).exists()) {
                FileSignatureRepository.getDownloadUrl(message.filePath, message.expireTime)
                    .compose(RxUtils.applyTransform())
                    .subscribe(object : BaseObserver<android.util.Pair<String?, Long>>() {
                        override fun onSuccess(t: android.util.Pair<String?, Long>) {
                            TLog.i(TAG, "signature url:$t")
                            // The message is changed in place, so a later call sees the new
                            // filePath and expireTime.
                            message.filePath = t.first
                            message.expireTime = t.second
                            var photoUrl = t.first.notNullString()
                            if (needResCache) {
                                // With needResCache, the callback gets the proxy URL built from
                                // the signed URL, not the signed URL itself.
                                photoUrl = MediaImageUtils.getHelper().getProxyUrl(t.first)
                            }
                            TLog.i(TAG, "realUrl url:$photoUrl")
                            callback.invoke(photoUrl)
                        }

                        override fun onFailure(e: Throwable?) {
                            TLog.i(TAG, "onFailure :${e?.message}")
                            // On failure the callback still runs, with the message's existing
                            // filePath or an empty string.
                            callback.invoke(message.filePath.notNullString())
                        }
                    })
            } else {
                callback.invoke(message.localPath.notNullString())
                TLog.i(TAG, "use local file")
            }
        }

        private fun getImageWidthHeight(path: String): Pair<Int, Int> {
            val options = BitmapFactory.Options()
            // 使用options.inJustDecodeBounds = true就可以只解码边界的信息，而不是对图像进行解码。（目的是为了拿到图片的大小）
            options.inJustDecodeBounds = true
            // With inJustDecodeBounds set, no bitmap is allocated. Only outWidth and outHeight are
            // filled in, so large images can be measured cheaply.
            BitmapFactory.decodeFile(path, options)
            // 图片的宽和高
            var width = options.outWidth
            var height = options.outHeight
            //获取图片旋转角度
            var rotation = 1
            try {
                val exif = ExifInterface(path)
                // A missing orientation tag, or an IOException above, leaves the value at 1, which
                // means no swap.
                rotation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 1)
            } catch (e: IOException) {
                e.printStackTrace()
            }
            // For example, a 4000x3000 file tagged ROTATE_90 returns (3000, 4000), matching how
            // the image is shown upright.
            if (rotation == ExifInterface.ORIENTATION_ROTATE_90 || rotation == ExifInterface.ORIENTATION_ROTATE_270) {
                width = options.outHeight
                height = options.outWidth
            }
            return Pair(width, height)
        }

        private fun getSavePath(): String {
            // The file name is the current time in milliseconds plus ".jpg", placed under the
            // pictures directory from StorageUtils.
            return StorageUtils.getPicturesPath(
                BaseApplication.getInstance(),
                System.currentTimeMillis().toString() + ".jpg"
            )
        }

        /**
         * Maps null to an empty string, so callers can pass nullable bean fields where a non-null
         * String is required.
         */
        private fun String?.notNullString(): String {
            return if (this != null) {
                return this
            } else {
                ""
            }
        }

        fun adapterData(message: MessageCentreBean) {
            // getBaseSendMessage sets both ids to the current user, so every locally created
            // record takes the "sent" branch here.
            val isSendMsg = message.userId == message.deviceId
            //APP端的消息类型为：{"TXT":"发送文本消息","IMAGE":"发送图片消息","VIDEO":"发送短视频消息","VOICE":"发送语音消息","ALARM":"设备告警信息"}
            when (message.messageType) {
                "TXT" -> {//TXT=5,//发送文本消息
                    // Sent records get msgType 5 to 8 and, except for ALARM, sentStatus 3.
                    // Received records get msgType 1 to 4. Any other messageType string leaves the
                    // record unchanged.
                    if (isSendMsg) {
                        message.sentStatus = 3
                        message.msgType = 5
                    } else {
                        message.msgType = 1
                    }

                }

                "ALARM" -> {
                    // ALARM maps to 0 when sent and 9 when received, and it does not touch
                    // sentStatus.
                    if (isSendMsg) {
                        message.msgType = 0
                    } else {
                        message.msgType = 9
                    }
                }

                "IMAGE" -> {//IMAGE=6//发送图片消息
                    if (isSendMsg) {
                        message.sentStatus = 3
                        message.msgType = 6
                    } else {
                        message.msgType = 2
                    }

                }

                "VIDEO" -> {//VIDEO=7,发送短视频消息
                    if (isSendMsg) {
                        message.sentStatus = 3
                        message.msgType = 7
                    } else {
                        message.msgType = 3
                    }
                }

                "VOICE" -> {//VOICE=8//发送语音消息
                    if (isSendMsg) {
                        message.sentStatus = 3
                        message.msgType = 8
                    } else {
                        message.msgType = 4
                    }

                }
            }
        }


        fun addAudioData(audioPath: String, text: String): MessageCentreBean {
            // Type 8 matches the type adapterData gives a sent VOICE record.
            val baseMsg = getBaseSendMessage(8)
            baseMsg.localPath = audioPath
            baseMsg.content = text
            // The raw duration from MediaFileUtils is logged first, then stored in formatted form.
            val retriever = MediaFileUtils.getDuration(BaseApplication.getInstance(), SdkVersion.isAndroidQ(), audioPath)
            TLog.i(TAG, "duration:$retriever")
            baseMsg.duration = MediaFileUtils.formatAudioDuration(retriever)

            return baseMsg
        }

        fun addImageVideoData(imagePath: List<LocalMedia>): List<MessageCentreBean> {
            val msgList = arrayListOf<MessageCentreBean>()
            // An empty selection returns a new empty list, not a shared one.
            if (imagePath.isEmpty()) return msgList
            for (media in imagePath) {
                TLog.d(TAG, "media path：${media.path}")
                var baseMsg : MessageCentreBean?= null
                // Images become type 6 records. Their width and height are corrected for EXIF
                // rotation and stored both as numbers and as the resolution string.
                if (MimeTypeChecker.isImage(media.mimeType)) {
                    baseMsg = getBaseSendMessage(6)
                    baseMsg.localPath = media.realPath
                    baseMsg.fileName = media.fileName
                    val position = media.realPath
                    val imgWidthHeight = getImageWidthHeight(position)
                    baseMsg.resolution = appendResolution(imgWidthHeight.first, imgWidthHeight.second)
                    baseMsg.width = imgWidthHeight.first
                    baseMsg.height = imgWidthHeight.second
                    TLog.i(
                        TAG,
                        "orientation" + media.orientation
                    )//获取宽高的时候--> BitmapFactory.decodeFile()
                } else if (MimeTypeChecker.isVideo(media.mimeType)) {
                    // Videos become type 7 records. Only the resolution string is set; the width
                    // and height fields are left as the bean's defaults.
                    baseMsg = getBaseSendMessage(7)
                    baseMsg.localPath = media.realPath
                    baseMsg.duration = MediaFileUtils.formatVideoDuration(media.duration)
                    baseMsg.fileName = media.fileName
                    val retriever = MediaMetadataRetriever()
                    retriever.setDataSource(media.realPath)
                    // The size is read from a decoded frame. If no frame can be decoded, the
                    // resolution becomes "0*0". The frame is recycled and the retriever released
                    // straight away, since only the dimensions are needed.
                    val frameAtTime = retriever.getFrameAtTime()
                    val videoWidth = frameAtTime?.width ?: 0
                    val videoHeight = frameAtTime?.height ?: 0
                    frameAtTime?.recycle()
                    retriever.release()
                    baseMsg.resolution = appendResolution(videoWidth, videoHeight)
                }
                // Media that is neither image nor video is skipped, so the result may be shorter
                // than the input.
                if (baseMsg != null) {
                    msgList.add(baseMsg)
                }
            }
            return msgList
        }

        fun addPicture(bitmap: Bitmap): MessageCentreBean {
            // The bitmap is written to a new timestamped file first, so the record's localPath
            // points at an existing file.
            val position = getSavePath()
            FileUtil.saveBitmap(position, bitmap)
            val baseMsg = getBaseSendMessage(6)
            baseMsg.localPath = position
            // fileName holds the full save path, not just the last path segment.
            baseMsg.fileName = position
            baseMsg.resolution = appendResolution(bitmap.width, bitmap.height)
            baseMsg.width = bitmap.width
            baseMsg.height = bitmap.height
            return baseMsg
        }

        fun addVideo(videoPath: String, bitmap: Bitmap): MessageCentreBean {
            val baseMsg = getBaseSendMessage(7)
            baseMsg.localPath = videoPath
            baseMsg.fileName = videoPath
            // This bitmap-based resolution is replaced below in both branches by the video file's
            // own dimensions.
            baseMsg.resolution = appendResolution(bitmap.width, bitmap.height)
            val retriever = MediaFileUtils.getDuration(BaseApplication.getInstance(), SdkVersion.isAndroidQ(), videoPath)
            baseMsg.duration = MediaFileUtils.formatVideoDuration(retriever)
            val videoWH = MediaFileUtils.getVideoWidthHeight(videoPath)
            //部分视频的宽高需要互换
            if (MediaFileUtils.isVideoRotated(BaseApplication.getInstance(), Uri.parse(videoPath))) {
                // When the video is reported as rotated, the two dimensions are swapped. With
                // videoWH [1920, 1080], the result is "1920*1080" rotated and "1080*1920" not
                // rotated.
                baseMsg.resolution = appendResolution(videoWH[1], videoWH[0])
            } else {
                baseMsg.resolution = appendResolution(videoWH[0], videoWH[1])
            }
            return baseMsg
        }

        // 前面是高，后面是宽
        fun appendResolution(width: Int, height: Int): String {
            TLog.i(
                TAG,
                "appendResolution:" + height + "," + width
            )
            // For example, width 1080 and height 1920 give "1920*1080".
            return "$height*$width"
        }

        fun <T> bindLifecycle(mLifecycleOwner: LifecycleOwner): AutoDisposeConverter<T> {
            // Use it with an Rx chain's as/to operator so the subscription is disposed when the
            // owner reaches ON_DESTROY.
            return AutoDispose.autoDisposable(
                AndroidLifecycleScopeProvider.from(mLifecycleOwner, Lifecycle.Event.ON_DESTROY)
            )
        }


        fun getBaseSendMessage(type: Int): MessageCentreBean {
            val msgContent = MessageCentreBean()
            // A random UUID is used as id, and msgId is set to the same value, so a new record has
            // one stable key before the server assigns anything.
            msgContent.id = UUID.randomUUID().toString()
            msgContent.msgId = msgContent.id
            // Status 1 is the state mergeDate later turns into 2 on a non-load-more refresh.
            msgContent.sentStatus = 1
            msgContent.msgType = type
            msgContent.createdTime = MsgDateShowUtils.getCreateTime(System.currentTimeMillis())
            msgContent.userId = DataUtils.getUserId()
            msgContent.deviceId = DataUtils.getUserId()
            return msgContent
        }

        fun getRealPath(message: MessageCentreBean): String {
            // Prefers the remote filePath and falls back to localPath only for records with no
            // remote path yet. This is the reverse of the order in getFileRealPath.
            return if (message.filePath.isNullOrBlank())//新建的没有网络路径
                message.localPath
            else message.filePath
        }

        fun getFileRealPath(message: MessageCentreBean): String {
            //先判断本地路径是否存在
            //本地存在，用本地的
            //本地不存在，用网络路径 localPath filePath
            return if (message.localPath.isNullOrBlank() || (!File(message.localPath).exists())) {
                // The local path wins only when the file still exists. Otherwise the remote path
                // is returned, or an empty string if it is null.
                return message.filePath.notNullString()
            } else {
                return message.localPath.notNullString()
            }
        }

        fun getVideoRealPath(message: MessageCentreBean): String {
            //先判断本地路径是否存在
            //本地存在，用本地的
            //本地不存在，用网络路径 localPath filePath
            return if (message.localPath.isNullOrBlank() || (!File(message.localPath).exists())) {
                // When there is no local file, the remote path is wrapped by the proxy helper, not
                // returned directly.
                MediaImageUtils.getHelper().getProxyUrl(message.filePath)
            } else {
                return message.localPath
            }
        }

        fun getVoiceRealPath(message: MessageCentreBean): String {
            //先判断本地路径是否存在
            //本地存在，用本地的
            //本地不存在，用网络路径 localPath filePath
            return if (message.localPath.isNullOrBlank() || (!File(message.localPath).exists())) {
                // Same lookup as getVideoRealPath: the local file if it exists, otherwise a proxy
                // URL for filePath.
                MediaImageUtils.getHelper().getProxyUrl(message.filePath)
            } else {
                return message.localPath
            }
        }

        /**
         * 处理需要重发的数据
         * 处理撤回的数据
         */
        fun mergeDate(
            dbAwait: List<MessageCentreBean>,
            netAwait: List<MessageCentreBean>,
            isLoadMore: Boolean
        ): List<MessageCentreBean> {
            TLog.i(TAG, "mergeDate")
            // An empty network page returns the database list as it is, without the status changes
            // made below.
            if (netAwait.isEmpty()) {//网络返回空
                TLog.i(TAG, "it is empty")
                return dbAwait
            }
            val mergeList = LinkedHashMap<String, MessageCentreBean>()
            val param = LinkedHashMap<String, MessageCentreBean>()
            val localParam = ArrayMap<String, MessageCentreBean>()
            TLog.i(TAG, "dbAwait$dbAwait")
            TLog.i(TAG, "netAwait$netAwait")
            // 过滤掉撤回的数据
            var netData: List<MessageCentreBean> = netAwait.toMutableList()
            // Revoked network records are dropped by rebuilding the list, so the loop keeps
            // walking the original snapshot.
            for (cent in netData) {
                if (cent.isRevoke) {
                    netData = netData - cent
                }
            }

            // 非加载更多时，将发送中(1)的数据sentStatus改为2
            if (!isLoadMore) {
                // These database beans are changed in place, so the caller's objects see the new
                // status too.
                for (beans in dbAwait) {
                    if (beans.sentStatus == 1) {
                        beans.sentStatus = 2
                    }
                }
            }
            // If every network record was revoked, the database list comes back, including any
            // status changes already made.
            if (netData.isEmpty()) {
                return dbAwait
            }
            // The first network id marks where the network page begins inside the database list.
            // Database records before that point are kept as they are. If no database id matches,
            // every database record is kept this way.
            val allShowId = netData[0].id
            var isShow = false
            for (messageCentreBean in dbAwait) {
                if (allShowId == messageCentreBean.id) {
                    isShow = true
                }
                if (!isShow) {
                    if (!messageCentreBean.id.isNullOrBlank()) {
                        mergeList[messageCentreBean.id] =
                            messageCentreBean
                    }
                    continue
                }

                // From the marker on, records with a status other than 1 or 2 are remembered for
                // field copying and deleted from storage, because the network copy replaces them.
                // Status 1 and 2 records are kept so they can be resent.
                if (messageCentreBean.sentStatus != 2 && messageCentreBean.sentStatus != 1) {
                    if (!messageCentreBean.id.isNullOrBlank()) {
                        localParam[messageCentreBean.id] = messageCentreBean
                    }
                    MessageCentreRepository.getInstance()
                        .deleteMessageAsync(messageCentreBean)
                } else {//需要重发时也要保留
                    // Example: database [A(3), B(1), C(3)], network [B', D], not load-more. B
                    // becomes status 2 and goes in param. A is kept before the marker. C is
                    // deleted. B' is then replaced by B, giving A, B, D.
                    param[messageCentreBean.id] = messageCentreBean
                    if (!isLoadMore) {
                        param[messageCentreBean.id] = messageCentreBean
                    }
                }
            }

            for (newInfo in netData) {//将网络新数据放入map中
                adapterData(newInfo)
                // Local-only fields (file path, size, msgId) carry over from the deleted database
                // copy with the same id.
                val local = localParam[newInfo.id]
                local?.run {
                    newInfo.localPath = this.localPath
                    newInfo.width = this.width
                    newInfo.height = this.height
                    newInfo.msgId = this.msgId
                    // The local read status is kept only for received records, where deviceId and
                    // userId differ, and only when it is non-empty.
                    if (!newInfo.deviceId.isNullOrEmpty() && !newInfo.userId.isNullOrEmpty() && newInfo.deviceId != newInfo.userId && !this.messageStatus.isNullOrEmpty()) {
                        newInfo.messageStatus = this.messageStatus
                    }
                }
                // After this, msgId is the local one when a match existed, the server's own value
                // if it had one, or else the id.
                if (newInfo.msgId.isNullOrEmpty()) {// msgId为空时以id为准
                    newInfo.msgId = newInfo.id
                }
                // Network records replace database records with the same id and are written back
                // to storage asynchronously.
                mergeList[newInfo.id] = newInfo
                MessageCentreRepository.getInstance().insertMessageAsync(newInfo)
            }

            // Kept database records are put last, so they override network copies with the same
            // id.
            for (values in param.values) {
                mergeList[values.id] = values
            }
            val mergeList1 = mergeList.values.toMutableList()
            val dateStr = "yyyy-MM-dd HH:mm:ss"
            val dateFormat: DateFormat = SimpleDateFormat(dateStr)
            // Sorts by createdTime, oldest first. If either time fails to parse, the pair compares
            // as equal. Because the sort is stable, such records keep their map order.
            Collections.sort(mergeList1) { o1, o2 ->
                try {
                    val date1: Date = dateFormat.parse(o1.createdTime)
                    val date2: Date = dateFormat.parse(o2.createdTime)
                    return@sort when {
                        date1.time > date2.time -> 1
                        date2.time > date1.time -> -1
                        else -> 0
                    }
                } catch (e: Exception) {
                }
                0
            }
            return mergeList1;
        }


        /**
         * Refreshes signed URLs for a whole album in one batch request and calls back with the
         * same list instance, changed in place, whether the request succeeds or fails.
         */
        fun getListFileRealSignaturePath(
            albumList: List<AlbumBean>,
            needResCache: Boolean,
            callback: (List<AlbumBean>) -> Unit
        ) {
            //检查是否有过期
            Observable.just(albumList).map {
                //检查是否过期，之后请求服务器
                val list = arrayListOf<String>()
                // Expiry is checked against each bean's url and expireTime, but the value
                // collected for the request is the record's filePath.
                for (bean in it) {
                    if (FileSignatureRepository.isSignatureExpired(
                            bean.url,
                            bean.expireTime
                        )
                    ) {
                        TLog.i(TAG, "list expire")
                        list.add(bean.centreBean.filePath)
                    }
                    // For type 2 beans with no local file, bean.url is swapped for a proxy URL.
                    // This happens before the expiry outcome is known, so it applies even when
                    // nothing needs refreshing.
                    if (needResCache && bean.type == 2) {
                        val exitLocal = checkLocalFileExit(bean.centreBean)
                        if (!exitLocal) {
                            bean.url = MediaImageUtils.getHelper().getProxyUrl(bean.url)
                        }
                    }
                }
                if (list.isEmpty()) {
                    TLog.i(TAG, "list data not expire")
                    // Throwing here ends the chain early. The observer's onFailure then calls back
                    // with the unchanged list.
                    throw Throwable("not expire")
                }
                list
            }
                .filter {
                    it.isNotEmpty()
                }//过滤掉不是要的数据
                .flatMap {
                    TLog.i(TAG, "getSignatureFileDownloadUrl")
                    // One request covers every expired path at once.
                    FileSignatureRepository.fetchDownloadSignatures(it)
                }
                .map { downloadUrl ->
                    val map = LinkedHashMap<String, Pair<String, Long>>()
                    // The result is keyed by each entry's url so that it can be matched against
                    // the requested file paths below.
                    downloadUrl.forEach {
                        map[it.url] = Pair(it.downloadSignedUrl, it.expireTime)
                    }
                    return@map map
                }
                .doOnNext {
                    it.run {
                        for (bean in albumList) {
                            // Returned URLs are matched against the requested file path. Entries with no match
                            // keep their old url and expiry. A missing expiry becomes 0.
                            if (containsKey(bean.centreBean.filePath)) {
                                val pair = get(bean.centreBean.filePath)
                                TLog.i(TAG, "pair:$pair")
                                bean.expireTime = pair?.second ?: 0L
                                bean.centreBean.filePath = pair?.first
                                bean.centreBean.expireTime = pair?.second ?: 0L
                            }

                        }
                    }
                }
                .compose(RxUtils.applyTransform())
                .subscribe(object : BaseObserver<Map<String, Pair<String, Long>>>() {
                    override fun onSuccess(t: Map<String, Pair<String, Long>>) {
                        TLog.i(TAG, "getListFileRealSignaturePath onSuccess")
                        // Success and failure both hand back albumList. Callers find out about
                        // updates only by reading the beans.
                        callback.invoke(albumList)
                    }

                    override fun onFailure(e: Throwable?) {
                        TLog.i(TAG, "getListFileRealSignaturePath onFailure" + e?.message)
                        //失败也回调原数据
                        callback.invoke(albumList)
                    }
                })

        }

        /**
         * 返回未读的消息id
         * isCloseVoiceAll 是否关闭全部语音
         */
        fun getMessageMarkRead(
            messages: List<MessageCentreBean>,
            isCloseVoiceAll: Boolean
        ): ArrayList<String> {
            // Ids are returned in input order. Example: unread TXT a, unread VOICE b, read c gives
            // [a] normally and [a, b] when isCloseVoiceAll is true.
            val markIds = ArrayList<String>()
            for (bean in messages) {
                if (bean.messageStatus == "UN_READ") {
                    // When all voice is closed, unread voice messages are marked read too.
                    // Otherwise they stay unread and are left out.
                    if (isCloseVoiceAll) {
                        markIds.add(bean.id)
                        continue
                    }
                    if (bean.messageType != "VOICE") {
                        markIds.add(bean.id)
                    }
                }

            }
            return markIds
        }
    }
}
