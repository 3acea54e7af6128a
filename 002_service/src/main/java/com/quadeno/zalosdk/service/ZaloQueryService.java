package com.quadeno.zalosdk.service;

import com.quadeno.zalosdk.entity.ZaloMsgSttResult;
import com.quadeno.zalosdk.exceptions.ZaloSdkException;

/**
 * Looks up the status of a message sent earlier, keyed by its String message id. Callers must
 * handle a plain Exception as well as ZaloSdkException.
 */
public interface ZaloQueryService {

	
	/**
	 * Get message status
	 * @param messageId
	 *            Message Id.
	 * @return message status result
	 * @throws ZaloSdkException Error from ZaloSDK.
	 */
	public ZaloMsgSttResult getMessageStatus(String messageId) throws ZaloSdkException, Exception;
	

}
