package com;

import java.io.IOException;

/** Thrown when a message does not fit in the array it is written to. */
public class ParseException extends IOException {
  public ParseException(IOException cause) {
    // The cause's message becomes this exception's message, and the cause is kept.
    super(cause.getMessage(), cause);
  }
}
