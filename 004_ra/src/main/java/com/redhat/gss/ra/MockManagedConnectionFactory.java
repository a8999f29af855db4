/*
 * Managed connection factory that the container drives. @ConnectionDefinition binds the factory
 * and connection interfaces to their implementations. The container calls createConnectionFactory
 * with its ConnectionManager to get the application-facing factory, then calls
 * createManagedConnection or matchManagedConnections when a connection is allocated. Equality and
 * hash code depend only on the inherited foo property, so factories with equal foo values compare
 * as equal.
 */
package com.redhat.gss.ra;

import java.io.PrintWriter;
import java.util.Iterator;
import java.util.Set;
import java.util.logging.Logger;

import javax.resource.ResourceException;
import javax.resource.spi.ConnectionDefinition;
import javax.resource.spi.ConnectionManager;
import javax.resource.spi.ConnectionRequestInfo;
import javax.resource.spi.ManagedConnection;
import javax.resource.spi.ManagedConnectionFactory;
import javax.resource.spi.ResourceAdapter;
import javax.resource.spi.ResourceAdapterAssociation;
import javax.security.auth.Subject;

@ConnectionDefinition(
  connectionFactory = com.redhat.gss.ra.MockConnectionFactory.class,
  connectionFactoryImpl = com.redhat.gss.ra.MockConnectionFactoryImpl.class,
  connection = com.redhat.gss.ra.MockConnection.class,
  connectionImpl = com.redhat.gss.ra.MockConnectionImpl.class
)
public class MockManagedConnectionFactory extends FooBean implements ManagedConnectionFactory, ResourceAdapterAssociation{
  private static final long serialVersionUID = 1L;
  private static Logger log = Logger.getLogger("MockManagedConnectionFactory");
  private ResourceAdapter ra;
  private PrintWriter logwriter;

  public Object createConnectionFactory(ConnectionManager cxManager) throws ResourceException {
    log.finest("createConnectionFactory()");
    return new MockConnectionFactoryImpl(this, cxManager);
  }


  /**
   * Only managed use is supported, so this overload always throws.
   */
  public Object createConnectionFactory() throws ResourceException{
    throw new ResourceException("This resource adapter doesn't support non-managed environments");
  }


  /**
   * Subject and request info are ignored, and each call builds a new managed connection tied to
   * this factory.
   */
  public ManagedConnection createManagedConnection(Subject subject, ConnectionRequestInfo info) throws ResourceException {
    log.finest("createManagedConnection()");
    return new MockManagedConnection(this);
  }

  public ManagedConnection matchManagedConnections(Set connectionSet, Subject subject, ConnectionRequestInfo info) throws ResourceException {
    log.finest("matchManagedConnections()");		
    ManagedConnection result = null;
    Iterator it = connectionSet.iterator();

    // Stops at the first MockManagedConnection in the set, without comparing subject or info. An
    // empty set or a set with no match returns null, which tells the container to create a new
    // connection.
    while (result == null && it.hasNext()) {
      ManagedConnection mc = (ManagedConnection) it.next();
      if (mc instanceof MockManagedConnection) {
        result = mc;
      }
    }
    return result;
  }

  public PrintWriter getLogWriter() throws ResourceException { 
    log.finest("getLogWriter()");
    return logwriter;
  }

  public void setLogWriter(PrintWriter out) throws ResourceException {
    log.finest("setLogWriter()");
    this.logwriter = out;
  }

  public ResourceAdapter getResourceAdapter() {
    log.finest("getResourceAdapter()");
    return ra;
  }

  public void setResourceAdapter(ResourceAdapter ra) {
    log.finest("setResourceAdapter()");
    this.ra = ra;
  }

  @Override
  public int hashCode() {
    // Worked example: a null foo gives 17 + 31*17 + 7 = 551. Otherwise the result is 17 + 527 +
    // 7*foo.hashCode(), and that product can wrap around, as int arithmetic does.
    int result = 17;
  
    if (foo != null)
    {
      result += 31 * result + 7 * foo.hashCode();
    }
    else
    {
      result += 31 * result + 7;
    }
  
    return result;
  }

  @Override
  public boolean equals(Object other) {
    if (other == null)
      return false;

    if (other == this)
      return true;

    if (!(other instanceof MockManagedConnectionFactory))
      return false;

    MockManagedConnectionFactory obj = (MockManagedConnectionFactory)other;
    boolean result = true;

    // result is always true at this point, so the outcome rests only on foo, which keeps equals
    // consistent with hashCode.
    if (result)
    {
      if (foo == null)
        result = obj.getFoo() == null;
      else
        result = foo.equals(obj.getFoo());
    }

    return result;
  }
}
