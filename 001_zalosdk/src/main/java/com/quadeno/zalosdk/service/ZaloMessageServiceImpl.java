package com.quadeno.zalosdk.service;

import com.quadeno.zalosdk.common.Common;
import com.quadeno.zalosdk.common.LinkInfo;
import com.quadeno.zalosdk.common.ValidateFunc;
import com.quadeno.zalosdk.common.ZaloSdkHelper;
import com.quadeno.zalosdk.entity.ZaloPageResult;
import com.quadeno.zalosdk.exceptions.ZaloSdkException;

import java.net.URI;
import java.util.List;
import java.util.Map;

import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.utils.URIBuilder;
import org.json.simple.JSONObject;

/**
 * Sends page messages and broadcasts as signed HTTP GET requests. Each request carries a "mac"
 * computed from the request values plus secretKey, so the values and their order in each mac array
 * must match what the server signs.
 */
public class ZaloMessageServiceImpl implements ZaloMessageService {

	/**
	 * The page this service sends from; it is the first element of every mac array.
	 */
	private final String pageId;
	/**
	 * Used only as the last element of every mac array and never added to the request itself.
	 */
	private final String secretKey;

	
	/**
	 * Neither value is checked here; only the template methods check pageId.
	 */
	public ZaloMessageServiceImpl(String pageId,String secretKey) {
				this.pageId = pageId;
				this.secretKey = secretKey;
	}
	
	@Override
	public ZaloPageResult sendTextMessage(long toUid, String message, String smsMsg)
			throws ZaloSdkException, Exception {
		// nanoTime gives a relative counter, not wall-clock time; the same string goes into both
		// the "timestamp" parameter and the mac, so it must be read only once per request.
		String timeStamp = String.valueOf(System.nanoTime());
		// A null sms becomes "" so the mac array holds no null and signs the same empty value the
		// request carries.
		if (smsMsg == null) {
			smsMsg = "";
		}

		// build path
		HttpGet req = ZaloSdkHelper.buildRequest(pageId, toUid, message,
				smsMsg, "text", "page/message", timeStamp);

		// build mac

		String[] lstParams = new String[] { pageId, String.valueOf(toUid),
				message, smsMsg, timeStamp, secretKey };
		// Mac order: pageId, toUid, message, sms, timestamp, secretKey. Changing the order or
		// adding a value changes the mac.
		String mac = ZaloSdkHelper.buildMacForAuthentication(lstParams);
		// The mac is added after every signed value has been placed in the request.
		ZaloSdkHelper.addParamsHttpGet(req, "mac", mac);

		return ZaloSdkHelper.sendMessage(req);
	}

	// Build string of key,value for data template parameter
	private String buildJSONDataForTemplate(Map<String, String> data) {
		JSONObject obj = new JSONObject();
		for (String key : data.keySet()) {
			// Every value is stored as a string, so numbers in the map are sent as quoted text.
			obj.put(key, data.get(key));
		}
		return obj.toJSONString();
	}

