package com.bridavio.meetlib.http.response;

/**
 * The data of an answer that carries none.
 */
public class EmptyResponseBean {
}
