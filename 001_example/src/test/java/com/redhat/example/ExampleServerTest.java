/*
 * Starts the real server once for the test class and stops it afterwards; because the ports are
 * fixed, 8080 and 8443 must be free. The tests drive the form sign-in over HTTP with a right, a
 * wrong and an empty password, and the certificate sign-in over HTTPS.
 */
package com.redhat.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import io.undertow.Undertow;

import java.net.CookieManager;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class ExampleServerTest {
    private static Undertow server;

    @BeforeClass
    public static void start() throws Exception {
        server = ExampleServer.start();
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    @Test
    public void customFormSignsInOnlyWithTheRightPassword() throws Exception {
        assertEquals("user CUSTOMFORM", signIn("password"));
        // A failed sign-in ends on the error page, which must contain this text.
        assertTrue(signIn("wrong").contains("Sign-in failed"));
        assertTrue(signIn("").contains("Sign-in failed"));
    }

    @Test
    public void clientCertificateSignsInWithoutTheForm() throws Exception {
        // The client's store gives both its certificate and its trust in the server's certificate.
        // The call never reaches the form.
        HttpClient client = HttpClient.newBuilder().sslContext(ExampleServer.sslContext("client.p12")).build();
        assertEquals("CN=client CLIENT_CERT", send(client, HttpRequest.newBuilder(URI.create("https://localhost:8443/secure"))));
    }

    private static String signIn(String password) throws Exception {
        // Each call gets a fresh cookie store, so no session carries over between sign-ins. The
        // session cookie lets the server return to /secure after the form post, and NORMAL
        // redirects make send return that final body.
        HttpClient client = HttpClient.newBuilder().cookieHandler(new CookieManager())
                .followRedirects(HttpClient.Redirect.NORMAL).build();
        String page = send(client, HttpRequest.newBuilder(URI.create("http://localhost:8080/secure")));
        assertTrue(page, page.contains("j_security_check"));
        return send(client, HttpRequest.newBuilder(URI.create("http://localhost:8080/j_security_check"))
                .header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString("j_username=user&j_password=" + password)));
    }

    private static String send(HttpClient client, HttpRequest.Builder request) throws Exception {
        return client.send(request.build(), HttpResponse.BodyHandlers.ofString()).body();
    }
}
