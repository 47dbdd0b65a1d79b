package com;

/** Base of Record. */
public class BaseRecord {
}
