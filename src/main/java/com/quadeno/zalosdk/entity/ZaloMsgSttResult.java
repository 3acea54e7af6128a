/*
 * Holds the result of a message-status query: an integer error code and a MESSAGESTATUS value.
 * Both are set and read through plain accessors, with no checks.
 */
package com.quadeno.zalosdk.entity;

import com.quadeno.zalosdk.common.ZaloMessageDataType;

public class ZaloMsgSttResult {
    int error;
    ZaloMessageDataType.MESSAGESTATUS status;

    public int getError() {
        return error;
    }

    public void setError(int error) {
        this.error = error;
    }

    public ZaloMessageDataType.MESSAGESTATUS getStatus() {
        return status;
    }

    public void setStatus(ZaloMessageDataType.MESSAGESTATUS stt) {
        this.status = stt;
    }

}
