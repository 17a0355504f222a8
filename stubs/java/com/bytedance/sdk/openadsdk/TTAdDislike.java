package com.bytedance.sdk.openadsdk;

/** Stand-in of the CSJ SDK's dislike dialog callbacks (stubs/: only what the adapters call); the stand-in shows no dialog. */
public interface TTAdDislike {
    interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }
}
