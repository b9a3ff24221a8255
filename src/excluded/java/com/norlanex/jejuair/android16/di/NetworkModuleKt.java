/*
 * Builds the HTTP stack for four remote endpoints and registers it in a dependency-injection
 * module. BaseOkHttpClient builds an OkHttp client on the app-wide CookieManager, with 60-second
 * timeouts, interceptors chosen by comparing the URL with three configured URLs, and a TLS 1.2
 * connection spec. retrofit wraps a fresh client in a Gson-backed Retrofit after checking that the
 * base URL ends in a slash. The module defines four Retrofit singletons keyed by string
 * qualifiers, and four service singletons that each fetch their Retrofit by the matching qualifier
 * and create the service interface from it.
 */
package com.norlanex.jejuair.android16.di;

import com.google.gson.Gson;
import com.norlanex.jejuair.android16.JejuAirApp;
import com.norlanex.jejuair.android16.const_.JJConstKt;
import com.norlanex.jejuair.android16.data.service.BookingService;
import com.norlanex.jejuair.android16.data.service.CheckInService;
import com.norlanex.jejuair.android16.data.service.CheckService;
import com.norlanex.jejuair.android16.data.service.CommonService;
import com.norlanex.jejuair.android16.util.network.AddCookieInterceptor;
import com.norlanex.jejuair.android16.util.network.ChangeHeaderInterceptor;
import com.norlanex.jejuair.android16.util.network.ChangeableBaseUrlInterceptor;
import com.norlanex.jejuair.android16.util.network.ReceivedCookieInterceptor;
import com.norlanex.jejuair.android16.util.network.TLSSocketFactoryCompat;

import e4.Unit;

import f4.EmptyList;

import g5.CipherSuite;
import g5.ConnectionSpec;
import g5.HttpUrl;
import g5.JavaNetCookieJar;
import g5.OkHttpClient;
import g5.TlsVersion;

import h5.Util;

import i6.BeanDefinition;
import i6.Kind;

import java.net.CookieManager;
import java.net.CookiePolicy;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import k6.SingleInstanceFactory;

import m6.Module;

import o6.Qualifier;

import q4.Reflection;

import s5.HttpLoggingInterceptor;

import t6.BuiltInConverters;
import t6.CallAdapter;
import t6.CompletableFutureCallAdapterFactory;
import t6.DefaultCallAdapterFactory;
import t6.OptionalConverterFactory;
import t6.Platform;
import t6.Retrofit;

import u6.GsonConverterFactory;

public final class NetworkModuleKt {
    /**
     * All three are counted in seconds, because BaseOkHttpClient passes each with
     * TimeUnit.SECONDS, so 60 means one minute for connecting, writing and reading alike.
     */
    private static final long CONNECT_TIMEOUT = 60;
    private static final long WRITE_TIMEOUT = 60;
    private static final long READ_TIMEOUT = 60;

    /**
     * Each name serves twice: it is the qualifier of one Retrofit singleton in the module, and it
     * is the name handed to the URL and cookie interceptors of that client, so renaming one
     * changes both.
     */
    public static final String Common_SERVICE = "CommonService";
    public static final String BOOKING_SERVICE = "BookingService";
    public static final String CHECKIN_SERVICE = "CheckInService";
    public static final String CHECK_SERVICE = "CheckService";


