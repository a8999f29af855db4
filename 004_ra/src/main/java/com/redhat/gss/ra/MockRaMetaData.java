/*
 * Resource adapter metadata with no content. Descriptive getters return null and capability checks
 * return false, so callers must handle null names and treat the adapter as supporting neither
 * execute variant nor local transactions.
 */
package com.redhat.gss.ra;

import javax.resource.cci.ResourceAdapterMetaData;

public class MockRaMetaData implements ResourceAdapterMetaData{
  public String getAdapterVersion(){
    return null;
  }
  public String getAdapterVendorName(){
    return null;
  }
  public String getAdapterName(){
    return null;
  }
  public String getAdapterShortDescription(){
    return null;
  }
  public String getSpecVersion(){
    return null;
  }
  /**
   * Returns null rather than an empty array, so callers must check before iterating.
   */
  public String[] getInteractionSpecsSupported(){
    return null;
  }
  public boolean supportsExecuteWithInputAndOutputRecord(){
    return false;
  }
  public boolean supportsExecuteWithInputRecordOnly(){
    return false;
  }
  public boolean supportsLocalTransactionDemarcation(){
    return false;
  }
}
