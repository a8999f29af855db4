/*
 * Wraps the built-in client-certificate mechanism so each authentication attempt prints a message
 * and then returns the parent's result. A nested factory turns the configured property map into
 * the renegotiation flag and builds the mechanism, and both the factory and the constructor dump
 * the current stack to standard error.
 */
package com.redhat.example;

import io.undertow.security.api.AuthenticationMechanism;
import io.undertow.security.api.AuthenticationMechanismFactory;
import io.undertow.security.api.SecurityContext;
import io.undertow.security.impl.ClientCertAuthenticationMechanism;
import io.undertow.server.HttpServerExchange;
import io.undertow.server.handlers.form.FormParserFactory;

import java.util.Map;

public class CustomClientCertAuthenticationMechanism extends ClientCertAuthenticationMechanism {
	public CustomClientCertAuthenticationMechanism(final String name,
            final boolean forceRenegotiation) {
        super(name, forceRenegotiation);
        //Prints the current call stack for debugging
    	Thread.currentThread().dumpStack();
    }

    /**
     * Only logs to standard output; the outcome comes entirely from the parent implementation.
     */
    @Override
    public AuthenticationMechanismOutcome authenticate(final HttpServerExchange exchange, final SecurityContext securityContext) {
        //Here is where you do your authentication stuff
        System.out.println("Custom client hit!");
        //If that's passed 
        return super.authenticate(exchange, securityContext);
    }
	
	public static class CustomFactory implements AuthenticationMechanismFactory {
		@Override
		public AuthenticationMechanism create(final String mechanismName,
	            final FormParserFactory formParserFactory, final Map<String, String> properties) {
			//Prints the current call stack for debugging
	    	Thread.currentThread().dumpStack();
	        String forceRenegotiationValue = properties.get("force_renegotiation");
	        // When the property is absent the flag defaults to true; otherwise only the exact
	        // lowercase "true" enables it, so "TRUE" or "yes" gives false.
	        boolean forceRenegotiation = forceRenegotiationValue == null ? true : "true".equals(forceRenegotiationValue);
	        return new CustomClientCertAuthenticationMechanism(mechanismName, forceRenegotiation);
    	}
	}
}
