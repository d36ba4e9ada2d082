package com.ralsadex.libaccount.bean;

import java.util.List;

/**
 * 协议链接配置列表（/member/link/configure/list 的返回）
 */
public class Agreement {
    public String code;
    public String msg;
    public List<Pact> data;

    /**
     * The pact of the given type, or null when the list holds none.
     */
    public Pact getTclPact(String type) {
        if (data != null) {
            for (Pact pact : data) {
                if (pact != null && type.equals(pact.type)) {
                    return pact;
                }
            }
        }
        return null;
    }

    public static class Pact {
        public String type;
        public String name;
        public String jumpUrl;
    }
}
