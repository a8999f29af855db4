/*
 * Declares a SOAP service contract under a fixed target namespace, with three greeting operations
 * taking no argument, one name, or a list of names.
 */
package com.redhat.gss.examples;

import jakarta.jws.WebMethod;
import jakarta.jws.WebService;

import java.util.List;

@WebService(targetNamespace = "http://www.redhat.com/examples/XmlSecTransformTest")
public interface HelloWorldService
{
    @WebMethod public String sayHello();
    @WebMethod public String sayHelloToName(String name);
    @WebMethod public String sayHelloToNames(List<String> names);
}
