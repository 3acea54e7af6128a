/*
 * Builds GET requests for the remote page API, sends them, and turns the JSON replies into results
 * or exceptions. Each builder joins Common.DOMAIN with a servlet path and adds act, page id,
 * recipient and timestamp parameters; the notify-flag forms call a base builder and then append
 * more parameters through addParamsHttpGet. Every send method goes through sendHTTPRequest, parses
 * the body as a JSON object and reads its integer error field, throwing ZaloSdkException when it
 * is negative before reading any other field. buildLinksParam and buildMacForAuthentication
 * prepare values that callers put into those requests.
 */
package com.quadeno.zalosdk.common;

import com.quadeno.zalosdk.entity.ZaloMsgSttResult;
import com.quadeno.zalosdk.entity.ZaloPageResult;
import com.quadeno.zalosdk.exceptions.ZaloSdkException;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.security.NoSuchAlgorithmException;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.HttpVersion;
import org.apache.http.client.HttpClient;
import org.apache.http.client.ResponseHandler;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.utils.URIBuilder;
import org.apache.http.impl.client.BasicResponseHandler;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.CoreProtocolPNames;
import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;
import org.json.simple.parser.ParseException;

public class ZaloSdkHelper {

	/**
	 * Parameters are added in a fixed order: act, pageid, touid, message, sms, timestamp;
	 * URIBuilder percent-encodes each value, so callers pass raw text. Only message is checked for
	 * emptiness; smsMsg and timeStamp go in unchecked.
	 */
	public static HttpGet buildRequest(String pageId, long toUid, String message, String smsMsg, String act, String servlet, String timeStamp) throws URISyntaxException {
		ValidateFunc.checkNotNull(pageId, "Page id can't be null");
		ValidateFunc.checkNotNull(toUid, "To user id can't be null");
		ValidateFunc.checkEmptyString(message, "Message can't be empty");
		URI uri = new URIBuilder(Common.DOMAIN + servlet)
							.addParameter(Common.URL_ACT, act)
							.addParameter(Common.URL_PAGEID, String.valueOf(pageId))
							.addParameter(Common.URL_TOUID, String.valueOf(toUid))
							.addParameter(Common.URL_MESSAGE, message)
							.addParameter(Common.URL_SMS, smsMsg)
							.addParameter(Common.URL_TIMESTAMP, timeStamp)
							.build();
		return new HttpGet(uri);
	}

	/**
	 * Same as the user-id form, but addresses the recipient by phone number under the phone key
	 * and sends no sms parameter.
	 */
	public static HttpGet buildRequestByPhone(String pageId, long phoneNum, String message, String act, String servlet, String timeStamp) throws URISyntaxException {
		ValidateFunc.checkNotNull(pageId, "Page id  be null");
		ValidateFunc.checkNotNull(phoneNum, "To phone number can't be null");
		ValidateFunc.checkEmptyString(message, "Message can't be empty");
		URI uri = new URIBuilder(Common.DOMAIN + servlet)
							.addParameter(Common.URL_ACT, act)
							.addParameter(Common.URL_PAGEID, String.valueOf(pageId))
							.addParameter(Common.URL_PHONENUM, String.valueOf(phoneNum))
							.addParameter(Common.URL_MESSAGE, message)
							.addParameter(Common.URL_TIMESTAMP, timeStamp)
							.build();
		return new HttpGet(uri);
	}


	/**
	 * Form without a message body, for actions that only need the recipient.
	 */
	public static HttpGet buildRequest(String pageId, long toUid, String act, String servlet, String timeStamp) throws URISyntaxException {
		ValidateFunc.checkNotNull(pageId, "Page id can't be null");
		ValidateFunc.checkNotNull(toUid, "To user id can't be null");
		URI uri = new URIBuilder(Common.DOMAIN + servlet)
							.addParameter(Common.URL_ACT, act)
							.addParameter(Common.URL_PAGEID, String.valueOf(pageId))
							.addParameter(Common.URL_TOUID, String.valueOf(toUid))
							.addParameter(Common.URL_TIMESTAMP, timeStamp)
							.build();
		return new HttpGet(uri);
	}


