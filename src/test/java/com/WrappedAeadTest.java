/*
 * Checks that WrappedAead puts the primary key's identifier bytes before the ciphertext, and that
 * ImmutableKeyResult copies its data both on the way in and on the way out.
 */
package com;

import static org.junit.Assert.assertArrayEquals;

import com.google.crypto.tink.proto.KeyStatusType;
import com.google.crypto.tink.proto.OutputPrefixType;
import org.junit.Test;

public class WrappedAeadTest {
  @Test
  public void prefixesThePrimaryKeysIdentifier() throws Exception {
    // The fake cipher returns the first byte of the associated data and then the first byte of the
    // plaintext, so the output shows where each one went.
    AeadPrimitive aead = (plaintext, associatedData) -> new byte[] {associatedData[0], plaintext[0]};
    ImmutableKeyResult<AeadPrimitive> primary = new ImmutableKeyResult<>(
        aead, new byte[] {1, 0, 0, 0, 7}, KeyStatusType.ENABLED, OutputPrefixType.TINK);
    byte[] ciphertext = new WrappedAead(new KeyedPrimitiveSet<>(primary))
        .encrypt(new byte[] {0x55}, new byte[] {0});
    // The five identifier bytes come first, then 0 from the associated data and 0x55 from the
    // plaintext.
    assertArrayEquals(new byte[] {1, 0, 0, 0, 7, 0, 0x55}, ciphertext);
  }

  @Test
  public void keyResultCopiesItsData() {
    byte[] data = {1, 2};
    ImmutableKeyResult<Object> result =
        new ImmutableKeyResult<>(null, data, KeyStatusType.ENABLED, OutputPrefixType.RAW);
    // Changing the source array and a returned array must both leave the stored bytes as they
    // were.
    data[0] = 9;
    result.getData()[1] = 9;
    assertArrayEquals(new byte[] {1, 2}, result.getData());
  }
}
