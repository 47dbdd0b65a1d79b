/*
 * A checked exception that carries only a reason message.
 */
package com;

@KeepName
public final class ConfigException extends Exception {
  public ConfigException(String reason) {
    super(reason);
  }
}
