/*
 * Models a login reply: BaseResponse keeps the code, message and failure reason, and this subclass
 * adds a Data payload with the access token, account id, phone and user name, all as strings.
 */
package com.ralsadex.bmweb.webview.model;

/**
 * 登录结果
 */
public class LoginResponse extends BaseResponse {
    private Data data;

    public LoginResponse(String code, String msg, String fail_reason, Data data) {
        super(code, msg, fail_reason);
        this.data = data;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Unlike the payment payload, it is built through a public four-argument constructor. Nothing
     * is checked there, so any argument may be null or empty, and each value can later be replaced
     * through its setter.
     */
    public static class Data {
        private String accessToken;
        private String accountId;
        private String phone;
        private String userName;

        public Data(String accessToken, String accountId, String phone, String userName) {
            this.accessToken = accessToken;
            this.accountId = accountId;
            this.phone = phone;
            this.userName = userName;
        }

        public String getAccessToken() {
            return accessToken;
        }

        public String getAccountId() {
            return accountId;
        }

        public String getPhone() {
            return phone;
        }

        public String getUserName() {
            return userName;
        }

        public void setAccessToken(String accessToken) {
            this.accessToken = accessToken;
        }

        public void setAccountId(String accountId) {
            this.accountId = accountId;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
