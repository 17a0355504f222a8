package com.qq.e.comm.listeners;

/** Stand-in of the GDT SDK's complaint callback (stubs/: only what the adapters call). */
public interface NegativeFeedbackListener {
    void onComplainSuccess();
}
