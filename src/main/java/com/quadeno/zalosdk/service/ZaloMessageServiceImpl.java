/*
 * Sends messages from one page over HTTP GET, either to one recipient (by user id or by phone
 * number) or as a broadcast. Each public method first reads a single millisecond timestamp and
 * defaults a null sms text to "". It then builds an HttpGet through a ZaloSdkHelper builder, or
 * through URIBuilder for templates, under "page/message", "page/message/phone" or
 * "page/broadcast", with an act value naming the message kind, and appends the kind's own
 * parameters. Next it computes a mac from an ordered string array that starts with pageId and ends
 * with timeStamp and secretKey, adds that mac as the "mac" parameter, and passes the request to
 * ZaloSdkHelper.sendMessage. The methods share only the two final fields and never call one
 * another.
 */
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
 * An instance holds only the two final fields below, and no method writes to them, so each call
 * builds its own request and mac from scratch.
 */
public class ZaloMessageServiceImpl implements ZaloMessageService {

	/**
	 * Page identifier; it is the first element of every mac array here and is passed to every
	 * request builder, or set as "pageid" in the template methods.
	 */
	private final String pageId;
	/**
	 * Secret used only as the last element of each mac array; no method in this class adds it to a
	 * request as a parameter.
	 */
	private final String secretKey;

	
	/**
	 * Stores both values without checks; only the two template methods check pageId for null, and
	 * the other methods pass it straight to the helpers.
	 */
	public ZaloMessageServiceImpl(String pageId,String secretKey) {
				this.pageId = pageId;
				this.secretKey = secretKey;
	}
	
	/**
	 * The helper overload used here receives smsMsg, so no separate "sms" parameter is added.
	 * Example: toUid 42, message "hi", smsMsg null gives the mac array {pageId, "42", "hi", "",
	 * timeStamp, secretKey}.
	 */
	@Override
	public ZaloPageResult sendTextMessage(long toUid, String message, String smsMsg)
			throws ZaloSdkException, Exception {
		// The wall-clock time in milliseconds; the same string goes into both
		// the "timestamp" parameter and the mac, so it must be read only once per request.
		String timeStamp = String.valueOf(System.currentTimeMillis());
		// The default must come before buildRequest and the mac array, so both receive "" and not
		// null.
		if (smsMsg == null) {
			smsMsg = "";
		}

		// build path
		HttpGet req = ZaloSdkHelper.buildRequest(pageId, toUid, message,
				smsMsg, "text", "page/message", timeStamp);

		// build mac

		String[] lstParams = new String[] { pageId, String.valueOf(toUid),
				message, smsMsg, timeStamp, secretKey };
		// Runs only once every mac input is fixed; changing any of them after this line would make
		// the request disagree with its mac.
		String mac = ZaloSdkHelper.buildMacForAuthentication(lstParams);
		ZaloSdkHelper.addParamsHttpGet(req, "mac", mac);

		// Returns whatever ZaloSdkHelper.sendMessage returns for the finished request, including
		// the mac parameter.
		return ZaloSdkHelper.sendMessage(req);
	}

	/**
	 * Builds the URI directly with URIBuilder under "page/message" with act "templatetext",
	 * because this kind needs template-specific parameters: templateid, a JSON "data" string and
	 * "isnotify".
	 */
	@Override
	public ZaloPageResult sendTemplateTextMessage(long toUid, String templateId,
			Map<String, String> data, String smsMsg, boolean isNotify)
			throws ZaloSdkException, Exception {
		String timeStamp = String.valueOf(System.currentTimeMillis());
		// validate input
		ValidateFunc.checkNotNull(pageId, "Page id can't be null");
		// All checks run before the URI is built, so a check that throws stops the call before any
		// request exists.
		ValidateFunc.checkNotNull(toUid, "To user id can't be null");
		ValidateFunc.checkEmptyString(templateId, "Template ID can't be empty");
		ValidateFunc.checkNotNull(data, "Map data for template can't be null");
		ValidateFunc.checkNotNull(isNotify, "Notify flag can't be null");
		if (smsMsg == null) {
			smsMsg = "";
		}
		// The JSON is serialized once and this same string is used for both the "data" parameter
		// and the mac; serializing twice could yield a different key order and a mismatched mac.
		String dataTemplateString = this.buildJSONDataForTemplate(data);

		// URIBuilder URL-encodes each value, while the mac below is computed over the raw,
		// unencoded strings.
		URI uri = new URIBuilder(Common.DOMAIN + "page/message")
				.addParameter("act", "templatetext")
				.addParameter("pageid", String.valueOf(pageId))
				.addParameter("touid", String.valueOf(toUid))
				.addParameter("templateid", templateId)
				.addParameter("data", dataTemplateString)
				.addParameter("sms", smsMsg)
				.addParameter("isnotify", String.valueOf(isNotify))
				.addParameter("timestamp", timeStamp).build();
		HttpGet req = new HttpGet(uri);

		// build mac
		String[] lstParams = new String[] { pageId, String.valueOf(toUid),
				templateId, dataTemplateString, smsMsg,
				String.valueOf(isNotify), timeStamp, secretKey };
		String mac = ZaloSdkHelper.buildMacForAuthentication(lstParams);
		ZaloSdkHelper.addParamsHttpGet(req, "mac", mac);

		return ZaloSdkHelper.sendMessage(req);
	}

	/**
	 * Uses act "reply"; msgId sits in the mac array between message and smsMsg, but it is added as
	 * the "msgid" parameter only after the mac.
	 */
	@Override
	public ZaloPageResult replyTextMessage(long toUid, String message,
			String msgId, String smsMsg) throws ZaloSdkException, Exception {
		String timeStamp = String.valueOf(System.currentTimeMillis());
		if (smsMsg == null) {
			smsMsg = "";
		}
		// build path
		HttpGet req = ZaloSdkHelper.buildRequest(pageId, toUid, message,
				smsMsg, "reply", "page/message", timeStamp);

		// build mac
		String[] lstParams = new String[] { pageId, String.valueOf(toUid),
				message, msgId, smsMsg, timeStamp, secretKey };
		String mac = ZaloSdkHelper.buildMacForAuthentication(lstParams);
		ZaloSdkHelper.addParamsHttpGet(req, "mac", mac);
		// msgId is checked and added only here, after it has already gone into the mac array
		// above.
		ValidateFunc.checkEmptyString(msgId, "Message id can't be empty");
		ZaloSdkHelper.addParamsHttpGet(req, "msgid", msgId);
		return ZaloSdkHelper.sendMessage(req);
	}

	/**
	 * Uses act "image"; the image id is checked and added before the mac, and sits between message
	 * and smsMsg in the mac array.
	 */
	@Override
	public ZaloPageResult sendImageMessage(long toUid, String message,
			String image, String smsMsg) throws ZaloSdkException, Exception {
		String timeStamp = String.valueOf(System.currentTimeMillis());
		if (smsMsg == null) {
			smsMsg = "";
		}
		// build path
		HttpGet req = ZaloSdkHelper.buildRequest(pageId, toUid, message,
				smsMsg, "image", "page/message", timeStamp);
		ValidateFunc.checkEmptyString(image, "Image id can't be empty");
		ZaloSdkHelper.addParamsHttpGet(req, "image", image);
		// build mac
		String[] lstParams = new String[] { pageId, String.valueOf(toUid),
				message, image, smsMsg, timeStamp, secretKey };
		String mac = ZaloSdkHelper.buildMacForAuthentication(lstParams);
		ZaloSdkHelper.addParamsHttpGet(req, "mac", mac);

		return ZaloSdkHelper.sendMessage(req);
	}

