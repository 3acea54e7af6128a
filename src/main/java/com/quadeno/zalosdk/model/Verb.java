package com.quadeno.zalosdk.model;

/**
 * Represents the HTTP verb, e.g. GET, POST
 */
public enum Verb {
    /**
     * The order of these constants fixes their ordinal values, so reorder only with care.
     */
    GET, POST, PUT, DELETE, HEAD, OPTIONS, TRACE, PATCH
}
