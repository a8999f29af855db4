/*
 * Compiles one DRL rule file from the classpath into a knowledge base, opens a stateless session
 * on it, and runs the rules once against four FPDS JAXB objects filled with fixed sample codes.
 * The test makes no assertions, so it passes unless building or executing the rules throws. main
 * runs the same test outside JUnit.
 */
package com.redhat.gss.brms.test;

import com.gce2000.FPDS.jaxb.AwardCompetitionType;
import com.gce2000.FPDS.jaxb.AwardContractIDType;
import com.gce2000.FPDS.jaxb.AwardProductOrServiceInformationType;
import com.gce2000.FPDS.jaxb.PSCCodeType;
import com.gce2000.FPDS.jaxb.ReasonNotCompetedType;
import com.gce2000.FPDS.jaxb.SolicitationProceduresType;
import com.gce2000.FPDS.jaxb.VendorDUNSInformationType;
import com.gce2000.FPDS.jaxb.impl.AwardCompetitionTypeImpl;
import com.gce2000.FPDS.jaxb.impl.AwardContractIDTypeImpl;
import com.gce2000.FPDS.jaxb.impl.AwardProductOrServiceInformationTypeImpl;
import com.gce2000.FPDS.jaxb.impl.PSCCodeTypeImpl;
import com.gce2000.FPDS.jaxb.impl.ReasonNotCompetedTypeImpl;
import com.gce2000.FPDS.jaxb.impl.SolicitationProceduresTypeImpl;
import com.gce2000.FPDS.jaxb.impl.VendorDUNSInformationTypeImpl;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.kie.api.io.ResourceType;
import org.kie.api.runtime.StatelessKieSession;
import org.kie.internal.KnowledgeBase;
import org.kie.internal.KnowledgeBaseFactory;
import org.kie.internal.builder.KnowledgeBuilder;
import org.kie.internal.builder.KnowledgeBuilderFactory;
import org.kie.internal.io.ResourceFactory;

public class DrlTest {
	
	/**
	 * Static but assigned inside the instance test method, so each testDrls call replaces it with
	 * a new session.
	 */
	private static StatelessKieSession kSession ;
	
	private KnowledgeBase kb;
	/**
	 * Classpath location of the rule file that testDrls compiles.
	 */
	private String resource = "01599342.drl";
	
	/**
	 * Does nothing; the knowledge base and session are built inside testDrls instead.
	 */
	@BeforeClass
    public static void setup() throws Exception{
	
	}

	@Test
	public void testDrls() throws Exception {
		
		kb = KnowledgeBaseFactory.newKnowledgeBase();
		KnowledgeBuilder builder = KnowledgeBuilderFactory
				.newKnowledgeBuilder();
		
		// Nothing here reads the builder's compile errors before its packages are copied into the
		// knowledge base.
		builder.add(ResourceFactory.newClassPathResource(resource),ResourceType.DRL);
			
		kb.addKnowledgePackages(builder.getKnowledgePackages());

		// A stateless session inserts the facts, fires the rules and discards its working memory
		// on each execute call.
		kSession = kb.newStatelessKieSession();
		
		// execute treats this collection as separate facts, inserting each element on its own.
		List list = new ArrayList();
		
		AwardCompetitionType awardCompType = new AwardCompetitionTypeImpl(); 
		
		SolicitationProceduresType spType = new SolicitationProceduresTypeImpl();
		spType.setValue("BR");
		awardCompType.setSolicitationProcedures(spType);
		
		ReasonNotCompetedType reasonNotComp = new ReasonNotCompetedTypeImpl();
		reasonNotComp.setValue("UR");
		awardCompType.setReasonNotCompeted(reasonNotComp);
		
		AwardProductOrServiceInformationType awardProdOrServ = new AwardProductOrServiceInformationTypeImpl();
		
		PSCCodeType prodCode = new PSCCodeTypeImpl();
		prodCode.setValue("BCCC");
		
		awardProdOrServ.setProductOrServiceCode(prodCode);
		
		VendorDUNSInformationType vendorDUNType = new VendorDUNSInformationTypeImpl();
		
		vendorDUNType.setDUNSNumber("7902386380000");
		
		AwardContractIDType awardContractType = new AwardContractIDTypeImpl();
		
		awardContractType.setModNumber("0");
		
		list.add(awardCompType);
		list.add(awardProdOrServ);
		list.add(vendorDUNType);
		list.add(awardContractType);
		
		// The result is not checked, so only an exception can fail the test.
		kSession.execute(list);		
		
	}

	/**
	 * Creates a fresh instance because testDrls stores the knowledge base in an instance field.
	 */
	public static void main(String[] args) throws Exception {
		new DrlTest().testDrls();
	}

}
