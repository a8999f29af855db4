/*
 * Plain bean for AwardCompetitionType that stores both sub-object references exactly as set,
 * without copying or checking. Each getter returns null until its setter has been called, and a
 * later call to a setter replaces the earlier reference.
 */
package com.gce2000.FPDS.jaxb.impl;

import com.gce2000.FPDS.jaxb.AwardCompetitionType;
import com.gce2000.FPDS.jaxb.ReasonNotCompetedType;
import com.gce2000.FPDS.jaxb.SolicitationProceduresType;

public class AwardCompetitionTypeImpl implements AwardCompetitionType {
	private SolicitationProceduresType solicitationProcedures;
	private ReasonNotCompetedType reasonNotCompeted;

	public SolicitationProceduresType getSolicitationProcedures() {
		return solicitationProcedures;
	}

	public void setSolicitationProcedures(SolicitationProceduresType value) {
		this.solicitationProcedures = value;
	}

	public ReasonNotCompetedType getReasonNotCompeted() {
		return reasonNotCompeted;
	}

	public void setReasonNotCompeted(ReasonNotCompetedType value) {
		this.reasonNotCompeted = value;
	}
}
