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
    ZaloPageResult sendTextMessage(long uid, String content, String smsMsg) throws ZaloSdkException,Exception;
    /**
     * Replies carry the id of the message being answered (repmsgid).
     */
    ZaloPageResult replyTextMessage(long uid, String content, String repmsgid, String smsMsg) throws ZaloSdkException,Exception;
    ZaloPageResult sendImageMessage(long uid, String content, String imgid, String smsMsg) throws ZaloSdkException,Exception;
    ZaloPageResult sendVoiceMessage(long uid, String voiceid, String smsMsg) throws ZaloSdkException,Exception;
    ZaloPageResult sendStickerMessage(long uid, int stickerid, String smsMsg) throws ZaloSdkException,Exception;
    ZaloPageResult sendContactMessage(long uid, long contactid, String smsMsg) throws ZaloSdkException,Exception;
    ZaloPageResult sendLinkMessage(long uid, String linkurl, String linktitle, String linkdesc, String linkthumb, String smsMsg) throws ZaloSdkException,Exception;
    ZaloPageResult sendMultiLinksMessage(long uid, List<LinkInfo> listLinks, String smsMsg) throws ZaloSdkException,Exception;
    
    /**
     * The phone-number variants keep the same signatures as the sends above, with the recipient's
     * phone number in place of the uid.
     */
    ZaloPageResult sendTextMessageByPhoneNum(long phoneNum, String content, String smsMsg) throws ZaloSdkException,Exception;
    ZaloPageResult sendImageMessageByPhoneNum(long phoneNum, String content, String imgid, String smsMsg) throws ZaloSdkException,Exception;
    ZaloPageResult sendVoiceMessageByPhoneNum(long phoneNum, String voiceid, String smsMsg) throws ZaloSdkException,Exception;
    ZaloPageResult sendStickerMessageByPhoneNum(long phoneNum, int stickerid, String smsMsg) throws ZaloSdkException,Exception;
    ZaloPageResult sendContactMessageByPhoneNum(long phoneNum, long contactPhone, String smsMsg) throws ZaloSdkException,Exception;
    ZaloPageResult sendLinkMessageByPhoneNum(long phoneNum, String linkurl, String linktitle, String linkdesc, String linkthumb, String smsMsg) throws ZaloSdkException,Exception;
    ZaloPageResult sendMultiLinksMessageByPhoneNum(long phoneNum, List<LinkInfo> listLinks, String smsMsg) throws ZaloSdkException,Exception;
	
