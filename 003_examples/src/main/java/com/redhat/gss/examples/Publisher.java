package com.redhat.gss.examples;

import jakarta.xml.ws.Endpoint;

/**
 * Publishes both services on localhost; each serves its WSDL at its address + "?wsdl".
 */
public class Publisher {
    /**
     * Both share port 8083 and differ only in path; the test builds its URLs from these.
     */
    public static final String HELLO_BEAN = "http://localhost:8083/HelloBean";
    public static final String HELLO_WORLD = "http://localhost:8083/HelloWorldService";

    public static void main(String[] args) {
        Endpoint.publish(HELLO_BEAN, new HelloBean());
        Endpoint.publish(HELLO_WORLD, new HelloWorldServiceImpl());
        System.out.println("Published " + HELLO_BEAN + " and " + HELLO_WORLD);
    }
}
