/*
 * Lazily creates and caches one instance of each of the four service implementations, so repeated
 * getter calls return the same object. Every instance is built from the page id and secret key
 * given to the protected constructor. Each getter checks its own field, so only the services
 * actually requested are ever constructed.
 */
package com.quadeno.zalosdk.service;

/**
 * This class is "kind of" Factory of services
 */
public class ZaloServiceFactory {

    private ZaloMessageServiceImpl zaloMessageService = null;
    private ZaloSocialServiceImpl zaloSocialService = null;
    private ZaloUploadServiceImpl zaloUploadService = null;
    private ZaloQueryServiceImpl zaloQueryService = null;
    /**
     * Passed unchanged to every service constructor. No checks happen here; the page id arrives
     * already converted to a string.
     */
    private String pageId;
    private String secretKey;

    protected ZaloServiceFactory(String pageid, String secretKey) {
        this.pageId = pageid;
        this.secretKey = secretKey;
    }

    public ZaloMessageService getZaloMessageService() {
        if (zaloMessageService == null) {
            zaloMessageService = new ZaloMessageServiceImpl(pageId, secretKey);
        }
        return zaloMessageService;
    }

    public ZaloSocialService getZaloSocialService() {
        if (zaloSocialService == null) {
            zaloSocialService = new ZaloSocialServiceImpl(pageId, secretKey);
        }
        return zaloSocialService;
    }

    public ZaloUploadService getZaloUploadService() {
        if (zaloUploadService == null) {
            zaloUploadService = new ZaloUploadServiceImpl(pageId, secretKey);
        }
        return zaloUploadService;
    }

    public ZaloQueryService getZaloQueryService() {
        if (zaloQueryService == null) {
            zaloQueryService = new ZaloQueryServiceImpl(pageId, secretKey);
        }
        return zaloQueryService;
    }
}
