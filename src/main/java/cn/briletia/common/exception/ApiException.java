package cn.briletia.common.exception;

/**
 * A request to one of the app's plain HTTP endpoints failed (no connection or an error status).
 */
public class ApiException extends RuntimeException {

    public ApiException(String message) {
        super(message);
    }

    public ApiException(String message, Throwable cause) {
        super(message, cause);
    }
}
