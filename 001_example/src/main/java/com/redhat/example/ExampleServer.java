/*
 * Starts an Undertow server with one servlet deployment in which /secure only answers an
 * authenticated caller, tried first by client certificate and then by the CUSTOMFORM login.
 * start() builds and deploys the deployment, then hands the deployment's handler to a server with
 * a plain listener and a TLS listener, so deploy() must run before manager.start(). sslContext()
 * builds both ends' TLS setup from one PKCS12 store. The Users identity manager accepts one user
 * name with its password and one certificate subject, and Secure echoes who signed in and how.
 */
package com.redhat.example;

import io.undertow.Undertow;
import io.undertow.security.idm.Account;
import io.undertow.security.idm.Credential;
import io.undertow.security.idm.IdentityManager;
import io.undertow.security.idm.PasswordCredential;
import io.undertow.security.idm.X509CertificateCredential;
import io.undertow.server.handlers.resource.ClassPathResourceManager;
import io.undertow.servlet.Servlets;
import io.undertow.servlet.api.DeploymentManager;
import io.undertow.servlet.api.LoginConfig;
import io.undertow.servlet.api.SecurityConstraint;
import io.undertow.servlet.api.SecurityInfo;
import io.undertow.servlet.api.WebResourceCollection;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.Principal;
import java.util.Arrays;
import java.util.Collections;
import java.util.Set;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.xnio.Options;
import org.xnio.SslClientAuthMode;

/**
 * Does the host's part for CustomServletExtension, which Undertow loads from META-INF/services:
 * one deployment whose /secure asks for CLIENT_CERT, then CUSTOMFORM, served on
 * http://localhost:8080 and on https://localhost:8443, which requests a client certificate.
 */
public class ExampleServer {

    /**
     * One password both opens the PKCS12 store and unlocks its private keys, because sslContext
     * passes it to KeyStore.load and KeyManagerFactory.init.
     */
    private static final char[] STORE_PASSWORD = "changeit".toCharArray();
    private static final String USER = "user";
    private static final char[] PASSWORD = "password".toCharArray();
    /**
     * Compared with the subject name in RFC 2253 form, so it must match exactly: a subject such as
     * "CN=client,O=x" would not sign in.
     */
    private static final String CLIENT = "CN=client";

    public static void main(String[] args) throws Exception {
        start();
        System.out.println("Serving http://localhost:8080/secure and https://localhost:8443/secure");
    }

    /**
     * Returns the running server so the caller can stop it, as the test does after its class
     * finishes.
     */
    public static Undertow start() throws Exception {
        ClassLoader loader = ExampleServer.class.getClassLoader();
        // No roles are listed, and AUTHENTICATE lets any signed-in account through; this matters
        // because Users gives every account an empty role set. The login methods are tried in the
        // order added: CLIENT_CERT, then CUSTOMFORM.
        DeploymentManager manager = Servlets.defaultContainer().addDeployment(Servlets.deployment()
                .setClassLoader(loader)
                .setContextPath("/")
                .setDeploymentName("example")
                .setResourceManager(new ClassPathResourceManager(loader, "web"))
                .setIdentityManager(new Users())
                .setLoginConfig(new LoginConfig("example", "/login.html", "/error.html")
                        .addLastAuthMethod("CLIENT_CERT").addLastAuthMethod("CUSTOMFORM"))
                .addSecurityConstraint(new SecurityConstraint()
                        .addWebResourceCollection(new WebResourceCollection().addUrlPattern("/secure"))
                        .setEmptyRoleSemantic(SecurityInfo.EmptyRoleSemantic.AUTHENTICATE))
                .addServlet(Servlets.servlet("secure", Secure.class).addMapping("/secure")));
        manager.deploy();
        // REQUESTED asks for a client certificate but lets the handshake go on without one. A
        // caller with no certificate, and any caller on the plain 8080 listener, therefore falls
        // through to the form.
        Undertow server = Undertow.builder()
                .addHttpListener(8080, "localhost")
                .addHttpsListener(8443, "localhost", sslContext("server.p12"))
                .setSocketOption(Options.SSL_CLIENT_AUTH_MODE, SslClientAuthMode.REQUESTED)
                .setHandler(manager.start())
                .build();
        server.start();
        return server;
    }

    /**
     * Keys and trusted peer certificate both come from one PKCS12 store on the classpath.
     */
    public static SSLContext sslContext(String store) throws Exception {
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        // If the resource is absent the stream is null, and load(null, ...) gives an empty store,
        // so the context has no key and no trusted certificate.
        try (InputStream in = ExampleServer.class.getResourceAsStream("/" + store)) {
            keyStore.load(in, STORE_PASSWORD);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, STORE_PASSWORD);
        TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // Trust comes from the same store as the keys, so the peer's certificate must be an entry
        // in it. The server's store must hold the client certificate, and the client's store the
        // server certificate.
        trust.init(keyStore);
        SSLContext context = SSLContext.getInstance("TLS");
        // A null SecureRandom makes the context use the default source of randomness.
        context.init(keys.getKeyManagers(), trust.getTrustManagers(), null);
        return context;
    }

    public static class Secure extends HttpServlet {
        @Override
        protected void doGet(HttpServletRequest req, HttpServletResponse resp) throws IOException {
            // The constraint on /secure means a principal is present here. The output is its name,
            // a space, then the mechanism, for example "user CUSTOMFORM".
            resp.getWriter().print(req.getUserPrincipal().getName() + " " + req.getAuthType());
        }
    }

    /**
     * One user with a password for the form, and the client certificate's subject.
     */
    static class Users implements IdentityManager {
        /**
         * Re-checking an account that is already signed in returns it unchanged, so the sign-in
         * held in the session stays valid.
         */
        @Override
        public Account verify(Account account) {
            return account;
        }

        @Override
        public Account verify(String id, Credential credential) {
            // All three must hold. The id must be "user", the credential must be a password, and
            // the char arrays must match in length and content; an empty password is a zero-length
            // array and so fails. A null return tells the mechanism that sign-in failed.
            boolean valid = USER.equals(id) && credential instanceof PasswordCredential
                    && Arrays.equals(PASSWORD, ((PasswordCredential) credential).getPassword());
            return valid ? account(id) : null;
        }

        @Override
        public Account verify(Credential credential) {
            // A credential that is not an X.509 certificate gives a null subject, and
            // CLIENT.equals(null) is false, so it is refused.
            String subject = credential instanceof X509CertificateCredential
                    ? ((X509CertificateCredential) credential).getCertificate().getSubjectX500Principal().getName()
                    : null;
            return CLIENT.equals(subject) ? account(subject) : null;
        }

        private static Account account(String name) {
            // The principal's name is the matched id or the subject, which Secure prints. getRoles
            // is always empty.
            Principal principal = () -> name;
            return new Account() {
                public Principal getPrincipal() {
                    return principal;
                }

                public Set<String> getRoles() {
                    return Collections.emptySet();
                }
            };
        }
    }
}
