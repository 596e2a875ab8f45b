package com.github.renlevo.remote.configuration.azure.devops;

import java.net.URI;

import org.springframework.http.ResponseEntity;

/**
 * Http client to handle HTTP
 */
public interface HttpClient {

  /**
   * Receives url and class, returns HTTP response.
   *
   * @param url   to do HTTP call.
   * @param clazz for response type.
   * @param token access to api.
   * @return Http response.
   */
  <T> ResponseEntity<T> restCall(URI url, Class<T> clazz, String token);

  /**
   * Receives url and class, returns HTTP response.
   *
   * @param url     to do HTTP call.
   * @param clazz   for response type.
   * @param token   access to api.
   * @param content to send with the call.
   * @return Http response.
   */
  <T> ResponseEntity<T> restCall(URI url, Class<T> clazz, String token, String content);
}
