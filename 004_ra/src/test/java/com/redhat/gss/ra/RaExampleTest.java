/*
 * Captures standard output while RaExample.main opens, uses and closes two connections in turn. It
 * expects two lines per connection, the same each time.
 */
package com.redhat.gss.ra;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class RaExampleTest {
  @Test
  public void secondConnectionReusesTheClosedManagedConnectionAndShowsFoo() throws Exception {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    PrintStream stdout = System.out;
    System.setOut(new PrintStream(out, true));
    try {
      RaExample.main(new String[0]);
    } finally {
      System.setOut(stdout);
    }
    String[] lines = out.toString().split("\\R");
    // Four lines means exactly two per connection and no other output.
    assertEquals(4, lines.length);
    assertEquals("mcf.getFoo(): bar:)", lines[0]);
    assertEquals(lines[0], lines[2]);
    // The lines that repeat carry the managed connection's identity hash. Equal lines show that
    // the second connection got the closed managed connection back from the pool rather than a new
    // one.
    assertEquals(lines[1], lines[3]);
  }
}
