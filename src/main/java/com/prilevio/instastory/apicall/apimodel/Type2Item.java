package com.prilevio.instastory.apicall.apimodel;

/**
 * Entry of the ad config's "type2" list. The app reads none of its keys, so Gson fills nothing in.
 */
public class Type2Item{
}
