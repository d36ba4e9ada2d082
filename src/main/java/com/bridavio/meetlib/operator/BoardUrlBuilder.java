/*
 * Builds whiteboard page addresses by joining a base chosen through CompanyUtil, a board ID, and
 * owner and visitor query parameters.
 */
package com.bridavio.meetlib.operator;

import com.bridavio.meetlib.util.CacheDataUtil;
import com.bridavio.meetlib.util.CompanyUtil;

/**
 * 功能：白板地址构建器。
 */
public final class BoardUrlBuilder {

    /**
     * 按业务拼出白板的分享地址，同时塞入当前用户 ID。
     */
    public static String boardUrl(String whiteBoardId) {
        //如果后面还有参数的话，下面就是截取？或者&之前的字符串。
        String boardId = whiteBoardId.split("\\?")[0].split("\\&")[0];
        // Example: whiteBoardId "b1?x=1" gives boardId "b1", so the result is base +
        // "b1?owner=b1?x=1&visitor=" + user ID; owner carries the unstripped input.
        StringBuilder builder = new StringBuilder();
        builder.append(baseUrl());
        builder.append(boardId);
        builder.append("?owner=").append(whiteBoardId);
        builder.append("&visitor=").append(CacheDataUtil.getUserId());
        return builder.toString();
    }

    public static String baseUrl(){
        // When the CompanyUtil check is true, a plain-http base is returned; otherwise the https
        // base. Both end in a slash so a board ID can follow directly.
        if (CompanyUtil.isChuangWei()){
            return "http://partner-wb.example/boards/";
        }
        return "https://wb.example/boards/";
    }
}
