/*
 * OkHttp interceptor that lets the request proceed and then reads the whole response body. When
 * the body parses as a JSON object or array, it pretty-prints it and records the exchange in the
 * in-app Logger (if the logger use case allows) and through Timber. Reading consumes the body, so
 * it returns a rebuilt response carrying the same text so that later consumers can still read it.
 */
package com.vallevex.multiflavortmpl.data.remote.network;

import com.vallevex.multiflavortmpl.domain.entities.LogItem;
import com.vallevex.multiflavortmpl.domain.interactor.staging.EnableAppLoggerUseCase;
import com.vallevex.multiflavortmpl.ui.mvvm.logger.Logger;

import java.io.IOException;
import java.util.Objects;

import javax.inject.Inject;

import kotlin.Unit;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import timber.log.Timber;

public class LogJsonInterceptor implements Interceptor {

    private final EnableAppLoggerUseCase enableAppLoggerUseCase;

    @Inject
    public LogJsonInterceptor(
            EnableAppLoggerUseCase enableAppLoggerUseCase
    ) {
        this.enableAppLoggerUseCase = enableAppLoggerUseCase;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);

        // string() reads the full body into memory and consumes it. requireNonNull throws
        // NullPointerException if the response has no body.
        String bodyString = Objects.requireNonNull(response.body()).string();

        if (!bodyString.isEmpty()) {
            try {
                Object json = new JSONTokener(bodyString).nextValue();
                // A body that parses to a plain string, number or boolean leaves the message
                // empty, but the exchange is still logged.
                String message = "";
                if (json instanceof JSONObject)
                    message = ((JSONObject) json).toString(4);
                else if (json instanceof JSONArray)
                    message = ((JSONArray) json).toString(4);

                LogItem logItem = new LogItem(
                        request.url().url(),
                        response.sentRequestAtMillis(),
                        response.receivedResponseAtMillis() - response.sentRequestAtMillis(),
                        request.method(),
                        response.code(),
                        message
                );

                // The logger switch is read for each response, so turning it on takes effect from
                // the next call.
                boolean isLoggerEnabled =
                        enableAppLoggerUseCase.execute(Unit.INSTANCE);

                if (isLoggerEnabled)
                    Logger.INSTANCE.addLog(logItem);

                Timber.d("%s %s (%s) %s %s",
                        request.method(),
                        request.url(),
                        response.code(),
                        System.getProperty("line.separator"),
                        message);

            } catch (JSONException e) {
                // A body that cannot be parsed is only printed as a stack trace. No log entry is
                // made, and the response is still rebuilt and returned below.
                e.printStackTrace();
            }
        }
        // The body was consumed above, so the response gets a fresh copy of it
        return response.newBuilder()
                .body(ResponseBody.create(bodyString, Objects.requireNonNull(response.body()).contentType()))
                .build();
    }
}
