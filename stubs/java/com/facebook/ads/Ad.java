package com.facebook.ads;

/**
 * Stand-in for the ad service's SDK (no network): what an ad listener is told about.
 */
public interface Ad {
}