	@Override
	public ZaloPageResult sendTemplateTextMessage(long toUid, String templateId,
			Map<String, String> data, String smsMsg, boolean isNotify)
			throws ZaloSdkException, Exception {
		// As in the other methods, this single timestamp string is used for both the query and the
		// mac.
		String timeStamp = String.valueOf(System.nanoTime());
		// validate input
		ValidateFunc.checkNotNull(pageId, "Page id can't be null");
		ValidateFunc.checkNotNull(toUid, "To user id can't be null");
		ValidateFunc.checkEmptyString(templateId, "Template ID can't be empty");
		ValidateFunc.checkNotNull(isNotify, "Notify flag can't be null");
		if (smsMsg == null) {
			smsMsg = "";
		}
		// The same JSON string is sent as "data" and signed, so it is built once and reused;
		// rebuilding it could reorder the keys and break the mac.
		String dataTemplateString = this.buildJSONDataForTemplate(data);

		// This request is built here instead of through the helper, because it needs the
		// template-specific parameters.
		URI uri = new URIBuilder(Common.DOMAIN + "page/message")
				.addParameter("act", "templatetext")
				.addParameter("pageid", String.valueOf(pageId))
				.addParameter("touid", String.valueOf(toUid))
				.addParameter("templateid", templateId)
				.addParameter("data", dataTemplateString)
				.addParameter("sms", smsMsg)
				.addParameter("isnotify", String.valueOf(isNotify))
				.addParameter("timestamp", timeStamp).build();
		// The URI already holds every signed value, so only the mac is added afterwards.
		HttpGet req = new HttpGet(uri);

		// build mac
		String[] lstParams = new String[] { pageId, String.valueOf(toUid),
				templateId, dataTemplateString, smsMsg,
				String.valueOf(isNotify), timeStamp, secretKey };
		// Mac order: pageId, toUid, templateId, data, sms, isNotify, timestamp, secretKey.
		String mac = ZaloSdkHelper.buildMacForAuthentication(lstParams);
		ZaloSdkHelper.addParamsHttpGet(req, "mac", mac);

		return ZaloSdkHelper.sendMessage(req);
	}

	@Override
	public ZaloPageResult replyTextMessage(long toUid, String message,
			String msgId, String smsMsg) throws ZaloSdkException, Exception {
		// One timestamp string is shared by the query and the mac.
		String timeStamp = String.valueOf(System.nanoTime());
		if (smsMsg == null) {
			smsMsg = "";
		}
		// build path
		HttpGet req = ZaloSdkHelper.buildRequest(pageId, toUid, message,
				smsMsg, "reply", "page/message", timeStamp);

		// build mac
		String[] lstParams = new String[] { pageId, String.valueOf(toUid),
				message, msgId, smsMsg, timeStamp, secretKey };
		// msgId is signed between message and sms, even though it is added to the request only
		// after the mac.
		String mac = ZaloSdkHelper.buildMacForAuthentication(lstParams);
		ZaloSdkHelper.addParamsHttpGet(req, "mac", mac);
		// Rejects an empty message id before it is attached and the request is sent.
		ValidateFunc.checkEmptyString(msgId, "Message id can't be empty");
		ZaloSdkHelper.addParamsHttpGet(req, "msgid", msgId);
		return ZaloSdkHelper.sendMessage(req);
	}

	@Override
	public ZaloPageResult sendImageMessage(long toUid, String message,
			String image, String smsMsg) throws ZaloSdkException, Exception {
		String timeStamp = String.valueOf(System.nanoTime());
		if (smsMsg == null) {
			smsMsg = "";
		}
		// build path
		HttpGet req = ZaloSdkHelper.buildRequest(pageId, toUid, message,
				smsMsg, "image", "page/message", timeStamp);
		// The image id is checked before it is attached; it is then signed between message and
		// sms.
		ValidateFunc.checkEmptyString(image, "Image id can't be empty");
		ZaloSdkHelper.addParamsHttpGet(req, "image", image);
		// build mac
		String[] lstParams = new String[] { pageId, String.valueOf(toUid),
				message, image, smsMsg, timeStamp, secretKey };
		// Mac order: pageId, toUid, message, image, sms, timestamp, secretKey.
		String mac = ZaloSdkHelper.buildMacForAuthentication(lstParams);
		ZaloSdkHelper.addParamsHttpGet(req, "mac", mac);

		return ZaloSdkHelper.sendMessage(req);
	}

