/*
 * Checks that the factory names each thread with its given name and that the thread runs the task.
 */
package com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.atomic.AtomicBoolean;
import org.junit.Test;

public class NamedThreadFactoryTest {
  @Test
  public void threadFactoryNamesItsThreads() throws InterruptedException {
    AtomicBoolean ran = new AtomicBoolean();
    Thread thread = new NamedThreadFactory("worker").newThread(() -> ran.set(true));
    // The name is used as given, with no counter or suffix added.
    assertEquals("worker", thread.getName());
    thread.start();
    // join makes the task's write visible before the check.
    thread.join();
    assertTrue(ran.get());
  }
}
