/*
 * Plain bean holding the solicitation procedures string. It returns null until set.
 */
package com.gce2000.FPDS.jaxb.impl;

import com.gce2000.FPDS.jaxb.SolicitationProceduresType;

public class SolicitationProceduresTypeImpl implements SolicitationProceduresType {
	private String value;

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