	@Override
	public ZaloPageResult sendVoiceMessage(long toUid, String voice,
			String smsMsg) throws ZaloSdkException, Exception {
		// One timestamp string is shared by the query and the mac.
		String timeStamp = String.valueOf(System.nanoTime());
		// build path
		HttpGet req = ZaloSdkHelper.buildRequest(pageId, toUid, "voice",
				"page/message", timeStamp);
		// This request builder takes no sms, so "sms" is added separately after the mac, with the
		// same non-null value that is signed.
		if (smsMsg == null) {
			smsMsg = "";
		}
		ValidateFunc.checkEmptyString(voice, "Voice id can't be empty");
		ZaloSdkHelper.addParamsHttpGet(req, "voice", voice);
		// build mac
		String[] lstParams = new String[] { pageId, String.valueOf(toUid),
				voice, smsMsg, timeStamp, secretKey };
		// Mac order: pageId, toUid, voice, sms, timestamp, secretKey.
		String mac = ZaloSdkHelper.buildMacForAuthentication(lstParams);
		ZaloSdkHelper.addParamsHttpGet(req, "mac", mac);
		ZaloSdkHelper.addParamsHttpGet(req, "sms", smsMsg);
		return ZaloSdkHelper.sendMessage(req);
	}

	@Override
	public ZaloPageResult sendStickerMessage(long toUid, int stickerId,
			String smsMsg) throws ZaloSdkException, Exception {
		// One timestamp string is shared by the query and the mac.
		String timeStamp = String.valueOf(System.nanoTime());
		// build path
		HttpGet req = ZaloSdkHelper.buildRequest(pageId, toUid, "sticker",
				"page/message", timeStamp);
		if (smsMsg == null) {
			smsMsg = "";
		}
		ValidateFunc.checkNotNull(stickerId, "Sticker id can't be empty");
		// The sticker id is sent and signed as its decimal string, so both places use
		// String.valueOf.
		ZaloSdkHelper.addParamsHttpGet(req, "stickerid",
				String.valueOf(stickerId));
		// build mac
		String[] lstParams = new String[] { pageId, String.valueOf(toUid),
				String.valueOf(stickerId), smsMsg, timeStamp, secretKey };
		// Mac order: pageId, toUid, stickerId, sms, timestamp, secretKey.
		String mac = ZaloSdkHelper.buildMacForAuthentication(lstParams);
		ZaloSdkHelper.addParamsHttpGet(req, "mac", mac);
		ZaloSdkHelper.addParamsHttpGet(req, "sms", smsMsg);
		return ZaloSdkHelper.sendMessage(req);
	}

	@Override
	public ZaloPageResult sendContactMessage(long toUid, long contactUid,
			String smsMsg) throws ZaloSdkException, Exception {
		String timeStamp = String.valueOf(System.nanoTime());
		// build path
		HttpGet req = ZaloSdkHelper.buildRequest(pageId, toUid, "contact",
				"page/message", timeStamp);
		if (smsMsg == null) {
			smsMsg = "";
		}

		ValidateFunc.checkNotNull(contactUid, "ContactUid id can't be empty");
		// The contact uid is sent and signed in the same decimal form.
		ZaloSdkHelper.addParamsHttpGet(req, "contactuid",
				String.valueOf(contactUid));

		// build mac
		String[] lstParams = new String[] { pageId, String.valueOf(toUid),
				String.valueOf(contactUid), smsMsg, timeStamp, secretKey };
		// Mac order: pageId, toUid, contactUid, sms, timestamp, secretKey.
		String mac = ZaloSdkHelper.buildMacForAuthentication(lstParams);
		ZaloSdkHelper.addParamsHttpGet(req, "mac", mac);
		ZaloSdkHelper.addParamsHttpGet(req, "sms", smsMsg);
		return ZaloSdkHelper.sendMessage(req);
	}

