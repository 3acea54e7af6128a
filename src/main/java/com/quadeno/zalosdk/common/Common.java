/*
 * Holds the string constants the request helpers use to form calls: a base address, servlet paths
 * appended to it, query parameter names, values for the act parameter, and the key names read from
 * JSON replies. Builders join DOMAIN and a SER_ path directly, then add URL_ keys with their
 * values.
 */
package com.quadeno.zalosdk.common;

/**
 *  Common URL
 */
public class Common {

    /**
     * Not final, so reassigning it changes the address of every request built afterwards; the
     * builders concatenate it with a SER_ path without adding a separator, so it must keep its
     * trailing slash.
     */
    static public String DOMAIN = "https://openapi.zaloapp.com/";
    /** return variables */
    public static final String JSKEY_RES = "result";
    /**
     * Reply key holding an integer status; the helper treats a negative value as failure and zero
     * or above as success.
     */
    public static final String JSKEY_ERR = "error";
    /**
     * Read only when the error is negative, to fill the exception's message; same text as
     * URL_MESSAGE, but one names a reply key and the other a query parameter.
     */
    public static final String JSKEY_MES = "message";
    public static final Integer JSVAL_ERR = -200;
    // Keyword
    public static final String URL_ACCESSTOK = "accessTok";
    /**
     * Name of the query parameter that carries one of the ACT_ values below, which selects the
     * operation within a servlet.
     */
    public static final String URL_ACT = "act";
    public static final String URL_PAGEID = "pageid";
    public static final String URL_FROMUID = "fromuid";
    public static final String URL_TOUID = "touid";
    public static final String URL_MESSAGE = "message";
    public static final String URL_VOICE = "voice";
    public static final String URL_CONTACTUID = "contactuid";
    public static final String URL_CONTACTFONE ="contactfone";
    public static final String URL_IMAGE = "image";
    public static final String URL_STICKERID = "stickerid";
    /**
     * These four link keys also serve as the JSON object keys when the helper serializes a list of
     * links.
     */
    public static final String URL_LINK = "link";
    public static final String URL_LINKTITLE = "linktitle";
    public static final String URL_LINKDES = "linkdes";
    public static final String URL_LINKTHUMB = "linkthumb";
    public static final String URL_POS = "pos";
    public static final String URL_COUNT = "count";
    public static final String URL_UPLOAD ="upload";
    public static final String URL_TEMPKEY  ="tempkey";
    public static final String URL_TIMESTAMP = "timestamp";
    public static final String URL_MAC = "mac";
    public static final String URL_PHONENUM = "phone";
    public static final String URL_VERSION = "version";
    public static final String URL_MSGID = "msgid";
    public static final String URL_LINKS = "links";
    public static final String URL_SMS = "sms";
    public static final String URL_CONTENT = "content";
    public static final String URL_FEEDID = "fid";
    public static final String URL_UID = "uid";
    public static final String URL_COMMENTID = "cmtid";
    public static final String URL_TEMPLATE = "templateid";
    public static final String URL_TEMPLATE_DATA = "data";
    public static final String URL_ISNOTIFY = "isnotify";
    // ACTION
    public static final String ACT_TEXT = "text";
    public static final String ACT_VOICE = "voice";
    public static final String ACT_IMAGE = "image";
    public static final String ACT_CONTACT = "contact" ;
    public static final String ACT_STICKER = "sticker";
    public static final String ACT_LINK = "link";
    public static final String ACT_LINKS = "links";
    public static final String ACT_PROFILE="profile";
    public static final String ACT_LISTFRIEND = "lstfri";
    public static final String ACT_REPLY = "reply";
    public static final String ACT_UID = "uid";
    public static final String ACT_STT= "stt";
    public static final String ACT_FEED = "feed";
    public static final String ACT_REMOVE = "remove";
    public static final String  ACT_TEMPLATE_TEXT = "templatetext";
    //SERVLET
    public static final String SER_MESSAGE = "page/message";
    public static final String SER_PHONE = "page/message/phone";
    public static final String SER_SOCIAL= "page/social";
    public static final String SER_BROADCAST = "page/broadcast";
    public static final String SER_UPLOAD = "page/upload";
    public static final String SER_QUERY = "page/query";
    // enum
    public enum ZPTypeFeed{ZTF_Text, ZTF_Photo, ZTF_Voice, ZTF_Link, ZTF_Sticker };

    public enum ZPUserGender { UGEN_Undef, UGEN_Male, UGEN_Female, UGEN_Other };

}
