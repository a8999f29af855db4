/*
 * Holds an award competition's solicitation procedures and reason-not-competed value, each as a
 * typed sub-object.
 */
package com.gce2000.FPDS.jaxb;

public interface AwardCompetitionType {
	SolicitationProceduresType getSolicitationProcedures();
	void setSolicitationProcedures(SolicitationProceduresType value);
	ReasonNotCompetedType getReasonNotCompeted();
	void setReasonNotCompeted(ReasonNotCompetedType value);
}
