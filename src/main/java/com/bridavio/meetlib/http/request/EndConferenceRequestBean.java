package com.bridavio.meetlib.http.request;

/**
 * Request body for ending a conference (the endConference route of ApiService).
 */
public class EndConferenceRequestBean {
}
