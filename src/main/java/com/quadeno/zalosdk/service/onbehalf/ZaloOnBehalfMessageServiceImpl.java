package com.quadeno.zalosdk.service.onbehalf;

import com.quadeno.zalosdk.common.Common;
import com.quadeno.zalosdk.common.LinkInfo;
import com.quadeno.zalosdk.common.ValidateFunc;
import com.quadeno.zalosdk.common.ZaloSdkHelper;
import com.quadeno.zalosdk.entity.ZaloPageResult;
import com.quadeno.zalosdk.entity.ZaloProfile;
import com.quadeno.zalosdk.entity.ZaloProfileResult;
import com.quadeno.zalosdk.exceptions.ZaloSdkException;

import java.net.URI;
import java.util.List;
import java.util.Map;

import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.utils.URIBuilder;
import org.json.simple.JSONObject;

/**
 * On behalf service, sends messages from a page to a user.
 */
public class ZaloOnBehalfMessageServiceImpl implements ZaloOnBehalfMessageService {

    /**
     * All three fields are final and set once in the constructor. Every request built by this
     * service reuses the same page, app and token.
     */
    private final long appId;
    private final String accessToken;
    private final long pageId;

    /**
     * <p>Creates the on behalf service.</p>
     *
     * @param appId app id
     * @param accessToken access token
     * @param pageId page id
     */
    public ZaloOnBehalfMessageServiceImpl(long appId, String accessToken,
            long pageId) {
        // No validation happens here. Bad values surface on the first send or profile call.
        this.appId = appId;
        this.accessToken = accessToken;
        this.pageId = pageId;
    }

    /**
     * <p>Send template message from page to user.</p>
     *
     * @param touid user id that page wants to send message to
     * @param templateId template id
     * @param data key - value parameters that the template needs
     * @param smsmsg sms message, sent empty when null
     * @param isNotify notify flag
     * @return ZaloPageResult
     * @throws ZaloSdkException on SDK error
     * @throws Exception when the http request fails
     */
    @Override
    public ZaloPageResult sendOnbehalfTextMessage(long touid, String templateId,
            Map<String, String> data, String smsmsg, boolean isNotify) throws ZaloSdkException, Exception {

        // The timestamp is the epoch time in milliseconds. It is taken before validation, and each
        // call sends a fresh value.
        String timeStamp = String.valueOf(System.currentTimeMillis());
        // These checks run in order and stop at the first failure, so the message reported is the
        // one for the earliest bad argument. pageId, appId and touid are primitives and are boxed
        // for the call.
        ValidateFunc.checkNotNull(pageId, "Page id can't be null");
        ValidateFunc.checkNotNull(appId, "App id can't be null");
        // The access token is read from the constructor on every call. An empty token fails here,
        // not at construction time.
        ValidateFunc.checkEmptyString(accessToken, "Access token can't be empty");
        ValidateFunc.checkNotNull(touid, "To user id can't be null");
        ValidateFunc.checkEmptyString(templateId, "Template ID can't be empty");
        ValidateFunc.checkNotNull(data, "Map data for template can't be null");
        ValidateFunc.checkNotNull(isNotify, "Notify flag can't be null");

        // A null sms is sent as an empty "sms=" parameter rather than omitted. The request always
        // carries the same set of keys.
        if (smsmsg == null) {
            smsmsg = "";
        }

        String dataTemplateString = buildJSONDataForTemplate(data);
        // URIBuilder percent-encodes every parameter value. The JSON data, the sms text and the
        // token can contain any characters without breaking the query string. The whole request,
        // including the access token, travels as GET query parameters.
        URI uri = new URIBuilder(Common.DOMAIN + "page/behalf")
                .addParameter("act", "templatetext")
                .addParameter("pageid", String.valueOf(pageId))
                .addParameter("appid", String.valueOf(appId))
                .addParameter("accessTok", accessToken)
                .addParameter("touid", String.valueOf(touid))
                .addParameter("templateid", templateId)
                .addParameter("data", dataTemplateString)
                .addParameter("sms", smsmsg)
                .addParameter("isnotify", String.valueOf(isNotify))
                .addParameter("timestamp", timeStamp).build();
        HttpGet req = new HttpGet(uri);

        return ZaloSdkHelper.sendMessage(req);


    }

