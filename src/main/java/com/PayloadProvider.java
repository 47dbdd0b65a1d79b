/*
 * Marker class implementing PayloadTag for Payload, with no members of its own.
 */
package com;

public final class PayloadProvider implements PayloadTag<Payload> { }
