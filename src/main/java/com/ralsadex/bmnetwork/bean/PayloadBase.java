package com.ralsadex.bmnetwork.bean;

/**
 * The service-order server's answer without data: a code and a message; codes "200" and "0" are
 * success.
 */
public class PayloadBase extends ApiResponse {
}
