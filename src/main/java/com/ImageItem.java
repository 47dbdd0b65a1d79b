package com;

/** An image of the gallery: its file path, its folder's name and how often it is chosen. */
public class ImageItem {
    public String path;
    public String folderName;
    public int count;
}
