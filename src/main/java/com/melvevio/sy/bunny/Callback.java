/*
 * Receives Bunny's event codes: 0, 1, 2 and -1.
 */
package com.melvevio.sy.bunny;

public interface Callback {
    void sendMessage(int message);
}
