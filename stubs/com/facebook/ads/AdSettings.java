// Stand-in for Facebook Audience Network's AdSettings: keeps the request settings a mediation adapter sets.
package com.facebook.ads;

public final class AdSettings {

    private static String mediationService;

    private AdSettings() {
    }

    public static void setMediationService(String service) {
        mediationService = service;
    }
}