	@Override
	public ZaloPageResult sendLinkMessage(long toUid, String link,
			String linkTitle, String linkDesc, String linkThumb, String smsMsg)
			throws ZaloSdkException, Exception {
		String timeStamp = String.valueOf(System.nanoTime());
		// build path
		HttpGet req = ZaloSdkHelper.buildRequest(pageId, toUid, "link",
				"page/message", timeStamp);
		if (smsMsg == null) {
			smsMsg = "";
		}

		// All four link fields must be non-empty before any of them is attached.
		ValidateFunc.checkEmptyString(link, "Link can't be empty");
		ValidateFunc.checkEmptyString(linkDesc,
				"Link description can't be empty");
		ValidateFunc
				.checkEmptyString(linkThumb, "Link thumbnail can't be empty");
		ValidateFunc.checkEmptyString(linkTitle, "Link title can't be empty");

		ZaloSdkHelper.addParamsHttpGet(req, "link", link);
		ZaloSdkHelper.addParamsHttpGet(req, "linktitle", linkTitle);
		ZaloSdkHelper.addParamsHttpGet(req, "linkdes", linkDesc);
		ZaloSdkHelper.addParamsHttpGet(req, "linkthumb", linkThumb);
		// build mac
		String[] lstParams = new String[] { pageId, String.valueOf(toUid),
				link, linkTitle, linkDesc, linkThumb, smsMsg, timeStamp,
				secretKey };
		String mac = ZaloSdkHelper.buildMacForAuthentication(lstParams);
		ZaloSdkHelper.addParamsHttpGet(req, "mac", mac);
		ZaloSdkHelper.addParamsHttpGet(req, "sms", smsMsg);
		return ZaloSdkHelper.sendMessage(req);
	}

	@Override
	public ZaloPageResult sendMultiLinksMessage(long toUid,
			List<LinkInfo> linksInfo, String smsMsg) throws ZaloSdkException,
			Exception {
		String timeStamp = String.valueOf(System.nanoTime());
		// build path
		HttpGet req = ZaloSdkHelper.buildRequest(pageId, toUid, "links",
				"page/message", timeStamp);
		if (smsMsg == null) {
			smsMsg = "";
		}

		// An empty link list is rejected before the links parameter is built.
		ValidateFunc.checkListLinkNotEmpty(linksInfo,
				"List linkinfos can't be empty");

		// The same built string is sent as "links" and signed, so it must not be rebuilt between
		// the two uses.
		String links = ZaloSdkHelper.buildLinksParam(linksInfo);
		ZaloSdkHelper.addParamsHttpGet(req, "links", links);

		// build mac
		String[] lstParams = new String[] { pageId, String.valueOf(toUid),
				links, smsMsg, timeStamp, secretKey };
		// Mac order: pageId, toUid, links, sms, timestamp, secretKey.
		String mac = ZaloSdkHelper.buildMacForAuthentication(lstParams);
		ZaloSdkHelper.addParamsHttpGet(req, "mac", mac);
		ZaloSdkHelper.addParamsHttpGet(req, "sms", smsMsg);
		return ZaloSdkHelper.sendMessage(req);
	}

	@Override
	public ZaloPageResult broadcastTextMessage(String message)
			throws ZaloSdkException, Exception {
		// Broadcasts have no recipient or sms, so neither appears in these mac arrays.
		String timeStamp = String.valueOf(System.nanoTime());
		// build path
		HttpGet req = ZaloSdkHelper.buildRequest(pageId, message, "text",
				"page/broadcast", timeStamp);
		// Mac order: pageId, message, timestamp, secretKey.
		String[] lstParams = new String[] { pageId, message, timeStamp,
				secretKey };
		String mac = ZaloSdkHelper.buildMacForAuthentication(lstParams);
		ZaloSdkHelper.addParamsHttpGet(req, "mac", mac);

		return ZaloSdkHelper.sendMessage(req);
	}

	@Override
	public ZaloPageResult broadcastImageMessage(String image)
			throws ZaloSdkException, Exception {
		String timeStamp = String.valueOf(System.nanoTime());
		// build path
		HttpGet req = ZaloSdkHelper.buildRequest(pageId, "image",
				"page/broadcast", timeStamp);
		ValidateFunc.checkEmptyString(image, "Image id can't be empty");
		ZaloSdkHelper.addParamsHttpGet(req, "image", image);
		// build mac
		String[] lstParams = new String[] { pageId, image, timeStamp,
				secretKey };
		String mac = ZaloSdkHelper.buildMacForAuthentication(lstParams);
		ZaloSdkHelper.addParamsHttpGet(req, "mac", mac);

		return ZaloSdkHelper.sendMessage(req);
	}

