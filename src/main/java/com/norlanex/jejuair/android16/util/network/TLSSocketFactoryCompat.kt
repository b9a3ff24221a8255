/*
 * Wraps the socket factory of a TLS SSLContext and passes every socket it creates through one step
 * that edits the enabled protocol list. The no-argument constructor initializes the context with
 * platform defaults. The other constructor uses the given trust managers and a new SecureRandom.
 * Cipher suites are reported straight from the wrapped factory.
 */
package com.norlanex.jejuair.android16.util.network

import java.io.IOException
import java.net.InetAddress
import java.net.Socket
import java.net.UnknownHostException
import java.security.SecureRandom
import java.util.ArrayList
import java.util.Locale

import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager

/**
 * 생성되는 SSL 소켓에 TLSv1.1 / TLSv1.2 프로토콜을 활성화하는 SSLSocketFactory
 */
internal class TLSSocketFactoryCompat : SSLSocketFactory {
    private var internalSSLSocketFactory: SSLSocketFactory

    constructor(){
        val context = SSLContext.getInstance("TLS")
        context.init(null, null, null)
        internalSSLSocketFactory = context.socketFactory


    }

    /**
     * A null array makes SSLContext.init fall back to the installed default trust managers.
     */
    constructor(_trustManager: Array<TrustManager>?){

        val context = SSLContext.getInstance("TLS")
        context.init(null, _trustManager, SecureRandom())
        internalSSLSocketFactory = context.socketFactory


    }
    /**
     * Null sockets and sockets that are not SSLSocket are returned untouched. Otherwise, protocols
     * whose upper-cased name contains "TLS" are kept, which drops entries such as SSLv3, and
     * TLSv1.1 and TLSv1.2 are appended if missing. Example: [SSLv3, TLSv1] becomes [TLSv1,
     * TLSv1.1, TLSv1.2], and an enabled TLSv1.3 stays.
     */
    private fun enableTLSOnSocket(socket: Socket?): Socket? {
        if (socket != null && socket is SSLSocket) {
            val enabledProtocols: MutableList<String> = ArrayList()
            for (protocol in socket.enabledProtocols) {
                if (protocol.uppercase(Locale.ROOT).contains("TLS")) {
                    enabledProtocols.add(protocol)
                }
            }
            if (!enabledProtocols.contains("TLSv1.1")) {
                enabledProtocols.add("TLSv1.1")
            }
            if (!enabledProtocols.contains("TLSv1.2")) {
                enabledProtocols.add("TLSv1.2")
            }

            // setEnabledProtocols throws IllegalArgumentException if the platform does not support
            // a listed name, and that exception propagates out of createSocket.
            socket.enabledProtocols = enabledProtocols.toTypedArray()
        }
        return socket
    }

    override fun getDefaultCipherSuites(): Array<String> {
        return internalSSLSocketFactory.getDefaultCipherSuites()
    }

    override fun getSupportedCipherSuites(): Array<String> {
        return internalSSLSocketFactory.getSupportedCipherSuites()
    }

    /**
     * Layers TLS over an already connected socket s; with autoClose true, closing the TLS socket
     * also closes s.
     */
    @Throws(IOException::class)
    override fun createSocket(s: Socket?, host: String?, port: Int, autoClose: Boolean): Socket? {
        return enableTLSOnSocket(
            internalSSLSocketFactory.createSocket(
                s,
                host,
                port,
                autoClose
            )
        )
    }

    @Throws(IOException::class, UnknownHostException::class)
    override fun createSocket(host: String?, port: Int): Socket? {
        return enableTLSOnSocket(internalSSLSocketFactory.createSocket(host, port))
    }

    @Throws(IOException::class, UnknownHostException::class)
    override fun createSocket(
        host: String?,
        port: Int,
        localHost: InetAddress?,
        localPort: Int
    ): Socket? {
        return enableTLSOnSocket(
            internalSSLSocketFactory.createSocket(
                host,
                port,
                localHost,
                localPort
            )
        )
    }

    @Throws(IOException::class)
    override fun createSocket(host: InetAddress?, port: Int): Socket? {
        return enableTLSOnSocket(internalSSLSocketFactory.createSocket(host, port))
    }

    @Throws(IOException::class)
    override fun createSocket(
        address: InetAddress?,
        port: Int,
        localAddress: InetAddress?,
        localPort: Int
    ): Socket? {
        return enableTLSOnSocket(
            internalSSLSocketFactory.createSocket(
                address,
                port,
                localAddress,
                localPort
            )
        )
    }

    @Throws(IOException::class)
    override fun createSocket(): Socket? {
        // The socket is still unconnected here, so the edited protocol list is in place before any
        // handshake.
        return enableTLSOnSocket(internalSSLSocketFactory.createSocket())
    }

}
