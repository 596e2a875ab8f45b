package com.github.renlevo.remote.configuration.azure.devops;

import com.github.renlevo.remote.configuration.azure.devops.exception.RemoteConfigurationException;
import com.google.gson.JsonObject;

/**
 * Client to Azure DevOps
 */
public interface AzureDevOpsClient {

  /**
   * Get content from item in Azure DevOps
   *
   * @return Content from item
   */
  JsonObject getContentfromItem() throws RemoteConfigurationException;

}