	/**
	 * This buildRequest overload takes neither a message nor an sms text, so "sms" is added by
	 * hand after the mac; the mac array is {pageId, toUid, voice, sms, timestamp, secret}.
	 */
	@Override
	public ZaloPageResult sendVoiceMessage(long toUid, String voice,
			String smsMsg) throws ZaloSdkException, Exception {
		String timeStamp = String.valueOf(System.currentTimeMillis());
		// build path
		HttpGet req = ZaloSdkHelper.buildRequest(pageId, toUid, "voice",
				"page/message", timeStamp);
		// Defaulted after buildRequest because that overload does not receive smsMsg; it still has
		// to come before the mac array and the "sms" parameter.
		if (smsMsg == null) {
			smsMsg = "";
		}
		ValidateFunc.checkEmptyString(voice, "Voice id can't be empty");
		ZaloSdkHelper.addParamsHttpGet(req, "voice", voice);
		// build mac
		String[] lstParams = new String[] { pageId, String.valueOf(toUid),
				voice, smsMsg, timeStamp, secretKey };
		String mac = ZaloSdkHelper.buildMacForAuthentication(lstParams);
		ZaloSdkHelper.addParamsHttpGet(req, "mac", mac);
		// Adds the same smsMsg string that went into the mac; the mac is computed from the array,
		// so adding parameters in this order does not affect it.
		ZaloSdkHelper.addParamsHttpGet(req, "sms", smsMsg);
		return ZaloSdkHelper.sendMessage(req);
	}

	/**
	 * stickerId is an int and is turned into its decimal string for both the "stickerid" parameter
	 * and the mac, e.g. 7 becomes "7".
	 */
	@Override
	public ZaloPageResult sendStickerMessage(long toUid, int stickerId,
			String smsMsg) throws ZaloSdkException, Exception {
		String timeStamp = String.valueOf(System.currentTimeMillis());
		// build path
		HttpGet req = ZaloSdkHelper.buildRequest(pageId, toUid, "sticker",
				"page/message", timeStamp);
		if (smsMsg == null) {
			smsMsg = "";
		}
		ValidateFunc.checkNotNull(stickerId, "Sticker id can't be empty");
		ZaloSdkHelper.addParamsHttpGet(req, "stickerid",
				String.valueOf(stickerId));
		// build mac
		String[] lstParams = new String[] { pageId, String.valueOf(toUid),
				String.valueOf(stickerId), smsMsg, timeStamp, secretKey };
		String mac = ZaloSdkHelper.buildMacForAuthentication(lstParams);
		ZaloSdkHelper.addParamsHttpGet(req, "mac", mac);
		ZaloSdkHelper.addParamsHttpGet(req, "sms", smsMsg);
		return ZaloSdkHelper.sendMessage(req);
	}

	/**
	 * contactUid is sent as "contactuid" and goes into the mac right after toUid, both as decimal
	 * strings.
	 */
	@Override
	public ZaloPageResult sendContactMessage(long toUid, long contactUid,
			String smsMsg) throws ZaloSdkException, Exception {
		String timeStamp = String.valueOf(System.currentTimeMillis());
		// build path
		HttpGet req = ZaloSdkHelper.buildRequest(pageId, toUid, "contact",
				"page/message", timeStamp);
		if (smsMsg == null) {
			smsMsg = "";
		}

		ValidateFunc.checkNotNull(contactUid, "ContactUid id can't be empty");
		ZaloSdkHelper.addParamsHttpGet(req, "contactuid",
				String.valueOf(contactUid));

		// build mac
		String[] lstParams = new String[] { pageId, String.valueOf(toUid),
				String.valueOf(contactUid), smsMsg, timeStamp, secretKey };
		String mac = ZaloSdkHelper.buildMacForAuthentication(lstParams);
		ZaloSdkHelper.addParamsHttpGet(req, "mac", mac);
		ZaloSdkHelper.addParamsHttpGet(req, "sms", smsMsg);
		return ZaloSdkHelper.sendMessage(req);
	}

