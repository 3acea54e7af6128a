/*
 * Declares one accessor that supplies the message service built from the configured values.
 */
package com.quadeno.zalosdk.service.onbehalf;

public interface ZaloOnBehalfServiceFactory {
    ZaloOnBehalfMessageService getZaloMessageService();
}
