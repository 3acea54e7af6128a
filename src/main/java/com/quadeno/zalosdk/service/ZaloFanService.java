package com.quadeno.zalosdk.service;

import com.quadeno.zalosdk.entity.ZaloMapErrorResult;
import com.quadeno.zalosdk.exceptions.ZaloSdkException;

import java.util.List;

/**
 * Removes fans from a Page by UID or by phone number. Phone numbers travel as long values, so a
 * leading zero or plus sign cannot be carried. Failed entries are reported in the returned map
 * rather than thrown one by one.
 */
public interface ZaloFanService {

	/**
	 * Remove fans from the Page
	 *
	 * @param uids
	 *            List of UID to be removed from the Page fans.
	 * @return map of failed uids, detail error is put in value.
	 * @throws ZaloSdkException Error from ZaloSDK.
	 */
	public ZaloMapErrorResult removeFanPage(List<Long> uids) throws ZaloSdkException, Exception;

	/**
	 * Remove fans from the Page by phone numbers
	 *
	 * @param phoneList
	 *            List of phone numbers to be removed from the Page fans.
	 * @return map of failed uids, detail error is put in value.
	 * @throws ZaloSdkException Error from ZaloSDK.
	 */	
	public ZaloMapErrorResult removeFanPageByPhoneNum(List<Long> phoneList) throws ZaloSdkException, Exception;
}