	/**
	 * Uses act "link"; the four link fields are sent as "link", "linktitle", "linkdes" and
	 * "linkthumb" and enter the mac in the order link, title, description, thumbnail.
	 */
	@Override
	public ZaloPageResult sendLinkMessage(long toUid, String link,
			String linkTitle, String linkDesc, String linkThumb, String smsMsg)
			throws ZaloSdkException, Exception {
		String timeStamp = String.valueOf(System.currentTimeMillis());
		// build path
		HttpGet req = ZaloSdkHelper.buildRequest(pageId, toUid, "link",
				"page/message", timeStamp);
		if (smsMsg == null) {
			smsMsg = "";
		}

		// All four fields are checked before any of them is added to the request.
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

	/**
	 * The list of LinkInfo is turned into one string by ZaloSdkHelper.buildLinksParam, and that
	 * single string is both the "links" parameter and the mac element.
	 */
	@Override
	public ZaloPageResult sendMultiLinksMessage(long toUid,
			List<LinkInfo> linksInfo, String smsMsg) throws ZaloSdkException,
			Exception {
		String timeStamp = String.valueOf(System.currentTimeMillis());
		// build path
		HttpGet req = ZaloSdkHelper.buildRequest(pageId, toUid, "links",
				"page/message", timeStamp);
		if (smsMsg == null) {
			smsMsg = "";
		}

		// The list is checked before buildLinksParam runs over it.
		ValidateFunc.checkListLinkNotEmpty(linksInfo,
				"List linkinfos can't be empty");

		String links = ZaloSdkHelper.buildLinksParam(linksInfo);
		ZaloSdkHelper.addParamsHttpGet(req, "links", links);

		// build mac
		String[] lstParams = new String[] { pageId, String.valueOf(toUid),
				links, smsMsg, timeStamp, secretKey };
		String mac = ZaloSdkHelper.buildMacForAuthentication(lstParams);
		ZaloSdkHelper.addParamsHttpGet(req, "mac", mac);
		ZaloSdkHelper.addParamsHttpGet(req, "sms", smsMsg);
		return ZaloSdkHelper.sendMessage(req);
	}

	/**
	 * Broadcasts go to "page/broadcast" with no recipient, so the mac array has four elements:
	 * {pageId, voice, timestamp, secret}.
	 */
	@Override
	public ZaloPageResult broadcastVoiceMessage(String voice)
			throws ZaloSdkException, Exception {
		String timeStamp = String.valueOf(System.currentTimeMillis());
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

	/**
	 * Broadcasts a contact: the mac array is {pageId, contactUid as decimal string, timestamp,
	 * secret}.
	 */
	@Override
	public ZaloPageResult broadcastContactMessage(long contactUid)
			throws ZaloSdkException, Exception {
		String timeStamp = String.valueOf(System.currentTimeMillis());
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

	/**
	 * Broadcasts a link list; the serialized links string is computed once and used in both the
	 * parameter and the mac.
	 */
	@Override
	public ZaloPageResult broadcastMultiLinksMessage(List<LinkInfo> linksInfo)
			throws ZaloSdkException, Exception {
		String timeStamp = String.valueOf(System.currentTimeMillis());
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

	/**
	 * Targets "page/message/phone"; phoneNum, as its decimal string, takes the place of the user
	 * id in the mac. buildRequestByPhone does not receive smsMsg here, so "sms" is added after the
	 * mac.
	 */
	@Override
	public ZaloPageResult sendTextMessageByPhoneNum(long phoneNum,
			String message, String smsMsg) throws ZaloSdkException, Exception {
		String timeStamp = String.valueOf(System.currentTimeMillis());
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

	/**
	 * Same shape as the user-id template method, but on "page/message/phone" with a "phone"
	 * parameter instead of "touid"; the mac array swaps toUid for phoneNum.
	 */
	@Override
	public ZaloPageResult sendTemplateTextMessageByPhoneNum(long phoneNum,
			String templateId, Map<String, String> data, String smsMsg,
			boolean isNotify) throws ZaloSdkException, Exception {
		String timeStamp = String.valueOf(System.currentTimeMillis());
		// validate input
		ValidateFunc.checkNotNull(pageId, "Page id can't be null");
		ValidateFunc.checkNotNull(phoneNum, "Phone number can't be null");
		ValidateFunc.checkEmptyString(templateId, "Template ID can't be empty");
		// As in the uid variant, a null map is rejected here before the JSON is built.
		ValidateFunc.checkNotNull(data, "Map data for template can't be null");
		ValidateFunc.checkNotNull(isNotify, "Notify flag can't be null");
		if (smsMsg == null) {
			smsMsg = "";
		}
		// Serialized once so that "data" and the mac share one string.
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

	/**
	 * The image is checked and added before the mac; mac order: pageId, phone, message, image,
	 * sms, timestamp, secret.
	 */
	@Override
	public ZaloPageResult sendImageMessageByPhoneNum(long phoneNum,
			String message, String image, String smsMsg)
			throws ZaloSdkException, Exception {
		String timeStamp = String.valueOf(System.currentTimeMillis());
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

	/**
	 * Voice by phone: the voice id enters both the request and the mac, and "sms" follows the mac.
	 */
	@Override
	public ZaloPageResult sendVoiceMessageByPhoneNum(long phoneNum,
			String voice, String smsMsg) throws ZaloSdkException, Exception {
		String timeStamp = String.valueOf(System.currentTimeMillis());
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

	/**
	 * Sticker by phone: stickerId enters both the "stickerid" parameter and the mac as its decimal
	 * string.
	 */
	@Override
	public ZaloPageResult sendStickerMessageByPhoneNum(long phoneNum,
			int stickerId, String smsMsg) throws ZaloSdkException, Exception {
		String timeStamp = String.valueOf(System.currentTimeMillis());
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

	/**
	 * The contact's phone is sent under the parameter name "contactfone" and sits after phoneNum
	 * in the mac array.
	 */
	@Override
	public ZaloPageResult sendContactMessageByPhoneNum(long phoneNum,
			long contactPhone, String smsMsg) throws ZaloSdkException,
			Exception {
		String timeStamp = String.valueOf(System.currentTimeMillis());
		// build path
		HttpGet req = ZaloSdkHelper.buildRequestByPhone(pageId, phoneNum,
				"contact", "page/message/phone", timeStamp);
		if (smsMsg == null) {
			smsMsg = "";
		}
		ValidateFunc.checkNotNull(contactPhone, "Contact phone can't be empty");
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

	/**
	 * Link by phone: checks all four fields first, then adds them and builds the mac in the order
	 * link, title, description, thumbnail.
	 */
	@Override
	public ZaloPageResult sendLinkMessageByPhoneNum(long phoneNum, String link,
			String linkTitle, String linkDesc, String linkThumb, String smsMsg)
			throws ZaloSdkException, Exception {
		String timeStamp = String.valueOf(System.currentTimeMillis());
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

	/**
	 * Links by phone: the serialized string from buildLinksParam goes into both "links" and the
	 * mac.
	 */
	@Override
	public ZaloPageResult sendMultiLinksMessageByPhoneNum(long phoneNum,
			List<LinkInfo> linksInfo, String smsMsg) throws ZaloSdkException,
			Exception {
		String timeStamp = String.valueOf(System.currentTimeMillis());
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

	/**
	 * This overload and every later per-recipient method add isNotify: it is passed to the builder
	 * and enters the mac as "true" or "false" between smsMsg and timeStamp.
	 */
	@Override
	public ZaloPageResult sendTextMessage(long toUid, String message,
			String smsMsg, boolean isNotify) throws ZaloSdkException, Exception {

		// One timestamp string serves as the timestamp parameter inside buildRequest and as an
		// element of the mac array. Both must use this same variable, or the mac covers a
		// different value than the one sent.
		String timeStamp = String.valueOf(System.currentTimeMillis());
if (smsMsg==null) {
	smsMsg = "";
}

		HttpGet req = ZaloSdkHelper.buildRequest(this.pageId, toUid, message,
				smsMsg, isNotify, "text", "page/message", timeStamp);

		// Example: toUid 42, message "hi", smsMsg "", isNotify true gives {pageId, "42", "hi", "",
		// "true", timeStamp, secretKey}.
		String[] lstParams = new String[]{ pageId,
				String.valueOf(toUid), message, smsMsg, String.valueOf(isNotify), timeStamp, this.secretKey };

		String mac = ZaloSdkHelper.buildMacForAuthentication(lstParams);

		ZaloSdkHelper.addParamsHttpGet(req, "mac", mac);

		return ZaloSdkHelper.sendMessage(req);
	}
	
	/**
	 * Copies every entry of data into a json-simple JSONObject and returns its compact JSON text,
	 * e.g. {name=An} becomes {"name":"An"} and an empty map gives {}.
	 */
	private String buildJSONDataForTemplate(Map<String, String> data){
		
		JSONObject obj = new JSONObject();
		
		// Key order in the output follows the JSONObject's own iteration, not the caller's map,
		// which is why callers serialize once and reuse the string.
		for(String key:data.keySet()){
			obj.put(key, data.get(key));
		}
		
		return obj.toJSONString();
	}

	/**
	 * Reply with notify flag: act "reply". The mac order is pageId, toUid, message, msgId, sms,
	 * isNotify, timestamp, secret, and "msgid" is added after the mac.
	 */
	@Override
	public ZaloPageResult replyTextMessage(long toUid, String message,
			String msgId, String smsMsg, boolean isNotify)
			throws ZaloSdkException, Exception {
		String timeStamp = String.valueOf(System.currentTimeMillis());
		if (smsMsg==null) {
			smsMsg = "";
		}
		HttpGet req = ZaloSdkHelper.buildRequest(this.pageId, toUid, message,
				smsMsg, isNotify, "reply", "page/message", timeStamp);

		String[] lstParams = new String[]{pageId,
				String.valueOf(toUid), message, msgId, smsMsg, String.valueOf(isNotify), timeStamp, this.secretKey };

		String mac = ZaloSdkHelper.buildMacForAuthentication(lstParams);

		ZaloSdkHelper.addParamsHttpGet(req, "mac", mac);
		ValidateFunc.checkEmptyString(msgId, "Message id can't be empty");
		ZaloSdkHelper.addParamsHttpGet(req, "msgid", msgId);
		return ZaloSdkHelper.sendMessage(req);
	}

	/**
	 * Image with notify flag: both smsMsg and message are defaulted to "", so an image may be sent
	 * without a caption and the builder and mac still receive the same text.
	 */
	@Override
	public ZaloPageResult sendImageMessage(long toUid, String message,
			String image, String smsMsg, boolean isNotify)
			throws ZaloSdkException, Exception {
		String timeStamp = String.valueOf(System.currentTimeMillis());
		
		if (smsMsg==null) {
			smsMsg = "";
		}
		// Must run before buildRequest, which receives message, and before the mac array.
		if (message == null) {
			message = "";
		}
		
		
		HttpGet req = ZaloSdkHelper.buildRequest(pageId, toUid, message,
				smsMsg, isNotify, "image", "page/message", timeStamp);

		ValidateFunc.checkEmptyString(image, "Image id can't be empty");
		ZaloSdkHelper.addParamsHttpGet(req, "image", image);

		String[] lstParams = new String[]{ this.pageId,
				String.valueOf(toUid), message, image, smsMsg, String.valueOf(isNotify), timeStamp, this.secretKey };

		String mac = ZaloSdkHelper.buildMacForAuthentication(lstParams);

		ZaloSdkHelper.addParamsHttpGet(req, "mac", mac);

		return ZaloSdkHelper.sendMessage(req);
	}

	/**
	 * Uses act "replyimage"; the mac array places msgId between message and image, and "msgid" is
	 * added to the request only after the mac.
	 */
	@Override
	public ZaloPageResult replyImageMessage(long toUid, String message,
			String msgId, String image, String smsMsg, boolean isNotify)
			throws ZaloSdkException, Exception {
		String timeStamp = String.valueOf(System.currentTimeMillis());
		
		if (smsMsg==null) {
			smsMsg = "";
		}
		
		if (message == null) {
			message = "";
		}
		
		HttpGet req = ZaloSdkHelper.buildRequest(this.pageId, toUid, message,
				smsMsg, isNotify, "replyimage", "page/message", timeStamp);

		ValidateFunc.checkEmptyString(image, "Image id can't be empty");
		ZaloSdkHelper.addParamsHttpGet(req, "image", image);
		
		String[] lstParams = new String[]{ this.pageId, String.valueOf(toUid), message,
				msgId, image, smsMsg, String.valueOf(isNotify), timeStamp, this.secretKey };

		String mac = ZaloSdkHelper.buildMacForAuthentication(lstParams);

		ZaloSdkHelper.addParamsHttpGet(req, "mac", mac);

		ValidateFunc.checkEmptyString(msgId, "Message id can't be empty");
		ZaloSdkHelper.addParamsHttpGet(req, "msgid", msgId);
		

		return ZaloSdkHelper.sendMessage(req);
	}

	/**
	 * This buildRequest overload takes no message; "sms" is added before the mac here, which does
	 * not matter because the mac comes from the array, not from the query.
	 */
	@Override
	public ZaloPageResult sendVoiceMessage(long toUid, String voice,
			String smsMsg, boolean isNotify) throws ZaloSdkException, Exception {
		String timeStamp = String.valueOf(System.currentTimeMillis());

		HttpGet req = ZaloSdkHelper.buildRequest(this.pageId, toUid, isNotify,
				"voice", "page/message", timeStamp);
		
		// Defaulted after the builder, which does not receive smsMsg, but before its first use
		// below.
		if (smsMsg==null) {
			smsMsg = "";
		}

		ValidateFunc.checkEmptyString(voice, "Voice id can't be empty");
		ZaloSdkHelper.addParamsHttpGet(req, "voice", voice);

		ZaloSdkHelper.addParamsHttpGet(req, "sms", smsMsg);

		String[] lstParams = new String[]{ this.pageId,
				String.valueOf(toUid), voice, smsMsg, String.valueOf(isNotify), timeStamp, this.secretKey };

		String mac = ZaloSdkHelper.buildMacForAuthentication(lstParams);

		ZaloSdkHelper.addParamsHttpGet(req, "mac", mac);

		return ZaloSdkHelper.sendMessage(req);
	}

	/**
	 * Uses act "replyvoice"; in the mac array msgId comes before voice, so the order is pageId,
	 * toUid, msgId, voice, sms, isNotify, timestamp, secret.
	 */
	@Override
	public ZaloPageResult replyVoiceMessage(long toUid, String msgId,
			String voice, String smsMsg, boolean isNotify)
			throws ZaloSdkException, Exception {
		String timeStamp = String.valueOf(System.currentTimeMillis());

		HttpGet req = ZaloSdkHelper.buildRequest(this.pageId, toUid, isNotify,
				"replyvoice", "page/message", timeStamp);

		if (smsMsg==null) {
			smsMsg = "";
		}
		
		ValidateFunc.checkEmptyString(voice, "Voice id can't be empty");
		ZaloSdkHelper.addParamsHttpGet(req, "voice", voice);

		ZaloSdkHelper.addParamsHttpGet(req, "sms", smsMsg);

		String[] lstParams = new String[]{ this.pageId,
				String.valueOf(toUid), msgId, voice, smsMsg, String.valueOf(isNotify), timeStamp, this.secretKey };

		String mac = ZaloSdkHelper.buildMacForAuthentication(lstParams);

		ZaloSdkHelper.addParamsHttpGet(req, "mac", mac);

		ValidateFunc.checkEmptyString(msgId, "Message id can't be empty");
		ZaloSdkHelper.addParamsHttpGet(req, "msgid", msgId);

		return ZaloSdkHelper.sendMessage(req);

	}

	/**
	 * Sticker with notify flag: the mac order is pageId, toUid, stickerId, sms, isNotify,
	 * timestamp, secret.
	 */
	@Override
	public ZaloPageResult sendStickerMessage(long toUid, int stickerId,
			String smsMsg, boolean isNotify) throws ZaloSdkException, Exception {
		String timeStamp = String.valueOf(System.currentTimeMillis());

		HttpGet req = ZaloSdkHelper.buildRequest(this.pageId, toUid, isNotify,
				"sticker", "page/message", timeStamp);

		if (smsMsg==null) {
			smsMsg = "";
		}

		ValidateFunc.checkNotNull(stickerId, "Sticker id can't be empty");
		ZaloSdkHelper.addParamsHttpGet(req, "stickerid",
				String.valueOf(stickerId));

		ZaloSdkHelper.addParamsHttpGet(req, "sms", smsMsg);
		String[] lstParams = new String[]{ this.pageId,
				String.valueOf(toUid), String.valueOf(stickerId), smsMsg, String.valueOf(isNotify), timeStamp, this.secretKey };

		String mac = ZaloSdkHelper.buildMacForAuthentication(lstParams);

		ZaloSdkHelper.addParamsHttpGet(req, "mac", mac);
		return ZaloSdkHelper.sendMessage(req);
	}

	/**
	 * Uses act "replysticker"; msgId precedes stickerId in the mac array and is added as "msgid"
	 * last.
	 */
	@Override
	public ZaloPageResult replyStickerMessage(long toUid, String msgId,
			int stickerId, String smsMsg, boolean isNotify)
			throws ZaloSdkException, Exception {
		String timeStamp = String.valueOf(System.currentTimeMillis());

		HttpGet req = ZaloSdkHelper.buildRequest(this.pageId, toUid, isNotify,
				"replysticker", "page/message", timeStamp);

		if (smsMsg==null) {
			smsMsg = "";
		}
		ValidateFunc.checkNotNull(stickerId, "Sticker id can't be empty");
		ZaloSdkHelper.addParamsHttpGet(req, "stickerid",
				String.valueOf(stickerId));

		ZaloSdkHelper.addParamsHttpGet(req, "sms", smsMsg);
		String[] lstParams = new String[]{ this.pageId,
				String.valueOf(toUid), msgId, String.valueOf(stickerId), smsMsg, String.valueOf(isNotify), timeStamp, this.secretKey };

		String mac = ZaloSdkHelper.buildMacForAuthentication(lstParams);

		ZaloSdkHelper.addParamsHttpGet(req, "mac", mac);

		ValidateFunc.checkEmptyString(msgId, "Message id can't be empty");
		ZaloSdkHelper.addParamsHttpGet(req, "msgid", msgId);

		return ZaloSdkHelper.sendMessage(req);
	}

	/**
	 * Contact with notify flag: contactUid is sent as "contactuid" and enters the mac after toUid.
	 */
	@Override
	public ZaloPageResult sendContactMessage(long toUid, long contactUid,
			String smsMsg, boolean isNotify) throws ZaloSdkException,
			Exception {
	
		String timeStamp = String.valueOf(System.currentTimeMillis());

		HttpGet req = ZaloSdkHelper.buildRequest(this.pageId, toUid, isNotify,
				"contact", "page/message", timeStamp);

		if (smsMsg==null) {
			smsMsg = "";
		}

		ValidateFunc.checkNotNull(contactUid, "ContactUid id can't be empty");
		ZaloSdkHelper.addParamsHttpGet(req, "contactuid",
				String.valueOf(contactUid));

		ZaloSdkHelper.addParamsHttpGet(req, "sms", smsMsg);
		String[] lstParams = new String[]{ this.pageId,
				String.valueOf(toUid), String.valueOf(contactUid), smsMsg, String.valueOf(isNotify), timeStamp, this.secretKey };

		String mac = ZaloSdkHelper.buildMacForAuthentication(lstParams);

		ZaloSdkHelper.addParamsHttpGet(req, "mac", mac);
		return ZaloSdkHelper.sendMessage(req);
	}

	/**
	 * Uses act "replycontact"; the mac order is pageId, toUid, msgId, contactUid, sms, isNotify,
	 * timestamp, secret.
	 */
	@Override
	public ZaloPageResult replyContactMessage(long toUid, String msgId,
			long contactUid, String smsMsg, boolean isNotify)
			throws ZaloSdkException, Exception {
		String timeStamp = String.valueOf(System.currentTimeMillis());

		HttpGet req = ZaloSdkHelper.buildRequest(this.pageId, toUid, isNotify,
				"replycontact", "page/message", timeStamp);

		if (smsMsg==null) {
			smsMsg = "";
		}

		ValidateFunc.checkNotNull(contactUid, "ContactUid id can't be empty");
		ZaloSdkHelper.addParamsHttpGet(req, "contactuid",
				String.valueOf(contactUid));

		ZaloSdkHelper.addParamsHttpGet(req, "sms", smsMsg);
		String[] lstParams = new String[]{ this.pageId,
				String.valueOf(toUid), msgId, String.valueOf(contactUid), smsMsg, String.valueOf(isNotify), timeStamp, this.secretKey };

		String mac = ZaloSdkHelper.buildMacForAuthentication(lstParams);

		ZaloSdkHelper.addParamsHttpGet(req, "mac", mac);

		ValidateFunc.checkEmptyString(msgId, "Message id can't be empty");
		ZaloSdkHelper.addParamsHttpGet(req, "msgid", msgId);

		return ZaloSdkHelper.sendMessage(req);
	}

	/**
	 * Link with notify flag: the four link fields are checked and added first, then "sms", then
	 * the mac, which has ten elements ending with isNotify, timestamp and secret.
	 */
	@Override
	public ZaloPageResult sendLinkMessage(long toUid, String link,
			String linkTitle, String linkDesc, String linkThumb, String smsMsg,
			boolean isNotify) throws ZaloSdkException, Exception {
		String timeStamp = String.valueOf(System.currentTimeMillis());

		HttpGet req = ZaloSdkHelper.buildRequest(this.pageId, toUid, isNotify,
				"link", "page/message", timeStamp);

		if (smsMsg==null) {
			smsMsg = "";
		}

		ValidateFunc.checkEmptyString(link, "Link can't be empty");
		ValidateFunc.checkEmptyString(linkDesc, "Link description can't be empty");
		ValidateFunc.checkEmptyString(linkThumb, "Link thumbnail can't be empty");
		ValidateFunc.checkEmptyString(linkTitle, "Link title can't be empty");
		
		ZaloSdkHelper.addParamsHttpGet(req, "link", link);
		ZaloSdkHelper.addParamsHttpGet(req, "linktitle", linkTitle);
		ZaloSdkHelper.addParamsHttpGet(req, "linkdes", linkDesc);
		ZaloSdkHelper.addParamsHttpGet(req, "linkthumb", linkThumb);

		ZaloSdkHelper.addParamsHttpGet(req, "sms", smsMsg);
		String[] lstParams = new String[]{ this.pageId,
				String.valueOf(toUid), link, linkTitle, linkDesc, linkThumb, smsMsg, String.valueOf(isNotify), timeStamp, this.secretKey };

		String mac = ZaloSdkHelper.buildMacForAuthentication(lstParams);

		ZaloSdkHelper.addParamsHttpGet(req, "mac", mac);
		return ZaloSdkHelper.sendMessage(req);
	}

	/**
	 * Uses act "replylink"; msgId is inserted right after toUid in the mac, giving eleven
	 * elements.
	 */
	@Override
	public ZaloPageResult replyLinkMessage(long toUid, String msgId, String link,
			String linkTitle, String linkDesc, String linkThumb, String smsMsg,
			boolean isNotify) throws ZaloSdkException, Exception {
		String timeStamp = String.valueOf(System.currentTimeMillis());

		
		HttpGet req = ZaloSdkHelper.buildRequest(this.pageId, toUid, isNotify,
				"replylink", "page/message", timeStamp);

		if (smsMsg==null) {
			smsMsg = "";
		}
		
		ValidateFunc.checkEmptyString(link, "Link can't be empty");
		ValidateFunc.checkEmptyString(linkDesc, "Link description can't be empty");
		ValidateFunc.checkEmptyString(linkThumb, "Link thumbnail can't be empty");
		ValidateFunc.checkEmptyString(linkTitle, "Link title can't be empty");
		
		ZaloSdkHelper.addParamsHttpGet(req, "link", link);
		ZaloSdkHelper.addParamsHttpGet(req, "linktitle", linkTitle);
		ZaloSdkHelper.addParamsHttpGet(req, "linkdes", linkDesc);
		ZaloSdkHelper.addParamsHttpGet(req, "linkthumb", linkThumb);

		ZaloSdkHelper.addParamsHttpGet(req, "sms", smsMsg);
		String[] lstParams = new String[]{ this.pageId,
				String.valueOf(toUid), msgId, link, linkTitle, linkDesc, linkThumb, smsMsg, String.valueOf(isNotify), timeStamp, this.secretKey };

		String mac = ZaloSdkHelper.buildMacForAuthentication(lstParams);

		ZaloSdkHelper.addParamsHttpGet(req, "mac", mac);

		ValidateFunc.checkEmptyString(msgId, "Message id can't be empty");
		ZaloSdkHelper.addParamsHttpGet(req, "msgid", msgId);

		
		return ZaloSdkHelper.sendMessage(req);
	}

	/**
	 * Links with notify flag: buildLinksParam runs once and its result feeds both "links" and the
	 * mac.
	 */
	@Override
	public ZaloPageResult sendMultiLinksMessage(long toUid,
			List<LinkInfo> linksInfo, String smsMsg, boolean isNotify)
			throws ZaloSdkException, Exception {
		String timeStamp = String.valueOf(System.currentTimeMillis());

		
		HttpGet req = ZaloSdkHelper.buildRequest(this.pageId, toUid, isNotify,
				"links", "page/message", timeStamp);

		if (smsMsg==null) {
			smsMsg = "";
		}
		
		ValidateFunc.checkListLinkNotEmpty(linksInfo, "List linkinfos can't be empty");
		
		String links = ZaloSdkHelper.buildLinksParam(linksInfo);
		
		ZaloSdkHelper.addParamsHttpGet(req, "links", links);

		ZaloSdkHelper.addParamsHttpGet(req, "sms", smsMsg);
		String[] lstParams = new String[]{ this.pageId,
				String.valueOf(toUid), links, smsMsg, String.valueOf(isNotify), timeStamp, this.secretKey };

		String mac = ZaloSdkHelper.buildMacForAuthentication(lstParams);

		ZaloSdkHelper.addParamsHttpGet(req, "mac", mac);
		return ZaloSdkHelper.sendMessage(req);
	}

	/**
	 * Uses act "replylinks"; the mac order is pageId, toUid, msgId, links, sms, isNotify,
	 * timestamp, secret.
	 */
	@Override
	public ZaloPageResult replyMultiLinksMessage(long toUid, String msgId,
			List<LinkInfo> linksInfo,String smsMsg,  boolean isNotify)
			throws ZaloSdkException, Exception {
		String timeStamp = String.valueOf(System.currentTimeMillis());

		
		HttpGet req = ZaloSdkHelper.buildRequest(this.pageId, toUid, isNotify,
				"replylinks", "page/message", timeStamp);
		if (smsMsg==null) {
			smsMsg = "";
		}
		
		ValidateFunc.checkListLinkNotEmpty(linksInfo, "List linkinfos can't be empty");
		
		String links = ZaloSdkHelper.buildLinksParam(linksInfo);
				
		ZaloSdkHelper.addParamsHttpGet(req, "links", links);

		ZaloSdkHelper.addParamsHttpGet(req, "sms", smsMsg);
		
		String[] lstParams = new String[]{ this.pageId,
				String.valueOf(toUid), msgId, links, smsMsg, String.valueOf(isNotify), timeStamp, this.secretKey };

		String mac = ZaloSdkHelper.buildMacForAuthentication(lstParams);

		ZaloSdkHelper.addParamsHttpGet(req, "mac", mac);
		
		ValidateFunc.checkEmptyString(msgId, "Message id can't be empty");
		ZaloSdkHelper.addParamsHttpGet(req, "msgid", msgId);
		

		return ZaloSdkHelper.sendMessage(req);
	}

	/**
	 * Broadcast text: message goes to the builder and the mac as given, with no default applied;
	 * the mac array is {pageId, message, timestamp, secret}.
	 */
	@Override
	public ZaloPageResult broadcastTextMessage(String message) throws ZaloSdkException,
			Exception {
		String timeStamp = String.valueOf(System.currentTimeMillis());

		HttpGet req = ZaloSdkHelper.buildRequest(this.pageId, 
				message, "text", "page/broadcast",
				timeStamp);


		String[] lstParams = new String[]{ this.pageId,
				message, timeStamp, this.secretKey };

		String mac = ZaloSdkHelper.buildMacForAuthentication(lstParams);

		ZaloSdkHelper.addParamsHttpGet(req, "mac", mac);
		return ZaloSdkHelper.sendMessage(req);
	}

	/**
	 * Broadcast image: the builder takes no content, so the image id is checked and added here and
	 * forms the second mac element.
	 */
	@Override
	public ZaloPageResult broadcastImageMessage(String image) throws ZaloSdkException,
			Exception {
		String timeStamp = String.valueOf(System.currentTimeMillis());

		HttpGet req = ZaloSdkHelper.buildRequest(this.pageId, 
				"image", "page/broadcast",
				timeStamp);
		ValidateFunc.checkEmptyString(image, "Image id can't be empty");

		ZaloSdkHelper.addParamsHttpGet(req, "image", image);
		String[] lstParams = new String[]{ this.pageId,
				image, timeStamp, this.secretKey };

		String mac = ZaloSdkHelper.buildMacForAuthentication(lstParams);

		ZaloSdkHelper.addParamsHttpGet(req, "mac", mac);
		return ZaloSdkHelper.sendMessage(req);
	}

	/**
	 * Broadcast sticker: stickerId becomes its decimal string for both "stickerid" and the mac.
	 */
	@Override
	public ZaloPageResult broadcastStickerMessage(int stickerId) throws ZaloSdkException,
			Exception {
		String timeStamp = String.valueOf(System.currentTimeMillis());

		HttpGet req = ZaloSdkHelper.buildRequest(this.pageId, 
				"sticker", "page/broadcast",
				timeStamp);


		
		ValidateFunc.checkNotNull(stickerId, "Sticker id can't be empty");

		ZaloSdkHelper.addParamsHttpGet(req, "stickerid",
				String.valueOf(stickerId));
		
		String[] lstParams = new String[]{ this.pageId,
				String.valueOf(stickerId), timeStamp, this.secretKey };

		String mac = ZaloSdkHelper.buildMacForAuthentication(lstParams);

		ZaloSdkHelper.addParamsHttpGet(req, "mac", mac);
		return ZaloSdkHelper.sendMessage(req);
	}

	/**
	 * Query order here is link, linkdes, linkthumb, linktitle, while the mac order is link, title,
	 * description, thumbnail; the mac follows the array, so only the array order matters for it.
	 */
	@Override
	public ZaloPageResult broadcastLinkMessage(String link,
			String linkTitle, String linkDesc, String linkThumb)
			throws ZaloSdkException, Exception {
		String timeStamp = String.valueOf(System.currentTimeMillis());
		
		HttpGet req = ZaloSdkHelper.buildRequest(this.pageId, 
				"link", "page/broadcast",
				timeStamp);

		ValidateFunc.checkEmptyString(link, "Link can't be empty");
		ValidateFunc.checkEmptyString(linkDesc, "Link description can't be empty");
		ValidateFunc.checkEmptyString(linkThumb, "Link thumbnail can't be empty");
		ValidateFunc.checkEmptyString(linkTitle, "Link title can't be empty");
		
		ZaloSdkHelper.addParamsHttpGet(req, "link", link);
		ZaloSdkHelper.addParamsHttpGet(req, "linkdes", linkDesc);
		ZaloSdkHelper.addParamsHttpGet(req, "linkthumb", linkThumb);
		ZaloSdkHelper.addParamsHttpGet(req, "linktitle", linkTitle);

		String[] lstParams = new String[]{ this.pageId,
				link, linkTitle, linkDesc, linkThumb, timeStamp, this.secretKey };

		String mac = ZaloSdkHelper.buildMacForAuthentication(lstParams);

		ZaloSdkHelper.addParamsHttpGet(req, "mac", mac);
		

		return ZaloSdkHelper.sendMessage(req);
	}

	/**
	 * Text by phone with notify flag: the builder gets message and isNotify but not smsMsg, so
	 * "sms" is added here before the mac.
	 */
	@Override
	public ZaloPageResult sendTextMessageByPhoneNum(long phoneNum, String message, String smsMsg,
			boolean isNotify) throws ZaloSdkException, Exception {
		
		String timeStamp = String.valueOf(System.currentTimeMillis());
		
		HttpGet req = ZaloSdkHelper.buildRequestByPhone(this.pageId, phoneNum, message,
				isNotify, "text", "page/message/phone", timeStamp);

		if (smsMsg==null) {
			smsMsg = "";
		}
		
		ZaloSdkHelper.addParamsHttpGet(req, "sms", smsMsg);
		
		// Example: phone 84901234567, message "hi", sms "", isNotify false gives {pageId,
		// "84901234567", "hi", "", "false", timeStamp, secretKey}.
		String[] lstParams = new String[]{ this.pageId,
				String.valueOf(phoneNum), message, smsMsg, String.valueOf(isNotify), timeStamp, this.secretKey };

		String mac = ZaloSdkHelper.buildMacForAuthentication(lstParams);

		ZaloSdkHelper.addParamsHttpGet(req, "mac", mac);
		return ZaloSdkHelper.sendMessage(req);
	}
	
	/**
	 * Uses act "reply" on the phone path; msgId follows message in the mac and is added as "msgid"
	 * last.
	 */
	@Override
	public ZaloPageResult replyTextMessageByPhoneNum(long phoneNum, String message, String msgId, String smsMsg,
			boolean isNotify) throws ZaloSdkException, Exception {
		
		String timeStamp = String.valueOf(System.currentTimeMillis());
		
		HttpGet req = ZaloSdkHelper.buildRequestByPhone(this.pageId, phoneNum, message,
				isNotify, "reply", "page/message/phone", timeStamp);

		if (smsMsg==null) {
			smsMsg = "";
		}
		
		ZaloSdkHelper.addParamsHttpGet(req, "sms", smsMsg);
		
		String[] lstParams = new String[]{ this.pageId,
				String.valueOf(phoneNum), message, msgId, smsMsg, String.valueOf(isNotify), timeStamp, this.secretKey };

		String mac = ZaloSdkHelper.buildMacForAuthentication(lstParams);

		ZaloSdkHelper.addParamsHttpGet(req, "mac", mac);
		
		ValidateFunc.checkEmptyString(msgId, "Message id can't be empty");
		ZaloSdkHelper.addParamsHttpGet(req, "msgid", msgId);

		return ZaloSdkHelper.sendMessage(req);
	}
	

	/**
	 * Image by phone with notify flag: the image id is checked and added before the mac, and "sms"
	 * after it.
	 */
	@Override
	public ZaloPageResult sendImageMessageByPhoneNum(long phoneNum, String message, String image,
			String smsMsg, boolean isNotify) throws ZaloSdkException,
			Exception {
		String timeStamp = String.valueOf(System.currentTimeMillis());
		
		
		// The caption may be omitted. It becomes "" before buildRequestByPhone, so that the request
		// and the mac agree.
		if (message == null) {
			message = "";
		}
		HttpGet req = ZaloSdkHelper.buildRequestByPhone(this.pageId, phoneNum, message,
				isNotify, "image", "page/message/phone", timeStamp);

		if (smsMsg==null) {
			smsMsg = "";
		}
		
		
		ValidateFunc.checkEmptyString(image, "Image id can't be empty");
		ZaloSdkHelper.addParamsHttpGet(req, "image", image);
		
		String[] lstParams = new String[]{ this.pageId,
				String.valueOf(phoneNum), message, image, smsMsg, String.valueOf(isNotify), timeStamp, this.secretKey};

		String mac = ZaloSdkHelper.buildMacForAuthentication(lstParams);

		ZaloSdkHelper.addParamsHttpGet(req, "mac", mac);

		ZaloSdkHelper.addParamsHttpGet(req, "sms", smsMsg);
		
		
		return ZaloSdkHelper.sendMessage(req);
	}

	/**
	 * Uses act "replyimage" on the phone path; mac order pageId, phone, message, msgId, image,
	 * sms, isNotify, timestamp, secret.
	 */
	@Override
	public ZaloPageResult replyImageMessageByPhoneNum(long phoneNum, String message, String msgId,
			String image, String smsMsg, boolean isNotify)
			throws ZaloSdkException, Exception {
		String timeStamp = String.valueOf(System.currentTimeMillis());
		
		// Defaulted before buildRequestByPhone, which receives the message.
		if (message == null) {
			message = "";
		}
		HttpGet req = ZaloSdkHelper.buildRequestByPhone(this.pageId, phoneNum, message,
				isNotify, "replyimage", "page/message/phone", timeStamp);

		if (smsMsg==null) {
			smsMsg = "";
		}
		
		
		

		ValidateFunc.checkEmptyString(image, "Image id can't be empty");
		ZaloSdkHelper.addParamsHttpGet(req, "image", image);
		
		String[] lstParams = new String[]{ this.pageId, String.valueOf(phoneNum), message,
				msgId, image, smsMsg, String.valueOf(isNotify), timeStamp, this.secretKey };

		String mac = ZaloSdkHelper.buildMacForAuthentication(lstParams);

		ZaloSdkHelper.addParamsHttpGet(req, "mac", mac);

		ZaloSdkHelper.addParamsHttpGet(req, "sms", smsMsg);
		
		ValidateFunc.checkEmptyString(msgId, "Message id can't be empty");
		ZaloSdkHelper.addParamsHttpGet(req, "msgid", msgId);
		

		return ZaloSdkHelper.sendMessage(req);
	}

	/**
	 * Voice by phone with notify flag: this builder overload takes neither message nor sms, so
	 * both voice and "sms" are added here.
	 */
	@Override
	public ZaloPageResult sendVoiceMessageByPhoneNum(long phoneNum, String voice, String smsMsg,
			boolean isNotify) throws ZaloSdkException, Exception {
		
		String timeStamp = String.valueOf(System.currentTimeMillis());

		HttpGet req = ZaloSdkHelper.buildRequestByPhone(this.pageId, phoneNum,
				isNotify, "voice", "page/message/phone", timeStamp);
		
		if (smsMsg==null) {
			smsMsg = "";
		}

		ValidateFunc.checkEmptyString(voice, "Voice id can't be empty");
		ZaloSdkHelper.addParamsHttpGet(req, "voice", voice);


		String[] lstParams = new String[]{ this.pageId,
				String.valueOf(phoneNum), voice, smsMsg, String.valueOf(isNotify), timeStamp, this.secretKey};

		String mac = ZaloSdkHelper.buildMacForAuthentication(lstParams);

		ZaloSdkHelper.addParamsHttpGet(req, "mac", mac);

		ZaloSdkHelper.addParamsHttpGet(req, "sms", smsMsg);
		
		return ZaloSdkHelper.sendMessage(req);
	}

	/**
	 * Uses act "replyvoice" on the phone path; msgId precedes voice in the mac array and "msgid"
	 * is added last.
	 */
	@Override
	public ZaloPageResult replyVoiceMessageByPhoneNum(long phoneNum, String msgId, String voice, String smsMsg,
			boolean isNotify) throws ZaloSdkException, Exception {
		

		String timeStamp = String.valueOf(System.currentTimeMillis());

		HttpGet req = ZaloSdkHelper.buildRequestByPhone(this.pageId, phoneNum,
				isNotify, "replyvoice", "page/message/phone", timeStamp);
		
		if (smsMsg==null) {
			smsMsg = "";
		}

		ValidateFunc.checkEmptyString(voice, "Voice id can't be empty");
		ZaloSdkHelper.addParamsHttpGet(req, "voice", voice);
		


		String[] lstParams = new String[]{ this.pageId,
				String.valueOf(phoneNum), msgId, voice, smsMsg, String.valueOf(isNotify), timeStamp, this.secretKey};

		String mac = ZaloSdkHelper.buildMacForAuthentication(lstParams);

		ZaloSdkHelper.addParamsHttpGet(req, "mac", mac);

		ZaloSdkHelper.addParamsHttpGet(req, "sms", smsMsg);

		ValidateFunc.checkEmptyString(msgId, "Message id can't be empty");
		ZaloSdkHelper.addParamsHttpGet(req, "msgid", msgId);

		return ZaloSdkHelper.sendMessage(req);
			
	}

	/**
	 * Sticker by phone with notify flag: the mac order is pageId, phone, stickerId, sms, isNotify,
	 * timestamp, secret.
	 */
	@Override
	public ZaloPageResult sendStickerMessageByPhoneNum(long phoneNum, int stickerId, String smsMsg,
			boolean isNotify) throws ZaloSdkException, Exception {
		
		String timeStamp = String.valueOf(System.currentTimeMillis());

		HttpGet req = ZaloSdkHelper.buildRequestByPhone(this.pageId, phoneNum,
				isNotify, "sticker", "page/message/phone", timeStamp);
		
		if (smsMsg==null) {
			smsMsg = "";
		}

		ValidateFunc.checkNotNull(stickerId, "Sticker id can't be empty");
		ZaloSdkHelper.addParamsHttpGet(req, "stickerid", String.valueOf(stickerId));


		String[] lstParams = new String[]{ this.pageId,
				String.valueOf(phoneNum), String.valueOf(stickerId), smsMsg, String.valueOf(isNotify), timeStamp, this.secretKey };

		String mac = ZaloSdkHelper.buildMacForAuthentication(lstParams);

		ZaloSdkHelper.addParamsHttpGet(req, "mac", mac);

		ZaloSdkHelper.addParamsHttpGet(req, "sms", smsMsg);
		
		return ZaloSdkHelper.sendMessage(req);
	}

	/**
	 * Uses act "replysticker" on the phone path; msgId comes before stickerId in the mac.
	 */
	@Override
	public ZaloPageResult replyStickerMessageByPhoneNum(long phoneNum, String msgId, int stickerId, String smsMsg,
			boolean isNotify) throws ZaloSdkException, Exception {
		
		
		String timeStamp = String.valueOf(System.currentTimeMillis());

		HttpGet req = ZaloSdkHelper.buildRequestByPhone(this.pageId, phoneNum,
				isNotify, "replysticker", "page/message/phone", timeStamp);
		
		if (smsMsg==null) {
			smsMsg = "";
		}

		ValidateFunc.checkNotNull(stickerId, "Sticker id can't be empty");
		ZaloSdkHelper.addParamsHttpGet(req, "stickerid", String.valueOf(stickerId));


		String[] lstParams = new String[]{ this.pageId,
				String.valueOf(phoneNum), msgId, String.valueOf(stickerId), smsMsg, String.valueOf(isNotify), timeStamp, this.secretKey };

		String mac = ZaloSdkHelper.buildMacForAuthentication(lstParams);

		ZaloSdkHelper.addParamsHttpGet(req, "mac", mac);

		ZaloSdkHelper.addParamsHttpGet(req, "sms", smsMsg);

		ValidateFunc.checkEmptyString(msgId, "Message id can't be empty");
		ZaloSdkHelper.addParamsHttpGet(req, "msgid", msgId);

		return ZaloSdkHelper.sendMessage(req);
	}

	/**
	 * Contact by phone with notify flag: the contact's phone goes under "contactfone" and after
	 * phoneNum in the mac.
	 */
	@Override
	public ZaloPageResult sendContactMessageByPhoneNum(long phoneNum, long contactPhone, String smsMsg,
			boolean isNotify) throws ZaloSdkException, Exception {
		String timeStamp = String.valueOf(System.currentTimeMillis());

		HttpGet req = ZaloSdkHelper.buildRequestByPhone(this.pageId, phoneNum,
				isNotify, "contact", "page/message/phone", timeStamp);
		
		
		if (smsMsg==null) {
			smsMsg = "";
		}

		ValidateFunc.checkNotNull(contactPhone, "Contact phone can't be empty");
		ZaloSdkHelper.addParamsHttpGet(req, "contactfone", String.valueOf(contactPhone));
		
		String[] lstParams = new String[]{ this.pageId,
				String.valueOf(phoneNum), String.valueOf(contactPhone), smsMsg, String.valueOf(isNotify), timeStamp, this.secretKey };

		String mac = ZaloSdkHelper.buildMacForAuthentication(lstParams);

		ZaloSdkHelper.addParamsHttpGet(req, "mac", mac);
		ZaloSdkHelper.addParamsHttpGet(req, "sms", smsMsg);

		return ZaloSdkHelper.sendMessage(req);
	}

	/**
	 * Uses act "replycontact" on the phone path; mac order pageId, phone, msgId, contactPhone,
	 * sms, isNotify, timestamp, secret.
	 */
	@Override
	public ZaloPageResult replyContactMessageByPhoneNum(long phoneNum, String msgId, long contactPhone, String smsMsg,
			boolean isNotify) throws ZaloSdkException, Exception {
		String timeStamp = String.valueOf(System.currentTimeMillis());

		HttpGet req = ZaloSdkHelper.buildRequestByPhone(this.pageId, phoneNum,
				isNotify, "replycontact", "page/message/phone", timeStamp);
		
		
		if (smsMsg==null) {
			smsMsg = "";
		}

		ValidateFunc.checkNotNull(contactPhone, "Contact phone can't be empty");
		ZaloSdkHelper.addParamsHttpGet(req, "contactfone", String.valueOf(contactPhone));
		
		String[] lstParams = new String[]{ this.pageId,
				String.valueOf(phoneNum), msgId, String.valueOf(contactPhone), smsMsg, String.valueOf(isNotify), timeStamp, this.secretKey };

		String mac = ZaloSdkHelper.buildMacForAuthentication(lstParams);

		ZaloSdkHelper.addParamsHttpGet(req, "mac", mac);
		ZaloSdkHelper.addParamsHttpGet(req, "sms", smsMsg);

		ValidateFunc.checkEmptyString(msgId, "Message id can't be empty");
		ZaloSdkHelper.addParamsHttpGet(req, "msgid", msgId);
		return ZaloSdkHelper.sendMessage(req);
	}

	/**
	 * Link by phone with notify flag: all four fields are checked before any is added, then the
	 * mac is built, then "sms" is added.
	 */
	@Override
	public ZaloPageResult sendLinkMessageByPhoneNum(long phoneNum, String link, String linkTitle,
			String linkDesc, String linkThumb, String smsMsg, boolean isNotify)
			throws ZaloSdkException, Exception {
		String timeStamp = String.valueOf(System.currentTimeMillis());

		HttpGet req = ZaloSdkHelper.buildRequestByPhone(this.pageId, phoneNum,
				isNotify, "link", "page/message/phone", timeStamp);
		
		
		if (smsMsg==null) {
			smsMsg = "";
		}

		ValidateFunc.checkEmptyString(link, "Link can't be empty");
		ValidateFunc.checkEmptyString(linkDesc, "Link description can't be empty");
		ValidateFunc.checkEmptyString(linkThumb, "Link thumbnail can't be empty");
		ValidateFunc.checkEmptyString(linkTitle, "Link title can't be empty");
				
		ZaloSdkHelper.addParamsHttpGet(req, "link", link);
		ZaloSdkHelper.addParamsHttpGet(req, "linktitle", linkTitle);
		ZaloSdkHelper.addParamsHttpGet(req, "linkdes", linkDesc);
		ZaloSdkHelper.addParamsHttpGet(req, "linkthumb", linkThumb);

		
		String[] lstParams = new String[]{ this.pageId,
				String.valueOf(phoneNum), link, linkTitle, linkDesc, linkThumb, smsMsg, String.valueOf(isNotify), timeStamp, this.secretKey };

		String mac = ZaloSdkHelper.buildMacForAuthentication(lstParams);

		ZaloSdkHelper.addParamsHttpGet(req, "mac", mac);
		ZaloSdkHelper.addParamsHttpGet(req, "sms", smsMsg);
		return ZaloSdkHelper.sendMessage(req);
	}

	/**
	 * Uses act "replylink" on the phone path; msgId sits right after phoneNum in the
	 * eleven-element mac array.
	 */
	@Override
	public ZaloPageResult replyLinkMessageByPhoneNum(long phoneNum, String msgId, String link, String linkTitle,
			String linkDesc, String linkThumb, String smsMsg, boolean isNotify)
			throws ZaloSdkException, Exception {
		String timeStamp = String.valueOf(System.currentTimeMillis());

		HttpGet req = ZaloSdkHelper.buildRequestByPhone(this.pageId, phoneNum,
				isNotify, "replylink", "page/message/phone", timeStamp);
		
		
		if (smsMsg==null) {
			smsMsg = "";
		}

		ValidateFunc.checkEmptyString(link, "Link can't be empty");
		ValidateFunc.checkEmptyString(linkDesc, "Link description can't be empty");
		ValidateFunc.checkEmptyString(linkThumb, "Link thumbnail can't be empty");
		ValidateFunc.checkEmptyString(linkTitle, "Link title can't be empty");
		
		
				
		ZaloSdkHelper.addParamsHttpGet(req, "link", link);
		ZaloSdkHelper.addParamsHttpGet(req, "linktitle", linkTitle);
		ZaloSdkHelper.addParamsHttpGet(req, "linkdes", linkDesc);
		ZaloSdkHelper.addParamsHttpGet(req, "linkthumb", linkThumb);

		
		String[] lstParams = new String[]{ this.pageId,
				String.valueOf(phoneNum), msgId, link, linkTitle, linkDesc, linkThumb, smsMsg, String.valueOf(isNotify), timeStamp, this.secretKey };

		String mac = ZaloSdkHelper.buildMacForAuthentication(lstParams);

		ZaloSdkHelper.addParamsHttpGet(req, "mac", mac);
		ZaloSdkHelper.addParamsHttpGet(req, "sms", smsMsg);
		
		ValidateFunc.checkEmptyString(msgId, "Message id can't be empty");
		ZaloSdkHelper.addParamsHttpGet(req, "msgid", msgId);
		
		return ZaloSdkHelper.sendMessage(req);
	}

	/**
	 * Links by phone with notify flag: one buildLinksParam result feeds both "links" and the mac.
	 */
	@Override
	public ZaloPageResult sendMultiLinksMessageByPhoneNum(long phoneNum,
			List<LinkInfo> linksInfo, String smsMsg, boolean isNotify)
			throws ZaloSdkException, Exception {


		String timeStamp = String.valueOf(System.currentTimeMillis());
		
		HttpGet req = ZaloSdkHelper.buildRequestByPhone(this.pageId, phoneNum,
				isNotify, "links", "page/message/phone", timeStamp);
		
		
		if (smsMsg==null) {
			smsMsg = "";
		}
		
		ValidateFunc.checkListLinkNotEmpty(linksInfo, "List linkinfos can't be empty");
		
		String links = ZaloSdkHelper.buildLinksParam(linksInfo);
		
		
		ZaloSdkHelper.addParamsHttpGet(req, "links", links);

		
		String[] lstParams = new String[]{ this.pageId,
				String.valueOf(phoneNum), links, smsMsg, String.valueOf(isNotify), timeStamp, this.secretKey};

		String mac = ZaloSdkHelper.buildMacForAuthentication(lstParams);

		ZaloSdkHelper.addParamsHttpGet(req, "mac", mac);

		ZaloSdkHelper.addParamsHttpGet(req, "sms", smsMsg);
		
		return ZaloSdkHelper.sendMessage(req);
	}

	/**
	 * Uses act "replylinks" on the phone path; mac order pageId, phone, msgId, links, sms,
	 * isNotify, timestamp, secret, with "msgid" added after "sms".
	 */
	@Override
	public ZaloPageResult replyMultiLinksMessageByPhoneNum(long phoneNum, String msgId,
			List<LinkInfo> linksInfo, String smsMsg, boolean isNotify)
			throws ZaloSdkException, Exception {
		
		String timeStamp = String.valueOf(System.currentTimeMillis());
		
		HttpGet req = ZaloSdkHelper.buildRequestByPhone(this.pageId, phoneNum,
				isNotify, "replylinks", "page/message/phone", timeStamp);
		
		
		if (smsMsg==null) {
			smsMsg = "";
		}
		
		ValidateFunc.checkListLinkNotEmpty(linksInfo, "List linkinfos can't be empty");
		
		
		
		String links = ZaloSdkHelper.buildLinksParam(linksInfo);
		
		
		ZaloSdkHelper.addParamsHttpGet(req, "links", links);

	
		
		String[] lstParams = new String[]{ this.pageId,
				String.valueOf(phoneNum), msgId, links, smsMsg, String.valueOf(isNotify), timeStamp, this.secretKey};

		String mac = ZaloSdkHelper.buildMacForAuthentication(lstParams);

		ZaloSdkHelper.addParamsHttpGet(req, "mac", mac);

		ZaloSdkHelper.addParamsHttpGet(req, "sms", smsMsg);
		ValidateFunc.checkEmptyString(msgId, "Message id can't be empty");
		ZaloSdkHelper.addParamsHttpGet(req, "msgid", msgId);
		
		return ZaloSdkHelper.sendMessage(req);
	}

}
