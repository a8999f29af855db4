/*
 * Provides the three greetings for the HelloWorldService SOAP endpoint. The targetNamespace here
 * is the one a client's service QName must use.
 */
package com.redhat.gss.examples;

import jakarta.jws.WebService;

import java.util.List;

@WebService(endpointInterface = "com.redhat.gss.examples.HelloWorldService",
    targetNamespace = "http://www.redhat.com/examples/XmlSecTransformTest")
public class HelloWorldServiceImpl implements HelloWorldService
{
    public String sayHello() {
        return "Hello World";
    }

    public String sayHelloToName(String name) {
        return "Hello " + name;
    }

    public String sayHelloToNames(List<String> names) {
        // Names are joined with ", ", so ["Bob", "Cy"] gives "Hello Bob, Cy" and an empty list
        // gives "Hello ".
        return "Hello " + String.join(", ", names);
    }
}
