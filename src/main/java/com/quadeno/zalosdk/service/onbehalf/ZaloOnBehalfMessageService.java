package com.quadeno.zalosdk.service.onbehalf;

import com.quadeno.zalosdk.common.LinkInfo;
import com.quadeno.zalosdk.entity.ZaloPageResult;
import com.quadeno.zalosdk.entity.ZaloProfileResult;
import com.quadeno.zalosdk.exceptions.ZaloSdkException;

import java.util.List;
import java.util.Map;

/**
 * Each message kind has a pair of methods: one addresses the recipient by user id, the other by
 * phone number, and the remaining parameters match. Changes to one method should be mirrored in
 * its pair.
 */
public interface ZaloOnBehalfMessageService {

    /**
     * The throws clause also declares Exception, a supertype of ZaloSdkException, so callers must
     * handle general failures, not just SDK errors.
     */
    ZaloPageResult sendOnbehalfTextMessage(long offset, String userId, Map<String, String> saleperson,
            String message, boolean asAdmin) throws ZaloSdkException, Exception;

    ZaloPageResult sendOnbehalfImageMessage(long offset, String userId, String attchImgUrl,
            String message, boolean asAdmin) throws ZaloSdkException, Exception;

    ZaloPageResult sendOnbehalfVoiceMessage(long offset, String userId, String attchAudioUrl, boolean asAdmin)
            throws ZaloSdkException, Exception;

    /**
     * Parameter order varies. The sticker, contact and multi-link methods take the recipient after
     * the content, while the text, image, voice and link methods take it second. Because both are
     * strings in several of these methods, swapped arguments still compile.
     */
    ZaloPageResult sendOnbehalfStickerMessage(long offset, int stickerId, String userId, boolean asAdmin)
            throws ZaloSdkException, Exception;

    ZaloPageResult sendOnbehalfContactMessage(long offset, long friendIdShowed, String userId, boolean asAdmin)
            throws ZaloSdkException, Exception;

    ZaloPageResult sendOnbehalfLinkMessage(long offset, String userId, String linkUrl, String linkTitle, String linkDesc,
            String linkImgUrl, boolean asAdmin) throws ZaloSdkException, Exception;

    ZaloPageResult sendOnbehalfMultiLinksMessage(long offset, List<LinkInfo> linksLst, String userId, boolean asAdmin)
            throws ZaloSdkException, Exception;

    ZaloPageResult sendOnbehalfTextMessageByPhoneNum(long offset, String userPhoneNum, Map<String, String> saleperson,
            String message, boolean asAdmin) throws ZaloSdkException, Exception;

    ZaloPageResult sendOnbehalfImageMessageByPhoneNum(long offset, String userPhoneNum, String attchImgUrl,
            String message, boolean asAdmin) throws ZaloSdkException, Exception;

    ZaloPageResult sendOnbehalfVoiceMessageByPhoneNum(long offset, String userPhoneNum, String attchAudioUrl,
            boolean asAdmin) throws ZaloSdkException, Exception;

    ZaloPageResult sendOnbehalfStickerMessageByPhoneNum(long offset, int stickerId, String userPhoneNum, boolean asAdmin)
            throws ZaloSdkException, Exception;

    ZaloPageResult sendOnbehalfContactMessageByPhoneNum(long offset, long friendIdShowed, String userPhoneNum, boolean asAdmin)
            throws ZaloSdkException, Exception;

    ZaloPageResult sendOnbehalfLinkMessageByPhoneNum(long offset, String userPhoneNum, String linkUrl, String linkTitle,
            String linkDesc, String linkImgUrl, boolean asAdmin) throws ZaloSdkException, Exception;

    ZaloPageResult sendOnbehalfMultiLinksMessageByPhoneNum(long offset, List<LinkInfo> linksLst,
            String userPhoneNum, boolean asAdmin) throws ZaloSdkException, Exception;

    /**
     * This method returns ZaloProfileResult, while every send method returns ZaloPageResult.
     */
    ZaloProfileResult getPageInfoOnbehaft() throws ZaloSdkException, Exception;
}
