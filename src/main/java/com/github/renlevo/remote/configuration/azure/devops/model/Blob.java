package com.github.renlevo.remote.configuration.azure.devops.model;

import lombok.Data;

/**
 * Link of an Azure DevOps item.
 */
@Data
public class Blob {

  private String href;

}
