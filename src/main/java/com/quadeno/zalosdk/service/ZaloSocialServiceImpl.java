/*
 * Posts feed items to the page through the page/social endpoint. Each method reads the current
 * time once and builds a GET request via ZaloSdkHelper from the page id, content, item type and
 * that timestamp. It then validates and adds its type-specific parameters. Next it computes a mac
 * over the page id, content, those parameter values, the timestamp and the secret key, in that
 * order. The mac is added as the last parameter, and the request is sent with
 * ZaloSdkHelper.sendMessage.
 */
package com.quadeno.zalosdk.service;

import com.quadeno.zalosdk.common.ValidateFunc;
import com.quadeno.zalosdk.common.ZaloSdkHelper;
import com.quadeno.zalosdk.entity.ZaloPageResult;
import com.quadeno.zalosdk.exceptions.ZaloSdkException;

import java.util.List;

import org.apache.http.client.methods.HttpGet;

public class ZaloSocialServiceImpl implements ZaloSocialService {

    private final String pageId;
    private final String secretKey;

    public ZaloSocialServiceImpl(String pageId, String secretKey) {
        this.pageId = pageId;
        this.secretKey = secretKey;
    }

    @Override
    public ZaloPageResult pushTextFeed(String content) throws ZaloSdkException, Exception {
        String timeStamp = String.valueOf(System.currentTimeMillis());
        // Content is not checked in any method here; it goes to buildRequest and into the mac
        // exactly as given.
        HttpGet req = ZaloSdkHelper.buildRequest(pageId, content, "text", "page/social", timeStamp);
        //build mac
        String[] lstParams = {pageId, content, timeStamp, secretKey};
        String mac = ZaloSdkHelper.buildMacForAuthentication(lstParams);
        //add mac params
        ZaloSdkHelper.addParamsHttpGet(req, "mac", mac);
        //handle result
        return ZaloSdkHelper.sendMessage(req);
    }

    @Override
    public ZaloPageResult pushMultiImagesFeed(String content, List<String> lstImages) throws ZaloSdkException, Exception {
        String timeStamp = String.valueOf(System.currentTimeMillis());
        HttpGet req = ZaloSdkHelper.buildRequest(pageId, content, "image", "page/social", timeStamp);
        // The null check runs before the list is inspected. joinWithSemicolons needs at least one
        // element, since it trims the final character.
        ValidateFunc.checkNotNull(lstImages, "Image ids can't be null");
        ValidateFunc.checkListStringNotEmpty(lstImages, "Image ids can't be empty");
        // The joined string, not the list, is what both the image parameter and the mac array use.
        // The two must hold identical text.
        String strImages = joinWithSemicolons(lstImages);
        ZaloSdkHelper.addParamsHttpGet(req, "image", strImages);
        //build mac
        String[] lstParams = {pageId, content, strImages, timeStamp, secretKey};
        String mac = ZaloSdkHelper.buildMacForAuthentication(lstParams);
        //add mac param
        ZaloSdkHelper.addParamsHttpGet(req, "mac", mac);
        //handle result
        return ZaloSdkHelper.sendMessage(req);
    }

    @Override
    public ZaloPageResult pushVoiceFeed(String content, String voice) throws ZaloSdkException, Exception {
        String timeStamp = String.valueOf(System.currentTimeMillis());
        HttpGet req = ZaloSdkHelper.buildRequest(pageId, content, "voice", "page/social", timeStamp);
        // Validation runs after buildRequest, so an empty voice id throws before any voice
        // parameter is added or the request is sent.
        ValidateFunc.checkEmptyString(voice, "Voice id can't be empty");
        ZaloSdkHelper.addParamsHttpGet(req, "voice", voice);
        //build mac
        String[] lstParams = {pageId, content, voice, timeStamp, secretKey};
        String mac = ZaloSdkHelper.buildMacForAuthentication(lstParams);
        //add mac param
        ZaloSdkHelper.addParamsHttpGet(req, "mac", mac);
        //handle result
        return ZaloSdkHelper.sendMessage(req);
    }

    @Override
    public ZaloPageResult pushStickerFeed(String content, int stickerid) throws ZaloSdkException, Exception {
        String timeStamp = String.valueOf(System.currentTimeMillis());
        HttpGet req = ZaloSdkHelper.buildRequest(pageId, content, "sticker", "page/social", timeStamp);
        // stickerid is a primitive int, so it is boxed for this call and the boxed value is never
        // null.
        ValidateFunc.checkNotNull(stickerid, "Sticker id can't be null");
        ZaloSdkHelper.addParamsHttpGet(req, "stickerid", String.valueOf(stickerid));
        //build mac
        String[] lstParams = {pageId, content, String.valueOf(stickerid), timeStamp, secretKey};
        String mac = ZaloSdkHelper.buildMacForAuthentication(lstParams);
        //add mac param
        ZaloSdkHelper.addParamsHttpGet(req, "mac", mac);
        //handle result
        return ZaloSdkHelper.sendMessage(req);
    }

    /**
     * This function use to push a link feed to the page
     * @param content
     * @param link
     * @param linktitile
     * @param linkdescription
     * @param linkthumb
     * @return ZaloPageResult
     * @throws ZaloSdkException
     */
    @Override
    public ZaloPageResult pushLinkFeed(String content, String link, String linktitile, String linkdescription, String linkthumb) throws ZaloSdkException, Exception {
        String timeStamp = String.valueOf(System.currentTimeMillis());
        HttpGet req = ZaloSdkHelper.buildRequest(pageId, content, "link", "page/social", timeStamp);
        // The four checks run in this order, so when several fields are empty, the caller sees the
        // message for the link first.
        ValidateFunc.checkEmptyString(link, "Link can't be empty");
        ValidateFunc.checkEmptyString(linkdescription, "Link description can't be empty");
        ValidateFunc.checkEmptyString(linkthumb, "Link thumbnail can't be empty");
        ValidateFunc.checkEmptyString(linktitile, "Link title can't be empty");


        // The query names linktitle and linkdes differ from the Java parameter names. The mac
        // below lists the values in the same order as they are added here.
        ZaloSdkHelper.addParamsHttpGet(req, "link", link);
        ZaloSdkHelper.addParamsHttpGet(req, "linktitle", linktitile);
        ZaloSdkHelper.addParamsHttpGet(req, "linkdes", linkdescription);
        ZaloSdkHelper.addParamsHttpGet(req, "linkthumb", linkthumb);
        //build mac
        String[] lstParams = {pageId, content, link, linktitile, linkdescription, linkthumb, timeStamp, secretKey};
        String mac = ZaloSdkHelper.buildMacForAuthentication(lstParams);
        //add mac param
        ZaloSdkHelper.addParamsHttpGet(req, "mac", mac);
        //handle result
        return ZaloSdkHelper.sendMessage(req);
    }

    /**
     * ["x","y","z"] gives "x;y;z".
     */
    private String joinWithSemicolons(List<String> list) {
        // Each element gets a trailing semicolon, then the last character is cut: ["x"] gives "x;"
        // then "x". An empty list leaves res as "", and substring(0, -1) then throws
        // StringIndexOutOfBoundsException.
        String res = "";
        for (int i = 0; i < list.size(); i++) {
            res +=list.get(i)+";";
        }
        res = res.substring(0, res.length() - 1);
        return res;
    }
}
