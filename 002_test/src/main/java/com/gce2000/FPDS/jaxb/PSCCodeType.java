/*
 * Wraps the string value of a PSC code behind a getter and setter.
 */
package com.gce2000.FPDS.jaxb;

public interface PSCCodeType {
	String getValue();
	void setValue(String value);
}
