package com.quadeno.zalosdk.exceptions;

/**
 * Exception thrown when there's some problem connecting with the remote service
 * 
 */
public class ZaloOAuthConnectionException extends ZaloOAuthException {
	private static final String MSG = "There was a problem while creating a connection to the remote service.";

	/**
	 * Always uses the fixed connection message and keeps the given exception as the cause.
	 */
	public ZaloOAuthConnectionException(Exception e) {
		super(MSG, e);
	}
}
