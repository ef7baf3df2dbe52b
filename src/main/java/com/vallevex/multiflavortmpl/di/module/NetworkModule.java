/*
 * Supplies the app's HTTP stack through Dagger: three custom interceptors, an OkHttp logger, a 10
 * MB on-disk response cache and one plain base OkHttpClient. It also supplies three named
 * OkHttpClient.Builder variants: OkHttpClientAuth, OkHttpClientAuthNoRedirects and
 * OkHttpClientNoAuth. Each variant starts from the base client's newBuilder(), sets 40-second
 * write, read and connect timeouts, and stacks its own set of interceptors. The builders are
 * returned unbuilt, so whoever injects them can add more before calling build(). No provider here
 * carries a scope annotation, so Dagger calls the method again for every injection.
 */
package com.vallevex.multiflavortmpl.di.module;

import android.app.Application;

import com.google.gson.Gson;
import com.vallevex.multiflavortmpl.data.local.db.dao.UserMeDao;
import com.vallevex.multiflavortmpl.data.local.prefs.AppPreferences;
import com.vallevex.multiflavortmpl.data.mapper.token.NetworkTokenMapper;
import com.vallevex.multiflavortmpl.data.remote.network.AuthorizationInterceptor;
import com.vallevex.multiflavortmpl.data.remote.network.HeadersInterceptor;
import com.vallevex.multiflavortmpl.data.remote.network.LogJsonInterceptor;
import com.vallevex.multiflavortmpl.data.remote.network.TokenAuthenticator;
import com.vallevex.multiflavortmpl.data.remote.network.errorhandler.NetworkErrorHandler;
import com.vallevex.multiflavortmpl.di.holders.ApiInterfaceHolder;
import com.vallevex.multiflavortmpl.domain.interactor.authentication.GetModifiedFlavorIdentifierUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.staging.EnableAppLoggerUseCase;

import dagger.Provides;

import java.io.File;
import java.util.concurrent.TimeUnit;

import javax.inject.Named;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import timber.log.Timber;

@dagger.Module
public class NetworkModule {
	@Provides
	HttpLoggingInterceptor provideHttpLoggingInterceptor() {
		// Every log line goes to Timber at info level; BODY level logs request and response lines,
		// headers and full bodies.
		HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(Timber::i);
		httpLoggingInterceptor.level(HttpLoggingInterceptor.Level.BODY);
		return httpLoggingInterceptor;
	}

	@Provides
	HeadersInterceptor provideHeadersInterceptor(AppPreferences preferences, GetModifiedFlavorIdentifierUseCase getModifiedFlavorIdentifierUseCase) {
		return new HeadersInterceptor(preferences, getModifiedFlavorIdentifierUseCase);
	}

	@Provides
	AuthorizationInterceptor provideAuthorizationInterceptor(Gson gson, AppPreferences preferences) {
		return new AuthorizationInterceptor(gson, preferences);
	}

	@Provides
	LogJsonInterceptor provideLogJsonInterceptor(EnableAppLoggerUseCase enableAppLoggerUseCase) {
		return new LogJsonInterceptor(enableAppLoggerUseCase);
	}

	@Provides
	Cache provideCache(File cacheFile) {
		// The cap is 10 * 1024 * 1024 = 10,485,760 bytes. The directory is the unqualified File
		// binding, which is provideFile below.
		return new Cache(cacheFile, 10 * 1024 * 1024); // 10 MB
	}

	@Provides
	File provideFile(Application application) {
		// The folder sits under getFilesDir(), the app's internal files area, not its cache
		// directory. mkdirs also creates any missing parents.
		File file = new File(application.getFilesDir(), "cache_dir");
		if (!file.exists()) {
			file.mkdirs();
		}
		return file;
	}

	@Provides
	@Named("OkHttpClientBase")
	OkHttpClient provideOkHttpClientBase() {
		// newBuilder() on this client gives each variant a copy of its settings that shares its
		// connection pool and dispatcher. Changes made on the builders do not alter this client.
		return new OkHttpClient();
	}

	@Provides
	@Named("OkHttpClientAuth")
	OkHttpClient.Builder provideOkHttpClientAuth(Application application, @Named("OkHttpClientBase") OkHttpClient okHttpClientBase,
			HttpLoggingInterceptor httpLoggingInterceptor, LogJsonInterceptor logJsonInterceptor, Cache cache,
			HeadersInterceptor headersInterceptor, AuthorizationInterceptor authorizationInterceptor, Gson gson, ApiInterfaceHolder apiInterfaceHolder, UserMeDao userMeDao, AppPreferences preferences, NetworkTokenMapper networkTokenMapper) {

		// A new TokenAuthenticator is built on each call, and only this variant gets one.
		final TokenAuthenticator tokenAuthenticator = new TokenAuthenticator(application, gson, apiInterfaceHolder, preferences, userMeDao, networkTokenMapper);

		// Application interceptors run in the order added, so LogJsonInterceptor sees the request
		// before AuthorizationInterceptor and then HeadersInterceptor change it. The network
		// interceptor runs only for calls that reach the network, not for cache hits. OkHttp
		// consults the authenticator when a response is 401.
		return okHttpClientBase.newBuilder()
				.writeTimeout(40, TimeUnit.SECONDS)
				.readTimeout(40, TimeUnit.SECONDS)
				.connectTimeout(40, TimeUnit.SECONDS)
				.cache(cache)
				.addInterceptor(logJsonInterceptor)
				.addNetworkInterceptor(httpLoggingInterceptor)
				.authenticator(tokenAuthenticator)
				.addInterceptor(authorizationInterceptor)
				.addInterceptor(headersInterceptor);
	}

	@Provides
	@Named("OkHttpClientAuthNoRedirects")
	OkHttpClient.Builder provideOkHttpClientAuthNoRedirects(@Named("OkHttpClientBase") OkHttpClient okHttpClientBase,
															HttpLoggingInterceptor httpLoggingInterceptor, LogJsonInterceptor logJsonInterceptor,
															HeadersInterceptor headersInterceptor, AuthorizationInterceptor authorizationInterceptor) {

		// This is the same interceptor chain as OkHttpClientAuth, but with no cache and no
		// authenticator. With followRedirects(false), a 3xx response goes back to the caller
		// unchanged.
		return okHttpClientBase.newBuilder()
				.writeTimeout(40, TimeUnit.SECONDS)
				.readTimeout(40, TimeUnit.SECONDS)
				.connectTimeout(40, TimeUnit.SECONDS)
				.followRedirects(false)
				.addInterceptor(logJsonInterceptor)
				.addNetworkInterceptor(httpLoggingInterceptor)
				.addInterceptor(authorizationInterceptor)
				.addInterceptor(headersInterceptor);
	}

	@Provides
	@Named("OkHttpClientNoAuth")
	OkHttpClient.Builder provideOkHttpClientNoAuth(@Named("OkHttpClientBase") OkHttpClient okHttpClientBase,
			HttpLoggingInterceptor httpLoggingInterceptor, LogJsonInterceptor logJsonInterceptor, Cache cache) {

		// This variant has only the two loggers and no cache, so the caller's request goes out
		// without the authorization or header interceptors.
		return okHttpClientBase.newBuilder()
				.writeTimeout(40, TimeUnit.SECONDS)
				.readTimeout(40, TimeUnit.SECONDS)
				.connectTimeout(40, TimeUnit.SECONDS)
				.addInterceptor(logJsonInterceptor)
				.addNetworkInterceptor(httpLoggingInterceptor);
	}

	@Provides
    NetworkErrorHandler provideNetworkErrorHandler(Application application) {
        return new NetworkErrorHandler(application);
    }
}
