/*
 * Represents one managed connection. Each getConnection call makes a new handle bound to this
 * object, and the handle reports its close through closeHandle. closeHandle sends
 * CONNECTION_CLOSED to each registered listener, which is how a pooling manager learns it may hand
 * this connection out again. destroy drops the listeners, and associateConnection and both
 * transaction kinds throw NotSupportedException.
 */
package com.redhat.gss.ra;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import javax.resource.NotSupportedException;
import javax.resource.ResourceException;
import javax.resource.spi.ConnectionEvent;
import javax.resource.spi.ConnectionEventListener;
import javax.resource.spi.ConnectionRequestInfo;
import javax.resource.spi.LocalTransaction;
import javax.resource.spi.ManagedConnection;
import javax.resource.spi.ManagedConnectionMetaData;
import javax.security.auth.Subject;
import javax.transaction.xa.XAResource;

/**
 * One physical connection; its handles report their close back here so the container can pool it.
 */
public class MockManagedConnection implements ManagedConnection {

  private static Logger log = Logger.getLogger("MockManagedConnection");
  private MockManagedConnectionFactory mcf;
  /**
   * Only listeners registered before a close hear of it. With none, a closed handle goes unnoticed
   * and this connection is never reused.
   */
  private List<ConnectionEventListener> listeners = new ArrayList<ConnectionEventListener>();
  private PrintWriter logwriter;

  public MockManagedConnection(MockManagedConnectionFactory mcf) {
    this.mcf = mcf;
  }

  public Object getConnection(Subject subject, ConnectionRequestInfo info) throws ResourceException {
    log.finest("getConnection()");
    return new MockConnectionImpl(this, mcf);
  }

  public void callMe() {
    // The identity hash in hex tells whether two handles share one managed connection, and the
    // example test compares these lines.
    System.out.println("callMe() on managed connection " + Integer.toHexString(System.identityHashCode(this)));
  }

  public void closeHandle(MockConnectionImpl handle) {
    log.finest("closeHandle()");
    ConnectionEvent event = new ConnectionEvent(this, ConnectionEvent.CONNECTION_CLOSED);
    // Setting the handle tells the listener which of possibly several handles was closed.
    event.setConnectionHandle(handle);
    for (ConnectionEventListener listener : listeners) {
      listener.connectionClosed(event);
    }
  }

  public void associateConnection(Object connection) throws ResourceException {
    throw new NotSupportedException("associateConnection() not supported");
  }

  public void addConnectionEventListener(ConnectionEventListener listener) {
    log.finest("addConnectionEventListener()");
    listeners.add(listener);
  }

  public void removeConnectionEventListener(ConnectionEventListener listener) {
    log.finest("removeConnectionEventListener()");
    listeners.remove(listener);
  }

  public ManagedConnectionMetaData getMetaData() throws ResourceException {
    log.finest("getMetaData()");
    return new MockManagedConnectionMetaData();
  }

  public void cleanup() throws ResourceException {
    // Does nothing, so nothing is reset between the uses of a pooled connection.
    log.finest("cleanup()");
  }

  public void destroy() throws ResourceException {
    log.finest("destroy()");
    // Clearing the listeners means no close event is sent after destroy.
    listeners.clear();
  }

  public XAResource getXAResource() throws ResourceException {
    throw new NotSupportedException("XA transactions not supported");
  }

  public LocalTransaction getLocalTransaction() throws ResourceException {
    throw new NotSupportedException("Local transactions not supported");
  }

  public PrintWriter getLogWriter() throws ResourceException {
    log.finest("getLogWriter()");
    return logwriter;
  }

  public void setLogWriter(PrintWriter out) throws ResourceException {
    log.finest("setLogWriter()");
    this.logwriter = out;
  }
}
