package com.quadeno.zalosdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.quadeno.zalosdk.common.Common;
import com.quadeno.zalosdk.common.LinkInfo;
import com.quadeno.zalosdk.common.ZaloMessageDataType.MESSAGESTATUS;
import com.quadeno.zalosdk.entity.ZaloMsgSttResult;
import com.quadeno.zalosdk.entity.ZaloPageResult;
import com.quadeno.zalosdk.entity.ZaloProfile;
import com.quadeno.zalosdk.entity.ZaloProfileResult;
import com.quadeno.zalosdk.exceptions.ZaloSdkException;
import com.quadeno.zalosdk.service.ZaloMessageService;
import com.quadeno.zalosdk.service.ZaloServiceConfigure;
import com.quadeno.zalosdk.service.ZaloServiceFactory;
import com.quadeno.zalosdk.service.ZaloSocialService;
import com.quadeno.zalosdk.service.ZaloUploadService;
import com.quadeno.zalosdk.service.onbehalf.ZaloOnBehalfMessageService;
import com.quadeno.zalosdk.service.onbehalf.ZaloOnBehalfServiceConfigure;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import stub.OpenApiServer;

/**
 * Each service call runs through the configure classes, as a caller would, against the stand-in
 * server in stubs/.
 */
public class ZaloServicesTest {

    private static final String LINK = "https://example.com/cakes?kind=cream&size=2";
    private static final Map<String, String> TEMPLATE_DATA = Collections.singletonMap("name", "Lan Nguyen");
    private static final List<LinkInfo> LINKS = Arrays.asList(
            new LinkInfo(LINK, "Cream cake", "Fresh every day", "https://example.com/cake.png"),
            new LinkInfo("https://example.com/bread", "Bread", "Baked at six", "https://example.com/bread.png"));

    private static Properties data;
    private static OpenApiServer server;
    private static long pageId;
    private static ZaloServiceFactory page;
    private static ZaloMessageService messages;
    private static long uid;
    private static long phone;
    private static String imageId;
    private static String voiceId;

