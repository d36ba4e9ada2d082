/*
 * Four states that a StatusMessageBean can carry, from loading to error.
 */
package com.ralsadex.bmmessage.constants;

/**
 * @description 状态定义
 */

public enum Status {
    Loading,
    Content,
    Empty,
    Error,
}
