package com.quadeno.zalosdk.common;

/**
 * One link of a multi-link message.
 */
public class LinkInfo {

    private final String link;
    private final String linkTitle;
    private final String linkDesc;
    private final String linkThumb;

    /**
     * No checks run here. buildLinksParam rejects a null or empty field when the list is turned
     * into JSON.
     */
    public LinkInfo(String link, String linkTitle, String linkDesc, String linkThumb) {
        this.link = link;
        this.linkTitle = linkTitle;
        this.linkDesc = linkDesc;
        this.linkThumb = linkThumb;
    }

    public String getLink() {
        return link;
    }

    public String getLinkTitle() {
        return linkTitle;
    }

    public String getLinkDesc() {
        return linkDesc;
    }

    public String getLinkThumb() {
        return linkThumb;
    }
}
