/*
 * Package-private factory that keeps the app id, access token and page id handed over by the
 * configure class, builds one message service from them on first request, and returns that same
 * instance on later calls.
 */
package com.quadeno.zalosdk.service.onbehalf;

class ZaloOnBehalfServiceFactoryImpl implements ZaloOnBehalfServiceFactory {
    private long appId;
    private String accessToken;
    private long pageId;
    private ZaloOnBehalfMessageServiceImpl zaloOnBehalfService = null;

    public ZaloOnBehalfServiceFactoryImpl(long appId, String accessToken, long pageId) {
        this.appId = appId;
        this.accessToken = accessToken;
        this.pageId = pageId;
    }

    @Override
    public ZaloOnBehalfMessageService getZaloMessageService() {
        if (zaloOnBehalfService == null) {
            zaloOnBehalfService = new ZaloOnBehalfMessageServiceImpl(appId, accessToken, pageId);
        }
        return zaloOnBehalfService;
    }
}
