/*
 * Mutable record holding several text fields, a score, a list of RecordItems.Item entries and one
 * target item. Final getters and setters store and return these references directly, with no
 * copying or validation.
 */
package com;

import java.util.List;

@Deprecated
public class Record extends BaseRecord {
    public String subtitle;
    public String label;
    public String title;
    /**
     * Stored as passed, so callers sharing the list see each other's changes; it stays null until
     * setEntries is called.
     */
    public List<RecordItems.Item> entries;
    /**
     * Defaults to 0.0 until set. All fields are public, so direct writes bypass the setters.
     */
    public double score;
    public String url;
    public String caption;
    public RecordItems.Item target;

    public final double getScore() {
        return this.score;
    }

    public final RecordItems.Item getTarget() {
        return this.target;
    }

    public final String getTitle() {
        return this.title;
    }

    public final List<RecordItems.Item> getEntries() {
        return this.entries;
    }

    public final void setScore(double score) {
        this.score = score;
    }

    public final void setTarget(RecordItems.Item target) {
        this.target = target;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setEntries(List<RecordItems.Item> entries) {
        this.entries = entries;
    }


    public final String getSubtitle() {
        return this.subtitle;
    }

    public final void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public final String getLabel() {
        return this.label;
    }

    public final void setLabel(String label) {
        this.label = label;
    }

    public final String getCaption() {
        return caption;
    }

    public final void setCaption(String caption) {
        this.caption = caption;
    }

    public final String getUrl() {
        return url;
    }

    public final void setUrl(String url) {
        this.url = url;
    }
}
