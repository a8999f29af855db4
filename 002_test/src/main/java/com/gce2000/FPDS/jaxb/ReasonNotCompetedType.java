/*
 * Wraps the string value of a reason-not-competed code behind a getter and setter.
 */
package com.gce2000.FPDS.jaxb;

public interface ReasonNotCompetedType {
	String getValue();
	void setValue(String value);
}
