/*
 * Application-facing factory for MockConnection handles, Serializable and Referenceable so it can
 * be bound in JNDI.
 */
package com.redhat.gss.ra;

import java.io.Serializable;

import javax.resource.Referenceable;
import javax.resource.ResourceException;

public interface MockConnectionFactory extends Serializable, Referenceable{
  MockConnection getConnection() throws ResourceException;
}
