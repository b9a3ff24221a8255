// Stand-in for the TMS push SDK core, whose classes are not served.
package com.tms.sdk.common.ssl;

import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

/** An SSL socket factory that trusts the server certificate (PEM or DER) given in the stream. */
public final class SslSocketFactoryUtil {
    private SslSocketFactoryUtil() {
    }

    public static SSLSocketFactory createSocketFactory(InputStream certificate, String password) throws Exception {
        KeyStore trust = KeyStore.getInstance(KeyStore.getDefaultType());
        trust.load(null, password == null ? null : password.toCharArray());
        int i = 0;
        for (Certificate cert : CertificateFactory.getInstance("X.509").generateCertificates(certificate)) {
            trust.setCertificateEntry("server" + i++, cert);
        }
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        factory.init(trust);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(null, factory.getTrustManagers(), null);
        return context.getSocketFactory();
    }
}
