/*
 * Exposes a vendor's DUNS number as a string through a getter and setter.
 */
package com.gce2000.FPDS.jaxb;

public interface VendorDUNSInformationType {
	String getDUNSNumber();
	void setDUNSNumber(String value);
}
