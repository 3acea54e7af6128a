package com.quadeno.zalosdk.common;

import java.util.List;

/**
 * Argument checks run before a request is built or sent; each throws IllegalArgumentException
 * with the given message.
 */
public class ValidateFunc {

    /**
     * A primitive passed here arrives boxed and is never null, so without mustBePositive the check
     * passes for every number.
     */
    public static void checkNotNull(Object value, String message) {
        checkNotNull(value, message, false);
    }

    /**
     * With mustBePositive, a number must also be greater than 0.
     */
    public static void checkNotNull(Object value, String message, boolean mustBePositive) {
        // Only Number values are range-checked, and 0 and negatives fail. A non-number passes as
        // long as it is not null.
        if (value == null || (mustBePositive && value instanceof Number && ((Number) value).doubleValue() <= 0)) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void checkEmptyString(String value, String message) {
        // Text made only of whitespace is not empty and passes.
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void checkListStringNotEmpty(List<String> values, String message) {
        if (values == null || values.isEmpty()) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void checkListLinkNotEmpty(List<LinkInfo> links, String message) {
        if (links == null || links.isEmpty()) {
            throw new IllegalArgumentException(message);
        }
    }
}
