package com.ralsadex.tsmart.confignet.sdk;

/**
 * The common parent of the beans that the configuration server returns.
 */
public class BaseBean {
}
