package com.github.renlevo.remote.configuration.azure.devops.exception;

/**
 * Exception for remote configuration
 */
public class RemoteConfigurationException extends Exception {

  /**
   * Exception is Serializable; a fixed id keeps serialized instances readable across compatible
   * builds.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Exception handler.
   * 
   * @param message Error message.
   */
  public RemoteConfigurationException(String message) {
    super(message);
  }
}
