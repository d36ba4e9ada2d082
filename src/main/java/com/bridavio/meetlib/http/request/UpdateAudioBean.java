/*
 * Request body made of an operation, a path and a value, all as strings.
 */
package com.bridavio.meetlib.http.request;

public class UpdateAudioBean {
    private String op;
    private String path;
    private String value;

    public UpdateAudioBean(String op, String path, String value) {
        this.op = op;
        this.path = path;
        this.value = value;
    }
}
