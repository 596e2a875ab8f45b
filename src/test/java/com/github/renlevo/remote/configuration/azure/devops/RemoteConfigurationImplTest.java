/*
 * Runs RemoteConfigurationImpl against a local Python process started from stubs/azure_devops.py
 * with the arguments stubs and pat. The process starts once for the class, and its port redirects
 * the base URL through the system property before any test builds a configuration.
 */
package com.github.renlevo.remote.configuration.azure.devops;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.github.renlevo.remote.configuration.azure.devops.exception.RemoteConfigurationException;
import com.google.gson.JsonObject;

/**
 * Jobs against the stand-in
 */
class RemoteConfigurationImplTest {

  private static Process azureDevOps;

  private final RemoteConfiguration configuration = new RemoteConfigurationImpl();

  @BeforeAll
  static void start() throws Exception {
    azureDevOps = new ProcessBuilder("python3", "stubs/azure_devops.py", "stubs", "pat").start();
    // The process's first output line is taken as its port; readLine blocks until it is printed.
    System.setProperty("azure.devops.url", "http://localhost:" + azureDevOps.inputReader().readLine());
  }

  @AfterAll
  static void stop() {
    azureDevOps.destroy();
  }

  @Test
  void buildsWithToken() throws Exception {
    configuration.buildConfiguration("org", "my project", "repo", "main", "/config.json", "pat");
    JsonObject database = configuration.getValueConfiguration("database", JsonObject.class);
    // The nested database object is read as JsonObject, then queried with the overload that takes
    // an explicit object.
    assertEquals("admin", configuration.getValueConfiguration(database, "user", String.class));
  }

  @Test
  void buildsAnonymouslyButNotWithWrongToken() throws Exception {
    configuration.buildConfiguration("org", "my project", "repo", "main", "/config.json");
    assertEquals(8080, configuration.getValueConfiguration("port", Integer.class));
    // This rebuild with a rejected token clears the configuration the anonymous build loaded, so
    // getConfiguration throws.
    configuration.buildConfiguration("org", "my project", "repo", "main", "/config.json", "bad");
    assertThrows(RemoteConfigurationException.class, configuration::getConfiguration);
  }
}
