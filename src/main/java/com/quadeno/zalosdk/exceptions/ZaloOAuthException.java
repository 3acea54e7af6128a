/*
 * Unchecked base exception with a message and an optional cause. The message-only constructor
 * passes a null cause.
 */
package com.quadeno.zalosdk.exceptions;

/**
 * Base Zalo OAuth Exception class
 */
public class ZaloOAuthException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public ZaloOAuthException(String message, Exception e) {
		super(message, e);
	}

	public ZaloOAuthException(String message) {
		super(message, null);
	}
}
