/*
 * Binder-facing contract for a native ad: getters for its text, rating, images, icon and wrapped
 * views, methods that report impressions, clicks and touches, listener registration, and lifecycle
 * calls for destroy and view release.
 */
package com;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

public interface NativeAdInterface extends IInterface {
    void recordImpression();

    double getStarRating();

    VolumeControl getVolumeControl();

    ImageInfo getIcon();

    ObjectWrapper getAdWrapper();

    NativeAdElement getElement();

    List getCustomTemplateIds();

    /**
     * Overloaded for three listener types, and the static type of the argument selects which
     * overload is called.
     */
    void setAdListener(AdEventListener listener);

    void setAdListener(AdLoadListener listener);

    void setAdListener(ContentListener listener);

    boolean handleClick(Bundle extras);

    ObjectWrapper getMediaWrapper();

    String getAdvertiser();

    List getImages();

    String getMediationAdapterClassName();

    void recordClick(Bundle extras);

    String getCallToAction();

    void reportTouch(Bundle extras);

    void destroy();

    String getBody();

    String getHeadline();

    void cancelPendingClick();

    String getStore();

    void releaseViews();

    Bundle getExtras();

    PlaybackServiceInterface getVideoController();

    String getPrice();

    boolean hasVideoContent();
}
