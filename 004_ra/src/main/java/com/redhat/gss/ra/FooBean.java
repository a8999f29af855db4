/*
 * Abstract connection-factory base that holds the configurable foo property, which subclasses read
 * to build equality and hashing.
 */
package com.redhat.gss.ra;

import javax.resource.spi.ConfigProperty;
import javax.resource.spi.ManagedConnectionFactory;

public abstract class FooBean implements ManagedConnectionFactory {

  @ConfigProperty(defaultValue="bar:)")
  protected String foo;

  public void setFoo(String foo){
    this.foo = foo;
  }

  public String getFoo(){
    return foo;
  }
}
