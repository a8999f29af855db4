/*
 * Publishes both endpoints once for the class through Publisher.main and then calls them two ways.
 * One test posts a hand-written SOAP envelope to HelloBean and checks the raw reply. The other
 * builds a typed client proxy from HelloWorldService's WSDL and checks each greeting.
 */
package com.redhat.gss.examples;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import jakarta.xml.ws.Service;

import java.net.URI;
import java.net.URL;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.List;

import javax.xml.namespace.QName;

import org.junit.BeforeClass;
import org.junit.Test;

public class PublisherTest {
    @BeforeClass
    public static void publish() {
        Publisher.main(new String[0]);
    }

    @Test
    public void helloBeanAnswersASoapRequest() throws Exception {
        // arg0 is the name JAX-WS gives an unannotated first parameter, and the reply names the
        // result return. The element and namespace must match the operation in HelloBean's WSDL.
        String envelope = "<S:Envelope xmlns:S=\"http://schemas.xmlsoap.org/soap/envelope/\"><S:Body>"
            + "<h:hello xmlns:h=\"http://examples.gss.redhat.com/\"><arg0>Ann</arg0></h:hello></S:Body></S:Envelope>";
        HttpRequest request = HttpRequest.newBuilder(URI.create(Publisher.HELLO_BEAN))
            .header("Content-Type", "text/xml").POST(HttpRequest.BodyPublishers.ofString(envelope)).build();
        String body = HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString()).body();
        assertTrue(body, body.contains("<return>Hello Ann</return>"));
    }

    @Test
    public void helloWorldServiceAnswersThroughItsInterface() throws Exception {
        String ns = "http://www.redhat.com/examples/XmlSecTransformTest";
        // By default JAX-WS names the service after the implementation class plus "Service", in
        // the targetNamespace from its @WebService annotation. Any other QName would not be found
        // in the WSDL.
        HelloWorldService port = Service.create(new URL(Publisher.HELLO_WORLD + "?wsdl"),
            new QName(ns, "HelloWorldServiceImplService")).getPort(HelloWorldService.class);
        assertEquals("Hello World", port.sayHello());
        assertEquals("Hello Bob", port.sayHelloToName("Bob"));
        assertEquals("Hello Bob, Cy", port.sayHelloToNames(List.of("Bob", "Cy")));
    }
}
