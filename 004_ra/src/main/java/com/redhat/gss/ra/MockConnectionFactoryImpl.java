/*
 * Connection factory that applications obtain from createConnectionFactory. getConnection does not
 * build connections itself. It asks the container's ConnectionManager to allocate one for the
 * stored managed connection factory, so pooling and matching stay with the container. The JNDI
 * Reference is whatever setReference last stored, and getReference returns it.
 */
package com.redhat.gss.ra;

import java.util.logging.Logger;

import javax.naming.NamingException;
import javax.naming.Reference;
import javax.resource.ResourceException;
import javax.resource.spi.ConnectionManager;

public class MockConnectionFactoryImpl implements MockConnectionFactory {
  private static final long serialVersionUID = 1L;
  private static Logger log = Logger.getLogger("MockConnectionFactoryImpl");
  private Reference reference;
  private MockManagedConnectionFactory mcf;
  private ConnectionManager connectionManager;

  /**
   * Leaves mcf and connectionManager null, so getConnection works only on instances built with the
   * two-argument constructor.
   */
  public MockConnectionFactoryImpl() {}

  public MockConnectionFactoryImpl(MockManagedConnectionFactory mcf, ConnectionManager connectionManager) {
    this.mcf = mcf;			
    this.connectionManager = connectionManager;			
  }		


  @Override
  public MockConnection getConnection() throws ResourceException { 
    log.finest("getConnection()");
    // No ConnectionRequestInfo is passed, so every request looks the same when the container
    // matches pooled connections. The cast assumes the allocated handle implements MockConnection.
    return (MockConnection) connectionManager.allocateConnection(mcf, null);
  }

  public Reference getReference() throws NamingException {
    log.finest("getReference()");
    return reference;
  }

  public void setReference(Reference reference) {
    log.finest("setReference()");
    this.reference = reference;	
  }
}
