package com.quadeno.zalosdk.entity;

import com.quadeno.zalosdk.common.Common;

/**
 * A follower's profile, or the page's own profile read on behalf (then pageId is set).
 */
public class ZaloProfile {
    String avatar;
    String displayName;
    /**
     * Null until set.
     */
    Common.ZPUserGender userGender;
    /**
     * userId and pageId are primitives, so an unset id reads as 0, never null.
     */
    long userId;
    long pageId;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public Common.ZPUserGender getUserGender() {
        return userGender;
    }

    public void setUserGender(Common.ZPUserGender userGender) {
        this.userGender = userGender;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public long getPageId() {
        return pageId;
    }

    public void setPageId(long pageId) {
        this.pageId = pageId;
    }
}
