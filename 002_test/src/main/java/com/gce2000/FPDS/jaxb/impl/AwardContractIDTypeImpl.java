/*
 * Plain bean for AwardContractIDType. The modification number stays null until it is set.
 */
package com.gce2000.FPDS.jaxb.impl;

import com.gce2000.FPDS.jaxb.AwardContractIDType;

public class AwardContractIDTypeImpl implements AwardContractIDType {
	private String modNumber;

	public String getModNumber() {
		return modNumber;
	}

	public void setModNumber(String value) {
		this.modNumber = value;
	}
}