    /**
     * <p>Send image message from page to user.</p>
     *
     * @param touid user id that page wants to send message to
     * @param message text shown with the image, sent empty when null
     * @param imageid image id
     * @param smsmsg sms message, sent empty when null
     * @param isNotify notify flag
     * @return ZaloPageResult
     * @throws ZaloSdkException on SDK error
     * @throws Exception when the http request fails
     */
    @Override
    public ZaloPageResult sendOnbehalfImageMessage(long touid, String message, String imageid,
            String smsmsg, boolean isNotify) throws ZaloSdkException, Exception {

        // Same request flow as the template send, with act=image on the user-id endpoint
        // "page/behalf".
        String timeStamp = String.valueOf(System.currentTimeMillis());
        ValidateFunc.checkNotNull(pageId, "Page id can't be null");
        ValidateFunc.checkNotNull(appId, "App id can't be null");
        ValidateFunc.checkEmptyString(accessToken, "Access token can't be empty");
        ValidateFunc.checkNotNull(touid, "To user id can't be null");
        ValidateFunc.checkEmptyString(imageid, "Image id can't be empty");
        ValidateFunc.checkNotNull(isNotify, "Notify flag can't be null");
        if (smsmsg == null) {
            smsmsg = "";
        }
        // A null caption is sent as an empty "message" parameter. Only imageid is required.
        if (message == null) {
            message = "";
        }

        // The image id goes under the key "image", not "imageid".
        URI uri = new URIBuilder(Common.DOMAIN + "page/behalf")
                .addParameter("act", "image")
                .addParameter("pageid", String.valueOf(pageId))
                .addParameter("appid", String.valueOf(appId))
                .addParameter("accessTok", accessToken)
                .addParameter("touid", String.valueOf(touid))
                .addParameter("message", message)
                .addParameter("image", imageid)
                .addParameter("sms", smsmsg)
                .addParameter("isnotify", String.valueOf(isNotify))
                .addParameter("timestamp", timeStamp).build();
        HttpGet req = new HttpGet(uri);

        return ZaloSdkHelper.sendMessage(req);
    }

    /**
     * <p>Send voice message from page to user.</p>
     *
     * @param touid user id that page wants to send message to
     * @param voiceid voice id
     * @param smsmsg sms message, sent empty when null
     * @param isnotify notify flag
     * @return ZaloPageResult
     * @throws ZaloSdkException on SDK error
     * @throws Exception when the http request fails
     */
    @Override
    public ZaloPageResult sendOnbehalfVoiceMessage(long touid, String voiceid, String smsmsg,
            boolean isnotify) throws ZaloSdkException, Exception {

        // Voice send to a user id. Only voiceid is required besides the page credentials and the
        // recipient.
        String timeStamp = String.valueOf(System.currentTimeMillis());
        ValidateFunc.checkNotNull(pageId, "Page id can't be null");
        ValidateFunc.checkNotNull(appId, "App id can't be null");
        ValidateFunc.checkEmptyString(accessToken, "Access token can't be empty");
        ValidateFunc.checkNotNull(touid, "To user id can't be null");
        ValidateFunc.checkEmptyString(voiceid, "Voice id can't be empty");
        ValidateFunc.checkNotNull(isnotify, "Notify flag can't be null");

        URI uri;
        if (smsmsg == null) {
            smsmsg = "";
        }
        uri = new URIBuilder(Common.DOMAIN + "page/behalf")
                .addParameter("act", "voice")
                .addParameter("pageid", String.valueOf(pageId))
                .addParameter("appid", String.valueOf(appId))
                .addParameter("accessTok", accessToken)
                .addParameter("touid", String.valueOf(touid))
                .addParameter("voice", voiceid)
                .addParameter("sms", smsmsg)
                .addParameter("isnotify", String.valueOf(isnotify))
                .addParameter("timestamp", timeStamp).build();
        HttpGet req = new HttpGet(uri);
        return ZaloSdkHelper.sendMessage(req);
    }

