/*
 * Application handle that wraps one managed connection. callMe prints the factory's foo setting
 * and then forwards to the managed connection. close passes this handle back to that managed
 * connection.
 */
package com.redhat.gss.ra;

import java.util.logging.Logger;

public class MockConnectionImpl implements MockConnection{

  private static Logger log = Logger.getLogger("MockConnectionImpl");
  private MockManagedConnection mc;
  private MockManagedConnectionFactory mcf;

  public MockConnectionImpl(MockManagedConnection mc, MockManagedConnectionFactory mcf) {
    this.mc = mc;
    this.mcf = mcf;
  }

  @Override
  public void callMe(){
    System.out.println("mcf.getFoo(): " + mcf.getFoo());
    mc.callMe();
  }

  @Override
  public void close(){
    // Passes this handle so the managed connection can tell which of its handles is closing.
    mc.closeHandle(this);
  }
}
