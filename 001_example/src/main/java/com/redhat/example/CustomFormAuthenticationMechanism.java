/*
 * Extends the servlet form mechanism so it prints a message on each authentication attempt before
 * delegating, and supplies a factory that builds it from the login and error page properties.
 */
package com.redhat.example;

import io.undertow.security.api.AuthenticationMechanism;
import io.undertow.security.api.AuthenticationMechanismFactory;
import io.undertow.security.api.SecurityContext;
import io.undertow.server.HttpServerExchange;
import io.undertow.server.handlers.form.FormParserFactory;
import io.undertow.servlet.handlers.security.ServletFormAuthenticationMechanism;

import java.util.Map;

public class CustomFormAuthenticationMechanism extends
		ServletFormAuthenticationMechanism {

	public CustomFormAuthenticationMechanism(String mechanismName,
			String loginPage, String errorPage) {
		super(mechanismName, loginPage, errorPage);
	}

	/**
	 * Logs to standard output and returns whatever the parent's form handling decides.
	 */
	@Override
	public AuthenticationMechanismOutcome authenticate(
			HttpServerExchange exchange, SecurityContext securityContext) {
		// Here is where you do your authentication stuff
		System.out.println("Custom form hit!");
		// If that passes
		return super.authenticate(exchange, securityContext);
	}

	public static class CustomFactory implements AuthenticationMechanismFactory {
		public AuthenticationMechanism create(String mechanismName,
				FormParserFactory formParserFactory,
				Map<String, String> properties) {
			// A missing login_page or error_page key passes null through to the parent
			// constructor.
			return new CustomFormAuthenticationMechanism(mechanismName,
					properties.get("login_page"), properties.get("error_page"));
		}
	}
}
