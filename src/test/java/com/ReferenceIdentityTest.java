/*
 * Checks that the identity compares and hashes by the referent object itself and rejects a null
 * referent.
 */
package com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class ReferenceIdentityTest {
  @Test
  public void equalOnlyForTheSameReferent() {
    Throwable referent = new Throwable();
    ReferenceIdentity identity = new ReferenceIdentity(referent, null);
    // Two identities over the same referent are equal; a different Throwable is not.
    assertEquals(identity, new ReferenceIdentity(referent, null));
    assertNotEquals(identity, new ReferenceIdentity(new Throwable(), null));
    // The hash is the referent's identity hash, not its own hashCode.
    assertEquals(System.identityHashCode(referent), identity.hashCode());
    NullPointerException missing =
        assertThrows(NullPointerException.class, () -> new ReferenceIdentity(null, null));
    assertEquals("The referent cannot be null", missing.getMessage());
  }

}
