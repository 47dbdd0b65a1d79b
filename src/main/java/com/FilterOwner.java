package com;

/** The owner a TrueCallback is made for. */
public class FilterOwner {
}
