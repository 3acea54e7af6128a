/*
 * Declares a messaging contract whose fourteen send methods come in seven pairs (text from a
 * template with a data map, image, voice, sticker, contact, one link, several links), one
 * addressed by a numeric user id and one by a phone number. Every send method also takes an smsmsg
 * string and an isNotify flag, and returns a ZaloPageResult. A single lookup with no arguments
 * returns a ZaloProfileResult instead.
 */
package com.quadeno.zalosdk.service.onbehalf;

import com.quadeno.zalosdk.common.LinkInfo;
import com.quadeno.zalosdk.entity.ZaloPageResult;
import com.quadeno.zalosdk.entity.ZaloProfileResult;
import com.quadeno.zalosdk.exceptions.ZaloSdkException;

import java.util.List;
import java.util.Map;

/**
 * Every method declares both ZaloSdkException and plain Exception, so callers must catch
 * Exception; catching only ZaloSdkException will not compile.
 */
public interface ZaloOnBehalfMessageService {

    /**
     * The template id and the data map are passed separately, so the map's keys are the caller's
     * values for that template.
     */
    ZaloPageResult sendOnbehalfTextMessage(long touid, String templateId, Map<String, String> data,
            String smsmsg, boolean isNotify) throws ZaloSdkException, Exception;

    ZaloPageResult sendOnbehalfImageMessage(long touid, String message, String imageid,
            String smsmsg, boolean isNotify) throws ZaloSdkException, Exception;

    ZaloPageResult sendOnbehalfVoiceMessage(long touid, String voiceid, String smsmsg, boolean isNotify)
            throws ZaloSdkException, Exception;

    ZaloPageResult sendOnbehalfStickerMessage(long touid, int stickerid, String smsmsg, boolean isNotify)
            throws ZaloSdkException, Exception;

    ZaloPageResult sendOnbehalfContactMessage(long touid, long contactuid, String smsmsg, boolean isNotify)
            throws ZaloSdkException, Exception;

    ZaloPageResult sendOnbehalfLinkMessage(long touid, String link, String linkTitle, String linkdes,
            String linkthumb, String smsmsg, boolean isNotify) throws ZaloSdkException, Exception;

    ZaloPageResult sendOnbehalfMultiLinksMessage(long touid, List<LinkInfo> linksInfo, String smsmsg, boolean isNotify)
            throws ZaloSdkException, Exception;

    /**
     * The phone number is a long, so it holds digits only; a leading zero or plus sign cannot be
     * kept.
     */
    ZaloPageResult sendOnbehalfTextMessageByPhoneNum(long phoneNum, String templateId, Map<String, String> data,
            String smsmsg, boolean isNotify) throws ZaloSdkException, Exception;

    ZaloPageResult sendOnbehalfImageMessageByPhoneNum(long phoneNum, String message, String imageid,
            String smsmsg, boolean isNotify) throws ZaloSdkException, Exception;

    ZaloPageResult sendOnbehalfVoiceMessageByPhoneNum(long phoneNum, String voiceid, String smsmsg,
            boolean isNotify) throws ZaloSdkException, Exception;

    ZaloPageResult sendOnbehalfStickerMessageByPhoneNum(long phoneNum, int stickerid, String smsmsg, boolean isNotify)
            throws ZaloSdkException, Exception;

    /**
     * Unlike the id variant, the contact is also given by phone number rather than by user id.
     */
    ZaloPageResult sendOnbehalfContactMessageByPhoneNum(long phoneNum, long contactfone, String smsmsg, boolean isNotify)
            throws ZaloSdkException, Exception;

    ZaloPageResult sendOnbehalfLinkMessageByPhoneNum(long phoneNum, String link, String linkTitle,
            String linkdes, String linkthumb, String smsmsg, boolean isNotify) throws ZaloSdkException, Exception;

    ZaloPageResult sendOnbehalfMultiLinksMessageByPhoneNum(long phoneNum, List<LinkInfo> linksInfo,
            String smsmsg, boolean isNotify) throws ZaloSdkException, Exception;

    /**
     * This is the only method taking no arguments and returning a profile result rather than a
     * page result.
     */
    ZaloProfileResult getPageInfoOnbehaft() throws ZaloSdkException, Exception;
}
