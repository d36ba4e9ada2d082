/*
 * String names for analytics events, plus the parameter key element_name.
 */
package com.ralsadex.libaccount.statistics;

public interface ReportKey {
    String ENTER_REGISTER_LOGIN_PAGE = "enter_register_login_page";
    String FORGET_PASSWORD_CLICK = "forget_password_click";
    String GET_CODE_CLICK = "get_code_click";

    String ELEMENT_NAME = "element_name";
    String REGISTER_LOGIN_CLICK = "register_login_click";
}
