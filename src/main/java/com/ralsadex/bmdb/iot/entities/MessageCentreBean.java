/*
 * Holds one message-centre entry, both as a Room row in tb_message_center and as a Serializable
 * object. Its instance fields, including the nullable dbId, map to columns. The static int
 * constants are not stored; they only name numeric codes for send states and chat message types.
 * Setters apply no checks and no field is derived from another, so any mix of values can be saved
 * and read back. Several ids and type fields sit side by side: msgId is the key, id and dbId are
 * ordinary columns, msgType holds an int code, and messageType and type hold strings.
 */
package com.ralsadex.bmdb.iot.entities;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Keep
@Entity(tableName = "tb_message_center")
public class MessageCentreBean implements Serializable {
    /**
     * An explicit serialVersionUID keeps the serialized identifier fixed, so adding or removing
     * fields does not change it the way a computed one would.
     */
    private static final long serialVersionUID = 0x00000000L;

    /**
     * These status codes are not in lifecycle order: SENDING is 1, FAILED is 2 and SENT is 3. A
     * range test such as status > SENDING therefore matches both FAILED and SENT.
     */
    public static final int SENDING = 1;
    public static final int SENT = 3;
    public static final int FAILED = 2;
    public static final int DEFAULT = 0;


    /**
     * Boxed Long, so it can be null; it is an ordinary nullable column here, not the key, because
     * the key is msgId.
     */
    private Long dbId;

    /**
     * msgId is the primary key and must be non-null before insert; two beans with the same msgId
     * map to one row.
     */
    @PrimaryKey
    @NonNull
    /**
     * 消息 ID
     */
    private String msgId;

    /**
     * 消息类型
     */
    private int msgType;

    /**
     * 消息的发送、接收状态
     * 设置为发送中、已发送、发送失败
     */
    private int sentStatus;

    /**
     * 发送者用户 ID
     */
    private String senderId;

    /**
     * 接收者 ID
     */
    private String targetId;

    /**
     * 消息扩展
     */
    private String ext;

    /**
     * 消息展示的名称
     */
    private String displayName;

    /**
     * 文件的大小
     */
    private long size;

    /**
     * 该文件在本地的存储地址路径
     */
    private String localPath;

    /**
     * 该文件的md5 摘要
     */
    private String md5;

    /**
     * 描述信息
     */
    private String extra;

    /**
     * 缩略图本地路径
     */
    private String thumbPath;

    /**
     * 缩略图地址
     */
    private String thumbUrl;

    /**
     * 指定是否为压缩图片
     */
    private boolean compress;

    /**
     * 图片的高度
     */
    private int height;

    /**
     * 图片的宽度
     */
    private int width;

    /**
     * 录制时长
     */
    private long durationTime;

    /**
     * A second string id, separate from msgId and dbId; nothing in this class links the three.
     */
    private String id;

    /**
     * 用户id(主账号id)
     */
    private String userId;

    /**
     * 设备id(亲友设备id)
     */
    private String deviceId;

    /**
     * 消息分类
     */
    private String category;

    /**
     * 亲友设备分类名字
     */
    private String categoryName;

    /**
     * 消息类型
     */
    @Nullable
    private String messageType;

    /**
     * 消息状态
     */
    private String messageStatus;

    /**
     * 文件名
     */
    private String fileName;

    /**
     * 文件地址
     */
    private String filePath;

    /**
     * 消息时长
     */
    private String duration;

    /**
     * 视频分辨率
     */
    private String resolution;

    /**
     * 批次号
     */
    private String batchNumber;

    /**
     * 消息内容
     */
    private String content;

    /**
     * 告警时间
     */
    private String alarmTime;

    /**
     * 消息创建时间
     */
    private String createdTime;

    /**
     * 版本号
     */
    private String version;

    /**
     * 重复
     */
    private String repeat;

    /**
     * 位置
     */
    private String location;

    //语音播放状态
    private boolean voicePlay;
    /**
     * 产品品类
     */
    private String productKey;

    /**
     * 设备昵称
     */
    private String nickName;

    /**
     * 消息过期时间
     */
    private long expireTime;

