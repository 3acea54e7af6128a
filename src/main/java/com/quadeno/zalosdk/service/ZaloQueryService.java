package com.quadeno.zalosdk.service;

import com.quadeno.zalosdk.entity.ZaloMsgSttResult;
import com.quadeno.zalosdk.entity.ZaloProfile;
import com.quadeno.zalosdk.exceptions.ZaloSdkException;

/**
 * This class use to get profile information or status of sent message
 */

public interface ZaloQueryService {
    /**
     * This method to get message status sent to users
     * @param msgid id of the sent message
     * @return Result object{error code and status} of send message
     * @throws com.quadeno.zalosdk.exceptions.ZaloSdkException if error got from servers
     */
    ZaloMsgSttResult getMessageStatus(String msgid) throws ZaloSdkException,Exception;
    /**
     * This method to profile of user
     * @param uid id of the user
     * @return ZaloProfile Profile object of user
     * @throws com.quadeno.zalosdk.exceptions.ZaloSdkException if error on servers
     */
    ZaloProfile getProfile(long uid) throws ZaloSdkException,Exception;
}