    @BeforeClass
    public static void startServer() throws Exception {
        data = OpenApiServer.load("stubs/page.properties");
        server = new OpenApiServer(data);
        Common.DOMAIN = "http://127.0.0.1:" + server.start(0) + "/";
        pageId = Long.parseLong(data.getProperty("page.id"));
        page = new ZaloServiceConfigure(pageId, data.getProperty("page.secret")).getZaloServiceFactory();
        messages = page.getZaloMessageService();
        String[] follower = data.getProperty("follower.1").split(",");
        uid = Long.parseLong(follower[0]);
        phone = Long.parseLong(follower[1]);
        imageId = page.getZaloUploadService().uploadImage(mediaFile().getPath());
        voiceId = page.getZaloUploadService().uploadVoice(mediaFile().getPath());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private static File mediaFile() throws Exception {
        File file = File.createTempFile("media", ".bin");
        file.deleteOnExit();
        Files.write(file.toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G', 0, 1, 2, 3});
        return file;
    }

    private static ZaloOnBehalfMessageService behalf(String accessToken) {
        return new ZaloOnBehalfServiceConfigure(Long.parseLong(data.getProperty("app.id")), accessToken, pageId)
                .getZaloServiceFactory().getZaloMessageService();
    }

    /** The server stored each message: its id answers DELIVERED. */
    private static void assertDelivered(ZaloPageResult... sent) throws Exception {
        for (ZaloPageResult result : sent) {
            assertEquals(Integer.valueOf(0), result.getError());
            assertEquals(MESSAGESTATUS.DELIVERED, page.getZaloQueryService().getMessageStatus(result.getId()).getStatus());
        }
    }

    @Test
    public void sendsEveryKindToAFollowerByUid() throws Exception {
        assertDelivered(
                messages.sendTextMessage(uid, "Hello & welcome", null),
                messages.sendTextMessage(uid, "Hello & welcome", "Hello by sms", true),
                messages.sendTemplateTextMessage(uid, "welcome", TEMPLATE_DATA, null, false),
                messages.sendImageMessage(uid, "A cake", imageId, null),
                messages.sendImageMessage(uid, null, imageId, null, true),
                messages.sendVoiceMessage(uid, voiceId, null),
                messages.sendVoiceMessage(uid, voiceId, "sms", true),
                messages.sendStickerMessage(uid, 7, null),
                messages.sendStickerMessage(uid, 7, null, true),
                messages.sendContactMessage(uid, 1002, null),
                messages.sendContactMessage(uid, 1002, null, false),
                messages.sendLinkMessage(uid, LINK, "Cream cake", "Fresh", "https://example.com/t.png", null),
                messages.sendLinkMessage(uid, LINK, "Cream cake", "Fresh", "https://example.com/t.png", null, true),
                messages.sendMultiLinksMessage(uid, LINKS, null),
                messages.sendMultiLinksMessage(uid, LINKS, null, true));
    }

    @Test
    public void repliesToAFollowersMessage() throws Exception {
        String to = messages.sendTextMessage(uid, "Order received?", null).getId();
        assertDelivered(
                messages.replyTextMessage(uid, "Yes, thanks", to, null),
                messages.replyTextMessage(uid, "Yes, thanks", to, null, true),
                messages.replyImageMessage(uid, "Your cake", to, imageId, null, true),
                messages.replyVoiceMessage(uid, to, voiceId, null, true),
                messages.replyStickerMessage(uid, to, 7, null, true),
                messages.replyContactMessage(uid, to, 1002, null, true),
                messages.replyLinkMessage(uid, to, LINK, "Cream cake", "Fresh", "https://example.com/t.png", null, true),
                messages.replyMultiLinksMessage(uid, to, LINKS, null, true));
    }

    @Test
    public void sendsAndRepliesToAPhoneNumber() throws Exception {
        String to = messages.sendTextMessageByPhoneNum(phone, "Order received?", null).getId();
        assertDelivered(
                messages.sendTextMessageByPhoneNum(phone, "Hello", "sms"),
                messages.sendTextMessageByPhoneNum(phone, "Hello", null, true),
                messages.sendTemplateTextMessageByPhoneNum(phone, "welcome", TEMPLATE_DATA, null, true),
                messages.sendImageMessageByPhoneNum(phone, "A cake", imageId, null),
                messages.sendImageMessageByPhoneNum(phone, null, imageId, null, true),
                messages.sendVoiceMessageByPhoneNum(phone, voiceId, null),
                messages.sendVoiceMessageByPhoneNum(phone, voiceId, null, true),
                messages.sendStickerMessageByPhoneNum(phone, 7, null),
                messages.sendStickerMessageByPhoneNum(phone, 7, null, true),
                messages.sendContactMessageByPhoneNum(phone, 84987654321L, null),
                messages.sendContactMessageByPhoneNum(phone, 84987654321L, null, true),
                messages.sendLinkMessageByPhoneNum(phone, LINK, "Cream cake", "Fresh", "https://example.com/t.png", null),
                messages.sendLinkMessageByPhoneNum(phone, LINK, "Cream cake", "Fresh", "https://example.com/t.png", null, true),
                messages.sendMultiLinksMessageByPhoneNum(phone, LINKS, null),
                messages.sendMultiLinksMessageByPhoneNum(phone, LINKS, null, true),
                messages.replyTextMessageByPhoneNum(phone, "Yes", to, null, true),
                messages.replyImageMessageByPhoneNum(phone, null, to, imageId, null, true),
                messages.replyVoiceMessageByPhoneNum(phone, to, voiceId, null, true),
                messages.replyStickerMessageByPhoneNum(phone, to, 7, null, true),
                messages.replyContactMessageByPhoneNum(phone, to, 84987654321L, null, true),
                messages.replyLinkMessageByPhoneNum(phone, to, LINK, "Cream cake", "Fresh", "https://example.com/t.png", null, true),
                messages.replyMultiLinksMessageByPhoneNum(phone, to, LINKS, null, true));
    }

    @Test
    public void broadcastsToAllFollowers() throws Exception {
        assertDelivered(
                messages.broadcastTextMessage("Open on Sunday"),
                messages.broadcastImageMessage(imageId),
                messages.broadcastVoiceMessage(voiceId),
                messages.broadcastStickerMessage(7),
                messages.broadcastContactMessage(1002),
                messages.broadcastLinkMessage(LINK, "Cream cake", "Fresh", "https://example.com/t.png"),
                messages.broadcastMultiLinksMessage(LINKS));
    }

    @Test
    public void postsToThePageFeed() throws Exception {
        ZaloSocialService feed = page.getZaloSocialService();
        String secondImage = page.getZaloUploadService().uploadImage(mediaFile().getPath());
        assertDelivered(
                feed.pushTextFeed("New cakes today"),
                feed.pushMultiImagesFeed("Our cakes", Arrays.asList(imageId, secondImage)),
                feed.pushVoiceFeed("Listen", voiceId),
                feed.pushStickerFeed("Hi", 7),
                feed.pushLinkFeed("Read", LINK, "Cream cake", "Fresh", "https://example.com/t.png"));
    }

    @Test
    public void uploadedIdsFromAPathAndAUrlAreUsableInASend() throws Exception {
        ZaloUploadService upload = page.getZaloUploadService();
        String url = mediaFile().toURI().toURL().toString();
        String image = upload.uploadImageByURL(url);
        String voice = upload.uploadVoiceByURL(url);
        assertDelivered(
                messages.sendImageMessage(uid, "A cake", upload.uploadImage(mediaFile().getPath()), null),
                messages.sendImageMessage(uid, "A cake", image, null),
                messages.sendVoiceMessage(uid, voice, null));
    }

    @Test
    public void queriesASentMessagesStatus() throws Exception {
        ZaloMsgSttResult status = page.getZaloQueryService().getMessageStatus(messages.sendTextMessage(uid, "Hi", null).getId());
        assertEquals(MESSAGESTATUS.DELIVERED, status.getStatus());
        assertEquals(MESSAGESTATUS.DELIVERED.getValue(), status.getError());
        status = page.getZaloQueryService().getMessageStatus("no-such-message");
        assertEquals(MESSAGESTATUS.NOT_EXIST, status.getStatus());
        assertEquals(MESSAGESTATUS.NOT_EXIST.getValue(), status.getError());
    }

    @Test
    public void queriesAFollowersProfile() throws Exception {
        ZaloProfile profile = page.getZaloQueryService().getProfile(uid);
        assertEquals("Lan Nguyen", profile.getDisplayName());
        assertEquals("avatars/lan.png", profile.getAvatar());
        assertEquals(Common.ZPUserGender.UGEN_Female, profile.getUserGender());
        assertEquals(uid, profile.getUserId());
    }

    @Test
    public void sendsOnBehalfOfThePageByUidAndByPhone() throws Exception {
        ZaloOnBehalfMessageService onBehalf = behalf(data.getProperty("app.token"));
        assertDelivered(
                onBehalf.sendOnbehalfTextMessage(uid, "welcome", TEMPLATE_DATA, null, true),
                onBehalf.sendOnbehalfImageMessage(uid, null, imageId, null, true),
                onBehalf.sendOnbehalfVoiceMessage(uid, voiceId, null, false),
                onBehalf.sendOnbehalfStickerMessage(uid, 7, null, true),
                onBehalf.sendOnbehalfContactMessage(uid, 1002, null, true),
                onBehalf.sendOnbehalfLinkMessage(uid, LINK, "Cream cake", "Fresh", "https://example.com/t.png", null, true),
                onBehalf.sendOnbehalfMultiLinksMessage(uid, LINKS, null, true),
                onBehalf.sendOnbehalfTextMessageByPhoneNum(phone, "welcome", TEMPLATE_DATA, "sms", true),
                onBehalf.sendOnbehalfImageMessageByPhoneNum(phone, "A cake", imageId, null, true),
                onBehalf.sendOnbehalfVoiceMessageByPhoneNum(phone, voiceId, null, true),
                onBehalf.sendOnbehalfStickerMessageByPhoneNum(phone, 7, null, true),
                onBehalf.sendOnbehalfContactMessageByPhoneNum(phone, 84987654321L, null, true),
                onBehalf.sendOnbehalfLinkMessageByPhoneNum(phone, LINK, "Cream cake", "Fresh", "https://example.com/t.png", null, true),
                onBehalf.sendOnbehalfMultiLinksMessageByPhoneNum(phone, LINKS, null, true));
    }

    @Test
    public void readsThePagesOwnInfoOnBehalf() throws Exception {
        ZaloProfileResult info = behalf(data.getProperty("app.token")).getPageInfoOnbehaft();
        assertEquals(0, info.getErr());
        assertEquals("Corner Bakery", info.getProfile().getDisplayName());
        assertEquals("avatars/corner-bakery.png", info.getProfile().getAvatar());
        assertEquals(pageId, info.getProfile().getPageId());
    }

    /** The server's negative code and message reach the caller on the send, query and upload paths. */
    @Test
    public void aWrongSecretKeyGivesTheServersError() throws Exception {
        ZaloServiceFactory wrong = new ZaloServiceConfigure(pageId, "wrong-key").getZaloServiceFactory();
        ZaloSdkException e = assertThrows(ZaloSdkException.class,
                () -> wrong.getZaloMessageService().sendTextMessage(uid, "Hello", null));
        assertEquals(-201, e.getErrorCode());
        assertEquals("Invalid mac", e.getMessage());
        e = assertThrows(ZaloSdkException.class, () -> wrong.getZaloQueryService().getProfile(uid));
        assertEquals(-201, e.getErrorCode());
        String path = mediaFile().getPath();
        e = assertThrows(ZaloSdkException.class, () -> wrong.getZaloUploadService().uploadImage(path));
        assertEquals("Invalid mac", e.getMessage());
    }

    @Test
    public void anUnknownFollowerOrAWrongAccessTokenIsRefused() {
        assertEquals(-203, assertThrows(ZaloSdkException.class,
                () -> messages.sendTextMessage(999, "Hello", null)).getErrorCode());
        assertEquals(-205, assertThrows(ZaloSdkException.class,
                () -> behalf("wrong-token").sendOnbehalfStickerMessage(uid, 7, null, true)).getErrorCode());
        assertEquals("Invalid access token", assertThrows(ZaloSdkException.class,
                () -> behalf("wrong-token").getPageInfoOnbehaft()).getMessage());
    }

    /** The argument checks throw before any request goes out. */
    @Test
    public void anEmptyRequiredArgumentThrowsBeforeSending() {
        assertThrows(IllegalArgumentException.class, () -> messages.replyTextMessage(uid, "Yes", "", null, true));
        assertThrows(IllegalArgumentException.class, () -> messages.replyStickerMessageByPhoneNum(phone, null, 7, null, true));
        assertThrows(IllegalArgumentException.class,
                () -> messages.sendMultiLinksMessage(uid, Collections.<LinkInfo>emptyList(), null, true));
        assertThrows(IllegalArgumentException.class, () -> messages.broadcastMultiLinksMessage(
                Collections.singletonList(new LinkInfo(LINK, "", "Fresh", "https://example.com/t.png"))));
        assertThrows(IllegalArgumentException.class, () -> messages.sendTextMessage(uid, "", null));
        assertThrows(IllegalArgumentException.class,
                () -> page.getZaloSocialService().pushMultiImagesFeed("Cakes", Collections.<String>emptyList()));
        assertThrows(IllegalArgumentException.class,
                () -> behalf(data.getProperty("app.token")).sendOnbehalfImageMessage(uid, "A cake", "", null, true));
        assertThrows(IllegalArgumentException.class, () -> new ZaloServiceConfigure(pageId, ""));
    }
}
