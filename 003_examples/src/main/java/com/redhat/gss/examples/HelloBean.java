/*
 * A SOAP web service with one operation that greets the given name.
 */
package com.redhat.gss.examples;

import jakarta.jws.WebMethod;
import jakarta.jws.WebService;

@WebService
public class HelloBean {

    @WebMethod
    public String hello(String name) {
        return "Hello " + name;
    }
}
