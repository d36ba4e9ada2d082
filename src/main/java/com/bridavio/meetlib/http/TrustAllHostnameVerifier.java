/*
 * Checks a hostname by delegating to the platform's default HttpsURLConnection verifier, so it
 * accepts exactly what that verifier accepts.
 */
package com.bridavio.meetlib.http;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class TrustAllHostnameVerifier implements HostnameVerifier {
    @Override
    public boolean verify(String hostname, SSLSession session) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
