package com;

/** The owner a DescriptorCallbackWrapper is made for. */
public class ParcelCallbackOwner {
}
