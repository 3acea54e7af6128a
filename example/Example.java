import com.quadeno.zalosdk.common.Common;
import com.quadeno.zalosdk.entity.ZaloPageResult;
import com.quadeno.zalosdk.entity.ZaloProfile;
import com.quadeno.zalosdk.entity.ZaloProfileResult;
import com.quadeno.zalosdk.service.ZaloServiceConfigure;
import com.quadeno.zalosdk.service.ZaloServiceFactory;
import com.quadeno.zalosdk.service.onbehalf.ZaloOnBehalfMessageService;
import com.quadeno.zalosdk.service.onbehalf.ZaloOnBehalfServiceConfigure;

/**
 * Uses the library as a caller would. Arguments: server URL, page id, secret key, app id,
 * access token, follower uid, image path.
 */
public class Example {

    public static void main(String[] args) throws Exception {
        // Every request builder prefixes Common.DOMAIN to its servlet path, so this static field
        // must be set before the first service call.
        Common.DOMAIN = args[0];
        long pageId = Long.parseLong(args[1]);
        // A non-numeric page id or follower uid throws NumberFormatException here, before any
        // request is sent.
        long follower = Long.parseLong(args[5]);

        ZaloServiceFactory page = new ZaloServiceConfigure(pageId, args[2]).getZaloServiceFactory();
        // The image message below must carry the id this upload returns, so the upload has to come
        // first.
        String imageId = page.getZaloUploadService().uploadImage(args[6]);
        System.out.println("uploaded image:      " + imageId);
        ZaloPageResult image = page.getZaloMessageService().sendImageMessage(follower, "Fresh today", imageId, null, true);
        System.out.println("sent image message:  " + image.getId());
        ZaloPageResult text = page.getZaloMessageService().sendTextMessage(follower, "Your cake is ready", null, true);
        System.out.println("sent text message:   " + text.getId());
        // The status query takes the id returned by the text send just above.
        System.out.println("its status:          " + page.getZaloQueryService().getMessageStatus(text.getId()).getStatus());
        ZaloProfile profile = page.getZaloQueryService().getProfile(follower);
        System.out.println("follower:            " + profile.getDisplayName() + " (" + profile.getUserGender() + ")");
        System.out.println("posted feed:         " + page.getZaloSocialService().pushTextFeed("Open on Sunday").getId());
        System.out.println("broadcast:           " + page.getZaloMessageService().broadcastTextMessage("Half price today").getId());

        // On-behalf calls use the app id and access token instead of the secret key, but they
        // still name the page.
        ZaloOnBehalfMessageService behalf = new ZaloOnBehalfServiceConfigure(Long.parseLong(args[3]), args[4], pageId)
                .getZaloServiceFactory().getZaloMessageService();
        System.out.println("sent on behalf:      " + behalf.sendOnbehalfStickerMessage(follower, 7, null, true).getId());
        ZaloProfileResult info = behalf.getPageInfoOnbehaft();
        System.out.println("page info:           " + info.getProfile().getDisplayName() + " (page "
                + info.getProfile().getPageId() + ", avatar " + info.getProfile().getAvatar() + ")");
    }
}
