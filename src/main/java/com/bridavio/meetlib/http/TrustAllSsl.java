/*
 * Builds a TLS SSLContext whose trust managers come from the default TrustManagerFactory, with no
 * key managers and the default random source.
 */
package com.bridavio.meetlib.http;

import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

public final class TrustAllSsl {
    public static SSLContext createTrustAllSslContext() {
        SSLContext sslContext = null;
        try {
            sslContext = SSLContext.getInstance("TLS");
            // Certificates are checked against the platform's default trust store.
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            sslContext.init(null, factory.getTrustManagers(), null);
        } catch (NoSuchAlgorithmException | KeyManagementException | KeyStoreException e) {
            // After printing the trace, the method returns null if getInstance threw. If a later
            // step threw, it returns a context that was never initialized.
            e.printStackTrace();
        }
        return sslContext;
    }
}
