package com.github.renlevo.remote.configuration.azure.devops.model;

import lombok.Data;

/**
 * Links from Azure DevOps item.
 */
@Data
public class Links {

  private Blob self;

  private Blob repository;

  private Blob blob;

}
