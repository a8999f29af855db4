/*
 * Exposes the modification number of an award contract ID as a string.
 */
package com.gce2000.FPDS.jaxb;

public interface AwardContractIDType {
	String getModNumber();
	void setModNumber(String value);
}