	@Override
	public ZaloPageResult broadcastVoiceMessage(String voice)
			throws ZaloSdkException, Exception {
		String timeStamp = String.valueOf(System.nanoTime());
		// build path
		HttpGet req = ZaloSdkHelper.buildRequest(pageId, "voice",
				"page/broadcast", timeStamp);
		ValidateFunc.checkEmptyString(voice, "Voice id can't be empty");
		ZaloSdkHelper.addParamsHttpGet(req, "voice", voice);
		// build mac
		String[] lstParams = new String[] { pageId, voice, timeStamp,
				secretKey };
		String mac = ZaloSdkHelper.buildMacForAuthentication(lstParams);
		ZaloSdkHelper.addParamsHttpGet(req, "mac", mac);
		return ZaloSdkHelper.sendMessage(req);
	}

	@Override
	public ZaloPageResult broadcastStickerMessage(int stickerId)
			throws ZaloSdkException, Exception {
		String timeStamp = String.valueOf(System.nanoTime());
		// build path
		HttpGet req = ZaloSdkHelper.buildRequest(pageId, "sticker",
				"page/broadcast", timeStamp);
		ValidateFunc.checkNotNull(stickerId, "Sticker id can't be empty");
		ZaloSdkHelper.addParamsHttpGet(req, "stickerid",
				String.valueOf(stickerId));
		// build mac
		String[] lstParams = new String[] { pageId, String.valueOf(stickerId),
				timeStamp, secretKey };
		String mac = ZaloSdkHelper.buildMacForAuthentication(lstParams);
		ZaloSdkHelper.addParamsHttpGet(req, "mac", mac);

		return ZaloSdkHelper.sendMessage(req);
	}

	@Override
	public ZaloPageResult broadcastContactMessage(long contactUid)
			throws ZaloSdkException, Exception {
		String timeStamp = String.valueOf(System.nanoTime());
		// build path
		HttpGet req = ZaloSdkHelper.buildRequest(pageId, "contact",
				"page/broadcast", timeStamp);
		ValidateFunc.checkNotNull(contactUid, "ContactUid id can't be empty");
		ZaloSdkHelper.addParamsHttpGet(req, "contactuid",
				String.valueOf(contactUid));
		// build mac
		String[] lstParams = new String[] { pageId,
				String.valueOf(contactUid), timeStamp, secretKey };
		String mac = ZaloSdkHelper.buildMacForAuthentication(lstParams);
		ZaloSdkHelper.addParamsHttpGet(req, "mac", mac);
		return ZaloSdkHelper.sendMessage(req);
	}

	@Override
	public ZaloPageResult broadcastLinkMessage(String link, String linkTitle,
			String linkDesc, String linkThumb) throws ZaloSdkException,
			Exception {
		String timeStamp = String.valueOf(System.nanoTime());
		// build path
		HttpGet req = ZaloSdkHelper.buildRequest(pageId, "link",
				"page/broadcast", timeStamp);
		ValidateFunc.checkEmptyString(link, "Link can't be empty");
		ValidateFunc.checkEmptyString(linkDesc,
				"Link description can't be empty");
		ValidateFunc
				.checkEmptyString(linkThumb, "Link thumbnail can't be empty");
		ValidateFunc.checkEmptyString(linkTitle, "Link title can't be empty");
		ZaloSdkHelper.addParamsHttpGet(req, "link", link);
		ZaloSdkHelper.addParamsHttpGet(req, "linkdes", linkDesc);
		ZaloSdkHelper.addParamsHttpGet(req, "linkthumb", linkThumb);
		ZaloSdkHelper.addParamsHttpGet(req, "linktitle", linkTitle);
		// build mac
		String[] lstParams = new String[] { pageId, link, linkTitle, linkDesc,
				linkThumb, timeStamp, secretKey };
		String mac = ZaloSdkHelper.buildMacForAuthentication(lstParams);
		ZaloSdkHelper.addParamsHttpGet(req, "mac", mac);
		return ZaloSdkHelper.sendMessage(req);
	}