////////////////////////////////////////////////////////////////////////////////////////////
//Send messages by UID
////////////////////////////////////////////////////////////////////////////////////////////
	
	/**
	 * Send text message to a follower.
	 *
	 * @param uid
	 *            User ID (the id of the user who follows the Page/Admin).
	 * @param msg
	 *            text message to be delivered.
	 * @param refId
	 *            referral id
	 * @return Result object
	 * @throws ZaloSdkException Error from ZaloSDK.
	 */
	public ZaloPageResult sendTextMessage(long uid, String msg, String refId, boolean isPush) throws ZaloSdkException, Exception;
	
	/**
	 * Send template text message to a follower.
	 *
	 * @param uid
	 *            User ID (the id of the user who follows the Page/Admin).
	 * @param templateId
	 *            template ID.
	 * @param templateInfo
	 *            list of data to fulfill template.
	 * @param refId
	 *            referral id
	 * @return Result object
	 * @throws ZaloSdkException Error from ZaloSDK.
	 */
	public ZaloPageResult sendTemplateTextMessage(long uid, String templateId, Map<String,String> templateInfo, String refId, boolean isPush) throws ZaloSdkException, Exception;

	/**
	 * Reply text message
	 *
	 * @param uid
	 *            User ID (the id of the user who follows the Page/Admin).
	 * @param msg
	 *            text message to be delivered.
	 * @param replyToMsgId
	 *            message ID which is replied.
	 * @param refId
	 *            referral id
	 * @return Result object
	 * @throws ZaloSdkException Error from ZaloSDK.
	 */
	public ZaloPageResult replyTextMessage(long uid, String msg, String replyToMsgId, String refId, boolean isPush) throws ZaloSdkException, Exception;

	/**
	 * Reply image message.
	 *
	 * @param uid
	 *            User ID (the id of the user who follows the Page/Admin).
	 * @param caption
	 *            caption
	 * @param replyToMsgId
	 *            message ID which is replied.
	 * @param imageId
	 *            image id. Obtained from upload image API.
	 * @param refId
	 *            referral id
	 * @return Result object
	 * @throws ZaloSdkException Error from ZaloSDK.
	 */
	public ZaloPageResult replyImageMessage(long uid, String caption, String replyToMsgId, String imageId, String refId, boolean isPush) throws ZaloSdkException, Exception;

	/**
	 * Send image message.
	 *
	 * @param uid
	 *            User ID (the id of the user who follows the Page/Admin).
	 * @param caption
	 *            caption
	 * @param imageId
	 *            image id. Obtained from upload image API.
	 * @param refId
	 *            referral id
	 * @return Result object
	 * @throws ZaloSdkException Error from ZaloSDK.
	 */
	public ZaloPageResult sendImageMessage(long uid, String caption, String imageId, String refId, boolean isPush) throws ZaloSdkException, Exception;

	/**
	 * Send voice message.
	 *
	 * @param uid
	 *            User ID (the id of the user who follows the Page/Admin).
	 * @param voiceId
	 *            audio id. Obtained from upload audio API.
	 * @param refId
	 *            referral id
	 * @return Result object
	 * @throws ZaloSdkException Error from ZaloSDK.
	 */
	public ZaloPageResult sendVoiceMessage(long uid, String voiceId, String refId, boolean isPush) throws ZaloSdkException, Exception;

	/**
	 * Reply voice message.
	 *
	 * @param uid
	 *            User ID (the id of the user who follows the Page/Admin).
	 * @param replyToMsgId
	 *            message ID which is replied.
	 * @param voiceId
	 *            audio id. Obtained from upload audio API.
	 * @param refId
	 *            referral id
	 * @return Result object
	 * @throws ZaloSdkException Error from ZaloSDK.
	 */
	public ZaloPageResult replyVoiceMessage(long uid, String replyToMsgId, String voiceId, String refId, boolean isPush) throws ZaloSdkException, Exception;

	/**
	 * Send sticker message.
	 *
	 * @param uid
	 *            User ID (the id of the user who follows the Page/Admin).
	 * @param stickerId
	 *            stickerId.
	 * @param refId
	 *            referral id
	 * @return Result object
	 * @throws ZaloSdkException Error from ZaloSDK.
	 */
	public ZaloPageResult sendStickerMessage(long uid, int stickerId, String refId, boolean isPush) throws ZaloSdkException, Exception;

	/**
	 * Reply sticker message.
	 *
	 * @param uid
	 *            User ID (the id of the user who follows the Page/Admin).
	 * @param replyToMsgId
	 *            message ID which is replied.
	 * @param stickerId
	 *            stickerId.
	 * @param refId
	 *            referral id
	 * @return Result object
	 * @throws ZaloSdkException Error from ZaloSDK.
	 */
	public ZaloPageResult replyStickerMessage(long uid, String replyToMsgId, int stickerId, String refId, boolean isPush) throws ZaloSdkException, Exception;

	/**
	 * Send contact message.
	 *
	 * @param uid
	 *            User ID (the id of the user who follows the Page/Admin).
	 * @param contactId
	 *            contact id.
	 * @param refId
	 *            referral id
	 * @return Result object
	 * @throws ZaloSdkException Error from ZaloSDK.
	 */
	public ZaloPageResult sendContactMessage(long uid, long contactId, String refId, boolean isPush) throws ZaloSdkException, Exception;

	/**
	 * Reply contact message.
	 *
	 * @param uid
	 *            User ID (the id of the user who follows the Page/Admin).
	 * @param replyToMsgId
	 *            message ID which is replied.
	 * @param contactId
	 *            contact id.
	 * @param refId
	 *            referral id
	 * @return Result object
	 * @throws ZaloSdkException Error from ZaloSDK.
	 */
	public ZaloPageResult replyContactMessage(long uid, String replyToMsgId, long contactId, String refId, boolean isPush) throws ZaloSdkException, Exception;

	/**
	 * Send link message.
	 *
	 * @param uid
	 *            User ID (the id of the user who follows the Page/Admin).
	 * @param link
	 *            Link.
	 * @param linkTitle
	 *            The Link Title.
	 * @param linkDescription
	 *            The Link Description.
	 * @param linkThumb
	 *            The Link thumbnail.
	 * @param refId
	 *            referral id
	 * @return Result object
	 * @throws ZaloSdkException Error from ZaloSDK.
	 */
	public ZaloPageResult sendLinkMessage(long uid, String link,
			String linkTitle, String linkDescription, String linkThumb, String refId, boolean isPush)
			throws ZaloSdkException, Exception;

	/**
	 * Reply link message.
	 *
	 * @param uid
	 *            User ID (the id of the user who follows the Page/Admin).
	 * @param replyToMsgId
	 *            message ID which is replied.
	 * @param link
	 *            Link.
	 * @param linkTitle
	 *            The Link Title.
	 * @param linkDescription
	 *            The Link Description.
	 * @param linkThumb
	 *            The Link thumbnail.
	 * @param refId
	 *            referral id
	 * @return Result object
	 * @throws ZaloSdkException Error from ZaloSDK.
	 */
	public ZaloPageResult replyLinkMessage(long uid, String replyToMsgId,
			String link, String linkTitle, String linkDescription, String linkThumb, String refId, boolean isPush)
			throws ZaloSdkException, Exception;

	/**
	 * Send multiple link message.
	 *
	 * @param uid
	 *            User ID (the id of the user who follows the Page/Admin).
	 * @param listLinks
	 *            list of links to be sent to user
	 * @param refId
	 *            referral id
	 * @return Result object
	 * @throws ZaloSdkException Error from ZaloSDK.
	 */
	public ZaloPageResult sendMultiLinksMessage(long uid, List<LinkInfo> listLinks, String refId, boolean isPush) throws ZaloSdkException, Exception;

	/**
	 * Reply multiple link message.
	 *
	 * @param uid
	 *            User ID (the id of the user who follows the Page/Admin).
	 * @param replyToMsgId
	 *            message ID which is replied.
	 * @param listLinks
	 *            list of links to be sent to user
	 * @param refId
	 *            referral id
	 * @return Result object
	 * @throws ZaloSdkException Error from ZaloSDK.
	 */
	public ZaloPageResult replyMultiLinksMessage(long uid, String replyToMsgId, List<LinkInfo> listLinks, String refId, boolean isPush) throws ZaloSdkException, Exception;
	