    /**
     * <p>Send sticker message from page to user.</p>
     *
     * @param touid user id that page wants to send message to
     * @param stickerid sticker id
     * @param smsmsg sms message, sent empty when null
     * @param isnotify notify flag
     * @return ZaloPageResult
     * @throws ZaloSdkException on SDK error
     * @throws Exception when the http request fails
     */
    @Override
    public ZaloPageResult sendOnbehalfStickerMessage(long touid, int stickerid, String smsmsg,
            boolean isnotify) throws ZaloSdkException, Exception {

        // Sticker send to a user id. stickerid is an int and is sent in decimal, for example 42
        // gives "42".
        String timeStamp = String.valueOf(System.currentTimeMillis());
        ValidateFunc.checkNotNull(pageId, "Page id can't be null");
        ValidateFunc.checkNotNull(appId, "App id can't be null");
        ValidateFunc.checkEmptyString(accessToken, "Access token can't be empty");
        ValidateFunc.checkNotNull(touid, "To user id can't be null");
        ValidateFunc.checkNotNull(stickerid, "Sticker id can't be empty");
        ValidateFunc.checkNotNull(isnotify, "Notify flag can't be null");

        URI uri;
        if (smsmsg == null) {
            smsmsg = "";
        }
        uri = new URIBuilder(Common.DOMAIN + "page/behalf")
                .addParameter("act", "sticker")
                .addParameter("pageid", String.valueOf(pageId))
                .addParameter("appid", String.valueOf(appId))
                .addParameter("accessTok", accessToken)
                .addParameter("touid", String.valueOf(touid))
                .addParameter("stickerid", String.valueOf(stickerid))
                .addParameter("sms", smsmsg)
                .addParameter("isnotify", String.valueOf(isnotify))
                .addParameter("timestamp", timeStamp).build();
        HttpGet req = new HttpGet(uri);
        return ZaloSdkHelper.sendMessage(req);
    }

    /**
     * <p>Send contact message from page to user.</p>
     *
     * @param touid user id that page wants to send message to
     * @param contactuid user id of the shared contact
     * @param smsmsg sms message, sent empty when null
     * @param isnotify notify flag
     * @return ZaloPageResult
     * @throws ZaloSdkException on SDK error
     * @throws Exception when the http request fails
     */     
    @Override
    public ZaloPageResult sendOnbehalfContactMessage(long touid, long contactuid, String smsmsg,
            boolean isnotify) throws ZaloSdkException, Exception {

        // Contact send to a user id. contactuid is the user id of the shared contact, sent in
        // decimal.
        String timeStamp = String.valueOf(System.currentTimeMillis());
        ValidateFunc.checkNotNull(pageId, "Page id can't be null");
        ValidateFunc.checkNotNull(appId, "App id can't be null");
        ValidateFunc.checkEmptyString(accessToken, "Access token can't be empty");
        ValidateFunc.checkNotNull(touid, "To user id can't be null");
        ValidateFunc.checkNotNull(contactuid, "Contact uid can't be empty");
        ValidateFunc.checkNotNull(isnotify, "Notify flag can't be null");

        URI uri;
        if (smsmsg == null) {
            smsmsg = "";
        }
        uri = new URIBuilder(Common.DOMAIN + "page/behalf")
                .addParameter("act", "contact")
                .addParameter("pageid", String.valueOf(pageId))
                .addParameter("appid", String.valueOf(appId))
                .addParameter("accessTok", accessToken)
                .addParameter("touid", String.valueOf(touid))
                .addParameter("contactuid", String.valueOf(contactuid))
                .addParameter("sms", smsmsg)
                .addParameter("isnotify", String.valueOf(isnotify))
                .addParameter("timestamp", timeStamp).build();
        HttpGet req = new HttpGet(uri);
        return ZaloSdkHelper.sendMessage(req);
    }

