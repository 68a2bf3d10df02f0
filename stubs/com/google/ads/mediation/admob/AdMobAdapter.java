// Stand-in for Google's AdMobAdapter; the code only names its class as the key of request extras.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
