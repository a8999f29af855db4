/*
 * Wraps the string value of a solicitation procedures code behind a getter and setter.
 */
package com.gce2000.FPDS.jaxb;

public interface SolicitationProceduresType {
	String getValue();
	void setValue(String value);
}
