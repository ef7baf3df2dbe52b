/*
 * Turns every failure of a Retrofit call into one unchecked exception. The exception is built
 * through three static factories, and each one fixes the kind and keeps the cause. Only httpError
 * stores the url, the response and the Retrofit instance; the other two leave them null, so
 * getErrorBodyAs returns null for those. The error body is read on the first parse and cached in
 * errorBodyText, so later parses of any type reuse that one read.
 */
package com.vallevex.multiflavortmpl.data.remote.network;

import java.io.IOException;
import java.lang.annotation.Annotation;

import androidx.annotation.Nullable;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Error of a Retrofit call, sorted by {@link Kind}: the server answered with a non-2xx status
 * (HTTP, response set), the request did not get through (NETWORK), or anything else failed
 * (UNEXPECTED).
 */
public class RetrofitException extends RuntimeException {

    public enum Kind {
        /** An IOException while talking to the server. */
        NETWORK,
        /** A non-2xx HTTP status code was received from the server. */
        HTTP,
        /** Any other error, such as a failed conversion of the body. */
        UNEXPECTED
    }

    public static RetrofitException httpError(String url, Response<?> response, Retrofit retrofit) {
        // Status code and reason phrase, e.g. "404 Not Found". Over HTTP/2 OkHttp has no reason
        // phrase, which gives "404 ".
        String message = response.code() + " " + response.message();
        return new RetrofitException(message, url, response, Kind.HTTP, null, retrofit);
    }

    public static RetrofitException networkError(IOException exception) {
        // The IOException becomes the cause, so its stack trace stays reachable through getCause.
        return new RetrofitException(exception.getMessage(), null, null, Kind.NETWORK, exception, null);
    }

    public static RetrofitException unexpectedError(Throwable exception) {
        return new RetrofitException(exception.getMessage(), null, null, Kind.UNEXPECTED, exception, null);
    }

    private final String url;
    private final Response<?> response;
    private final Kind kind;
    private final Retrofit retrofit;
    // The error body can be read from the network only once; it is kept here for later parses.
    private String errorBodyText;

    /**
     * Package-private, so code outside this package builds instances only through the static
     * factories.
     */
    RetrofitException(String message, String url, Response<?> response, Kind kind, Throwable exception, Retrofit retrofit) {
        super(message, exception);
        this.url = url;
        this.response = response;
        this.kind = kind;
        this.retrofit = retrofit;
    }

    /** The request URL which produced the error. */
    public String getUrl() {
        return url;
    }

    /** Response object containing status code, headers, body, etc. Null unless the kind is HTTP. */
    public Response<?> getResponse() {
        return response;
    }

    public Kind getKind() {
        return kind;
    }

    /**
     * Parses the HTTP error body as the given type with the Retrofit instance's converters. The body
     * is read once and kept, so it can be parsed as several types. Returns null when there is no
     * error body.
     */
    @Nullable
    public <T> T getErrorBodyAs(Class<T> type) throws IOException {
        if (response == null || retrofit == null) {
            return null;
        }
        ResponseBody errorBody = response.errorBody();
        // Only the first call reads the body. Later calls go straight to the cached text.
        if (errorBodyText == null) {
            if (errorBody == null) {
                return null;
            }
            // ResponseBody.string() reads the whole stream and closes it, so it can throw
            // IOException and can succeed only once per body.
            errorBodyText = errorBody.string();
        }
        // The media type is taken from the response again on each call, so the converter sees the
        // server's content type. It is null when the response carries none.
        MediaType contentType = errorBody != null ? errorBody.contentType() : null;
        // Retrofit returns the first registered converter factory's converter that accepts type;
        // no annotations are passed.
        Converter<ResponseBody, T> converter = retrofit.responseBodyConverter(type, new Annotation[0]);
        // A fresh body is built from the cached text on each call, so the same error can be parsed
        // as one class and then again as another.
        return converter.convert(ResponseBody.create(contentType, errorBodyText));
    }
}
