/*
 * Redirects standard output while DrlTest().testDrls() runs, and restores it in finally even if
 * the run throws. It then checks that every expected line was printed.
 */
package com.redhat.gss.brms.test;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class DrlRulesTest {
	@Test
	public void everyRuleFiresOnDrlTestsFacts() throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream stdout = System.out;
		System.setOut(new PrintStream(out, true));
		try {
			new DrlTest().testDrls();
		} finally {
			System.setOut(stdout);
		}
		String printed = out.toString();
		for (String line : new String[] { "Solicitation procedures: BR", "Reason not competed: UR",
				"Product or service code: BCCC", "DUNS number: 7902386380000", "Modification number: 0" }) {
			// Passing the whole output as the message shows what was printed when a line is
			// missing.
			assertTrue(printed, printed.contains(line));
		}
	}
}
