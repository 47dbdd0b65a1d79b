/*
 * Declares abstract accessors for an ad's content fields, such as action, title, body, image,
 * rating and buttons, plus a listener that receives an instance once its metadata is ready.
 */
package com;

import java.util.List;

@Deprecated
public abstract class ContentMetadata extends NativeAdWrapper {
    public abstract Action getAction();

    public abstract CharSequence getBody();

    public abstract List<Action> getButtons();

    public abstract CharSequence getCallToAction();

    public abstract CharSequence getDetailText();

    public abstract NativeImage getImage();

    public abstract Double getRating();

    public abstract CharSequence getSubtitle();

    public abstract CharSequence getTitle();

    public interface ContentMetadataListener {
        void onMetadataReady(ContentMetadata contentMetadata);
    }
}
