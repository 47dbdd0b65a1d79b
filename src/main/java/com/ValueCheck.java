package com;

/** Holds the condition type that a value is checked against. */
public final class ValueCheck {
    /**
     * An implementation returns true when the value passes. The holder has no other members.
     */
    public interface Condition {
        boolean test(double value);
    }
}
