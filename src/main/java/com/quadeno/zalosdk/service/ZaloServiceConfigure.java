package com.quadeno.zalosdk.service;

import com.quadeno.zalosdk.common.ValidateFunc;

/**
 * Get base Zalo Factory service
 * 
 */

public class ZaloServiceConfigure {

    private String pageId;
    private String secretKey;
    private ZaloServiceFactory factory = null;

    /**
     * The page id is kept as its decimal string, the form used in every request and mac.
     */
    public ZaloServiceConfigure(long pageId, String secretKey) {
        ValidateFunc.checkNotNull(pageId, "Page id cann't be null");
        ValidateFunc.checkEmptyString(secretKey, "Secret key can't be empty");
        this.pageId = String.valueOf(pageId);
        this.secretKey = secretKey;
    }

    /**
     * This method use to get base Zalo Factory service
     * @return ZaloServiceFactory object
     */
    public ZaloServiceFactory getZaloServiceFactory() {
        // Created on the first call; later calls return the same factory.
        if (factory == null) {
            factory = new ZaloServiceFactory(pageId, secretKey);
        }
        return factory;
    }
}