    /**
     * Stored as a plain string, like alarmTime and createdTime; this class never parses it.
     */
    private String week;
    /**
     * 是否已撤回
     */
    private boolean isRevoke;
    /**
     * 视频消息首帧图片
     */
    private String firstFrameUrl;

    /**
     * phIcon, blackIcon and whiteIcon are three independent icon strings with plain getters and
     * setters, and none of them appears in toString.
     */
    private String phIcon;

    private String blackIcon;
    private String whiteIcon;

    public String getAlarmTime() {
        return alarmTime;
    }

    public String getBatchNumber() {
        return batchNumber;
    }

    public String getBlackIcon() {
        return blackIcon;
    }

    public String getCategory() {
        return category;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getContent() {
        return content;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    /**
     * Returns null when no value has been set, because the field is a boxed Long.
     */
    public Long getDbId() {
        return dbId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDisplayName() {
        return displayName;
    }

    /**
     * duration is a string while durationTime is a long; the two are stored separately and nothing
     * here keeps them in step.
     */
    public String getDuration() {
        return duration;
    }

    public long getDurationTime() {
        return durationTime;
    }

    /**
     * Primitive long, so a bean whose expire time was never set returns 0, not null; size behaves
     * the same way.
     */
    public long getExpireTime() {
        return expireTime;
    }

    public String getExt() {
        return ext;
    }

    public String getExtra() {
        return extra;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getFirstFrameUrl() {
        return firstFrameUrl;
    }

    public int getHeight() {
        return height;
    }

    public String getId() {
        return id;
    }

    /**
     * getIsVoicePlay and isVoicePlay both read the voicePlay field, and setIsVoicePlay and
     * setVoicePlay both write it. Either pair can be used and the two always agree.
     */
    public boolean getIsVoicePlay() {
        return voicePlay;
    }

    public String getLocalPath() {
        return localPath;
    }

    public String getLocation() {
        return location;
    }

    public String getMd5() {
        return md5;
    }

    public String getMessageStatus() {
        return messageStatus;
    }

    /**
     * Marked nullable, so callers must handle null. This string is separate from the int msgType
     * and from the type string.
     */
    @Nullable
    public String getMessageType() {
        return messageType;
    }

    public String getMsgId() {
        return msgId;
    }

    /**
     * The class constants put device messages at 1 to 4 and user messages at 5 to 8, in the same
     * text, picture, video and voice order. A user code is therefore its device code plus 4, for
     * example 2 and 6 for pictures; 9 is the device clock message and 0 the default.
     */
    public int getMsgType() {
        return msgType;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPhIcon() {
        return phIcon;
    }

    public String getProductKey() {
        return productKey;
    }

    public String getRepeat() {
        return repeat;
    }

    public String getResolution() {
        return resolution;
    }

    public String getSenderId() {
        return senderId;
    }

    public int getSentStatus() {
        return sentStatus;
    }

    public long getSize() {
        return size;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getThumbPath() {
        return thumbPath;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    /**
     * Returns the type field declared after toString, a third type value beside msgType and
     * messageType.
     */
    public String getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public String getVersion() {
        return version;
    }

    public String getWeek() {
        return week;
    }

    public String getWhiteIcon() {
        return whiteIcon;
    }

    public int getWidth() {
        return width;
    }

    public boolean isCompress() {
        return compress;
    }

    /**
     * Reads the isRevoke field; the matching setter is setRevoke, not setIsRevoke.
     */
    public boolean isRevoke() {
        return isRevoke;
    }

    public boolean isVoicePlay() {
        return voicePlay;
    }

    public void setAlarmTime(String alarmTime) {
        this.alarmTime = alarmTime;
    }

    public void setBatchNumber(String batchNumber) {
        this.batchNumber = batchNumber;
    }

    public void setBlackIcon(String blackIcon) {
        this.blackIcon = blackIcon;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCompress(boolean compress) {
        this.compress = compress;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setDbId(Long dbId) {
        this.dbId = dbId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setDurationTime(long durationTime) {
        this.durationTime = durationTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setFirstFrameUrl(String firstFrameUrl) {
        this.firstFrameUrl = firstFrameUrl;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsVoicePlay(boolean voicePlay) {
        this.voicePlay = voicePlay;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setMessageStatus(String messageStatus) {
        this.messageStatus = messageStatus;
    }

    public void setMessageType(@Nullable String messageType) {
        this.messageType = messageType;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPhIcon(String phIcon) {
        this.phIcon = phIcon;
    }

    public void setProductKey(String productKey) {
        this.productKey = productKey;
    }

    public void setRepeat(String repeat) {
        this.repeat = repeat;
    }

    public void setResolution(String resolution) {
        this.resolution = resolution;
    }

    public void setRevoke(boolean revoke) {
        isRevoke = revoke;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public void setSentStatus(int sentStatus) {
        this.sentStatus = sentStatus;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public void setThumbPath(String thumbPath) {
        this.thumbPath = thumbPath;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setVoicePlay(boolean voicePlay) {
        this.voicePlay = voicePlay;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public void setWhiteIcon(String whiteIcon) {
        this.whiteIcon = whiteIcon;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    @Override
    public String toString() {
        // Prints the fields from dbId through repeat in declaration order. It leaves out location,
        // voicePlay, productKey, nickName, expireTime, week, isRevoke, firstFrameUrl, the three
        // icon fields and type, so log output built from it never shows them.
        return "MessageCentreBean{" +
                "dbId=" + dbId +
                ", msgId='" + msgId + '\'' +
                ", msgType=" + msgType +
                ", sentStatus=" + sentStatus +
                ", senderId='" + senderId + '\'' +
                ", targetId='" + targetId + '\'' +
                ", ext='" + ext + '\'' +
                ", displayName='" + displayName + '\'' +
                ", size=" + size +
                ", localPath='" + localPath + '\'' +
                ", md5='" + md5 + '\'' +
                ", extra='" + extra + '\'' +
                ", thumbPath='" + thumbPath + '\'' +
                ", thumbUrl='" + thumbUrl + '\'' +
                ", compress=" + compress +
                ", height=" + height +
                ", width=" + width +
                ", durationTime=" + durationTime +
                ", id='" + id + '\'' +
                ", userId='" + userId + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", category='" + category + '\'' +
                ", categoryName='" + categoryName + '\'' +
                ", messageType='" + messageType + '\'' +
                ", messageStatus='" + messageStatus + '\'' +
                ", fileName='" + fileName + '\'' +
                ", filePath='" + filePath + '\'' +
                ", duration='" + duration + '\'' +
                ", resolution='" + resolution + '\'' +
                ", batchNumber='" + batchNumber + '\'' +
                ", content='" + content + '\'' +
                ", alarmTime='" + alarmTime + '\'' +
                ", createdTime='" + createdTime + '\'' +
                ", version='" + version + '\'' +
                ", repeat='" + repeat + '\'' +
                '}';
    }

    /**
     * [系统自定义展示消息类型]
     **/
    private String type;

    /**
     * 单聊-用户发送文本
     **/
    public static final int MSG_CENTER_CHAT_TYPE_USER_TXT = 5;
    /**
     * 单聊-用户发图片
     **/
    public static final int MSG_CENTER_CHAT_TYPE_USER_PIC = 6;
    /**
     * 单聊-用户发视频
     **/
    public static final int MSG_CENTER_CHAT_TYPE_USER_VIDEO = 7;
    /**
     * 单聊-用户发语音
     **/
    public static final int MSG_CENTER_CHAT_TYPE_USER_VOICE = 8;
    /**
     * 单聊-设备发文本
     **/
    public static final int MSG_CENTER_CHAT_TYPE_DEVICE_TXT = 1;
    /**
     * 单聊-设备发图片
     **/
    public static final int MSG_CENTER_CHAT_TYPE_DEVICE_PIC = 2;
    /**
     * 单聊-设备发视频
     **/
    public static final int MSG_CENTER_CHAT_TYPE_DEVICE_VIDEO = 3;
    /**
     * 单聊-设备发语音
     **/
    public static final int MSG_CENTER_CHAT_TYPE_DEVICE_VOICE = 4;
    /**
     * 单聊-设备闹钟消息
     **/
    public static final int MSG_CENTER_CHAT_TYPE_DEVICE_CLOCK = 9;

    /**
     * 默认消息
     **/
    public static final int MSG_CENTER_CHAT_TYPE_DEFAULT = 0;
}
