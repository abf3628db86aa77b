package com.prilevio.instastory.listeners;

/**
 * Implemented by every activity that hosts a BaseFragment; BaseFragment refuses any other host.
 */
public interface OnFragmentCallback {
}
