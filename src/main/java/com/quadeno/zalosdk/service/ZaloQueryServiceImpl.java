package com.quadeno.zalosdk.service;

import com.quadeno.zalosdk.common.Common;
import com.quadeno.zalosdk.common.ValidateFunc;
import com.quadeno.zalosdk.common.ZaloSdkHelper;
import com.quadeno.zalosdk.entity.ZaloMsgSttResult;
import com.quadeno.zalosdk.entity.ZaloProfile;
import com.quadeno.zalosdk.exceptions.ZaloSdkException;

import org.apache.http.client.methods.HttpGet;
import org.json.simple.JSONObject;

public class ZaloQueryServiceImpl implements ZaloQueryService {

    private final String pageId;
    private final String secretKey;

    public ZaloQueryServiceImpl(String pageId, String secretKey) {
        this.pageId = pageId;
        this.secretKey = secretKey;
    }
    /**
     * This method to get message status sent to users
     * @param msgid id of the sent message
     * @return Result object{error code and status} of send message
     * @throws com.quadeno.zalosdk.exceptions.ZaloSdkException if error got from servers
     */
    @Override
    public ZaloMsgSttResult getMessageStatus(String msgid) throws ZaloSdkException, Exception {

        // The wall-clock time in milliseconds, read once per request. The same string must go into
        // both the request and the mac, or the mac will not match.
        String timeStamp = String.valueOf(System.currentTimeMillis());
        HttpGet req = ZaloSdkHelper.buildRequest(pageId, "stt", "page/query", timeStamp);
        // msgid is checked before it goes into the request or the mac.
        ValidateFunc.checkEmptyString(msgid, "Message id can't be empty");
        ZaloSdkHelper.addParamsHttpGet(req, "msgid", msgid);
        //build mac
        String[] lstParams = {pageId, msgid, timeStamp, secretKey};
        String mac = ZaloSdkHelper.buildMacForAuthentication(lstParams);
        ZaloSdkHelper.addParamsHttpGet(req, "mac", mac);
        return ZaloSdkHelper.sendQueryStatusMsgPage(req);
    }
    
    /**
     * This method to profile of user
     * @param uid
     * @return ZaloProfile Profile object of user
     * @throws com.quadeno.zalosdk.exceptions.ZaloSdkException if error on servers
     */
    @Override
    public ZaloProfile getProfile(long uid) throws ZaloSdkException,Exception {
        String timeStamp = String.valueOf(System.currentTimeMillis());
        HttpGet req = ZaloSdkHelper.buildRequest(pageId, "profile", "page/query", timeStamp);
        ValidateFunc.checkNotNull(uid, "User id can't be null");
        ZaloSdkHelper.addParamsHttpGet(req, "uid", String.valueOf(uid));
        
        //build mac
        String[] lstParams = {pageId, String.valueOf(uid), timeStamp, secretKey};
        String mac = ZaloSdkHelper.buildMacForAuthentication(lstParams);
        //add mac param
        ZaloSdkHelper.addParamsHttpGet(req, "mac", mac);
        
        // The reply may be null; the converter then returns an empty profile.
        JSONObject jsonProfile = ZaloSdkHelper.sendQuery(req);
        //handle jsonobj
        return convertJSONObjectToStdProfile(jsonProfile);

    }
    
    /**
     * Convert a json profile object to a standard profile object
     * @param jsonProfile
     * @return ZaloProfile
     */
    private ZaloProfile convertJSONObjectToStdProfile(JSONObject jsonProfile) {
        ZaloProfile res = new ZaloProfile();
        // A null input gives a profile with default fields, never a null profile.
        if (jsonProfile != null) {
            // Each key must be present, or calling toString on the missing value throws
            // NullPointerException.
            res.setAvatar(jsonProfile.get("avatar").toString());
            res.setDisplayName(jsonProfile.get("displayName").toString());
            // A non-numeric userGender throws NumberFormatException.
            int gender = Integer.parseInt(jsonProfile.get("userGender").toString());
            res.setUserGender(getUserGender(gender));
            res.setUserId(Long.parseLong(jsonProfile.get("userId").toString()));
        }
        return res;
    }

    /**
     * Maps 0 to Undef, 1 to Male, 2 to Female, and 3 or any other value to Other.
     */
    private Common.ZPUserGender getUserGender(int gender) {
        switch (gender) {
            case 0:
                //undefine
                return Common.ZPUserGender.UGEN_Undef;
            case 1:
                return Common.ZPUserGender.UGEN_Male;
            case 2:
                return Common.ZPUserGender.UGEN_Female;
            case 3:
                return Common.ZPUserGender.UGEN_Other;
            default:
                return Common.ZPUserGender.UGEN_Other;
        }
    }
}
