package com;

/**
 * Builds a message.
 */
public interface MessageBuilder {
    Object build();
}
