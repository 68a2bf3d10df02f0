/*
 * Shared default constant: a boxed Long zero meaning never updated.
 */
package com.dorroto.sdk.amberadsdk.defaults;

public class DefaultValues {
    public static final Long ZERO = 0L;
}
