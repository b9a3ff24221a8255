/*
 * Implements an X509 trust manager that hands client and server certificate checks to the
 * platform's default trust manager, which is built lazily on the first check. It reports no
 * accepted issuers, and its two boolean helpers return true without reading their argument.
 */
package com.norlanex.jejuair.android16.util.network

import java.security.KeyStore
import java.security.cert.CertificateException
import java.security.cert.X509Certificate

import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

class HttpsTrustManager : X509TrustManager {

    private val trustManagers: Array<TrustManager> = arrayOf<TrustManager>()

    // 플랫폼 기본 신뢰 저장소로 인증서를 검증한다
    private val systemTrustManager: X509TrustManager by lazy {
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        factory.init(null as KeyStore?)
        // first() throws NoSuchElementException if the factory yields no X509TrustManager, and
        // that exception surfaces from whichever check triggered the lazy load.
        factory.trustManagers.filterIsInstance<X509TrustManager>().first()
    }

    @Throws(CertificateException::class)
    override fun checkClientTrusted(x509Certificates: Array<X509Certificate>, s: String) {
        systemTrustManager.checkClientTrusted(x509Certificates, s)
    }

    @Throws(CertificateException::class)
    override fun checkServerTrusted(x509Certificates: Array<X509Certificate>, s: String) {
        systemTrustManager.checkServerTrusted(x509Certificates, s)
    }


    /**
     * Returns an empty array, so no issuer list is offered.
     */
    override fun getAcceptedIssuers(): Array<X509Certificate> {
        return _AcceptedIssuers
    }

    fun isClientTrusted(certificates: Array<out X509Certificate>?):Boolean{
        return true
    }

    fun isServerTrusted(certificates: Array<out X509Certificate>?): Boolean{

        return true
    }

    private val _AcceptedIssuers: Array<X509Certificate> = arrayOf()
}
