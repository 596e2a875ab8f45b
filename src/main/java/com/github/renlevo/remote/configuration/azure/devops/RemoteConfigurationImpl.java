/*
 * Holds one JSON configuration loaded from a file in an Azure DevOps Git repository and hands out
 * typed values from it. A build assembles the items REST URL, fetches and parses the file through
 * AzureDevOpsClientImpl and HttpClientImpl, and stores the result in one shared field. Lookups
 * read that field, so a build must succeed before them. Build failures are logged, not thrown.
 */
package com.github.renlevo.remote.configuration.azure.devops;

import org.springframework.web.client.RestClientException;
import org.springframework.web.util.DefaultUriBuilderFactory;

import com.github.renlevo.remote.configuration.azure.devops.exception.RemoteConfigurationException;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import lombok.extern.java.Log;

/**
 * Remote configuration from Azure DevOps
 */
@Log
public class RemoteConfigurationImpl implements RemoteConfiguration {

  /**
   * Null until a build succeeds, and reset to null at the start of every build, so a failed
   * rebuild does not keep the previous configuration.
   */
  private JsonObject configuration;

  @Override
  public void buildConfiguration(String organization, String project, String repository, String branch, String item,
      String token) {
    configuration = null;
    try {
      // The base URL comes from the azure.devops.url system property, defaulting to dev.azure.com;
      // expand encodes each argument, so "my project" becomes my%20project in the path.
      configuration = new AzureDevOpsClientImpl(new HttpClientImpl(),
          new DefaultUriBuilderFactory(System.getProperty("azure.devops.url", "https://dev.azure.com")).expand(
              "/{organization}/{project}/_apis/git/repositories/{repository}/items?path={item}"
                  + "&versionDescriptor.version={branch}&includeContent=true&api-version=6.0",
              organization, project, repository, item, branch), token).getContentfromItem();
    } catch (RemoteConfigurationException | RestClientException e) {
      // Only the message is logged; callers learn of the failure later when getConfiguration
      // throws.
      log.warning(e.getMessage());
    }
  }

  @Override
  public void buildConfiguration(String organization, String project, String repository, String branch, String item) {
    // A null token makes the request carry no authentication.
    buildConfiguration(organization, project, repository, branch, item, null);
  }

  @Override
  public <T> T getValueConfiguration(String key, Class<T> valueType) throws RemoteConfigurationException {
    return getValueConfiguration(getConfiguration(), key, valueType);
  }

  @Override
  public <T> T getValueConfiguration(JsonObject configurationAsJson, String key, Class<T> valueType)
      throws RemoteConfigurationException {
    if (!configurationAsJson.has(key)) {
      throw new RemoteConfigurationException("No value for " + key);
    }
    // Gson converts the element to valueType, e.g. "port": 8080 read as Integer.class yields 8080,
    // and a nested object read as JsonObject can be passed back into this overload.
    return new Gson().fromJson(configurationAsJson.get(key), valueType);
  }

  @Override
  public JsonObject getConfiguration() throws RemoteConfigurationException {
    if (configuration == null) {
      throw new RemoteConfigurationException("No configuration built");
    }
    return configuration;
  }
}
