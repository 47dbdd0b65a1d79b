/*
 * Encrypts with the primary AEAD of the set and prefixes the result with that primary entry's data
 * bytes.
 */
package com;

import java.security.GeneralSecurityException;

public final class WrappedAead implements AeadPrimitive {
  public final KeyedPrimitiveSet<AeadPrimitive> aeadProvider;

  public WrappedAead(KeyedPrimitiveSet<AeadPrimitive> aeadProvider) {
    this.aeadProvider = aeadProvider;
  }

  @Override
  public byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
    byte[] prefix = aeadProvider.getPrimary().getData();
    byte[] ciphertext =
        aeadProvider.getPrimary().getValue().encrypt(plaintext, associatedData);
    // The output is the prefix followed by the ciphertext, so a reader can split them at the
    // prefix length.
    return com.google.crypto.tink.subtle.Bytes.concat(prefix, ciphertext);
  }
}
