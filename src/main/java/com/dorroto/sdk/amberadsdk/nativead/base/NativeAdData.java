/*
 * Holds the text, image URLs, jump link and referrer a native ad shows, with plain accessors, and
 * appends them all in toString after AdDataBase's own text. The title, description, call-to-action
 * and ad-choice accessors are final, while the image, link and referrer accessors may be
 * overridden by subclasses. Every field starts null and stays null until its setter runs; nothing
 * here checks the values.
 */
package com.dorroto.sdk.amberadsdk.nativead.base;

import android.content.Context;

import com.dorroto.sdk.amberadsdk.ad.data.AdDataBase;
import com.dorroto.sdk.amberadsdk.ad.listener.AdDataListener;

public abstract class NativeAdData extends AdDataBase
        implements AdDataListener {
    /**
     * All eight fields are written only by their setters; FlowNativeAdLoader fills them from
     * FlowAdData and FlowMsg before loading.
     */
    private String title;
    private String description;
    private String callToAction;
    private String adChoiceUrl;
    private String mainImageUrl;
    private String iconImageUrl;
    private String jumpLink;
    private String referrer;

    public NativeAdData(Context context, int source, int screen, int position,
                        String amberAppId, String unitId, String sdkAppId,
                        String placementId) {
        // The fourth argument to AdDataBase is fixed at 1, matching BaseNativeAd's constructor.
        super(context, source, screen, 1, position,
                amberAppId, unitId, sdkAppId, placementId);
    }

    public final String getTitle() {
        return title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final String getDescription() {
        return description;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final String getCallToAction() {
        return callToAction;
    }

    public final void setCallToAction(String callToAction) {
        this.callToAction = callToAction;
    }

    public final String getAdChoiceUrl() {
        return adChoiceUrl;
    }

    public final void setAdChoiceUrl(String adChoiceUrl) {
        this.adChoiceUrl = adChoiceUrl;
    }

    public String getMainImageUrl() {
        return mainImageUrl;
    }

    public void setMainImageUrl(String mainImageUrl) {
        this.mainImageUrl = mainImageUrl;
    }


    public String getIconImageUrl() {
        return iconImageUrl;
    }

    public void setIconImageUrl(String iconImageUrl) {
        this.iconImageUrl = iconImageUrl;
    }

    public String getJumpLink() {
        return jumpLink;
    }

    public void setJumpLink(String jumpLink) {
        this.jumpLink = jumpLink;
    }

    public String getReferrer() {
        return referrer;
    }

    public void setReferrer(String referrer) {
        this.referrer = referrer;
    }

    @Override
    public String toString() {
        // An unset field prints as null, because string concatenation renders a null reference as
        // "null"; the "\n|\n" line separates this block from the parent's text.
        return super.toString() + "\n|\n"
                + "Source{"
                + "mTitle='" + title + '\''
                + ", mDescription='" + description + '\''
                + ", mCallToAction='" + callToAction + '\''
                + ", mAdChoiceUrl='" + adChoiceUrl + '\''
                + ", mMainImageUrl='" + mainImageUrl + '\''
                + ", mIconImageUrl='" + iconImageUrl + '\''
                + ", mJumpLink='" + jumpLink + '\''
                + ", mReferrer='" + referrer + '\''
                + '}';
    }
}