    /**
     * <p>Send link message from page to user.</p>
     *
     * @param touid user id that page wants to send message to
     * @param link link to send
     * @param linkTitle title of link
     * @param linkdes description of link
     * @param linkthumb thumbnail of link
     * @param smsmsg sms message, sent empty when null
     * @param isnotify notify flag
     * @return ZaloPageResult
     * @throws ZaloSdkException on SDK error
     * @throws Exception when the http request fails
     */
    @Override
    public ZaloPageResult sendOnbehalfLinkMessage(long touid, String link, String linkTitle,
            String linkdes, String linkthumb, String smsmsg,
            boolean isnotify) throws ZaloSdkException, Exception {

        // Link send to a user id. link, title, description and thumbnail must all be non-empty.
        // The checks run in the order link, description, thumbnail, title, which decides which
        // message is reported first.
        String timeStamp = String.valueOf(System.currentTimeMillis());
        ValidateFunc.checkNotNull(pageId, "Page id can't be null");
        ValidateFunc.checkNotNull(appId, "App id can't be null");
        ValidateFunc.checkEmptyString(accessToken, "Access token can't be empty");
        ValidateFunc.checkNotNull(touid, "To user id can't be null");
        ValidateFunc.checkEmptyString(link, "Link can't be empty");
        ValidateFunc.checkEmptyString(linkdes, "Link description can't be empty");
        ValidateFunc.checkEmptyString(linkthumb, "Link thumbnail can't be empty");
        ValidateFunc.checkEmptyString(linkTitle, "Link title can't be empty");
        ValidateFunc.checkNotNull(isnotify, "Notify flag can't be null");

        URI uri;
        if (smsmsg == null) {
            smsmsg = "";
        }
        // Parameter keys are lower-case ("linktitle", "linkdes", "linkthumb") even where the Java
        // parameter is camel-case.
        uri = new URIBuilder(Common.DOMAIN + "page/behalf")
                .addParameter("act", "link")
                .addParameter("pageid", String.valueOf(pageId))
                .addParameter("appid", String.valueOf(appId))
                .addParameter("accessTok", accessToken)
                .addParameter("touid", String.valueOf(touid))
                .addParameter("link", link)
                .addParameter("linktitle", linkTitle)
                .addParameter("linkdes", linkdes)
                .addParameter("linkthumb", linkthumb)
                .addParameter("sms", smsmsg)
                .addParameter("isnotify", String.valueOf(isnotify))
                .addParameter("timestamp", timeStamp).build();
        HttpGet req = new HttpGet(uri);
        return ZaloSdkHelper.sendMessage(req);
    }

    /**
     * <p>Send a list of links from page to user.</p>
     *
     * @param touid user id that page wants to send message to
     * @param linksInfo links to send
     * @param smsmsg sms message, sent empty when null
     * @param isnotify notify flag
     * @return ZaloPageResult
     * @throws ZaloSdkException on SDK error
     * @throws Exception when the http request fails
     */
    @Override
    public ZaloPageResult sendOnbehalfMultiLinksMessage(long touid, List<LinkInfo> linksInfo, 
            String smsmsg, boolean isnotify) throws ZaloSdkException, Exception {
        
        // Sends several links in one message to a user id.
        String timeStamp = String.valueOf(System.currentTimeMillis());
        ValidateFunc.checkNotNull(pageId, "Page id can't be null");
        ValidateFunc.checkNotNull(appId, "App id can't be null");
        ValidateFunc.checkEmptyString(accessToken, "Access token can't be empty");
        ValidateFunc.checkNotNull(touid, "To user id can't be null");
        // The list must pass checkListLinkNotEmpty before it is serialised below.
        ValidateFunc.checkListLinkNotEmpty(linksInfo, "List linkinfos can't be empty");
        ValidateFunc.checkNotNull(isnotify, "Notify flag can't be null");

        URI uri;
        if (smsmsg == null) {
            smsmsg = "";
        }
        
        // The whole list is encoded into the single "links" parameter by
        // ZaloSdkHelper.buildLinksParam.
        String links = ZaloSdkHelper.buildLinksParam(linksInfo);
        uri = new URIBuilder(Common.DOMAIN + "page/behalf")
                .addParameter("act", "links")
                .addParameter("pageid", String.valueOf(pageId))
                .addParameter("appid", String.valueOf(appId))
                .addParameter("accessTok", accessToken)
                .addParameter("touid", String.valueOf(touid))
                .addParameter("links", links)
                .addParameter("sms", smsmsg)
                .addParameter("isnotify", String.valueOf(isnotify))
                .addParameter("timestamp", timeStamp).build();
        HttpGet req = new HttpGet(uri);
        return ZaloSdkHelper.sendMessage(req);      
        
    }