	public static HttpGet buildRequestByPhone(String pageId, long phoneNum, String act, String servlet, String timeStamp) throws URISyntaxException {
		ValidateFunc.checkNotNull(pageId, "Page id can't be null");
		ValidateFunc.checkNotNull(phoneNum, "To phone number can't be null");
		URI uri = new URIBuilder(Common.DOMAIN + servlet)
							.addParameter(Common.URL_ACT, act)
							.addParameter(Common.URL_PAGEID, String.valueOf(pageId))
							.addParameter(Common.URL_PHONENUM, String.valueOf(phoneNum))
							.addParameter(Common.URL_TIMESTAMP, timeStamp)
							.build();
		return new HttpGet(uri);
	 }

	/**
	 * Addresses no recipient; carries only the page, the message and the timestamp.
	 */
	public static HttpGet buildRequest(String pageId, String message, String act, String servlet, String timeStamp) throws URISyntaxException {
		ValidateFunc.checkNotNull(pageId, "Page id can't be null");
		ValidateFunc.checkEmptyString(message, "Message can't be empty");
		URI uri = new URIBuilder(Common.DOMAIN + servlet)
							.addParameter(Common.URL_ACT, act)
							.addParameter(Common.URL_PAGEID, String.valueOf(pageId))
							.addParameter(Common.URL_MESSAGE, message)
							.addParameter(Common.URL_TIMESTAMP, timeStamp)
							.build();
		return new HttpGet(uri);
	}
	
	public static HttpGet buildRequest(String pageId, String act, String servlet, String timeStamp) throws URISyntaxException {
		ValidateFunc.checkNotNull(pageId, "Page id can't be null");
		URI uri = new URIBuilder(Common.DOMAIN + servlet)
							.addParameter(Common.URL_ACT, act)
							.addParameter(Common.URL_PAGEID, String.valueOf(pageId))
							.addParameter(Common.URL_TIMESTAMP, timeStamp)
							.build();
		return new HttpGet(uri);
	}

	/**
	 * The notify-flag forms add isnotify to their twin's parameters. The message forms accept a
	 * missing caption: a null or empty message is sent as it is.
	 */
	public static HttpGet buildRequest(String pageId, long toUid, boolean isNotify, String act, String servlet, String timeStamp) throws URISyntaxException {
		HttpGet httpget = buildRequest(pageId, toUid, act, servlet, timeStamp);
		// isnotify lands after timestamp as "true" or "false"; with isNotify true the query reads
		// act, pageid, touid, timestamp, isnotify=true.
		addParamsHttpGet(httpget, Common.URL_ISNOTIFY, String.valueOf(isNotify));
		return httpget;
	}

	public static HttpGet buildRequest(String pageId, long toUid, String message, String smsMsg, boolean isNotify, String act, String servlet, String timeStamp) throws URISyntaxException {
		HttpGet httpget = buildRequest(pageId, toUid, isNotify, act, servlet, timeStamp);
		// The final order is act, pageid, touid, timestamp, isnotify, message, sms, unlike the
		// form without the flag, where message and sms come before timestamp.
		addParamsHttpGet(httpget, Common.URL_MESSAGE, message);
		addParamsHttpGet(httpget, Common.URL_SMS, smsMsg);
		return httpget;
	}

	public static HttpGet buildRequestByPhone(String pageId, long phoneNum, boolean isNotify, String act, String servlet, String timeStamp) throws URISyntaxException {
		HttpGet httpget = buildRequestByPhone(pageId, phoneNum, act, servlet, timeStamp);
		addParamsHttpGet(httpget, Common.URL_ISNOTIFY, String.valueOf(isNotify));
		return httpget;
	}

