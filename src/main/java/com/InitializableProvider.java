/*
 * Contract exposing a ProtoMessage provider and whether initialization has finished.
 */
package com;

public interface InitializableProvider {
    ProtoMessage getProvider();

    boolean isInitialized();
}
