package com;

/** A native ad's icon. */
public class ImageInfo {
}
