/*
 * Metadata for managed connections that carries no values. Each getter only logs its call and
 * returns null, or 0 for the connection limit.
 */
package com.redhat.gss.ra;

import java.util.logging.Logger;

import javax.resource.ResourceException;
import javax.resource.spi.ManagedConnectionMetaData;

public class MockManagedConnectionMetaData implements ManagedConnectionMetaData {

	private static Logger log = Logger.getLogger("MockManagedConnectionMetaData");
	
	public String getEISProductName() throws ResourceException{
		log.finest("getEISProductName()");
		return null;
	}
	
	public String getEISProductVersion() throws ResourceException{
		log.finest("getEISProductVersion()");
		return null;
	}
	
	/**
	 * In the connector contract, 0 means the limit is unknown or there is none.
	 */
	public int getMaxConnections() throws ResourceException {
		log.finest("getMaxConnections()");
		return 0;
	}
	
	public String getUserName() throws ResourceException {
		log.finest("getUserName()");
		return null;
	}
	
}
