package com.quadeno.zalosdk.entity;

/**
 * The page's profile read on behalf; err is 0 when a profile came back.
 */
public class ZaloProfileResult {
    /**
     * This is a primitive that reads 0 until set, so check profile for null as well before using
     * it.
     */
    int err;
    ZaloProfile profile;

    public int getErr() {
        return err;
    }

    public void setErr(int err) {
        this.err = err;
    }

    public ZaloProfile getProfile() {
        return profile;
    }

    public void setProfile(ZaloProfile profile) {
        this.profile = profile;
    }
}
