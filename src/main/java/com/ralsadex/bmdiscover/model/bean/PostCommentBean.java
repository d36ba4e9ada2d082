/*
 * Holds one page of post comments as decoded from PostService.queryPostCommentList: a PageDTO with
 * paging counters and a list of ListDTO entries, each of which may carry a nested ReplyInfoDTO.
 * All three types are plain mutable holders whose getters hand back the stored value unchanged,
 * except the two getCommentContent methods, which turn null into an empty string. ReplyInfoDTO
 * repeats the ListDTO fields but types its own replyInfo, postContent and showDelete as Object, so
 * only one level of reply is typed.
 */
package com.ralsadex.bmdiscover.model.bean;

import java.util.List;

public class PostCommentBean {

    /**
     * Stays null until setPage is called and getPage does no defaulting, so callers reading paging
     * counters must check it first.
     */
    private PageDTO page;
    /**
     * Null until setList; getList returns the very list object that was set, so changes made
     * through either reference are shared.
     */
    private List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    public PageDTO getPage() {
        return page;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    public void setPage(PageDTO page) {
        this.page = page;
    }

    /**
     * Counters are ints that default to 0, so a PageDTO whose setters were never called reads
     * total 0, size 0, current 0 and pages 0 rather than failing. pages is stored as given and
     * never derived from total and size; with total 45 and size 20, a caller expecting 3 gets
     * whatever value was set.
     */
    public static class PageDTO {

        private int total;
        private int size;
        private int current;
        private int pages;

        public int getCurrent() {
            return current;
        }

        public int getPages() {
            return pages;
        }

        public int getSize() {
            return size;
        }

        public int getTotal() {
            return total;
        }

        public void setCurrent(int current) {
            this.current = current;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }

    /**
     * One comment entry. Time fields are boxed Long and stay null when unset, so assigning
     * getCreateTime() to a long throws NullPointerException; deleteFlag and officialFlag are ints
     * and read 0 when unset.
     */
    public static class ListDTO {

        private int deleteFlag;
        /**
         * Kept as Object with no structure imposed here, so callers must check its runtime type
         * before casting.
         */
        private Object postContent;
        private String creator;
        private String id;
        private String oriId;
        private String type;
        /**
         * Null when unset, so code walking into the nested reply must check it before calling its
         * getters.
         */
        private ReplyInfoDTO replyInfo;
        private int officialFlag;
        private String nickName;
        private Long createTime;
        private String accountId;
        /**
         * String here but Object in ReplyInfoDTO, so values from the two levels cannot share the
         * same String handling without a cast.
         */
        private String showDelete;
        private String phone;
        private Long updateTime;
        private String commentContent;
        private String replyStatus;
        private String updator;
        private Long currentTime;
        private String userProfilePhoto;
        private String auditStatus;

        public String getAccountId() {
            return accountId;
        }

        public String getAuditStatus() {
            return auditStatus;
        }

        /**
         * Returns an empty string in place of null, so callers can call isEmpty() or length()
         * directly: a stored null yields "", a stored "ok" yields "ok". The field itself still
         * holds null, so only this getter applies the rule.
         */
        public String getCommentContent() {
            return commentContent == null ? "" : commentContent;
        }

        public Long getCreateTime() {
            return createTime;
        }

        public String getCreator() {
            return creator;
        }

        public Long getCurrentTime() {
            return currentTime;
        }

        public int getDeleteFlag() {
            return deleteFlag;
        }

        public String getId() {
            return id;
        }

        public String getNickName() {
            return nickName;
        }

        public int getOfficialFlag() {
            return officialFlag;
        }

        public String getOriId() {
            return oriId;
        }

        public String getPhone() {
            return phone;
        }

        public Object getPostContent() {
            return postContent;
        }

        public ReplyInfoDTO getReplyInfo() {
            return replyInfo;
        }

        public String getReplyStatus() {
            return replyStatus;
        }

        public String getShowDelete() {
            return showDelete;
        }

        public String getType() {
            return type;
        }

        public Long getUpdateTime() {
            return updateTime;
        }

        public String getUpdator() {
            return updator;
        }

        public String getUserProfilePhoto() {
            return userProfilePhoto;
        }

        public void setAccountId(String accountId) {
            this.accountId = accountId;
        }

        public void setAuditStatus(String auditStatus) {
            this.auditStatus = auditStatus;
        }

        public void setCommentContent(String commentContent) {
            this.commentContent = commentContent;
        }

        public void setCreateTime(Long createTime) {
            this.createTime = createTime;
        }

        public void setCreator(String creator) {
            this.creator = creator;
        }

        public void setCurrentTime(Long currentTime) {
            this.currentTime = currentTime;
        }

        public void setDeleteFlag(int deleteFlag) {
            this.deleteFlag = deleteFlag;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setOfficialFlag(int officialFlag) {
            this.officialFlag = officialFlag;
        }

        public void setOriId(String oriId) {
            this.oriId = oriId;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setPostContent(Object postContent) {
            this.postContent = postContent;
        }

        public void setReplyInfo(ReplyInfoDTO replyInfo) {
            this.replyInfo = replyInfo;
        }

        public void setReplyStatus(String replyStatus) {
            this.replyStatus = replyStatus;
        }

        public void setShowDelete(String showDelete) {
            this.showDelete = showDelete;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUpdateTime(Long updateTime) {
            this.updateTime = updateTime;
        }

        public void setUpdator(String updator) {
            this.updator = updator;
        }

        public void setUserProfilePhoto(String userProfilePhoto) {
            this.userProfilePhoto = userProfilePhoto;
        }

        /**
         * Copying between this type and ListDTO needs casts for the three fields held here as
         * Object.
         */
        public static class ReplyInfoDTO {

            private int deleteFlag;
            private Object postContent;
            private String creator;
            private String id;
            private String oriId;
            private String type;
            /**
             * Left as Object, so any deeper reply data stays in whatever form was set and no typed
             * code walks it.
             */
            private Object replyInfo;
            private int officialFlag;
            private String nickName;
            private Long createTime;
            private String accountId;
            private Object showDelete;
            private String phone;
            private Long updateTime;
            private String commentContent;
            private String replyStatus;
            private String updator;
            private Long currentTime;
            private String userProfilePhoto;
            private String auditStatus;

            public String getAccountId() {
                return accountId;
            }

            public String getAuditStatus() {
                return auditStatus;
            }

            /**
             * Same null-to-empty rule as ListDTO.getCommentContent, so both levels can be rendered
             * with the same string handling.
             */
            public String getCommentContent() {
                return commentContent == null ? "" : commentContent;
            }

            public Long getCreateTime() {
                return createTime;
            }

            public String getCreator() {
                return creator;
            }

            public Long getCurrentTime() {
                return currentTime;
            }

            public int getDeleteFlag() {
                return deleteFlag;
            }

            public String getId() {
                return id;
            }

            public String getNickName() {
                return nickName;
            }

            public int getOfficialFlag() {
                return officialFlag;
            }

            public String getOriId() {
                return oriId;
            }

            public String getPhone() {
                return phone;
            }

            public Object getPostContent() {
                return postContent;
            }

            public Object getReplyInfo() {
                return replyInfo;
            }

            public String getReplyStatus() {
                return replyStatus;
            }

            public Object getShowDelete() {
                return showDelete;
            }

            public String getType() {
                return type;
            }

            public Long getUpdateTime() {
                return updateTime;
            }

            public String getUpdator() {
                return updator;
            }

            public String getUserProfilePhoto() {
                return userProfilePhoto;
            }

            public void setAccountId(String accountId) {
                this.accountId = accountId;
            }

            public void setAuditStatus(String auditStatus) {
                this.auditStatus = auditStatus;
            }

            public void setCommentContent(String commentContent) {
                this.commentContent = commentContent;
            }

            public void setCreateTime(Long createTime) {
                this.createTime = createTime;
            }

            public void setCreator(String creator) {
                this.creator = creator;
            }

            public void setCurrentTime(Long currentTime) {
                this.currentTime = currentTime;
            }

            public void setDeleteFlag(int deleteFlag) {
                this.deleteFlag = deleteFlag;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public void setOfficialFlag(int officialFlag) {
                this.officialFlag = officialFlag;
            }

            public void setOriId(String oriId) {
                this.oriId = oriId;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public void setPostContent(Object postContent) {
                this.postContent = postContent;
            }

            public void setReplyInfo(Object replyInfo) {
                this.replyInfo = replyInfo;
            }

            public void setReplyStatus(String replyStatus) {
                this.replyStatus = replyStatus;
            }

            public void setShowDelete(Object showDelete) {
                this.showDelete = showDelete;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setUpdateTime(Long updateTime) {
                this.updateTime = updateTime;
            }

            public void setUpdator(String updator) {
                this.updator = updator;
            }

            public void setUserProfilePhoto(String userProfilePhoto) {
                this.userProfilePhoto = userProfilePhoto;
            }
        }
    }
}
