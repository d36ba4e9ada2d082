package com.ralsadex.tsmart.confignet.blemesh;

/**
 * Per-device configuration state; devices from a search start as STATUS_CHOOSING.
 */
public enum BleConfigStatus {
    // 找到设备
    STATUS_FOUND,
    // 选择中
    STATUS_CHOOSING,
    // 添加中
    STATUS_ADDING,
    // 添加失败
    STATUS_FAIL,
    // 添加成功
    STATUS_SUCCESS,
    // 无状态
    STATUS_NONE,
}
