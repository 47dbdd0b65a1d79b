package com;

import java.security.GeneralSecurityException;

public final class WrappedAead implements AeadPrimitive {
  public final KeyedPrimitiveSet<AeadPrimitive> aeadProvider;

  public WrappedAead(KeyedPrimitiveSet<AeadPrimitive> aeadProvider) {
    this.aeadProvider = aeadProvider;
  }

  @Override
  public byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
    byte[] prefix = aeadProvider.getPrimary().getIdentifier();
    byte[] ciphertext =
        ((AeadPrimitive) aeadProvider.getPrimary().getPrimitive()).encrypt(plaintext, associatedData);
    return ByteArrays.concat(prefix, ciphertext);
  }
}
