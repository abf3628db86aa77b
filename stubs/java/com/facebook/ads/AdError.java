package com.facebook.ads;

/**
 * Stand-in for the ad service's SDK: the error an ad listener is given. The stand-in never fails.
 */
public class AdError {
}
