/*
 * Holds the text values of one message: a large flat set of outer fields plus one nested Params
 * object carrying identifiers such as order, article, section and task ids. Every value is a
 * String, including ones that read as numbers, times or links, and nothing is parsed, trimmed,
 * defaulted or validated. Each getter therefore returns exactly what its setter last stored, or
 * null if it was never set. An instance is built with the implicit no-argument constructor and
 * filled through setters, and the outer object and its Params share state only through the single
 * params reference.
 */
package com.ralsadex.bmiotcommon.bean;

public class MessageParams {
    /**
     * Params is static nested, so it can be created and filled on its own and attached afterwards
     * through setParams; it keeps no link to any enclosing MessageParams. Its twelve fields start
     * as null, and each has one getter and one setter that read or overwrite it directly.
     */
    public static class Params {
        /**
         * Identifiers are kept as text, so a value such as an order number "000123" keeps its
         * leading zeros, which parsing to a number would drop; no format check is made on any of
         * them.
         */
        private String afterServiceNo;
        private String orderId;
        private String uuid;
        private String skuNo;
        private String articleId;
        private String sectionId;
        private String sectionName;
        private String articleTitle;

        private String gid;

        /**
         * Separate from every other identifier field: setId does not touch orderId, uuid or any
         * other, so each one must be set on its own.
         */
        private String id;

        private String integralExchangeId;

        private String taskId;

        /**
         * Returns the stored reference unchanged; an unset field yields null, not an empty string,
         * so callers that concatenate or call methods on the result must check for null first.
         */
        public String getAfterServiceNo() {
            return afterServiceNo;
        }

        public String getArticleId() {
            return articleId;
        }

        public String getArticleTitle() {
            return articleTitle;
        }

