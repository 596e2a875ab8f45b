/*
 * Sends one JSON request through a new RestTemplate per call: a GET when no body is given,
 * otherwise a POST carrying the body, with optional basic authentication from a token.
 */
package com.github.renlevo.remote.configuration.azure.devops;

import java.net.URI;

import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.web.client.RestTemplate;

/**
 * Http client through RestTemplate
 */
public class HttpClientImpl implements HttpClient {

  @Override
  public <T> ResponseEntity<T> restCall(URI url, Class<T> clazz, String token) {
    // A null body selects GET in the four-argument overload.
    return restCall(url, clazz, token, null);
  }

  @Override
  public <T> ResponseEntity<T> restCall(URI url, Class<T> clazz, String token, String content) {
    HttpHeaders headers = new HttpHeaders();
    if (token != null) {
      // Basic auth with an empty user name and the token as password; with a null token no
      // Authorization header is added.
      headers.setBasicAuth("", token);
    }
    headers.set("Content-Type", "application/json");
    // With RestTemplate's default error handling, error statuses such as 401 surface as
    // RestClientException subclasses.
    return new RestTemplate().exchange(url, content == null ? HttpMethod.GET : HttpMethod.POST,
        new HttpEntity<>(content, headers), clazz);
  }
}
