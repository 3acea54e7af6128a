/*
 * Checks the app id, access token and page id once at construction, then builds one factory from
 * them on the first request and returns that same factory on every later call.
 */
package com.quadeno.zalosdk.service.onbehalf;

import com.quadeno.zalosdk.common.ValidateFunc;

public class ZaloOnBehalfServiceConfigure {
    private long appId;
    private long pageId;
    private String accessTok;
    private ZaloOnBehalfServiceFactoryImpl factory = null;

    public ZaloOnBehalfServiceConfigure(long appId, String accessTok, long pageId) {
        // appId and pageId are primitive longs, so they are boxed before being passed to
        // checkNotNull.
        ValidateFunc.checkNotNull(appId, "App id cann't be null");
        ValidateFunc.checkEmptyString(accessTok, "Access token cann't be empty");
        ValidateFunc.checkNotNull(pageId, "Page id cann't be null");
        this.appId = appId;
        this.pageId = pageId;
        this.accessTok = accessTok;
    }

    public ZaloOnBehalfServiceFactory getZaloServiceFactory() {
        // Later calls reuse this factory, so they also share the message service it caches.
        if (factory == null) {
            factory = new ZaloOnBehalfServiceFactoryImpl(appId, accessTok, pageId);
        }
        return factory;
    }

}