        public String getId() {
            return id;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getSectionId() {
            return sectionId;
        }

        public String getSectionName() {
            return sectionName;
        }

        public String getSkuNo() {
            return skuNo;
        }

        public String getUuid() {
            return uuid;
        }

        public String getTaskId() {
            return taskId;
        }

        /**
         * Overwrites the field with no comparison or merge, so the last call wins and passing null
         * clears an earlier value.
         */
        public void setAfterServiceNo(String afterServiceNo) {
            this.afterServiceNo = afterServiceNo;
        }

        public void setArticleId(String articleId) {
            this.articleId = articleId;
        }

        public void setArticleTitle(String articleTitle) {
            this.articleTitle = articleTitle;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setSectionId(String sectionId) {
            this.sectionId = sectionId;
        }

        public void setSectionName(String sectionName) {
            this.sectionName = sectionName;
        }

        public void setSkuNo(String skuNo) {
            this.skuNo = skuNo;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        /**
         * Behaves like the other getters even though it sits after the setters; it is independent
         * of taskId and gid, so setting one never changes another.
         */
        public String getIntegralExchangeId() {
            return integralExchangeId;
        }

        public void setIntegralExchangeId(String integralExchangeId) {
            this.integralExchangeId = integralExchangeId;
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
        }

        public String getGid() {
            return gid;
        }

        public void setGid(String gid) {
            this.gid = gid;
        }

        /**
         * Builds one line with the listed fields wrapped in single quotes; a null field prints as
         * orderId='null', so in logs an unset field cannot be told apart from one holding the four
         * letters null.
         */
        @Override
        public String toString() {
            return "Params{" +
                    "afterServiceNo='" + afterServiceNo + '\'' +
                    ", orderId='" + orderId + '\'' +
                    ", uuid='" + uuid + '\'' +
                    ", skuNo='" + skuNo + '\'' +
                    ", articleId='" + articleId + '\'' +
                    ", sectionId='" + sectionId + '\'' +
                    ", sectionName='" + sectionName + '\'' +
                    ", articleTitle='" + articleTitle + '\'' +
                    ", gid='" + gid + '\'' +
                    ", integralExchangeId='" + integralExchangeId + '\'' +
                    ", taskId='" + taskId + '\'' +
                    '}';
        }
    }

    /**
     * Held by reference: setParams stores the caller's object and getParams returns that same
     * object, so a change made through either side is seen by both. It starts as null, so
     * getParams().getOrderId() throws NullPointerException until a non-null Params has been set.
     */
    private Params params;

    /**
     * All outer fields start as null. Values that read as amounts or counts, such as growthValue,
     * productPrice, orderPackageQuantity and pointsExchangeTotalAmount, are text here, so ordering
     * them as Strings is lexical: "10".compareTo("9") is negative, which places 10 before 9.
     */
    private String membershipLevel;
    private String functionName;
    private String growthValue;
    private String membershipDetailPage;
    private String accountNickname;
    private String processNode;
    /**
     * Time-like fields such as deliveryTime, signTime, orderTime, executeTime, resetTime and
     * rejectTime have no format rule in this class, so sorting or comparing them depends entirely
     * on the format the caller stored.
     */
    private String deliveryTime;
    private String deliveryAddress;
    private String trackingNumber;
    /**
     * Page and link fields, including orderDetailPage, productDetailPage, membershipDetailPage,
     * exceptionHandleLink, onlineServiceLink, activityLink, pointsPage and the image URL fields,
     * are raw strings; nothing here checks that they form a valid URI before a caller opens them.
     */
    private String orderDetailPage;
    private String productDetailPage;
    private String productPrice;
    private String orderPackageQuantity;
    private String activitySubTitle;
    private String activityMainTitle;
    private String signer;
    private String signTime;
    private String activityImageUrl;
    private String signAddress;
    private String deviceType;
    private String deviceName;
    private String questionType;
    private String shareUser;
    private String shareTime;
    private String serviceOrderNumber;
    private String productName;
    private String shippingAddress;
    private String orderTime;
    private String executeTime;
    private String exceptionHandleLink;
    private String exceptionLoginTime;
    private String exceptionLoginSite;
    private String exceptionReason;
    private String offlineReason;
    private String rejectReason;
    private String prizeName;
    /**
     * Status values such as accountExceptionStatus and shareStatus are free text rather than an
     * enum, so a comparison must match case and spelling exactly; for example
     * "Normal".equals("normal") is false.
     */
    private String accountExceptionStatus;
    private String accountSuspendTime;
    private String accountSuspendTerm;
    private String paymentPattern;
    private String latestProcessTime;
    private String pointsExchangeTotalAmount;
    private String resetTime;
    private String bindTime;
    /**
     * Kept verbatim with no masking. The outer class does not override toString, so printing a
     * MessageParams shows only the class name and hash code rather than this or any other field.
     */
    private String phone;
    private String passTime;
    private String serviceTerm;
    private String operatorNickname;
    private String shareStatus;
    private String beSharedNickname;
    /**
     * Held as text like every other field; nothing in this class ties its value to which of the
     * other fields are expected to be filled.
     */
    private String templateId;
    private String scenarioName;
    private String onlineServiceLink;
    private String messageIconImageUrl;
    private String messageIconDoc;
    private String activityTime;
    private String activityDoc;
    private String activityLink;
    private String pointsPage;
    private String activityEndTime;
    private String activityName;
    private String rejectTime;

    public String getAccountExceptionStatus() {
        return accountExceptionStatus;
    }

    public String getAccountNickname() {
        return accountNickname;
    }

    public String getAccountSuspendTerm() {
        return accountSuspendTerm;
    }

    public String getAccountSuspendTime() {
        return accountSuspendTime;
    }

    public String getActivityDoc() {
        return activityDoc;
    }

    public String getActivityEndTime() {
        return activityEndTime;
    }

    public String getActivityImageUrl() {
        return activityImageUrl;
    }

    public String getActivityLink() {
        return activityLink;
    }

    public String getActivityMainTitle() {
        return activityMainTitle;
    }

    public String getActivityName() {
        return activityName;
    }

    public String getActivitySubTitle() {
        return activitySubTitle;
    }

    public String getActivityTime() {
        return activityTime;
    }

    public String getBeSharedNickname() {
        return beSharedNickname;
    }

    public String getBindTime() {
        return bindTime;
    }

    public String getDeliveryAddress() {
        return deliveryAddress;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getExceptionHandleLink() {
        return exceptionHandleLink;
    }

    public String getExceptionLoginSite() {
        return exceptionLoginSite;
    }

    public String getExceptionLoginTime() {
        return exceptionLoginTime;
    }

    public String getExceptionReason() {
        return exceptionReason;
    }

    public String getExecuteTime() {
        return executeTime;
    }

    public String getFunctionName() {
        return functionName;
    }

    public String getGrowthValue() {
        return growthValue;
    }

    public String getLatestProcessTime() {
        return latestProcessTime;
    }

    public String getMembershipDetailPage() {
        return membershipDetailPage;
    }

    public String getMembershipLevel() {
        return membershipLevel;
    }

    public String getMessageIconDoc() {
        return messageIconDoc;
    }

    public String getMessageIconImageUrl() {
        return messageIconImageUrl;
    }

    public String getOfflineReason() {
        return offlineReason;
    }

    public String getOnlineServiceLink() {
        return onlineServiceLink;
    }

    public String getOperatorNickname() {
        return operatorNickname;
    }

    public String getOrderDetailPage() {
        return orderDetailPage;
    }

    /**
     * Returns text, so code that needs a count has to parse it. Integer.parseInt throws
     * NumberFormatException for null, for an empty string and for text such as "3 packages".
     */
    public String getOrderPackageQuantity() {
        return orderPackageQuantity;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public Params getParams() {
        return params;
    }

    public String getPassTime() {
        return passTime;
    }

    public String getPaymentPattern() {
        return paymentPattern;
    }

    public String getPhone() {
        return phone;
    }

    /**
     * A decimal amount such as "0.10" stays exact here as text; new BigDecimal keeps that
     * precision and the trailing zero, while Double.parseDouble cannot represent 0.10 exactly.
     */
    public String getPointsExchangeTotalAmount() {
        return pointsExchangeTotalAmount;
    }

    public String getPointsPage() {
        return pointsPage;
    }

    public String getPrizeName() {
        return prizeName;
    }

    public String getProcessNode() {
        return processNode;
    }

    public String getProductDetailPage() {
        return productDetailPage;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductPrice() {
        return productPrice;
    }

    public String getQuestionType() {
        return questionType;
    }

    public String getRejectReason() {
        return rejectReason;
    }

    public String getRejectTime() {
        return rejectTime;
    }

    public String getResetTime() {
        return resetTime;
    }

    public String getScenarioName() {
        return scenarioName;
    }

    public String getServiceOrderNumber() {
        return serviceOrderNumber;
    }

    public String getServiceTerm() {
        return serviceTerm;
    }

    public String getShareStatus() {
        return shareStatus;
    }

    public String getShareTime() {
        return shareTime;
    }

    public String getShareUser() {
        return shareUser;
    }

    public String getShippingAddress() {
        return shippingAddress;
    }

    public String getSignAddress() {
        return signAddress;
    }

    public String getSignTime() {
        return signTime;
    }

    public String getSigner() {
        return signer;
    }

    public String getTemplateId() {
        return templateId;
    }

    public String getTrackingNumber() {
        return trackingNumber;
    }

    /**
     * Setters store the argument without trimming, so setProductPrice(" 12.50 ") keeps both spaces
     * and a later getProductPrice returns them too.
     */
    public void setAccountExceptionStatus(String accountExceptionStatus) {
        this.accountExceptionStatus = accountExceptionStatus;
    }

    public void setAccountNickname(String accountNickname) {
        this.accountNickname = accountNickname;
    }

    public void setAccountSuspendTerm(String accountSuspendTerm) {
        this.accountSuspendTerm = accountSuspendTerm;
    }

    public void setAccountSuspendTime(String accountSuspendTime) {
        this.accountSuspendTime = accountSuspendTime;
    }

    public void setActivityDoc(String activityDoc) {
        this.activityDoc = activityDoc;
    }

    public void setActivityEndTime(String activityEndTime) {
        this.activityEndTime = activityEndTime;
    }

    public void setActivityImageUrl(String activityImageUrl) {
        this.activityImageUrl = activityImageUrl;
    }

    public void setActivityLink(String activityLink) {
        this.activityLink = activityLink;
    }

    public void setActivityMainTitle(String activityMainTitle) {
        this.activityMainTitle = activityMainTitle;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public void setActivitySubTitle(String activitySubTitle) {
        this.activitySubTitle = activitySubTitle;
    }

    public void setActivityTime(String activityTime) {
        this.activityTime = activityTime;
    }

    public void setBeSharedNickname(String beSharedNickname) {
        this.beSharedNickname = beSharedNickname;
    }

    public void setBindTime(String bindTime) {
        this.bindTime = bindTime;
    }

    public void setDeliveryAddress(String deliveryAddress) {
        this.deliveryAddress = deliveryAddress;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setExceptionHandleLink(String exceptionHandleLink) {
        this.exceptionHandleLink = exceptionHandleLink;
    }

    public void setExceptionLoginSite(String exceptionLoginSite) {
        this.exceptionLoginSite = exceptionLoginSite;
    }

    public void setExceptionLoginTime(String exceptionLoginTime) {
        this.exceptionLoginTime = exceptionLoginTime;
    }

    public void setExceptionReason(String exceptionReason) {
        this.exceptionReason = exceptionReason;
    }

    public void setExecuteTime(String executeTime) {
        this.executeTime = executeTime;
    }

    public void setFunctionName(String functionName) {
        this.functionName = functionName;
    }

    public void setGrowthValue(String growthValue) {
        this.growthValue = growthValue;
    }

    public void setLatestProcessTime(String latestProcessTime) {
        this.latestProcessTime = latestProcessTime;
    }

    public void setMembershipDetailPage(String membershipDetailPage) {
        this.membershipDetailPage = membershipDetailPage;
    }

    public void setMembershipLevel(String membershipLevel) {
        this.membershipLevel = membershipLevel;
    }

    public void setMessageIconDoc(String messageIconDoc) {
        this.messageIconDoc = messageIconDoc;
    }

    public void setMessageIconImageUrl(String messageIconImageUrl) {
        this.messageIconImageUrl = messageIconImageUrl;
    }

    public void setOfflineReason(String offlineReason) {
        this.offlineReason = offlineReason;
    }

    public void setOnlineServiceLink(String onlineServiceLink) {
        this.onlineServiceLink = onlineServiceLink;
    }

    public void setOperatorNickname(String operatorNickname) {
        this.operatorNickname = operatorNickname;
    }

    public void setOrderDetailPage(String orderDetailPage) {
        this.orderDetailPage = orderDetailPage;
    }

    public void setOrderPackageQuantity(String orderPackageQuantity) {
        this.orderPackageQuantity = orderPackageQuantity;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    /**
     * Passing null detaches the current Params, after which getParams returns null. Passing the
     * same object to two messages makes them share one set of identifiers.
     */
    public void setParams(Params params) {
        this.params = params;
    }

    public void setPassTime(String passTime) {
        this.passTime = passTime;
    }

    public void setPaymentPattern(String paymentPattern) {
        this.paymentPattern = paymentPattern;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPointsExchangeTotalAmount(String pointsExchangeTotalAmount) {
        this.pointsExchangeTotalAmount = pointsExchangeTotalAmount;
    }

    public void setPointsPage(String pointsPage) {
        this.pointsPage = pointsPage;
    }

    public void setPrizeName(String prizeName) {
        this.prizeName = prizeName;
    }

    public void setProcessNode(String processNode) {
        this.processNode = processNode;
    }

    public void setProductDetailPage(String productDetailPage) {
        this.productDetailPage = productDetailPage;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductPrice(String productPrice) {
        this.productPrice = productPrice;
    }

    public void setQuestionType(String questionType) {
        this.questionType = questionType;
    }

    public void setRejectReason(String rejectReason) {
        this.rejectReason = rejectReason;
    }

    public void setRejectTime(String rejectTime) {
        this.rejectTime = rejectTime;
    }

    public void setResetTime(String resetTime) {
        this.resetTime = resetTime;
    }

    public void setScenarioName(String scenarioName) {
        this.scenarioName = scenarioName;
    }

    public void setServiceOrderNumber(String serviceOrderNumber) {
        this.serviceOrderNumber = serviceOrderNumber;
    }

    public void setServiceTerm(String serviceTerm) {
        this.serviceTerm = serviceTerm;
    }

    public void setShareStatus(String shareStatus) {
        this.shareStatus = shareStatus;
    }

    public void setShareTime(String shareTime) {
        this.shareTime = shareTime;
    }

    public void setShareUser(String shareUser) {
        this.shareUser = shareUser;
    }

    public void setShippingAddress(String shippingAddress) {
        this.shippingAddress = shippingAddress;
    }

    public void setSignAddress(String signAddress) {
        this.signAddress = signAddress;
    }

    public void setSignTime(String signTime) {
        this.signTime = signTime;
    }

    public void setSigner(String signer) {
        this.signer = signer;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public void setTrackingNumber(String trackingNumber) {
        this.trackingNumber = trackingNumber;
    }
}
