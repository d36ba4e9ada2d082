package com.ralsadex.liblocation.utils;

/**
 * 选择地区回调
 */
public interface LocationSelectListener {
}
