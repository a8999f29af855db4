package com.redhat.gss.ra;

import stubs.jca.Deployer;

/**
 * Deploys the adapter in the stand-in container (foo from -Dfoo=..., if given) and uses it as an
 * application would: two connections in turn, each closed after callMe.
 */
public class RaExample {
  public static void main(String[] args) throws Exception {
    MockConnectionFactory cf = (MockConnectionFactory) Deployer.deploy(MockManagedConnectionFactory.class, System.getProperties());
    // Two rounds, so the second getConnection can get the managed connection that the first close
    // returned.
    for (int i = 0; i < 2; i++) {
      MockConnection connection = cf.getConnection();
      connection.callMe();
      connection.close();
    }
  }
}
