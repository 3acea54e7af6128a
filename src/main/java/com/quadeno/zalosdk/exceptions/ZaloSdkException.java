package com.quadeno.zalosdk.exceptions;

/**
 * A negative error from the server, with its code and, where the server sent one, its message.
 */
public class ZaloSdkException extends Exception {

    private static final long serialVersionUID = 1L;

    /**
     * Reads 0 until setErrorCode is called.
     */
    private int errorCode;
    private String message;

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    @Override
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