    /**
     * <p>Send template message from page to a phone number.</p>
     *
     * @param phoneNum phone number that page wants to send message to
     * @param templateId template id
     * @param data key - value parameters that the template needs
     * @param smsmsg sms message, sent empty when null
     * @param isNotify notify flag
     * @return ZaloPageResult
     * @throws ZaloSdkException on SDK error
     * @throws Exception when the http request fails
     */
    @Override
    public ZaloPageResult sendOnbehalfTextMessageByPhoneNum(long phoneNum, String templateId,
            Map<String, String> data, String smsmsg, boolean isNotify) 
            throws ZaloSdkException, Exception {

        // Phone-number variant of the template send. It differs from the user-id one in three
        // ways: the endpoint is "page/behalf/phone", the recipient goes under "phone", and data is
        // checked for null up front.
        String timeStamp = String.valueOf(System.currentTimeMillis());
        ValidateFunc.checkNotNull(pageId, "Page id can't be null");
        ValidateFunc.checkNotNull(appId, "App id can't be null");
        ValidateFunc.checkEmptyString(accessToken, "Access token can't be empty");
        // phoneNum is a long and is sent in decimal, so a leading zero cannot be kept. For
        // example, 0912345678 as a number is sent as "912345678".
        ValidateFunc.checkNotNull(phoneNum, "Phone number can't be null");
        ValidateFunc.checkEmptyString(templateId, "Template ID can't be empty");
        // Rejects a null map before buildJSONDataForTemplate would iterate it.
        ValidateFunc.checkNotNull(data, "Map data for template can't be null");
        ValidateFunc.checkNotNull(isNotify, "Notify flag can't be null");

        if (smsmsg == null) {
            smsmsg = "";
        }

        String dataTemplateString = buildJSONDataForTemplate(data);
        URI uri = new URIBuilder(Common.DOMAIN + "page/behalf/phone")
                .addParameter("act", "templatetext")
                .addParameter("pageid", String.valueOf(pageId))
                .addParameter("appid", String.valueOf(appId))
                .addParameter("accessTok", accessToken)
                .addParameter("phone", String.valueOf(phoneNum))
                .addParameter("templateid", templateId)
                .addParameter("data", dataTemplateString)
                .addParameter("sms", smsmsg)
                .addParameter("isnotify", String.valueOf(isNotify))
                .addParameter("timestamp", timeStamp).build();
        HttpGet req = new HttpGet(uri);
        return ZaloSdkHelper.sendMessage(req);
    }

    /**
     * <p>Send image message from page to a phone number.</p>
     *
     * @param phoneNum phone number that page wants to send message to
     * @param message text shown with the image, sent empty when null
     * @param imageid image id
     * @param smsmsg sms message, sent empty when null
     * @param isNotify notify flag
     * @return ZaloPageResult
     * @throws ZaloSdkException on SDK error
     * @throws Exception when the http request fails
     */
    @Override
    public ZaloPageResult sendOnbehalfImageMessageByPhoneNum(long phoneNum, String message, 
            String imageid,String smsmsg, boolean isNotify) 
            throws ZaloSdkException, Exception {

        // Image send to a phone number. A null caption and a null sms both become empty strings.
        String timeStamp = String.valueOf(System.currentTimeMillis());
        ValidateFunc.checkNotNull(pageId, "Page id can't be null");
        ValidateFunc.checkNotNull(appId, "App id can't be null");
        ValidateFunc.checkEmptyString(accessToken, "Access token can't be empty");
        ValidateFunc.checkNotNull(phoneNum, "Phone number can't be null");
        ValidateFunc.checkEmptyString(imageid, "Image id can't be empty");
        ValidateFunc.checkNotNull(isNotify, "Notify flag can't be null");
        if (smsmsg == null) {
            smsmsg = "";
        }
        if (message == null) {
            message = "";
        }

        URI uri = new URIBuilder(Common.DOMAIN + "page/behalf/phone")
                .addParameter("act", "image")
                .addParameter("pageid", String.valueOf(pageId))
                .addParameter("appid", String.valueOf(appId))
                .addParameter("accessTok", accessToken)
                .addParameter("phone", String.valueOf(phoneNum))
                .addParameter("message", message)
                .addParameter("image", imageid)
                .addParameter("sms", smsmsg)
                .addParameter("isnotify", String.valueOf(isNotify))
                .addParameter("timestamp", timeStamp).build();
        HttpGet req = new HttpGet(uri);

        return ZaloSdkHelper.sendMessage(req);
    }