	@Override
	public ZaloPageResult broadcastMultiLinksMessage(List<LinkInfo> linksInfo)
			throws ZaloSdkException, Exception {
		String timeStamp = String.valueOf(System.nanoTime());
		// build path
		HttpGet req = ZaloSdkHelper.buildRequest(pageId, "links",
				"page/broadcast", timeStamp);

		ValidateFunc.checkListLinkNotEmpty(linksInfo,
				"List linkinfos can't be empty");

		String links = ZaloSdkHelper.buildLinksParam(linksInfo);
		ZaloSdkHelper.addParamsHttpGet(req, "links", links);

		// build mac
		String[] lstParams = new String[] { pageId, links, timeStamp,
				secretKey };
		String mac = ZaloSdkHelper.buildMacForAuthentication(lstParams);
		ZaloSdkHelper.addParamsHttpGet(req, "mac", mac);
		return ZaloSdkHelper.sendMessage(req);
	}

	@Override
	public ZaloPageResult sendTextMessageByPhoneNum(long phoneNum,
			String message, String smsMsg) throws ZaloSdkException, Exception {
		// These phone variants sign the phone number where the uid variants sign toUid.
		String timeStamp = String.valueOf(System.nanoTime());
		// build path
		HttpGet req = ZaloSdkHelper.buildRequestByPhone(pageId, phoneNum,
				message, "text", "page/message/phone", timeStamp);
		if (smsMsg == null) {
			smsMsg = "";
		}

		// build mac
		String[] lstParams = new String[] { pageId, String.valueOf(phoneNum),
				message, smsMsg, timeStamp, secretKey };
		String mac = ZaloSdkHelper.buildMacForAuthentication(lstParams);
		ZaloSdkHelper.addParamsHttpGet(req, "mac", mac);
		ZaloSdkHelper.addParamsHttpGet(req, "sms", smsMsg);
		return ZaloSdkHelper.sendMessage(req);
	}

	@Override
	public ZaloPageResult sendTemplateTextMessageByPhoneNum(long phoneNum,
			String templateId, Map<String, String> data, String smsMsg,
			boolean isNotify) throws ZaloSdkException, Exception {
		String timeStamp = String.valueOf(System.nanoTime());
		// validate input
		ValidateFunc.checkNotNull(pageId, "Page id can't be null");
		ValidateFunc.checkNotNull(phoneNum, "Phone number can't be null");
		ValidateFunc.checkEmptyString(templateId, "Template ID can't be empty");
		// Unlike the uid variant, a null map is rejected here before the JSON is built.
		ValidateFunc.checkNotNull(data, "Map data for template can't be null");
		ValidateFunc.checkNotNull(isNotify, "Notify flag can't be null");
		if (smsMsg == null) {
			smsMsg = "";
		}
		String dataTemplateString = this.buildJSONDataForTemplate(data);
		URI uri = new URIBuilder(Common.DOMAIN + "page/message/phone")
				.addParameter("act", "templatetext")
				.addParameter("pageid", String.valueOf(pageId))
				.addParameter("phone", String.valueOf(phoneNum))
				.addParameter("templateid", templateId)
				.addParameter("data", dataTemplateString)
				.addParameter("sms", smsMsg)
				.addParameter("isnotify", String.valueOf(isNotify))
				.addParameter("timestamp", timeStamp).build();
		HttpGet req = new HttpGet(uri);

		// build mac
		String[] lstParams = new String[] { pageId, String.valueOf(phoneNum),
				templateId, dataTemplateString, smsMsg,
				String.valueOf(isNotify), timeStamp, secretKey };
		String mac = ZaloSdkHelper.buildMacForAuthentication(lstParams);
		ZaloSdkHelper.addParamsHttpGet(req, "mac", mac);
		return ZaloSdkHelper.sendMessage(req);
	}