	public static HttpGet buildRequestByPhone(String pageId, long phoneNum, String message, boolean isNotify, String act, String servlet, String timeStamp) throws URISyntaxException {
		HttpGet httpget = buildRequestByPhone(pageId, phoneNum, isNotify, act, servlet, timeStamp);
		addParamsHttpGet(httpget, Common.URL_MESSAGE, message);
		return httpget;
	}
	
	/**
	 * Every link must have all four fields non-empty, or ValidateFunc stops the build before any
	 * text is returned. Each link becomes one JSON object keyed by the Common link names;
	 * json-simple objects are hash maps, so the key order inside each object is not fixed. An
	 * empty list yields an empty JSON array, and a null list throws NullPointerException at the
	 * loop.
	 */
	public static String buildLinksParam(List<LinkInfo> linksInfo) throws URISyntaxException {
		

		JSONArray arr = new JSONArray();
		for (LinkInfo link : linksInfo) {
			ValidateFunc.checkEmptyString(link.getLink(), "Link can't be empty");
			ValidateFunc.checkEmptyString(link.getLinkTitle(), "Link title can't be empty");
			ValidateFunc.checkEmptyString(link.getLinkDesc(), "Link description can't be empty");
			ValidateFunc.checkEmptyString(link.getLinkThumb(), "Link thumbnail can't be empty");
			JSONObject obj = new JSONObject();
			obj.put(Common.URL_LINK, link.getLink());
			obj.put(Common.URL_LINKTITLE, link.getLinkTitle());
			obj.put(Common.URL_LINKDES, link.getLinkDesc());
			obj.put(Common.URL_LINKTHUMB, link.getLinkThumb());
			arr.add(obj);
		}
		
		return arr.toJSONString();
	}
	
	/**
	 * Rebuilds the request URI with one more parameter and sets it back on the same HttpGet, which
	 * is changed in place. addParameter appends, so reusing a key already present puts it in the
	 * query twice instead of replacing it.
	 */
	public static void addParamsHttpGet(HttpGet httpget, String key, String value) throws URISyntaxException {
		URI uri = new URIBuilder(httpget.getURI())
							.addParameter(key, value)
							.build();
		httpget.setURI(uri);
	}
	
	/**
	 * Opens a new client for each call and shuts its connection manager down in finally.
	 * BasicResponseHandler throws HttpResponseException for status 300 or above and otherwise
	 * returns the body as a string.
	 */
	private static String sendHTTPRequest(HttpGet httpget) throws IOException {
		
		HttpClient httpclient = new DefaultHttpClient();
		// Forces HTTP/1.1 on this client's requests.
		httpclient.getParams().setParameter(CoreProtocolPNames.PROTOCOL_VERSION, HttpVersion.HTTP_1_1); 
		try {
			HttpResponse resp = httpclient.execute(httpget);
			ResponseHandler<String> handler = new BasicResponseHandler(); 
			// The handler reads the whole body into a string here, before the finally block shuts
			// the connection manager down, so the caller receives text rather than a response tied
			// to a closed connection.
			return handler.handleResponse(resp);
		} finally {
			httpclient.getConnectionManager().shutdown();
		}
	}

	/**
	 * A reply that is not a JSON object fails the cast with ClassCastException, and one without an
	 * error field fails with NullPointerException. The error value goes through toString and
	 * parseInt, so an integer such as -5 works while a fractional number throws
	 * NumberFormatException. On success the result keeps the non-negative error, and the id is
	 * copied as a string only when the reply has one.
	 */
	public static ZaloPageResult sendMessage(HttpGet httpget) throws ZaloSdkException, MalformedURLException, IOException, ParseException {
		String response =sendHTTPRequest(httpget);
		// parse out the id and error
		JSONParser parser = new JSONParser();
		JSONObject jsonObj = (JSONObject)parser.parse(response);

		Integer error = Integer.parseInt(jsonObj.get(Common.JSKEY_ERR).toString());
		if (error < 0) {
			ZaloSdkException zaloSdkExcep = new ZaloSdkException();
			zaloSdkExcep.setErrorCode(error);

			if (jsonObj.containsKey(Common.JSKEY_MES)) {
				zaloSdkExcep.setMessage(jsonObj.get(Common.JSKEY_MES).toString());
			}
			throw zaloSdkExcep;
		}
		ZaloPageResult result = new ZaloPageResult();
		result.setError(error);
		if (jsonObj.containsKey("id")) 
			result.setId(jsonObj.get("id").toString());
		return result;
	}
	
