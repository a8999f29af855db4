/*
 * Plain bean holding the DUNS number string. The accessors use DUNSNumber while the private field
 * is dunsNumber.
 */
package com.gce2000.FPDS.jaxb.impl;

import com.gce2000.FPDS.jaxb.VendorDUNSInformationType;

public class VendorDUNSInformationTypeImpl implements VendorDUNSInformationType {
	private String dunsNumber;

	public String getDUNSNumber() {
		return dunsNumber;
	}

	public void setDUNSNumber(String value) {
		this.dunsNumber = value;
	}
}
