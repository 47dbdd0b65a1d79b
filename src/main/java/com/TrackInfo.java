package com;

/**
 * A track of the media.
 */
public class TrackInfo {
}