    /**
     * Each call builds a new client, and only the interceptors differ between URLs. Any throwable
     * raised along the way, including IllegalStateException from the trust manager check, reaches
     * the caller unchanged through rethrow.
     */
    public static final OkHttpClient BaseOkHttpClient(String baseURL, String name) {
        try {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            // cookie
            CookieManager cookieManager = JejuAirApp.Companion.getInstance().getCookieM();
            // The policy is set on the shared app-wide manager, so it applies to every client
            // built here and to any other code using that manager.
            cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ALL);
            // Every client built here stores received cookies in the same CookieManager and sends
            // cookies from it, so the four clients share one cookie store.
            builder.cookieJar = new JavaNetCookieJar(cookieManager);

            // checkDuration turns 60 seconds into 60000 milliseconds and rejects a negative value.
            // The string argument only names the value in its error message.
            builder.connectTimeout = Util.checkDuration("timeout", CONNECT_TIMEOUT, TimeUnit.SECONDS);
            builder.writeTimeout = Util.checkDuration("timeout", WRITE_TIMEOUT, TimeUnit.SECONDS);
            builder.readTimeout = Util.checkDuration("timeout", READ_TIMEOUT, TimeUnit.SECONDS);
            // With retries off, a failed connection is reported to the caller on the first attempt
            // instead of being retried on another route.
            builder.retryOnConnectionFailure = false;

            // 여기서부터 Interceptor 입니다.
            if (baseURL.equals(JJConstKt.getBASE_URL()) ||
                    baseURL.equals(JJConstKt.getIBE_URL()) ||
                    baseURL.equals(JJConstKt.getCHECKIN_URL())) {
                // Matching uses plain string equality, so the check endpoint, whose URL is none of
                // these three, gets no URL-rewriting interceptor. A baseURL that differs from a
                // configured URL only by a trailing slash would not match either.
                ChangeableBaseUrlInterceptor interceptor = new ChangeableBaseUrlInterceptor(name);
                builder.interceptors.add(interceptor);
            }

            // Only the BASE_URL client gets this interceptor and the received-cookie interceptor
            // below. The booking and check-in clients get neither.
            if (baseURL.equals(JJConstKt.getBASE_URL())) {
                AddCookieInterceptor cookieInterceptor = new AddCookieInterceptor(name);
                builder.interceptors.add(cookieInterceptor);
            }

            if (baseURL.equals(JJConstKt.getBASE_URL())) {
                ReceivedCookieInterceptor receivedCookieInterceptor = new ReceivedCookieInterceptor();
                builder.interceptors.add(receivedCookieInterceptor);
            }

            // Application interceptors run in the order they were added. The header interceptor
            // therefore sees each request after the URL and cookie interceptors have run, and the
            // logger, added last, sees the final request.
            ChangeHeaderInterceptor headerInterceptor = new ChangeHeaderInterceptor();
            builder.interceptors.add(headerInterceptor);

            HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
            // At Level.NONE the logger passes traffic through without logging. This is the one
            // place to raise logging for all four clients.
            httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.NONE;
            builder.interceptors.add(httpLoggingInterceptor);

            // TLS 1.2 spec with a fixed set of cipher suites, followed by a second spec
            ConnectionSpec.Builder cs = new ConnectionSpec.Builder(ConnectionSpec.e).
                    tlsVersions(TlsVersion.TLS_1_2).cipherSuites(CipherSuite.l, CipherSuite.n, CipherSuite.i);
            // OkHttp tries connection specs in list order, so the restricted TLS 1.2 spec is tried
            // before the second spec.
            List<ConnectionSpec> specs = e4.i_2.v(new ConnectionSpec[]{cs.build(), ConnectionSpec.f});
            builder.connectionSpecs = Util.toImmutableList(specs);

            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(
                    TrustManagerFactory.getDefaultAlgorithm());
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // A null KeyStore makes the factory fall back to the platform's default trusted
            // certificates.
            trustManagerFactory.init((KeyStore) null);
            keyStore.load(null, null);
            final TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
            // Construction goes on only if there is exactly one trust manager and it is an
            // X509TrustManager. Zero managers, several, or a non-X509 one all raise
            // IllegalStateException listing what was found.
            if(trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager)) {
                throw new IllegalStateException("postState default trust managers:" + Arrays.toString(trustManagers));
            }
            final X509TrustManager trustManager = (X509TrustManager) trustManagers[0];
            TLSSocketFactoryCompat sslSocketFactory =
                    new TLSSocketFactoryCompat();
            builder.sslSocketFactoryOrNull = sslSocketFactory;
            // The chain cleaner and x509TrustManagerOrNull both come from the single trust manager
            // checked above.
            builder.certificateChainCleaner = okhttp3.internal.platform.Platform.a_5.b(trustManager);
            builder.x509TrustManagerOrNull = trustManager;
            return new OkHttpClient(builder);
        } catch (Throwable throwable) {
            // rethrow never returns. The throw here only gives the compiler a statement that ends
            // the catch block.
            throw rethrow(throwable);
        }
    }

    /**
     * Builds the client first, then parses baseURL. An unparsable or unslashed URL therefore fails
     * after the OkHttpClient has already been built.
     */
    public static final Retrofit retrofit(String baseURL, String name) {
        Platform platform = Platform.PLATFORM;
        List converterFactories = new ArrayList<>();
        List<CallAdapter.Factory> callAdapterFactories = new ArrayList<>();
        OkHttpClient client = BaseOkHttpClient(baseURL, name);
        Objects.requireNonNull(client, "client == null");
        HttpUrl.Builder urlBuilder = new HttpUrl.Builder();
        urlBuilder.e(null, baseURL);
        HttpUrl httpUrl = urlBuilder.build();
        List<String> pathSegments = httpUrl.pathSegments;
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + httpUrl);
        }
        Gson gson = new Gson();
        converterFactories.add(new GsonConverterFactory(gson));
        // DefaultCallAdapterFactory delivers Call callbacks through this executor, so callbacks
        // arrive on whatever thread the platform's default executor uses.
        Executor callbackExecutor = platform.defaultCallbackExecutor();
        List<CallAdapter.Factory> adapterFactories = new ArrayList<>(callAdapterFactories);
        DefaultCallAdapterFactory executorFactory = new DefaultCallAdapterFactory(callbackExecutor);
        // Retrofit uses the first factory that accepts a return type. With Java 8 types present,
        // the CompletableFuture factory is therefore asked before the default one.
        adapterFactories.addAll(platform.hasJava8Types
                ? Arrays.asList(new CallAdapter.Factory[]{CompletableFutureCallAdapterFactory.INSTANCE, executorFactory})
                : Collections.singletonList(executorFactory));
        // Built-in converters first, then Gson, then Optional support when Java 8 types are present
        List allConverterFactories = new ArrayList<>(converterFactories.size() + 1 + (platform.hasJava8Types ? 1 : 0));
        // Because the first accepting converter wins, types the built-in converters handle never
        // reach Gson. Gson sees only the types they decline.
        allConverterFactories.add(new BuiltInConverters());
        allConverterFactories.addAll(converterFactories);
        allConverterFactories.addAll(platform.hasJava8Types
                ? Collections.singletonList(OptionalConverterFactory.INSTANCE)
                : Collections.emptyList());
        // The false flag turns off eager validation of service interfaces, so a malformed service
        // method only fails when it is first called.
        Retrofit retrofit = new Retrofit(client, httpUrl, Collections.unmodifiableList(allConverterFactories),
                Collections.unmodifiableList(adapterFactories), callbackExecutor, false);
        return retrofit;
    }


    // Four Retrofit singletons named by service, and one service singleton per Retrofit
    private static final Module networkModule = x5.b_2.g(false, module -> {
        // All eight definitions are registered under this one scope qualifier, and each service
        // lambda resolves its Retrofit from the scope it is given.
        Qualifier rootScopeQualifier = p6.c_2.f;

        Qualifier commonQualifier = x5.b_2.h(Common_SERVICE);
        BeanDefinition<Retrofit> commonDefinition = new BeanDefinition<Retrofit>(rootScopeQualifier,
                Reflection.getOrCreateKotlinClass(Retrofit.class), commonQualifier, (scope, parameters) -> {
                    String baseUrl = JJConstKt.getBASE_URL();
                    // A null BASE_URL makes this definition yield null instead of calling
                    // retrofit. The BOOKING and CHECKIN definitions below follow the same pattern
                    // with their own URLs.
                    return baseUrl == null ? null : NetworkModuleKt.retrofit(baseUrl, Common_SERVICE);
                }, Kind.Singleton, (List) EmptyList.INSTANCE);
        // The four Retrofit definitions share type and scope here and differ only in the qualifier
        // argument.
        String commonMapping = x5.b_2.d(commonDefinition.primaryType, commonQualifier, rootScopeQualifier);
        SingleInstanceFactory<Retrofit> commonFactory = new SingleInstanceFactory<>(commonDefinition);
        module.saveMapping(commonMapping, commonFactory, false);
        // Only when the module's _createdAtStart flag is set is this factory queued for eager
        // creation. Otherwise its lambda runs on the first request, and the single-instance
        // factory keeps that result.
        if (module._createdAtStart) {
            module.eagerInstances.add(commonFactory);
        }

        Qualifier bookingQualifier = x5.b_2.h(BOOKING_SERVICE);
        BeanDefinition<Retrofit> bookingDefinition = new BeanDefinition<Retrofit>(rootScopeQualifier,
                Reflection.getOrCreateKotlinClass(Retrofit.class), bookingQualifier, (scope, parameters) -> {
                    String ibeUrl = JJConstKt.getIBE_URL();
                    return ibeUrl == null ? null : NetworkModuleKt.retrofit(ibeUrl, BOOKING_SERVICE);
                }, Kind.Singleton, (List) EmptyList.INSTANCE);
        String bookingMapping = x5.b_2.d(bookingDefinition.primaryType, bookingQualifier, rootScopeQualifier);
        SingleInstanceFactory<Retrofit> bookingFactory = new SingleInstanceFactory<>(bookingDefinition);
        module.saveMapping(bookingMapping, bookingFactory, false);
        if (module._createdAtStart) {
            module.eagerInstances.add(bookingFactory);
        }

        Qualifier checkInQualifier = x5.b_2.h(CHECKIN_SERVICE);
        BeanDefinition<Retrofit> checkInDefinition = new BeanDefinition<Retrofit>(rootScopeQualifier,
                Reflection.getOrCreateKotlinClass(Retrofit.class), checkInQualifier, (scope, parameters) -> {
                    String checkInUrl = JJConstKt.getCHECKIN_URL();
                    return checkInUrl == null ? null : NetworkModuleKt.retrofit(checkInUrl, CHECKIN_SERVICE);
                }, Kind.Singleton, (List) EmptyList.INSTANCE);
        String checkInMapping = x5.b_2.d(checkInDefinition.primaryType, checkInQualifier, rootScopeQualifier);
        SingleInstanceFactory<Retrofit> checkInFactory = new SingleInstanceFactory<>(checkInDefinition);
        module.saveMapping(checkInMapping, checkInFactory, false);
        if (module._createdAtStart) {
            module.eagerInstances.add(checkInFactory);
        }

        Qualifier checkQualifier = x5.b_2.h(CHECK_SERVICE);
        BeanDefinition<Retrofit> checkDefinition = new BeanDefinition<Retrofit>(rootScopeQualifier,
                Reflection.getOrCreateKotlinClass(Retrofit.class), checkQualifier,
                (scope, parameters) -> NetworkModuleKt.retrofit("https://sysinfo.example", CHECK_SERVICE),
                Kind.Singleton, (List) EmptyList.INSTANCE);
        String checkMapping = x5.b_2.d(checkDefinition.primaryType, checkQualifier, rootScopeQualifier);
        SingleInstanceFactory<Retrofit> checkFactory = new SingleInstanceFactory<>(checkDefinition);
        module.saveMapping(checkMapping, checkFactory, false);
        if (module._createdAtStart) {
            module.eagerInstances.add(checkFactory);
        }

        // The service is registered without a qualifier, so it is found by type alone. Its lambda
        // fetches the Retrofit qualified by Common_SERVICE and calls create, which builds that
        // Retrofit, and its client, on first use if it does not exist yet.
        BeanDefinition<CommonService> commonServiceDefinition = new BeanDefinition<CommonService>(rootScopeQualifier,
                Reflection.getOrCreateKotlinClass(CommonService.class), null,
                (scope, parameters) -> ((Retrofit) scope.get(Reflection.getOrCreateKotlinClass(Retrofit.class),
                        x5.b_2.h(Common_SERVICE), null)).create(CommonService.class),
                Kind.Singleton, (List) EmptyList.INSTANCE);
        String commonServiceMapping = x5.b_2.d(commonServiceDefinition.primaryType, null, rootScopeQualifier);
        SingleInstanceFactory<CommonService> commonServiceFactory = new SingleInstanceFactory<>(commonServiceDefinition);
        module.saveMapping(commonServiceMapping, commonServiceFactory, false);
        if (module._createdAtStart) {
            module.eagerInstances.add(commonServiceFactory);
        }

        // Same pattern as CommonService. The qualifier passed to scope.get must match the one the
        // booking Retrofit was registered under, or the lookup fails.
        BeanDefinition<BookingService> bookingServiceDefinition = new BeanDefinition<BookingService>(rootScopeQualifier,
                Reflection.getOrCreateKotlinClass(BookingService.class), null,
                (scope, parameters) -> ((Retrofit) scope.get(Reflection.getOrCreateKotlinClass(Retrofit.class),
                        x5.b_2.h(BOOKING_SERVICE), null)).create(BookingService.class),
                Kind.Singleton, (List) EmptyList.INSTANCE);
        String bookingServiceMapping = x5.b_2.d(bookingServiceDefinition.primaryType, null, rootScopeQualifier);
        SingleInstanceFactory<BookingService> bookingServiceFactory = new SingleInstanceFactory<>(bookingServiceDefinition);
        module.saveMapping(bookingServiceMapping, bookingServiceFactory, false);
        if (module._createdAtStart) {
            module.eagerInstances.add(bookingServiceFactory);
        }

        // The check-in service resolves the Retrofit built for CHECKIN_URL through the
        // CHECKIN_SERVICE qualifier.
        BeanDefinition<CheckInService> checkInServiceDefinition = new BeanDefinition<CheckInService>(rootScopeQualifier,
                Reflection.getOrCreateKotlinClass(CheckInService.class), null,
                (scope, parameters) -> ((Retrofit) scope.get(Reflection.getOrCreateKotlinClass(Retrofit.class),
                        x5.b_2.h(CHECKIN_SERVICE), null)).create(CheckInService.class),
                Kind.Singleton, (List) EmptyList.INSTANCE);
        String checkInServiceMapping = x5.b_2.d(checkInServiceDefinition.primaryType, null, rootScopeQualifier);
        SingleInstanceFactory<CheckInService> checkInServiceFactory = new SingleInstanceFactory<>(checkInServiceDefinition);
        module.saveMapping(checkInServiceMapping, checkInServiceFactory, false);
        if (module._createdAtStart) {
            module.eagerInstances.add(checkInServiceFactory);
        }

        // The check service uses the Retrofit built from the fixed URL, so its client carries only
        // header and logging interceptors.
        BeanDefinition<CheckService> checkServiceDefinition = new BeanDefinition<CheckService>(rootScopeQualifier,
                Reflection.getOrCreateKotlinClass(CheckService.class), null,
                (scope, parameters) -> ((Retrofit) scope.get(Reflection.getOrCreateKotlinClass(Retrofit.class),
                        x5.b_2.h(CHECK_SERVICE), null)).create(CheckService.class),
                Kind.Singleton, (List) EmptyList.INSTANCE);
        String checkServiceMapping = x5.b_2.d(checkServiceDefinition.primaryType, null, rootScopeQualifier);
        SingleInstanceFactory<CheckService> checkServiceFactory = new SingleInstanceFactory<>(checkServiceDefinition);
        module.saveMapping(checkServiceMapping, checkServiceFactory, false);
        if (module._createdAtStart) {
            module.eagerInstances.add(checkServiceFactory);
        }
        return Unit.INSTANCE;
    }, 1);

    /**
     * The module is built once, when the class initializes, and every call returns that same
     * instance.
     */
    public static final Module getNetworkModule() {
        return networkModule;
    }

    // Lets checked exceptions from the key store and trust manager setup pass through unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generic types are erased at runtime, so the cast to T checks nothing. The original
        // throwable is thrown without wrapping, and the declared RuntimeException is never
        // actually produced.
        throw (T) thrown;
    }
}