    /**
     * <p>Send voice message from page to a phone number.</p>
     *
     * @param phoneNum phone number that page wants to send message to
     * @param voiceid voice id
     * @param smsmsg sms message, sent empty when null
     * @param isnotify notify flag
     * @return ZaloPageResult
     * @throws ZaloSdkException on SDK error
     * @throws Exception when the http request fails
     */
    @Override
    public ZaloPageResult sendOnbehalfVoiceMessageByPhoneNum(long phoneNum, String voiceid, 
            String smsmsg, boolean isnotify) throws ZaloSdkException, Exception {

        // Voice send to a phone number on the "page/behalf/phone" endpoint.
        String timeStamp = String.valueOf(System.currentTimeMillis());
        ValidateFunc.checkNotNull(pageId, "Page id can't be null");
        ValidateFunc.checkNotNull(appId, "App id can't be null");
        ValidateFunc.checkEmptyString(accessToken, "Access token can't be empty");
        ValidateFunc.checkNotNull(phoneNum, "Phone number can't be null");
        ValidateFunc.checkEmptyString(voiceid, "Voice id can't be empty");
        ValidateFunc.checkNotNull(isnotify, "Notify flag can't be null");

        URI uri;
        if (smsmsg == null) {
            smsmsg = "";
        }
        uri = new URIBuilder(Common.DOMAIN + "page/behalf/phone")
                .addParameter("act", "voice")
                .addParameter("pageid", String.valueOf(pageId))
                .addParameter("appid", String.valueOf(appId))
                .addParameter("accessTok", accessToken)
                .addParameter("phone", String.valueOf(phoneNum))
                .addParameter("voice", voiceid)
                .addParameter("sms", smsmsg)
                .addParameter("isnotify", String.valueOf(isnotify))
                .addParameter("timestamp", timeStamp).build();
        HttpGet req = new HttpGet(uri);
        return ZaloSdkHelper.sendMessage(req);
    }

    /**
     * <p>Send sticker message from page to a phone number.</p>
     *
     * @param phoneNum phone number that page wants to send message to
     * @param stickerid sticker id
     * @param smsmsg sms message, sent empty when null
     * @param isnotify notify flag
     * @return ZaloPageResult
     * @throws ZaloSdkException on SDK error
     * @throws Exception when the http request fails
     */
    @Override
    public ZaloPageResult sendOnbehalfStickerMessageByPhoneNum(long phoneNum, int stickerid, 
            String smsmsg, boolean isnotify) throws ZaloSdkException, Exception {

        // Sticker send to a phone number. The sticker id is sent in decimal.
        String timeStamp = String.valueOf(System.currentTimeMillis());
        ValidateFunc.checkNotNull(pageId, "Page id can't be null");
        ValidateFunc.checkNotNull(appId, "App id can't be null");
        ValidateFunc.checkEmptyString(accessToken, "Access token can't be empty");
        ValidateFunc.checkNotNull(phoneNum, "Phone number can't be null");
        ValidateFunc.checkNotNull(stickerid, "Sticker id can't be empty");
        ValidateFunc.checkNotNull(isnotify, "Notify flag can't be null");

        URI uri;
        if (smsmsg == null) {
            smsmsg = "";
        }
        uri = new URIBuilder(Common.DOMAIN + "page/behalf/phone")
                .addParameter("act", "sticker")
                .addParameter("pageid", String.valueOf(pageId))
                .addParameter("appid", String.valueOf(appId))
                .addParameter("accessTok", accessToken)
                .addParameter("phone", String.valueOf(phoneNum))
                .addParameter("stickerid", String.valueOf(stickerid))
                .addParameter("sms", smsmsg)
                .addParameter("isnotify", String.valueOf(isnotify))
                .addParameter("timestamp", timeStamp).build();
        HttpGet req = new HttpGet(uri);
        return ZaloSdkHelper.sendMessage(req);
    }

    /**
     * <p>Send contact message from page to a phone number.</p>
     *
     * @param phoneNum phone number that page wants to send message to
     * @param contactfone contact to share
     * @param smsmsg sms message, sent empty when null
     * @param isnotify notify flag
     * @return ZaloPageResult
     * @throws ZaloSdkException on SDK error
     * @throws Exception when the http request fails
     */
    @Override        
    public ZaloPageResult sendOnbehalfContactMessageByPhoneNum(long phoneNum, long contactfone, 
            String smsmsg, boolean isnotify) throws ZaloSdkException, Exception {

        // Contact send to a phone number. The shared contact is a long sent under the key
        // "contactfone".
        String timeStamp = String.valueOf(System.currentTimeMillis());
        ValidateFunc.checkNotNull(pageId, "Page id can't be null");
        ValidateFunc.checkNotNull(appId, "App id can't be null");
        ValidateFunc.checkEmptyString(accessToken, "Access token can't be empty");
        ValidateFunc.checkNotNull(phoneNum, "Phone number can't be null");
        ValidateFunc.checkNotNull(contactfone, "Contact uid can't be empty");
        ValidateFunc.checkNotNull(isnotify, "Notify flag can't be null");

        URI uri;
        if (smsmsg == null) {
            smsmsg = "";
        }
        uri = new URIBuilder(Common.DOMAIN + "page/behalf/phone")
                .addParameter("act", "contact")
                .addParameter("pageid", String.valueOf(pageId))
                .addParameter("appid", String.valueOf(appId))
                .addParameter("accessTok", accessToken)
                .addParameter("phone", String.valueOf(phoneNum))
                .addParameter("contactfone", String.valueOf(contactfone))
                .addParameter("sms", smsmsg)
                .addParameter("isnotify", String.valueOf(isnotify))
                .addParameter("timestamp", timeStamp).build();
        HttpGet req = new HttpGet(uri);
        return ZaloSdkHelper.sendMessage(req);
    }

