/*
 * Declares feed posts to the page as text, several images, voice, sticker or link, each with text
 * content. Each returns a ZaloPageResult and may throw ZaloSdkException or any Exception.
 */
package com.quadeno.zalosdk.service;

import com.quadeno.zalosdk.entity.ZaloPageResult;
import com.quadeno.zalosdk.exceptions.ZaloSdkException;

import java.util.List;

public interface ZaloSocialService {

    ZaloPageResult pushTextFeed(String content) throws ZaloSdkException, Exception;

    ZaloPageResult pushMultiImagesFeed(String content, List<String> imgids) throws ZaloSdkException, Exception;

    ZaloPageResult pushVoiceFeed(String content, String voice) throws ZaloSdkException, Exception;

    ZaloPageResult pushStickerFeed(String content, int stickerid) throws ZaloSdkException, Exception;

    ZaloPageResult pushLinkFeed(String content, String link, String linktitile, String linkdes, String linkthumb) throws ZaloSdkException, Exception;
}
