/*
 * Request body made of an operation, a path and a value, all as strings.
 */
package com.bridavio.meetlib.http.request;

public class PublishRequestBean {
    private String op;
    private String path;
    private String value;

    public PublishRequestBean(String op, String path, String value) {
        this.op = op;
        this.path = path;
        this.value = value;
    }
}