    /**
     * <p>Send link message from page to a phone number.</p>
     *
     * @param phoneNum phone number that page wants to send message to
     * @param link link to send
     * @param linkTitle title of link
     * @param linkdes description of link
     * @param linkthumb thumbnail of link
     * @param smsmsg sms message, sent empty when null
     * @param isnotify notify flag
     * @return ZaloPageResult
     * @throws ZaloSdkException on SDK error
     * @throws Exception when the http request fails
     */
    @Override            
    public ZaloPageResult sendOnbehalfLinkMessageByPhoneNum(long phoneNum, String link, 
            String linkTitle,String linkdes, String linkthumb, String smsmsg, 
            boolean isnotify) throws ZaloSdkException, Exception {

        // Link send to a phone number. It has the same four required link fields and the same
        // check order as the user-id variant.
        String timeStamp = String.valueOf(System.currentTimeMillis());
        ValidateFunc.checkNotNull(pageId, "Page id can't be null");
        ValidateFunc.checkNotNull(appId, "App id can't be null");
        ValidateFunc.checkEmptyString(accessToken, "Access token can't be empty");
        ValidateFunc.checkNotNull(phoneNum, "Phone number can't be null");
        ValidateFunc.checkEmptyString(link, "Link can't be empty");
        ValidateFunc.checkEmptyString(linkdes, "Link description can't be empty");
        ValidateFunc.checkEmptyString(linkthumb, "Link thumbnail can't be empty");
        ValidateFunc.checkEmptyString(linkTitle, "Link title can't be empty");
        ValidateFunc.checkNotNull(isnotify, "Notify flag can't be null");

        URI uri;
        if (smsmsg == null) {
            smsmsg = "";
        }
        uri = new URIBuilder(Common.DOMAIN + "page/behalf/phone")
                .addParameter("act", "link")
                .addParameter("pageid", String.valueOf(pageId))
                .addParameter("appid", String.valueOf(appId))
                .addParameter("accessTok", accessToken)
                .addParameter("phone", String.valueOf(phoneNum))
                .addParameter("link", link)
                .addParameter("linktitle", linkTitle)
                .addParameter("linkdes", linkdes)
                .addParameter("linkthumb", linkthumb)
                .addParameter("sms", smsmsg)
                .addParameter("isnotify", String.valueOf(isnotify))
                .addParameter("timestamp", timeStamp).build();
        HttpGet req = new HttpGet(uri);
        return ZaloSdkHelper.sendMessage(req);
    }
    