	@Override
	public ZaloPageResult sendImageMessageByPhoneNum(long phoneNum,
			String message, String image, String smsMsg)
			throws ZaloSdkException, Exception {
		String timeStamp = String.valueOf(System.nanoTime());
		// build path
		HttpGet req = ZaloSdkHelper.buildRequestByPhone(pageId, phoneNum,
				message, "image", "page/message/phone", timeStamp);
		if (smsMsg == null) {
			smsMsg = "";
		}
		ValidateFunc.checkEmptyString(image, "Image id can't be empty");
		ZaloSdkHelper.addParamsHttpGet(req, "image", image);
		// build mac
		String[] lstParams = new String[] { pageId, String.valueOf(phoneNum),
				message, image, smsMsg, timeStamp, secretKey };
		String mac = ZaloSdkHelper.buildMacForAuthentication(lstParams);
		ZaloSdkHelper.addParamsHttpGet(req, "mac", mac);
		ZaloSdkHelper.addParamsHttpGet(req, "sms", smsMsg);
		return ZaloSdkHelper.sendMessage(req);
	}

	@Override
	public ZaloPageResult sendVoiceMessageByPhoneNum(long phoneNum,
			String voice, String smsMsg) throws ZaloSdkException, Exception {
		String timeStamp = String.valueOf(System.nanoTime());
		// build path
		HttpGet req = ZaloSdkHelper.buildRequestByPhone(pageId, phoneNum,
				"voice", "page/message/phone", timeStamp);
		if (smsMsg == null) {
			smsMsg = "";
		}
		ValidateFunc.checkEmptyString(voice, "Voice id can't be empty");
		ZaloSdkHelper.addParamsHttpGet(req, "voice", voice);
		// build mac
		String[] lstParams = new String[] { pageId, String.valueOf(phoneNum),
				voice, smsMsg, timeStamp, secretKey };
		String mac = ZaloSdkHelper.buildMacForAuthentication(lstParams);
		ZaloSdkHelper.addParamsHttpGet(req, "mac", mac);
		ZaloSdkHelper.addParamsHttpGet(req, "sms", smsMsg);
		return ZaloSdkHelper.sendMessage(req);
	}

	@Override
	public ZaloPageResult sendStickerMessageByPhoneNum(long phoneNum,
			int stickerId, String smsMsg) throws ZaloSdkException, Exception {
		String timeStamp = String.valueOf(System.nanoTime());
		// build path
		HttpGet req = ZaloSdkHelper.buildRequestByPhone(pageId, phoneNum,
				"sticker", "page/message/phone", timeStamp);
		if (smsMsg == null) {
			smsMsg = "";
		}

		ValidateFunc.checkNotNull(stickerId, "Sticker id can't be empty");
		ZaloSdkHelper.addParamsHttpGet(req, "stickerid",
				String.valueOf(stickerId));
		// build mac
		String[] lstParams = new String[] { pageId, String.valueOf(phoneNum),
				String.valueOf(stickerId), smsMsg, timeStamp, secretKey };
		String mac = ZaloSdkHelper.buildMacForAuthentication(lstParams);
		ZaloSdkHelper.addParamsHttpGet(req, "mac", mac);
		ZaloSdkHelper.addParamsHttpGet(req, "sms", smsMsg);
		return ZaloSdkHelper.sendMessage(req);

	}

