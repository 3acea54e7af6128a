package com.quadeno.zalosdk.entity;

/**
 * The server's error code of a send and the id it gave the message.
 */
public class ZaloPageResult {
    /**
     * After sendMessage this holds the server's code, which is 0 or more, and it is null until
     * set.
     */
    Integer error;
    String id;

    public Integer getError() {
        return error;
    }

    public void setError(Integer error) {
        this.error = error;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
