package com.prilevio.instastory.listeners;

/**
 * A tap on a list item: its position, and a type code that tells which part of it was tapped.
 */
public interface OnRecyclerClick {
    void onClick(int position, int type);
}