////////////////////////////////////////////////////////////////////////////////////////////	
//Send messages by phone Number
////////////////////////////////////////////////////////////////////////////////////////////	

	/**
	 * Send text message.
	 *
	 * @param phoneNum
	 *            phone number.
	 * @param msg
	 *            text message to be delivered.
	 * @param refId
	 *            referral id
	 * @return Result object
	 * @throws ZaloSdkException Error from ZaloSDK.
	 */
	public ZaloPageResult sendTextMessageByPhoneNum(long phoneNum, String msg, String refId, boolean isPush) throws ZaloSdkException, Exception;

	/**
	 * Send template text message.
	 *
	 * @param phoneNum
	 *            phone number.
	 * @param templateId
	 *            template ID.
	 * @param templateInfo
	 *            list of data to fulfill template.
	 * @param refId
	 *            referral id
	 * @return Result object
	 * @throws ZaloSdkException Error from ZaloSDK.
	 */
	public ZaloPageResult sendTemplateTextMessageByPhoneNum(long phoneNum, String templateId, Map<String,String> templateInfo, String refId, boolean isPush) throws ZaloSdkException, Exception;
	
	/**
	 * Send reply text message.
	 *
	 * @param phoneNum
	 *            phone number.
	 * @param msg
	 *            text message to be delivered.
	 * @param replyToMsgId
	 *            message ID which is replied.
	 * @param refId
	 *            referral id
	 * @return Result object
	 * @throws ZaloSdkException Error from ZaloSDK.
	 */
	public ZaloPageResult replyTextMessageByPhoneNum(long phoneNum, String msg, String replyToMsgId, String refId, boolean isPush) throws ZaloSdkException, Exception;
	
	/**
	 * Send image message.
	 *
	 * @param phoneNum
	 *            phone number.
	 * @param caption
	 *            caption
	 * @param imageId
	 *            image id. Obtained from upload image API.
	 * @param refId
	 *            referral id
	 * @return Result object
	 * @throws ZaloSdkException Error from ZaloSDK.
	 */
	public ZaloPageResult sendImageMessageByPhoneNum(long phoneNum, String caption, String imageId, String refId, boolean isPush)
			throws ZaloSdkException, Exception;
	
	/**
	 * Send reply image message.
	 *
	 * @param phoneNum
	 *            phone number.
	 * @param caption
	 *            caption
	 * @param replyToMsgId
	 *            message ID which is replied.
	 * @param imageId
	 *            image id. Obtained from upload image API.
	 * @param refId
	 *            referral id
	 * @return Result object
	 * @throws ZaloSdkException Error from ZaloSDK.
	 */
	public ZaloPageResult replyImageMessageByPhoneNum(long phoneNum, String caption, String replyToMsgId, String imageId, String refId, boolean isPush)
			throws ZaloSdkException, Exception;
	
	/**
	 * Send voice message.
	 *
	 * @param phoneNum
	 *            phone number.
	 * @param voiceId
	 *            audio id. Obtained from upload audio API.
	 * @param refId
	 *            referral id
	 * @return Result object
	 * @throws ZaloSdkException Error from ZaloSDK.
	 */
	public ZaloPageResult sendVoiceMessageByPhoneNum(long phoneNum,
			String voiceId, String refId, boolean isPush) throws ZaloSdkException, Exception;
	
	/**
	 * Send reply voice message.
	 *
	 * @param phoneNum
	 *            phone number.
	 * @param replyToMsgId
	 *            message ID which is replied.
	 * @param voiceId
	 *            audio id. Obtained from upload audio API.
	 * @param refId
	 *            referral id
	 * @return Result object
	 * @throws ZaloSdkException Error from ZaloSDK.
	 */
	public ZaloPageResult replyVoiceMessageByPhoneNum(long phoneNum,
			String replyToMsgId, String voiceId, String refId, boolean isPush) throws ZaloSdkException, Exception;
	
	/**
	 * Send sticker message.
	 *
	 * @param phoneNum
	 *            phone number.
	 * @param stickerId
	 *            sticker id.
	 * @param refId
	 *            referral id
	 * @return Result object
	 * @throws ZaloSdkException Error from ZaloSDK.
	 */
	public ZaloPageResult sendStickerMessageByPhoneNum(long phoneNum, int stickerId,
			String refId, boolean isPush) throws ZaloSdkException, Exception;
	
	/**
	 * Send reply sticker message.
	 *
	 * @param phoneNum
	 *            phone number.
	 * @param replyToMsgId
	 *            message ID which is replied.
	 * @param stickerId
	 *            sticker id.
	 * @param refId
	 *            referral id
	 * @return Result object
	 * @throws ZaloSdkException Error from ZaloSDK.
	 */
	public ZaloPageResult replyStickerMessageByPhoneNum(long phoneNum, String replyToMsgId, int stickerId,
			String refId, boolean isPush) throws ZaloSdkException, Exception;
	
	/**
	 * Send contact message.
	 *
	 * @param phoneNum
	 *            phone number.
	 * @param contactPhone
	 *            contact phone number.
	 * @param refId
	 *            referral id
	 * @return Result object
	 * @throws ZaloSdkException Error from ZaloSDK.
	 */
	public ZaloPageResult sendContactMessageByPhoneNum(long phoneNum, long contactPhone,
			String refId, boolean isPush) throws ZaloSdkException, Exception;
	
	/**
	 * Send reply contact message.
	 *
	 * @param phoneNum
	 *            phone number.
	 * @param replyToMsgId
	 *            message ID which is replied.
	 * @param contactPhone
	 *            contact phone number.
	 * @param refId
	 *            referral id
	 * @return Result object
	 * @throws ZaloSdkException Error from ZaloSDK.
	 */
	public ZaloPageResult replyContactMessageByPhoneNum(long phoneNum, String replyToMsgId, long contactId,
			String refId, boolean isPush) throws ZaloSdkException, Exception;
	
	/**
	 * Send a link message.
	 *
	 * @param phoneNum
	 *            phone number.
	 * @param link
	 *            Link.
	 * @param linkTitle
	 *            The Link Title.
	 * @param linkDescription
	 *            The Link Description.
	 * @param linkThumb
	 *            The Link thumbnail.
	 * @param refId
	 *            referral id
	 * @return Result object
	 * @throws ZaloSdkException Error from ZaloSDK.
	 */
	public ZaloPageResult sendLinkMessageByPhoneNum(long phoneNum, String link,
			String linkTitle, String linkDescription, String linkThumb, String refId, boolean isPush)
			throws ZaloSdkException, Exception;
	
	/**
	 * Send a reply link message.
	 *
	 * @param phoneNum
	 *            phone number.
	 * @param replyToMsgId
	 *            message ID which is replied.
	 * @param link
	 *            Link.
	 * @param linkTitle
	 *            The Link Title.
	 * @param linkDescription
	 *            The Link Description.
	 * @param linkThumb
	 *            The Link thumbnail.
	 * @param refId
	 *            referral id
	 * @return Result object
	 * @throws ZaloSdkException Error from ZaloSDK.
	 */
	public ZaloPageResult replyLinkMessageByPhoneNum(long phoneNum, String replyToMsgId, String link,
			String linkTitle, String linkDescription, String linkThumb, String refId, boolean isPush)
			throws ZaloSdkException, Exception;
	
	/**
	 * Send a list of link message
	 * 
	 * @param phoneNum phone number.
	 * @param listLinks list of links to be send to user
	 * @param refId
	 *            referral id
	 * @return Result object
	 * @throws ZaloSdkException Error from ZaloSDK.
	 */
	public ZaloPageResult sendMultiLinksMessageByPhoneNum(long phoneNum,
			List<LinkInfo> listLinks, String refId, boolean isPush)
			throws ZaloSdkException, Exception;
	
	/**
	 * Reply with a list of link message
	 * 
	 * @param phoneNum phone number.
	 * @param replyToMsgId message ID which is replied.
	 * @param listLinks list of links to be send to user
	 * @param refId referral id
	 * @return Result object
	 * @throws ZaloSdkException Error from ZaloSDK.
	 */
	public ZaloPageResult replyMultiLinksMessageByPhoneNum(long phoneNum,
			String replyToMsgId, List<LinkInfo> listLinks, String refId, boolean isPush)
			throws ZaloSdkException, Exception;

