/*
 * Condition whose test accepts every double value while keeping a reference to a FilterOwner.
 */
package com;

public class TrueCallback implements ValueCheck.Condition {
    public final FilterOwner target;
    public TrueCallback(FilterOwner target) {
        this.target = target;
    }
    @Override
    public boolean test(double d) {
        return true;
    }
}
