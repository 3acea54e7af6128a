package com.quadeno.zalosdk.oauth;

import com.quadeno.zalosdk.model.AuthorizedCode;
import com.quadeno.zalosdk.model.Token;

/**
 * OAuthService provides routines to interact with Zalo Graph.
 */
public interface OAuthService {
    /**
     * Building URL of aunthentication. This url use to authenticate user.
     * @return URL to authenticate.
     */
	String getAuthorizationUrl();

    /**
     * Generate {@link Token} object from {@link com.quadeno.zalosdk.model.AuthorizedCode},
     * this token use to query data after authenticated user allowed access application programing interface API.
     * @param code authorizedCode, it's returned in callback url.
     * @return {@link Token}, the token object with its expiry.
     */
    Token getAccessToken(AuthorizedCode code);
    /**
     * Connect to application programming interface.
     * @param accessToken useful token to access secured resource.
     * @param uriIn resource url.
     * @return response body.
     */
    String requestAPI(Token accessToken, String uriIn);
    /**
     * CURRENT SDK version.
     * @return version.
     */
	String getVersion();
}
