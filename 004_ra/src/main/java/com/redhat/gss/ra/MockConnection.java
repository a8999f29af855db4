/*
 * Application-facing connection handle: callMe does the work, and close gives the handle back.
 */
package com.redhat.gss.ra;

public interface MockConnection{
  void callMe();
  void close();
}
