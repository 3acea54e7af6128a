package com.quadeno.zalosdk.extractors;

import com.quadeno.zalosdk.model.Token;

/**
 * Turns a raw provider response body into a Token; implementations decide the response format.
 */
public interface AccessTokenExtractor {

    /**
     * Extracts an {@link Token} object from the OAuth provider response
     *
     * @param response response body
     * @return OAuth access token
     */
    public Token extract(String response);
}
