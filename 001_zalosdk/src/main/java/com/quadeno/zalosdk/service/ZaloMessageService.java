package com.quadeno.zalosdk.service;

import com.quadeno.zalosdk.common.LinkInfo;
import com.quadeno.zalosdk.entity.ZaloPageResult;
import com.quadeno.zalosdk.exceptions.ZaloSdkException;

import java.util.List;
import java.util.Map;

/**
 * Every method declares plain Exception, so callers must handle any exception, not just
 * ZaloSdkException.
 */
public interface ZaloMessageService {
    ZaloPageResult sendTextMessage(long uid, String content, String msgid) throws ZaloSdkException,Exception;
    /**
     * The template send takes a parameter map, background image and hashurl flag, but no msgid,
     * unlike the other sends.
     */
    ZaloPageResult sendTemplateTextMessage(long uid, String templateid, Map<String, String> params,String imgbg,boolean hashurl) throws ZaloSdkException,Exception;
    /**
     * Replies carry both the id of the message being answered (repmsgid) and this message's own
     * msgid.
     */
    ZaloPageResult replyTextMessage(long uid, String content, String repmsgid, String msgid) throws ZaloSdkException,Exception;
    ZaloPageResult sendImageMessage(long uid, String imgid, String content, String msgid) throws ZaloSdkException,Exception;
    ZaloPageResult sendVoiceMessage(long uid, String voiceid, String msgid) throws ZaloSdkException,Exception;
    ZaloPageResult sendStickerMessage(long uid, int stickerid, String msgid) throws ZaloSdkException,Exception;
    ZaloPageResult sendContactMessage(long uid, long contactid, String msgid) throws ZaloSdkException,Exception;
    ZaloPageResult sendLinkMessage(long uid, String linkurl, String linkdesc, String linktitle, String msg, String msgid) throws ZaloSdkException,Exception;
    ZaloPageResult sendMultiLinksMessage(long uid, List<LinkInfo> linksdesc, String msgid) throws ZaloSdkException,Exception;
    
    /**
     * The phone-number variants keep the same signatures as the sends above, with the recipient
     * still passed as a long uid.
     */
    ZaloPageResult sendTextMessageByPhoneNum(long uid, String content, String msgid) throws ZaloSdkException,Exception;
    ZaloPageResult sendTemplateTextMessageByPhoneNum(long uid, String templateid, Map<String, String> params, String imgbg,boolean hashurl) throws ZaloSdkException, Exception;
    ZaloPageResult sendImageMessageByPhoneNum(long uid, String imgid, String content, String msgid) throws ZaloSdkException,Exception;
    ZaloPageResult sendVoiceMessageByPhoneNum(long uid, String voiceid, String msgid) throws ZaloSdkException,Exception;
    ZaloPageResult sendStickerMessageByPhoneNum(long uid, int stickerid, String msgid) throws ZaloSdkException,Exception;
    ZaloPageResult sendContactMessageByPhoneNum(long uid, long contactid, String msgid) throws ZaloSdkException,Exception;
    ZaloPageResult sendLinkMessageByPhoneNum(long uid, String linkurl, String linkdesc, String linktitle, String msg, String msgid) throws ZaloSdkException,Exception;
    ZaloPageResult sendMultiLinksMessageByPhoneNum(long uid, List<LinkInfo> listlinksdesc, String msgid) throws ZaloSdkException,Exception;
    
    /**
     * Broadcasts take neither a recipient nor a msgid.
     */
    ZaloPageResult broadcastTextMessage(String content) throws ZaloSdkException,Exception;
    ZaloPageResult broadcastImageMessage(String imgid) throws ZaloSdkException,Exception;
    ZaloPageResult broadcastVoiceMessage(String voiceid) throws ZaloSdkException,Exception;
    ZaloPageResult broadcastStickerMessage(int stickerid) throws ZaloSdkException,Exception;
    ZaloPageResult broadcastContactMessage(long contactid) throws ZaloSdkException,Exception;
    ZaloPageResult broadcastLinkMessage(String linkurl, String linkdesc, String linktitle, String msg) throws ZaloSdkException,Exception;
    ZaloPageResult broadcastMultiLinksMessage(List<LinkInfo> listlinksdesc) throws ZaloSdkException,Exception;
}
