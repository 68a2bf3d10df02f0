/*
 * Log prefix for the Facebook native banner classes: FBNativeBannerAd's simple class name.
 */
package com.dorroto.sdk.amberadsdk.facebook.banner

object FbNativeBannerAdLogTag {
	val TAG: String = FBNativeBannerAd::class.java.simpleName
}