	/**
	 * After the error check, the result field must be present and print as non-empty text, or
	 * ZaloSdkException is thrown with code -1 and no message. An empty object passes because it
	 * prints as {}; a string or array result passes that check but then fails the cast to
	 * JSONObject.
	 */
	public static JSONObject sendQuery(HttpGet httpget) throws ZaloSdkException, MalformedURLException, IOException, ParseException {
		String response =sendHTTPRequest(httpget);
		// parse out the error and result
		JSONParser parser = new JSONParser();
		JSONObject jsonObj = (JSONObject)parser.parse(response);

		Integer error = Integer.parseInt(jsonObj.get(Common.JSKEY_ERR).toString());
		if (error < 0) {
			ZaloSdkException zaloSdkExcep = new ZaloSdkException();
			zaloSdkExcep.setErrorCode(error);

			if (jsonObj.containsKey(Common.JSKEY_MES)) {
				zaloSdkExcep.setMessage(jsonObj.get(Common.JSKEY_MES).toString());
			}
			throw zaloSdkExcep;
		}
		
		Object temp = jsonObj.get(Common.JSKEY_RES);
		if ((temp == null) || (temp.toString().isEmpty()) ) {
			ZaloSdkException zaloSdkExcep = new ZaloSdkException();
			zaloSdkExcep.setErrorCode(-1);

			throw zaloSdkExcep;
		}
		return (JSONObject) temp; 
	}
	
	/**
	 * Reads result as a long through its text, so both the number 42 and the string "42" give 42L;
	 * text that is not a whole number throws NumberFormatException.
	 */
	public static long sendQueryPage(HttpGet httpget) throws ZaloSdkException, MalformedURLException, IOException, ParseException {
		String response =sendHTTPRequest(httpget);
		// parse out the error and result
		JSONParser parser = new JSONParser();
		JSONObject jsonObj = (JSONObject)parser.parse(response);

		Integer error = Integer.parseInt(jsonObj.get(Common.JSKEY_ERR).toString());
		if (error < 0) {
			ZaloSdkException zaloSdkExcep = new ZaloSdkException();
			zaloSdkExcep.setErrorCode(error);

			if (jsonObj.containsKey(Common.JSKEY_MES)) {
				zaloSdkExcep.setMessage(jsonObj.get(Common.JSKEY_MES).toString());
			}
			throw zaloSdkExcep;
		}
		
		Object temp = jsonObj.get(Common.JSKEY_RES);
		if ((temp == null) || (temp.toString().isEmpty()) ) {
			ZaloSdkException zaloSdkExcep = new ZaloSdkException();
			zaloSdkExcep.setErrorCode(-1);

			throw zaloSdkExcep;
		}
		return Long.parseLong(temp.toString()); 
		
	}

	public static ZaloMsgSttResult sendQueryStatusMsgPage(HttpGet httpget) throws ZaloSdkException, MalformedURLException, IOException, ParseException {
		ZaloMsgSttResult result = new ZaloMsgSttResult();
		String response =sendHTTPRequest(httpget);
		// parse out the error
		JSONParser parser = new JSONParser();
		JSONObject jsonObj = (JSONObject)parser.parse(response);

		Integer error = Integer.parseInt(jsonObj.get(Common.JSKEY_ERR).toString());
		// Error -1 is not thrown: it becomes NOT_EXIST with error set to 1, which is the enum
		// value rather than the server code.
		if (error == -1) {
			// status msg not exist
			result.setError(ZaloMessageDataType.MESSAGESTATUS.NOT_EXIST.getValue());
			result.setStatus(ZaloMessageDataType.MESSAGESTATUS.NOT_EXIST);
		} else if (error < 0) {
			ZaloSdkException zaloSdkExcep = new ZaloSdkException();
			zaloSdkExcep.setErrorCode(error);

			if (jsonObj.containsKey(Common.JSKEY_MES)) {
				zaloSdkExcep.setMessage(jsonObj.get(Common.JSKEY_MES).toString());
			}
			throw zaloSdkExcep;
		} else {
			// get correct status code
			ZaloMessageDataType.MESSAGESTATUS stt = getMsgStatusFrResponse(error);
			result.setError(stt.getValue());
			result.setStatus(stt);
		}
		
		return result;
		
	}
	
