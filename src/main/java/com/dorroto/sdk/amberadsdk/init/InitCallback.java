package com.dorroto.sdk.amberadsdk.init;

/**
 * Progress of one platform's SDK init.
 */
public interface InitCallback {

    void onInitStart();

    void onInitSuccess(int platformId);

    void onInitFailure(int platformId, InitError error);
}
