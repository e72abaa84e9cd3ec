package com.scutt.android.data.api;

import java.io.IOException;

import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Part of the stand-in for com.scutt.android.data.api.RxErrorHandlingCallAdapterFactory: the error that
 * a failed API call ends with. kind says what failed: NETWORK (no connection, timeout), HTTP (the server
 * answered with a non-2xx code; response holds that answer) or UNEXPECTED (anything else, such as a
 * body that could not be read). The message is the cause's message; the cause is kept.
 */
public class RetrofitException extends RuntimeException {

    public enum Kind { NETWORK, HTTP, UNEXPECTED }

    private final Kind kind;
    private final Response<?> response;

    private RetrofitException(String message, Response<?> response, Kind kind, Throwable cause) {
        super(message, cause);
        this.response = response;
        this.kind = kind;
    }

    static RetrofitException httpError(HttpException exception) {
        return new RetrofitException(exception.getMessage(), exception.response(), Kind.HTTP, exception);
    }

    static RetrofitException networkError(IOException exception) {
        return new RetrofitException(exception.getMessage(), null, Kind.NETWORK, exception);
    }

    static RetrofitException unexpectedError(Throwable exception) {
        return new RetrofitException(exception.getMessage(), null, Kind.UNEXPECTED, exception);
    }

    public Kind getKind() {
        return kind;
    }

    /** The server's answer for an HTTP error, else null. */
    public Response<?> getResponse() {
        return response;
    }
}