    /**
     * <p>Send a list of links from page to a phone number.</p>
     *
     * @param phoneNum phone number that page wants to send message to
     * @param linksInfo links to send
     * @param smsmsg sms message, sent empty when null
     * @param isnotify notify flag
     * @return ZaloPageResult
     * @throws ZaloSdkException on SDK error
     * @throws Exception when the http request fails
     */
    @Override
    public ZaloPageResult sendOnbehalfMultiLinksMessageByPhoneNum(long phoneNum, List<LinkInfo> linksInfo,
            String smsmsg, boolean isnotify) throws ZaloSdkException, Exception {

        // Multi-link send to a phone number. The list is encoded into one "links" parameter.
        String timeStamp = String.valueOf(System.currentTimeMillis());
        ValidateFunc.checkNotNull(pageId, "Page id can't be null");
        ValidateFunc.checkNotNull(appId, "App id can't be null");
        ValidateFunc.checkEmptyString(accessToken, "Access token can't be empty");
        ValidateFunc.checkNotNull(phoneNum, "Phone number can't be null");
        ValidateFunc.checkListLinkNotEmpty(linksInfo, "List linkinfos can't be empty");
        ValidateFunc.checkNotNull(isnotify, "Notify flag can't be null");

        URI uri;
        if (smsmsg == null) {
            smsmsg = "";
        }
        String links = ZaloSdkHelper.buildLinksParam(linksInfo);
        uri = new URIBuilder(Common.DOMAIN + "page/behalf/phone")
                .addParameter("act", "links")
                .addParameter("pageid", String.valueOf(pageId))
                .addParameter("appid", String.valueOf(appId))
                .addParameter("accessTok", accessToken)
                .addParameter("phone", String.valueOf(phoneNum))
                .addParameter("links", links)
                .addParameter("sms", smsmsg)
                .addParameter("isnotify", String.valueOf(isnotify))
                .addParameter("timestamp", timeStamp).build();
        HttpGet req = new HttpGet(uri);
        return ZaloSdkHelper.sendMessage(req);
        
    }
    
    /**
     * <p>Get profile of the page.</p>
     *
     * @return ZaloProfileResult, err is -1 when no profile was returned
     * @throws ZaloSdkException on SDK error
     * @throws Exception when the http request fails
     */
    @Override
    public ZaloProfileResult getPageInfoOnbehaft() throws ZaloSdkException, Exception {
        // Reads the page profile. This is the only call here that uses sendQuery instead of
        // sendMessage, so the raw JSON is converted locally.
        String timeStamp = String.valueOf(System.currentTimeMillis());
        ValidateFunc.checkNotNull(pageId, "Page id can't be null");
        ValidateFunc.checkNotNull(appId, "App id can't be null");
        ValidateFunc.checkEmptyString(accessToken, "Access token can't be empty");
        // The profile request carries no recipient, sms or notify flag; only the page credentials
        // and the timestamp are sent.
        URI uri = new URIBuilder(Common.DOMAIN + "page/behalf")
                .addParameter("act", "profile")
                .addParameter("pageid", String.valueOf(pageId))
                .addParameter("appid", String.valueOf(appId))
                .addParameter("accessTok", accessToken)
                .addParameter("timestamp", timeStamp).build();
        HttpGet req = new HttpGet(uri);
        JSONObject jsonProfile = ZaloSdkHelper.sendQuery(req);
        // A null JSON result is turned into a result with err -1, not an exception.
        return convertJSONObjectToStdProfile(jsonProfile);
    }
    
    /**
     * Turns the profile query's JSON into a result. err stays -1 when the query returned null, and
     * becomes 0 only after all three fields have been read. A missing "avatar", "displayName" or
     * "userId" key makes toString throw a NullPointerException. A non-numeric "userId" makes
     * Long.parseLong throw NumberFormatException. In both cases nothing is returned, so a
     * half-filled result never escapes.
     */
    private ZaloProfileResult convertJSONObjectToStdProfile(JSONObject jsonProfile) {
        ZaloProfileResult res = new ZaloProfileResult();
        // Failure is the default. The success path must set 0 explicitly, and only as its last
        // step.
        res.setErr(-1);
        if(jsonProfile != null){
            ZaloProfile profile = new ZaloProfile();
            profile.setAvatar(jsonProfile.get("avatar").toString());
            profile.setDisplayName(jsonProfile.get("displayName").toString());
            // The page id comes from the "userId" key of the response, not from the pageId field
            // of this service. It must parse as a long, for example "123456789" gives 123456789L.
            profile.setPageId(Long.parseLong(jsonProfile.get("userId").toString()));
            res.setProfile(profile);
            // Kept after setProfile so that err 0 always comes with a profile attached.
            res.setErr(0);
        }
        return res;
    }
    
    /**
     * Serialises the template parameters as a JSON object string, for example {"name":"An"} from a
     * one-entry map. An empty map gives "{}". A null map throws a NullPointerException when the
     * loop reads it, so callers must pass a non-null map. JSONObject is a HashMap, so key order in
     * the output is not tied to the map's iteration order.
     */
    private String buildJSONDataForTemplate(Map<String, String> data) {
        JSONObject obj = new JSONObject();
        for (String key : data.keySet()) {
            // A null value is written as JSON null rather than skipped.
            obj.put(key, data.get(key));
        }
        return obj.toJSONString();
    }
}
