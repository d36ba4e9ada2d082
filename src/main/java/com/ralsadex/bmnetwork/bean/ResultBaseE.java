package com.ralsadex.bmnetwork.bean;

/**
 * An IoT answer without data (the base of ObjectResultE and ListResultE): a code and a message;
 * codes "200" and "0" are success.
 */
public class ResultBaseE extends ApiResponse {
}
