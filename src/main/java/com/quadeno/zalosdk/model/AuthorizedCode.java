/*
 * Wraps an authorization code string as an immutable value, passing it through
 * ValidateFunc.checkNotNull before it is stored.
 */
package com.quadeno.zalosdk.model;

import com.quadeno.zalosdk.common.ValidateFunc;

/**
* User-access permission token
*/
public class AuthorizedCode {

    private final String value;

    public AuthorizedCode(String value) {
        ValidateFunc.checkNotNull(value, "Must provide a valid string as an authorized code", false);
        this.value = value;
    }

    public String getValue() {
        return value;
    }

}
