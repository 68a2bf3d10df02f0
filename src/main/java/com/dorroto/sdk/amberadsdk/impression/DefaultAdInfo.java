/*
 * Lazily creates one shared DefaultAdInfo on the first getInstance call and returns that same
 * instance afterwards.
 */
package com.dorroto.sdk.amberadsdk.impression;

public class DefaultAdInfo extends AbstractAdInfo {
    private static DefaultAdInfo instance = null;

    public static DefaultAdInfo getInstance() {
        if(null == instance){
            instance = new DefaultAdInfo();
        }
        return instance;
    }
}
