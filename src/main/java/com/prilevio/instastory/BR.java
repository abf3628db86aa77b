package com.prilevio.instastory;

/**
 * Ids of the bindable properties and layout variables, as DataBinderMapperImpl names them.
 */
public class BR {
  public static final int _all = 0;

  public static final int callingDB = 1;

  public static final int model = 2;

  public static final int noData = 3;

  public static final int selected = 4;

  public static final int type3item = 5;
}