	/**
	 * The result may arrive either as a nested array or as a string holding array text; both print
	 * as JSON text through toString, which a fresh parser then reads. A result that parses as
	 * something other than an array fails the cast.
	 */
	public static JSONArray sendQueryArray(HttpGet httpget) throws ZaloSdkException, MalformedURLException, IOException, ParseException {
		String response =sendHTTPRequest(httpget);
		// parse out the error and result
		JSONParser parser = new JSONParser();
		JSONObject jsonObj = (JSONObject)parser.parse(response);

		Integer error = Integer.parseInt(jsonObj.get(Common.JSKEY_ERR).toString());
		if (error < 0) {
			ZaloSdkException zaloSdkExcep = new ZaloSdkException();
			zaloSdkExcep.setErrorCode(error);

			if (jsonObj.containsKey(Common.JSKEY_MES)) {
				zaloSdkExcep.setMessage(jsonObj.get(Common.JSKEY_MES).toString());
			}
			throw zaloSdkExcep;
		}
		
		Object temp = jsonObj.get(Common.JSKEY_RES);
		if ((temp == null) || (temp.toString().isEmpty()) ) {
			ZaloSdkException zaloSdkExcep = new ZaloSdkException();
			zaloSdkExcep.setErrorCode(-1);

			throw zaloSdkExcep;
		}
		JSONParser parser2 = new JSONParser();
		JSONArray result = (JSONArray) parser2.parse(temp.toString());
		return result;

	}
	
	
	/**
	 * Joins the parts in array order with no separator and hashes the joined text, so callers must
	 * pass the parts in the order the server expects. A null element is appended as the text null.
	 * The checked exceptions from SecurityHelper are rethrown unchecked, so callers need not
	 * declare them.
	 */
	public static String buildMacForAuthentication(String[] lstParams) {

		String res = "";
		for (String temp : lstParams) {
			res += temp;
		}
		try {
			return SecurityHelper.encodeSHA256(res);
		} catch (NoSuchAlgorithmException e) {
			throw new RuntimeException(e);
		} catch (UnsupportedEncodingException e) {
			throw new RuntimeException(e);
		}
	}
	
	
	
	

	/**
	 * Maps server codes 0 to 5 onto the status whose value is two higher, so 0 becomes DELIVERED
	 * (2) and 5 becomes SEEN (7); any other code gives UNDEF.
	 */
	private static ZaloMessageDataType.MESSAGESTATUS getMsgStatusFrResponse(int res) {
		switch (res) {
		case 0:
			return ZaloMessageDataType.MESSAGESTATUS.DELIVERED;
		case 1:
			return ZaloMessageDataType.MESSAGESTATUS.SENT_ZALO;
		case 2:
			return ZaloMessageDataType.MESSAGESTATUS.SENT_SMS;
		case 3:
			return ZaloMessageDataType.MESSAGESTATUS.NOT_DELIVERED;
		case 4:
			return ZaloMessageDataType.MESSAGESTATUS.SENT_SMS_FAIL;
		case 5:
			return ZaloMessageDataType.MESSAGESTATUS.SEEN;
		default:
				return ZaloMessageDataType.MESSAGESTATUS.UNDEF;
		}
	}
}
