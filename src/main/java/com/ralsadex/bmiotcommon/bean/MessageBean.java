/*
 * Models a paged message response and the nested data each message carries, as plain data beans
 * with getters and setters. MessageBean holds the page values and a list of MessageList entries.
 * Each entry maps its displayType and messageType to an adapter item type in getItemType, and can
 * be flattened into an Android Parcel together with its nested PopupBean and OtherData.
 * ExtraAttribute keeps its event payload as raw JSON text and parses it into EventValue on demand.
 * In each Parcelable class, the constructor's read order must mirror writeToParcel field for
 * field, because a Parcel stores values by position, not by name.
 */
package com.ralsadex.bmiotcommon.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.blankj.utilcode.util.GsonUtils;

import java.util.List;

import com.chad.library.adapter.base.entity.MultiItemEntity;

@Keep
public class MessageBean {

    /**
     * The paging values are stored exactly as given; nothing here checks them against each other
     * or against the size of list.
     */
    private int offset;
    private int pageSize;
    private long total;
    /**
     * Entries of the current page; null until setList is called.
     */
    private List<MessageList> list;
    private long time;

    public List<MessageList> getList() {
        return list;
    }

    public int getOffset() {
        return offset;
    }

    public int getPageSize() {
        return pageSize;
    }

    public long getTime() {
        return time;
    }

    public long getTotal() {
        return total;
    }

