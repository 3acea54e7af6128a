/*
 * Holds an access token string together with its expiry, kept as raw text, and the provider's raw
 * response; none of them can change after construction. The expiry is turned into seconds only
 * when getSecondsExpired is called. Equality and hashing use the token and the expiry but leave
 * out the raw response. empty() builds the all-blank value that isEmpty() detects.
 */
package com.quadeno.zalosdk.model;

import com.quadeno.zalosdk.common.ValidateFunc;

import java.io.Serializable;

/**
 * User-access token in AuthorizationCode flow
 */
public class Token implements Serializable {

    private static final long serialVersionUID = 715000866082812683L;

    private final String token;
    private final String expired;
    private final String rawResponse;

    public Token(String token) {
        this(token, null, null);
    }

    public Token(String token, String expired, String rawResponse) {
        ValidateFunc.checkNotNull(token, "Token can't be null", false);
        this.token = token;
        this.expired = expired;
        this.rawResponse = rawResponse;
    }

    public String getToken() {
        return token;
    }

    /**
     * Returns 0 when the expiry is null or not a whole number: "3600" gives 3600 but "1h" gives 0,
     * and Integer.parseInt throws NumberFormatException for null as well, so the catch covers both
     * cases.
     */
    public int getSecondsExpired() {
        int expires = 0;
        try {
            expires = Integer.parseInt(expired);
        } catch (NumberFormatException nfex) {
            //ignore it
        }
        return expires;
    }

    public String getRawResponse() {
        return rawResponse;
    }

    @Override
    public String toString() {
        return String.format("Token[%s , %s]", token, expired);
    }

    public boolean isEmpty() {
        return "".equals(token) && "".equals(expired);
    }

    public static Token empty() {
        return new Token("", "", "");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Token that = (Token) o;
        return token.equals(that.token) && (expired == null ? that.expired == null : expired.equals(that.expired));
    }

    @Override
    public int hashCode() {
        int result = token.hashCode();
        result = 31 * result + (expired != null ? expired.hashCode() : 0);
        return result;
    }
}
