/*
 * Exposes an award's product or service code as a PSCCodeType sub-object.
 */
package com.gce2000.FPDS.jaxb;

public interface AwardProductOrServiceInformationType {
	PSCCodeType getProductOrServiceCode();
	void setProductOrServiceCode(PSCCodeType value);
}
