/*
 * Empty marker interface: it declares no methods, so implementing it only tags a class.
 */
package com.ralsadex.bmiotcommon.bean;

public interface ExecuteItem {
}
