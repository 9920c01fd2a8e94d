/*
 * Builds a TLS socket factory whose trust managers come from the platform's default trust store.
 * Checked setup errors are rethrown unchecked, so a caller never receives a null factory.
 */
package com.soltaro.peixun.peixun.utils;

import java.security.GeneralSecurityException;
import java.security.KeyStore;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

/**
 * SSL工具类
 */
public class RxUtils {

    /**
     * A TLS socket factory trusting the platform's default certificate authorities.
     */
    public static SSLSocketFactory createSSLSocketFactory() {
        try {
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // Passing a null KeyStore makes the factory load the default trusted certificates
            // rather than a custom set.
            trustManagerFactory.init((KeyStore) null);
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, trustManagerFactory.getTrustManagers(), null);
            return sslContext.getSocketFactory();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
