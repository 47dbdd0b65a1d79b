package com;

import java.security.GeneralSecurityException;

/** Authenticated encryption with associated data. */
public interface AeadPrimitive {
  /**
   * Associated data is authenticated with the ciphertext but not encrypted into it.
   */
  byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException;
}