    /**
     * Stores the caller's list by reference, so later changes to that list show through getList.
     */
    public void setList(List<MessageList> list) {
        this.list = list;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    /**
     * Prints offset, pageSize, total and list; each MessageList inside prints through
     * Object.toString because that class does not override it, and a null list prints as null.
     */
    @Override
    public String toString() {
        return "MessageBean{" +
                "offset=" + offset +
                ", pageSize=" + pageSize +
                ", total=" + total +
                ", list=" + list +
                '}';
    }

    /**
     * Extra attributes attached to a message. The event payload is kept as a JSON string and only
     * turned into an object when getEventValue is called.
     */
    @Keep
    public static class ExtraAttribute {

        private String activityTime;
        private Integer eventType;
        private String positions;
        private String terminal;
        /**
         * Raw JSON text, not a parsed object; the setter stores whatever string it is given
         * without checking it.
         */
        private String eventValue;
        private String redPoint;
        /**
         * Starts false and changes only through setActivityExpire.
         */
        private boolean activityExpire = false;

        public String getActivityTime() {
            return activityTime;
        }

        public Integer getEventType() {
            return eventType;
        }

        public EventValue getEventValue() {
            // TextUtils.isEmpty is true for both null and "", so either one returns null without
            // calling Gson.
            if (TextUtils.isEmpty(eventValue)) {
                return null;
            }

            // Gson builds a new EventValue on every call, so edits to the returned object are not
            // written back into eventValue and the next call parses the JSON again. Malformed JSON
            // makes Gson throw here rather than return null.
            return GsonUtils.getGson().fromJson(eventValue, EventValue.class);
        }

        public String getPositions() {
            return positions;
        }

        public String getRedPoint() {
            return redPoint;
        }

        public String getTerminal() {
            return terminal;
        }

        public boolean isActivityExpire() {
            return activityExpire;
        }

        public void setActivityExpire(boolean activityExpire) {
            this.activityExpire = activityExpire;
        }

        public void setActivityTime(String activityTime) {
            this.activityTime = activityTime;
        }

        public void setEventType(Integer eventType) {
            this.eventType = eventType;
        }

        public void setEventValue(String eventValue) {
            this.eventValue = eventValue;
        }

        public void setPositions(String positions) {
            this.positions = positions;
        }

        public void setRedPoint(String redPoint) {
            this.redPoint = redPoint;
        }

        public void setTerminal(String terminal) {
            this.terminal = terminal;
        }
    }

    /**
     * Target type for ExtraAttribute.getEventValue. Gson matches its field names against the keys
     * in the eventValue JSON, so renaming a field changes which key it reads, and a missing key
     * leaves that field null.
     */
    @Keep
    public static class EventValue {
        private String accountId;
        private String deviceId;
        private String iotPopupEvent;
        private String loginDate;
        private String messageType;

        public String getAccountId() {
            return accountId;
        }

        public String getDeviceId() {
            return deviceId;
        }

        public String getIotPopupEvent() {
            return iotPopupEvent;
        }

        public String getLoginDate() {
            return loginDate;
        }

        public String getMessageType() {
            return messageType;
        }

        public void setAccountId(String accountId) {
            this.accountId = accountId;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public void setIotPopupEvent(String iotPopupEvent) {
            this.iotPopupEvent = iotPopupEvent;
        }

        public void setLoginDate(String loginDate) {
            this.loginDate = loginDate;
        }

        public void setMessageType(String messageType) {
            this.messageType = messageType;
        }
    }

    /**
     * One message entry with two roles: as a MultiItemEntity it reports which row type a
     * multi-type list adapter should use, and as a Parcelable it can be passed between Android
     * components. Its only constructor reads from a Parcel.
     */
    @Keep
    public static class MessageList implements MultiItemEntity, Parcelable {
        /**
         * 条件类型
         */
        private String conditionType;
        /**
         * 消息类型
         */
        private int messageType;
        /**
         * 消息展示时间
         */
        private long msgTime;
        private String msgId;
        /**
         * 消息标题
         */
        private String messageTitle;
        /**
         * 消息内容
         */
        private String messageContent;
        private String messageName;
        private String iconContent;
        private String iconImage;

        private String contentImage;
        private String contentStatusImage;
        /**
         * 消息对应的设备id
         */
        private String deviceId;
        /**
         * 消息展示类型
         */
        private String displayType;
        /**
         * 是否已读
         */
        private String isRead;
        /**
         * 页面跳转类型
         */
        private String skipType;
        /**
         * 页面跳转链接
         */
        private String skipLinks;
        /**
         * 推送类型
         */
        private String pushType;
        /**
         * 公告通类型内容
         */
        private String noticContent;
        /**
         * 公告通类型标题
         */
        private String noticTitle;
        /**
         * 公告通类型图标
         */
        private String noticImage;
        private String notifyStatus;

        private String iconType;

        /**
         * Nested Parcelable, written and read as a whole inside this entry's parcel.
         */
        private PopupBean popup;

        /**
         * 是否弹窗显示
         */
        private String popupType;
        private String requirementCode;
        private String requirementType;

        private OtherData otherData;

        /**
         * 请求ID
         */
        private String requestId;
        /**
         * 需求名称
         */
        private String requirementName;
        private String businessPartyType;
        private String pushUserType;

        /**
         * extraParameter and extraAttribute are neither written by writeToParcel nor read by the
         * Parcel constructor, so an entry rebuilt from a Parcel has both null.
         */
        private MessageParams extraParameter;
        private ExtraAttribute extraAttribute;

        /**
         * Reads the fields in exactly the order writeToParcel writes them. Because Parcel has no
         * field names, adding, removing or reordering a value on one side only shifts every later
         * value. For example, dropping the readString for msgId would put messageTitle into msgId.
         */
        @Keep
        protected MessageList(Parcel in) {
            conditionType = in.readString();
            messageType = in.readInt();
            msgTime = in.readLong();
            msgId = in.readString();
            messageTitle = in.readString();
            messageContent = in.readString();
            messageName = in.readString();
            iconContent = in.readString();
            iconImage = in.readString();
            contentImage = in.readString();
            contentStatusImage = in.readString();
            deviceId = in.readString();
            displayType = in.readString();
            isRead = in.readString();
            skipType = in.readString();
            skipLinks = in.readString();
            pushType = in.readString();
            noticContent = in.readString();
            noticTitle = in.readString();
            noticImage = in.readString();
            notifyStatus = in.readString();
            iconType = in.readString();
            // readParcelable returns null when the writer recorded a null popup, so a missing
            // popup round-trips as null.
            popup = in.readParcelable(PopupBean.class.getClassLoader());
            popupType = in.readString();
            requirementCode = in.readString();
            requirementType = in.readString();
            // otherData sits between requirementType and requirementName in the stream, matching
            // the write side rather than the field declaration order.
            otherData = in.readParcelable(OtherData.class.getClassLoader());
            requirementName = in.readString();
            businessPartyType = in.readString();
            requestId = in.readString();
            pushUserType = in.readString();
        }

        /**
         * Required by Parcelable: Android looks up this static field to rebuild entries. newArray
         * returns an array of the given size filled with nulls.
         */
        public static final Creator<MessageList> CREATOR = new Creator<MessageList>() {
            @Override
            public MessageList createFromParcel(Parcel in) {
                return new MessageList(in);
            }

            @Override
            public MessageList[] newArray(int size) {
                return new MessageList[size];
            }
        };

        public String getBusinessPartyType() {
            return businessPartyType;
        }

        public String getConditionType() {
            return conditionType;
        }

        public String getContentImage() {
            return contentImage;
        }

        public String getContentStatusImage() {
            return contentStatusImage;
        }

        public String getDeviceId() {
            return deviceId;
        }

        public String getDisplayType() {
            return displayType;
        }

        public ExtraAttribute getExtraAttribute() {
            return extraAttribute;
        }

        public MessageParams getExtraParameter() {
            return extraParameter;
        }

        public String getIconContent() {
            return iconContent;
        }

        public String getIconImage() {
            return iconImage;
        }

        public String getIconType() {
            return iconType;
        }

        public String getIsRead() {
            return isRead;
        }

        /**
         * Any failure to parse displayType, including null or non-numeric text, is caught and
         * yields 2. Because displayType is parsed before messageType is checked, such an entry
         * gets 2 whatever its messageType. Examples: displayType "3" gives 3; "1" with messageType
         * 2 gives 5; "0" with messageType 4 gives 4; "7" with messageType 4 gives 2.
         */
        @Override
        public int getItemType() {
            try {
                // displayType 2..5 is used directly as the item type
                if (Integer.parseInt(displayType) > 1 && Integer.parseInt(displayType) < 6) {
                    return Integer.parseInt(displayType);
                }
                // Reached only when displayType parsed to 1 or less, or to 6 or more. In that case
                // messageType values 1, 2 and 3 map to item types 4, 5 and 3.
                if (messageType == 1) {
                    return 4;
                } else if (messageType == 2) {
                    return 5;
                } else if (messageType == 3) {
                    return 3;
                } else if (messageType == 4) {
                    // displayType is parsed a second time here; only 0 maps to 4, and any other
                    // value falls through to the default 2.
                    if (Integer.parseInt(displayType) == 0) {
                        return 4;
                    }
                }
                return 2;
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Fallback after an exception: the stack trace is printed, the error is not rethrown,
            // and the caller still gets a usable item type.
            return 2;
        }

        public String getMessageContent() {
            return messageContent;
        }

        public String getMessageName() {
            return messageName;
        }

        public String getMessageTitle() {
            return messageTitle;
        }

        public int getMessageType() {
            return messageType;
        }

        public String getMsgId() {
            return msgId;
        }

        public long getMsgTime() {
            return msgTime;
        }

        public String getNoticContent() {
            return noticContent;
        }

        public String getNoticImage() {
            return noticImage;
        }

        public String getNoticTitle() {
            return noticTitle;
        }

        public String getNotifyStatus() {
            return notifyStatus;
        }

        public OtherData getOtherData() {
            return otherData;
        }

        public PopupBean getPopup() {
            return popup;
        }

        public String getPopupType() {
            return popupType;
        }

        public String getPushType() {
            return pushType;
        }

        public String getPushUserType() {
            return pushUserType;
        }

        public String getRequestId() {
            return requestId;
        }

        public String getRequirementCode() {
            return requirementCode;
        }

        public String getRequirementName() {
            return requirementName;
        }

        public String getRequirementType() {
            return requirementType;
        }

        public String getSkipLinks() {
            return skipLinks;
        }

        public String getSkipType() {
            return skipType;
        }

        public void setBusinessPartyType(String businessPartyType) {
            this.businessPartyType = businessPartyType;
        }

        public void setConditionType(String conditionType) {
            this.conditionType = conditionType;
        }

        public void setContentImage(String contentImage) {
            this.contentImage = contentImage;
        }

        public void setContentStatusImage(String contentStatusImage) {
            this.contentStatusImage = contentStatusImage;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public void setDisplayType(String displayType) {
            this.displayType = displayType;
        }

        public void setExtraAttribute(ExtraAttribute extraAttribute) {
            this.extraAttribute = extraAttribute;
        }

        public void setExtraParameter(MessageParams messageParams) {
            this.extraParameter = messageParams;
        }

        public void setIconContent(String iconContent) {
            this.iconContent = iconContent;
        }

        public void setIconImage(String iconImage) {
            this.iconImage = iconImage;
        }

        public void setIconType(String iconType) {
            this.iconType = iconType;
        }

        public void setIsRead(String isRead) {
            this.isRead = isRead;
        }

        public void setMessageContent(String messageContent) {
            this.messageContent = messageContent;
        }

        public void setMessageName(String messageName) {
            this.messageName = messageName;
        }

        public void setMessageTitle(String messageTitle) {
            this.messageTitle = messageTitle;
        }

        public void setMessageType(int messageType) {
            this.messageType = messageType;
        }

        public void setMsgId(String msgId) {
            this.msgId = msgId;
        }

        public void setMsgTime(long msgTime) {
            this.msgTime = msgTime;
        }

        public void setNoticContent(String noticContent) {
            this.noticContent = noticContent;
        }

        public void setNoticImage(String noticImage) {
            this.noticImage = noticImage;
        }

        public void setNoticTitle(String noticTitle) {
            this.noticTitle = noticTitle;
        }

        public void setNotifyStatus(String notifyStatus) {
            this.notifyStatus = notifyStatus;
        }

        public void setOtherData(OtherData otherData) {
            this.otherData = otherData;
        }

        public void setPopup(PopupBean popup) {
            this.popup = popup;
        }

        public void setPopupType(String popupType) {
            this.popupType = popupType;
        }

        public void setPushType(String pushType) {
            this.pushType = pushType;
        }

        public void setPushUserType(String pushUserType) {
            this.pushUserType = pushUserType;
        }

        public void setRequestId(String requestId) {
            this.requestId = requestId;
        }

        public void setRequirementCode(String requirementCode) {
            this.requirementCode = requirementCode;
        }

        public void setRequirementName(String requirementName) {
            this.requirementName = requirementName;
        }

        public void setRequirementType(String requirementType) {
            this.requirementType = requirementType;
        }

        public void setSkipLinks(String skipLinks) {
            this.skipLinks = skipLinks;
        }

        public void setSkipType(String skipType) {
            this.skipType = skipType;
        }

        /**
         * 0 because no file descriptors are written into the Parcel.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the layout that the Parcel constructor reads back. The order here is the
         * contract, not the field declaration order; for example, requestId is written after
         * requirementName and businessPartyType. flags is passed on to both nested Parcelables.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(conditionType);
            dest.writeInt(messageType);
            dest.writeLong(msgTime);
            dest.writeString(msgId);
            dest.writeString(messageTitle);
            dest.writeString(messageContent);
            dest.writeString(messageName);
            dest.writeString(iconContent);
            dest.writeString(iconImage);
            dest.writeString(contentImage);
            dest.writeString(contentStatusImage);
            dest.writeString(deviceId);
            dest.writeString(displayType);
            dest.writeString(isRead);
            dest.writeString(skipType);
            dest.writeString(skipLinks);
            dest.writeString(pushType);
            dest.writeString(noticContent);
            dest.writeString(noticTitle);
            dest.writeString(noticImage);
            dest.writeString(notifyStatus);
            dest.writeString(iconType);
            // writeParcelable records the class name before the data, or a null marker when popup
            // is null. The constructor's readParcelable relies on this to pick the class or return
            // null.
            dest.writeParcelable(popup, flags);
            dest.writeString(popupType);
            dest.writeString(requirementCode);
            dest.writeString(requirementType);
            dest.writeParcelable(otherData, flags);
            dest.writeString(requirementName);
            dest.writeString(businessPartyType);
            dest.writeString(requestId);
            dest.writeString(pushUserType);
        }
    }

    /**
     * Extra data attached to a message and parceled inside it. Its requestId is an int, unlike the
     * String requestId in MessageList, so the two are separate values.
     */
    @Keep
    public static class OtherData implements Parcelable {
        private int eventId;
        private long actionTime;
        private int requestId;
        private String imageUrl;

        /**
         * The order eventId, actionTime, requestId, imageUrl must match writeToParcel. The int and
         * long reads consume their exact widths, so swapping a readInt for a readLong would
         * misalign every later value.
         */
        protected OtherData(Parcel in) {
            eventId = in.readInt();
            actionTime = in.readLong();
            requestId = in.readInt();
            imageUrl = in.readString();
        }

        /**
         * Parcelable lookup point used when MessageList reads its otherData.
         */
        public static final Creator<OtherData> CREATOR = new Creator<OtherData>() {
            @Override
            public OtherData createFromParcel(Parcel in) {
                return new OtherData(in);
            }

            @Override
            public OtherData[] newArray(int size) {
                return new OtherData[size];
            }
        };

        public long getActionTime() {
            return actionTime;
        }

        public int getEventId() {
            return eventId;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public int getRequestId() {
            return requestId;
        }

        public void setActionTime(long actionTime) {
            this.actionTime = actionTime;
        }

        public void setEventId(int eventId) {
            this.eventId = eventId;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setRequestId(int requestId) {
            this.requestId = requestId;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the same four values in the same order the constructor reads them; writeString
         * accepts a null imageUrl.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(eventId);
            dest.writeLong(actionTime);
            dest.writeInt(requestId);
            dest.writeString(imageUrl);
        }

    }

    /**
     * Popup contents for a message, parceled inside MessageList. Every field is a String,
     * including expire, mergeTimes, priority and msgTime, so any caller that compares times or
     * priorities must parse them first.
     */
    @Keep
    public static class PopupBean implements Parcelable {
        /**
         * 弹框按钮
         */
        private String button;
        /**
         * 弹框内容
         */
        private String content;
        /**
         * 弹框标题
         */
        private String title;

        /**
         * 弹框过期时间
         */
        private String expire;

        /**
         * 合并时间
         */
        private String mergeTimes;

        /**
         * 弹框图片
         */
        private String img;
        private String priority;
        /**
         * 服务类型
         */
        private String serviceType;

        /**
         * Held as a String here, while MessageList.msgTime is a long.
         */
        private String msgTime;

        /**
         * Reads the nine strings in the same order that writeToParcel writes them; readString
         * returns null wherever a null was written.
         */
        protected PopupBean(Parcel in) {
            button = in.readString();
            content = in.readString();
            title = in.readString();
            expire = in.readString();
            mergeTimes = in.readString();
            img = in.readString();
            priority = in.readString();
            serviceType = in.readString();
            msgTime = in.readString();
        }

        /**
         * Parcelable lookup point used when MessageList reads its popup.
         */
        public static final Creator<PopupBean> CREATOR = new Creator<PopupBean>() {
            @Override
            public PopupBean createFromParcel(Parcel in) {
                return new PopupBean(in);
            }

            @Override
            public PopupBean[] newArray(int size) {
                return new PopupBean[size];
            }
        };

        public String getButton() {
            return button;
        }

        public String getContent() {
            return content;
        }

        public String getExpire() {
            return expire;
        }

        public String getImg() {
            return img;
        }

        public String getMergeTimes() {
            return mergeTimes;
        }

        public String getMsgTime() {
            return msgTime;
        }

        public String getPriority() {
            return priority;
        }

        public String getServiceType() {
            return serviceType;
        }

        public String getTitle() {
            return title;
        }

        public void setButton(String button) {
            this.button = button;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setExpire(String expire) {
            this.expire = expire;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setMergeTimes(String mergeTimes) {
            this.mergeTimes = mergeTimes;
        }

        public void setMsgTime(String msgTime) {
            this.msgTime = msgTime;
        }

        public void setPriority(String priority) {
            this.priority = priority;
        }

        public void setServiceType(String serviceType) {
            this.serviceType = serviceType;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes button, content, title, expire, mergeTimes, img, priority, serviceType and
         * msgTime in that order. A change here needs the same change in the Parcel constructor.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(button);
            dest.writeString(content);
            dest.writeString(title);
            dest.writeString(expire);
            dest.writeString(mergeTimes);
            dest.writeString(img);
            dest.writeString(priority);
            dest.writeString(serviceType);
            dest.writeString(msgTime);
        }
    }

}
