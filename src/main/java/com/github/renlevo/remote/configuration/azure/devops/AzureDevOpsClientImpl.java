/*
 * Fetches one repository item as JSON through the given HTTP client. It then parses that item's
 * "content" string as a second JSON document and returns the resulting object.
 */
package com.github.renlevo.remote.configuration.azure.devops;

import java.net.URI;

import com.github.renlevo.remote.configuration.azure.devops.exception.RemoteConfigurationException;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import lombok.AllArgsConstructor;

/**
 * Client to an item of Azure DevOps
 */
@AllArgsConstructor
public class AzureDevOpsClientImpl implements AzureDevOpsClient {

  private final HttpClient httpClient;

  private final URI itemUrl;

  private final String token;

  @Override
  public JsonObject getContentfromItem() throws RemoteConfigurationException {
    JsonObject item = httpClient.restCall(itemUrl, JsonObject.class, token).getBody();
    if (!item.has("content")) {
      throw new RemoteConfigurationException("No content in " + itemUrl);
    }
    // The content field holds the file's text, so it is parsed again; a file whose text is not a
    // JSON object fails here with a Gson runtime exception, not RemoteConfigurationException.
    return JsonParser.parseString(item.get("content").getAsString()).getAsJsonObject();
  }
}
