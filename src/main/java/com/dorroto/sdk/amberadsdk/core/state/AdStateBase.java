package com.dorroto.sdk.amberadsdk.core.state;

/**
 * Base class for ad states.
 */
public abstract class AdStateBase {
}
