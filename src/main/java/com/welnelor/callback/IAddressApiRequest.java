package com.welnelor.callback;

/**
 * Receives the answer of the addresses request on the main thread.
 */
public interface IAddressApiRequest {
    void onAddressReceived(String response);
}