////////////////////////////////////////////////////////////////////////////////////////////	
//Broadcast - send messages to all followers
////////////////////////////////////////////////////////////////////////////////////////////	
	/**
	 * Broadcast a text message to all followers.
	 *
	 * @param text
	 *            The message text
	 * @return Result object
	 * @throws ZaloSdkException Error from ZaloSDK.
	 */
	public ZaloPageResult broadcastTextMessage(String text) throws ZaloSdkException, Exception;

	/**
	 * Broadcast an image message to all followers.
	 * @param imgId
	 *            Image id. Obtained from upload image API.
	 * @return Result object
	 * @throws ZaloSdkException Error from ZaloSDK.
	 */

	public ZaloPageResult broadcastImageMessage(String imgId) throws ZaloSdkException, Exception;

	/**
	 * Broadcast a voice message to all followers.
	 * @param voiceId
	 *            Audio id. Obtained from upload audio API.
	 * @return Result object
	 * @throws ZaloSdkException Error from Zalo SDK.
	 */

	public ZaloPageResult broadcastVoiceMessage(String voiceId) throws ZaloSdkException, Exception;

	/**
	 * Broadcast a sticker message to all followers.
	 * @param stickerId
	 *            sticker id.
	 * @return Result object
	 * @throws ZaloSdkException Error from Zalo SDK.
	 */

	public ZaloPageResult broadcastStickerMessage(int stickerId) throws ZaloSdkException, Exception;

	/**
	 * Broadcast a contact message to all followers.
	 * @param contactId
	 *            contact id.
	 * @return Result object
	 * @throws ZaloSdkException Error from Zalo SDK.
	 */

	public ZaloPageResult broadcastContactMessage(long contactId) throws ZaloSdkException, Exception;

	/**
	 * Broadcast a link message to all followers.
	 * @return Result object
	 * @param linkUrl
	 *            Link.
	 * @param linkTitle
	 *            The Link Title.
	 * @param linkDesc
	 *            The Link Description.
	 * @param linkThumb
	 *            The Link thumbnail.
	 * @throws ZaloSdkException Error from Zalo SDK.
	 */

	public ZaloPageResult broadcastLinkMessage(String linkUrl, String linkTitle,
			String linkDesc, String linkThumb) throws ZaloSdkException, Exception;


	/**
	 * Broadcast a list of link messages to all followers.
	 * @return Result object
	 * @param listLinks
	 *            The link messages.
	 * @throws ZaloSdkException Error from Zalo SDK.
	 */
	public ZaloPageResult broadcastMultiLinksMessage(List<LinkInfo> listLinks)
			throws ZaloSdkException, Exception;

}
