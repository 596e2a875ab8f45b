package com.github.renlevo.remote.configuration.azure.devops;

import com.github.renlevo.remote.configuration.azure.devops.exception.RemoteConfigurationException;
import com.google.gson.JsonObject;

/**
 * Handle remote configuration
 */
public interface RemoteConfiguration {

  /**
   * Generate the configuration from remote json file in Azure DevOps.
   *
   * @param organization Name of organization in Azure DevOps
   * @param project      Name of project in Azure DevOps
   * @param repository   Name of repository where the configuration file is placed
   * @param branch       Branch name to use
   * @param item         Relative path in repository whether directory or file
   * @param token        To access Azure DevOps API
   */
  void buildConfiguration(final String organization, final String project, final String repository,
      final String branch, final String item, final String token);

  /**
   * Generate an anonymous configuration from remote json file in Azure DevOps
   * because it does not require token.
   *
   * @param organization Name of organization in Azure DevOps
   * @param project      Name of project in Azure DevOps
   * @param repository   Name of repository where the configuration file is placed
   * @param branch       Branch name to use
   * @param item         Relative path in repository whether directory or file
   */
  void buildConfiguration(final String organization, final String project, final String repository,
      final String branch, final String item);

  /**
   * Get a value from the configuration
   *
   * @param key       Property
   * @param valueType Type for value
   * @return The value from json
   */
  <T> T getValueConfiguration(final String key, final Class<T> valueType) throws RemoteConfigurationException;

  /**
   * Get a value from configuration
   *
   * @param configurationAsJson Json configuration
   * @param key                 Property
   * @param valueType           Type for value
   * @return The value from json
   */
  <T> T getValueConfiguration(final JsonObject configurationAsJson, final String key, final Class<T> valueType)
      throws RemoteConfigurationException;

  /**
   * Get the configuration object in json format
   *
   * @return Configuration in json object
   */
  JsonObject getConfiguration() throws RemoteConfigurationException;
}