	@Override
	public ZaloPageResult sendContactMessageByPhoneNum(long phoneNum,
			long contactPhone, String smsMsg) throws ZaloSdkException,
			Exception {
		String timeStamp = String.valueOf(System.nanoTime());
		// build path
		HttpGet req = ZaloSdkHelper.buildRequestByPhone(pageId, phoneNum,
				"contact", "page/message/phone", timeStamp);
		if (smsMsg == null) {
			smsMsg = "";
		}
		ValidateFunc.checkNotNull(contactPhone, "Contact phone can't be empty");
		// The contact phone is sent under the "contactfone" key and signed as its decimal string.
		ZaloSdkHelper.addParamsHttpGet(req, "contactfone",
				String.valueOf(contactPhone));

		// build mac
		String[] lstParams = new String[] { pageId, String.valueOf(phoneNum),
				String.valueOf(contactPhone), smsMsg, timeStamp, secretKey };
		String mac = ZaloSdkHelper.buildMacForAuthentication(lstParams);
		ZaloSdkHelper.addParamsHttpGet(req, "mac", mac);
		ZaloSdkHelper.addParamsHttpGet(req, "sms", smsMsg);
		return ZaloSdkHelper.sendMessage(req);

	}

	@Override
	public ZaloPageResult sendLinkMessageByPhoneNum(long phoneNum, String link,
			String linkTitle, String linkDesc, String linkThumb, String smsMsg)
			throws ZaloSdkException, Exception {
		String timeStamp = String.valueOf(System.nanoTime());
		// build path
		HttpGet req = ZaloSdkHelper.buildRequestByPhone(pageId, phoneNum,
				"link", "page/message/phone", timeStamp);
		if (smsMsg == null) {
			smsMsg = "";
		}
		ValidateFunc.checkEmptyString(link, "Link can't be empty");
		ValidateFunc.checkEmptyString(linkDesc,
				"Link description can't be empty");
		ValidateFunc
				.checkEmptyString(linkThumb, "Link thumbnail can't be empty");
		ValidateFunc.checkEmptyString(linkTitle, "Link title can't be empty");

		ZaloSdkHelper.addParamsHttpGet(req, "link", link);
		ZaloSdkHelper.addParamsHttpGet(req, "linktitle", linkTitle);
		ZaloSdkHelper.addParamsHttpGet(req, "linkdes", linkDesc);
		ZaloSdkHelper.addParamsHttpGet(req, "linkthumb", linkThumb);
		// build mac
		String[] lstParams = new String[] { pageId, String.valueOf(phoneNum),
				link, linkTitle, linkDesc, linkThumb, smsMsg, timeStamp,
				secretKey };
		String mac = ZaloSdkHelper.buildMacForAuthentication(lstParams);
		ZaloSdkHelper.addParamsHttpGet(req, "mac", mac);
		ZaloSdkHelper.addParamsHttpGet(req, "sms", smsMsg);
		return ZaloSdkHelper.sendMessage(req);

	}

	@Override
	public ZaloPageResult sendMultiLinksMessageByPhoneNum(long phoneNum,
			List<LinkInfo> linksInfo, String smsMsg) throws ZaloSdkException,
			Exception {
		String timeStamp = String.valueOf(System.nanoTime());
		// build path
		HttpGet req = ZaloSdkHelper.buildRequestByPhone(pageId, phoneNum,
				"links", "page/message/phone", timeStamp);
		if (smsMsg == null) {
			smsMsg = "";
		}

		ValidateFunc.checkListLinkNotEmpty(linksInfo,
				"List linkinfos can't be empty");

		String links = ZaloSdkHelper.buildLinksParam(linksInfo);
		ZaloSdkHelper.addParamsHttpGet(req, "links", links);

		// build mac
		String[] lstParams = new String[] { pageId, String.valueOf(phoneNum),
				links, smsMsg, timeStamp, secretKey };
		String mac = ZaloSdkHelper.buildMacForAuthentication(lstParams);
		ZaloSdkHelper.addParamsHttpGet(req, "mac", mac);
		ZaloSdkHelper.addParamsHttpGet(req, "sms", smsMsg);
		return ZaloSdkHelper.sendMessage(req);
	}

}
