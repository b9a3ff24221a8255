/*
 * Builds a Retrofit client for each of five named backends and registers them in a Koin module,
 * along with the service interfaces created from them. The retrofit function pairs a base URL with
 * its own OkHttpClient from BaseOkHttpClient, which picks its interceptors by comparing that URL
 * with the known constants. Every client shares the app-wide cookie manager. networkModule binds
 * each Retrofit under a name qualifier and then looks it up by that same name to create the
 * matching service interface.
 */
package com.norlanex.jejuair.android16.di

import com.google.gson.Gson
import com.norlanex.jejuair.android16.JejuAirApp
import com.norlanex.jejuair.android16.const_.BASE_URL
import com.norlanex.jejuair.android16.const_.CHECKIN_URL
import com.norlanex.jejuair.android16.const_.CHECK_URL
import com.norlanex.jejuair.android16.const_.ZALVITRA_URL
import com.norlanex.jejuair.android16.const_.IBE_URL
import com.norlanex.jejuair.android16.data.service.BookingService
import com.norlanex.jejuair.android16.data.service.CheckInService
import com.norlanex.jejuair.android16.data.service.CheckService
import com.norlanex.jejuair.android16.data.service.CommonService
import com.norlanex.jejuair.android16.data.service.ZalvitraService
import com.norlanex.jejuair.android16.util.network.AddCookieInterceptor
import com.norlanex.jejuair.android16.util.network.ChangeHeaderInterceptor
import com.norlanex.jejuair.android16.util.network.ChangeableBaseUrlInterceptor
import com.norlanex.jejuair.android16.util.network.ReceivedCookieInterceptor
import com.norlanex.jejuair.android16.util.network.TLSSocketFactoryCompat
import java.net.CookiePolicy
import java.security.KeyStore
import java.util.Arrays
import java.util.concurrent.TimeUnit
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.CipherSuite
import okhttp3.ConnectionSpec
import okhttp3.JavaNetCookieJar
import okhttp3.OkHttpClient
import okhttp3.TlsVersion
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * These strings serve both as Koin qualifiers and as the name handed to the interceptors, so a
 * client and its service must use the same constant.
 */
const val Common_SERVICE = "CommonService"
const val BOOKING_SERVICE = "BookingService"
const val CHECKIN_SERVICE = "CheckInService"
const val CHECK_SERVICE = "CheckService"
const val ZALVITRA_SERVICE = "ZalvitraService"

/**
 * The same baseURL decides which interceptors the client gets and is the base that relative
 * endpoint paths resolve against.
 */
fun retrofit(baseURL: String, name: String) =
    Retrofit.Builder().apply {
        client(BaseOkHttpClient(baseURL, name))
        baseUrl(baseURL)
        addConverterFactory(GsonConverterFactory.create(Gson()))
    }.build()

private const val CONNECT_TIMEOUT = 60L
private const val WRITE_TIMEOUT = 60L
private const val READ_TIMEOUT = 60L

fun BaseOkHttpClient(baseURL: String, name: String): OkHttpClient {
    return OkHttpClient.Builder().apply {

        // The cookie manager comes from JejuAirApp.instance, so the app must exist before any
        // client is built; all clients share this one store, and each call sets its policy to
        // accept all cookies again.
        val cookieM = JejuAirApp.instance.cookieM
        cookieM.setCookiePolicy(CookiePolicy.ACCEPT_ALL)
        cookieJar(JavaNetCookieJar(cookieM))

        connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
        writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS)
        readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)

        // A failed connection is not retried silently by OkHttp, so the failure reaches the
        // caller.
        retryOnConnectionFailure(false)

        //name 별로 주소가 다른 부분 들을 핸들링 한다.
        if(baseURL == BASE_URL ||baseURL == IBE_URL || baseURL == CHECKIN_URL){
        // Only clients for BASE_URL, IBE_URL and CHECKIN_URL get the base-URL interceptor, and
        // only the BASE_URL client gets the two cookie interceptors; for example, the CHECK_URL
        // client gets just the header and logging interceptors.
        addInterceptor(ChangeableBaseUrlInterceptor(name))
        if (baseURL == BASE_URL) {
                addInterceptor(AddCookieInterceptor(name))
                addInterceptor(ReceivedCookieInterceptor())
            }
        }

        addInterceptor(ChangeHeaderInterceptor())

        // With level NONE this interceptor logs nothing.
        addInterceptor(HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.NONE
        })

        // HTTPS connections are limited to TLS 1.2 with three AES-128-GCM suites, so a server that
        // offers none of them fails the handshake; CLEARTEXT lets plain http URLs through.
        connectionSpecs(
            listOf(
                ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                    .tlsVersions(TlsVersion.TLS_1_2)
                    .cipherSuites(
                        CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256,
                        CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256,
                        CipherSuite.TLS_DHE_RSA_WITH_AES_128_GCM_SHA256
                    ).build(),
                ConnectionSpec.CLEARTEXT
            )
        )

        val trustManagerFactory: TrustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        val keyStore: KeyStore = KeyStore.getInstance(KeyStore.getDefaultType());
        // Passing a null KeyStore makes the factory use the platform's default trusted
        // certificates.
        trustManagerFactory.init(null as KeyStore?);
        keyStore.load(null, null)
        val trustManagers: Array<TrustManager> = trustManagerFactory.trustManagers;
        // The check requires exactly one default trust manager, and it must be an
        // X509TrustManager, because sslSocketFactory takes a single X509TrustManager; otherwise
        // building the client throws.
        if (trustManagers.size != 1 || trustManagers[0] !is X509TrustManager) {
            throw IllegalStateException("postState default trust managers:" + Arrays.toString(trustManagers));
        }
        val trustManager = trustManagers[0] as X509TrustManager
        sslSocketFactory(TLSSocketFactoryCompat(), trustManager);
    }.build()
}

val networkModule = module {
    // If BASE_URL, IBE_URL or CHECKIN_URL is null, let yields null instead of a Retrofit, while
    // CHECK_URL and ZALVITRA_URL are used directly.
    single(named(Common_SERVICE)) { BASE_URL?.let { retrofit(it, Common_SERVICE) } }
    single(named(BOOKING_SERVICE)) { IBE_URL?.let { retrofit(it, BOOKING_SERVICE) } }
    single(named(CHECKIN_SERVICE)) { CHECKIN_URL?.let { retrofit(it, CHECKIN_SERVICE) } }
    single(named(CHECK_SERVICE)) { retrofit(CHECK_URL, CHECK_SERVICE) }
    single(named(ZALVITRA_SERVICE)) { retrofit(ZALVITRA_URL, ZALVITRA_SERVICE) }

    // Each service is created from the Retrofit with the matching qualifier, so each interface is
    // sent to its own base URL and client.
    single { get<Retrofit>(named(Common_SERVICE)).create(CommonService::class.java) }
    single { get<Retrofit>(named(BOOKING_SERVICE)).create(BookingService::class.java) }
    single { get<Retrofit>(named(CHECKIN_SERVICE)).create(CheckInService::class.java) }
    single { get<Retrofit>(named(CHECK_SERVICE)).create(CheckService::class.java) }
    single { get<Retrofit>(named(ZALVITRA_SERVICE)).create(ZalvitraService::class.java) }
}
