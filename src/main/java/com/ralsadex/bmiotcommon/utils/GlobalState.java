/*
 * Singleton that exposes one static concurrent map, where any module stores and reads state under
 * string keys; every caller shares the same map.
 */
package com.ralsadex.bmiotcommon.utils;

import java.util.concurrent.ConcurrentHashMap;

/**
 * 全局状态管理器
 * 任何模块都可以设置和获取状态
 */
public final class GlobalState {
    public static final GlobalState INSTANCE = new GlobalState();
    private GlobalState() {}
    
    // 统一存储所有状态
    public static final ConcurrentHashMap<String, Object> stateMap = new ConcurrentHashMap<>();

    public final ConcurrentHashMap<String, Object> getStateMap() {
        return stateMap;
    }
}
