/*
 * Plain bean for AwardProductOrServiceInformationType that stores the PSCCodeType reference as
 * given. Changes made later through that shared object show through the getter.
 */
package com.gce2000.FPDS.jaxb.impl;

import com.gce2000.FPDS.jaxb.AwardProductOrServiceInformationType;
import com.gce2000.FPDS.jaxb.PSCCodeType;

public class AwardProductOrServiceInformationTypeImpl implements AwardProductOrServiceInformationType {
	private PSCCodeType productOrServiceCode;

	public PSCCodeType getProductOrServiceCode() {
		return productOrServiceCode;
	}

	public void setProductOrServiceCode(PSCCodeType value) {
		this.productOrServiceCode = value;
	}
}
