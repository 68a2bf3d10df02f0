package com.dorroto.sdk.amberadsdk.core.state;

/**
 * Ad state holding a single enabled flag.
 */
public class AdEnableState extends AdStateBase {

    private boolean enabled;

    /**
     * Returns the stored flag, which is false until something sets it.
     */
    public boolean isEnabled() {
        return enabled;
    }

}
