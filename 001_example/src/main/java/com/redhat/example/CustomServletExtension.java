/*
 * Registers both custom mechanism factories on the deployment as it is processed, so
 * authentication configuration can select them by name.
 */
package com.redhat.example;

import io.undertow.servlet.ServletExtension;
import io.undertow.servlet.api.DeploymentInfo;

import javax.servlet.ServletContext;

public class CustomServletExtension implements ServletExtension {

     private final String FORM_NAME = "CUSTOMFORM";
     private final String CLIENT_NAME = "CLIENT_CERT";

    @Override
    public void handleDeployment(DeploymentInfo deploymentInfo, ServletContext servletContext) {

        // These keys are the names the deployment's configuration must use to pick each factory.
        deploymentInfo.addAuthenticationMechanism(FORM_NAME, new CustomFormAuthenticationMechanism.CustomFactory());
        deploymentInfo.addAuthenticationMechanism(CLIENT_NAME, new CustomClientCertAuthenticationMechanism.CustomFactory());
    }
}
