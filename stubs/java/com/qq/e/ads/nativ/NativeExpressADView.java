package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

import com.qq.e.comm.listeners.NegativeFeedbackListener;

import java.util.Map;

import standin.StandInNetwork;

/**
 * Stand-in of the GDT SDK's express-ad view (stubs/: only what the adapters call): render succeeds,
 * or fails with standin.gdt.render=fail; placed on screen it reports the exposure and starts its
 * video; a click on it is the ad's click; notices are recorded.
 */
public class NativeExpressADView extends FrameLayout {
    /** The ad's data; pattern 2 is a video ad. */
    public static class BoundData {
        public int getAdPatternType() {
            return 2;
        }
    }

    private final String posId;
    private final int ecpm;
    private final NativeExpressAD.NativeExpressADListener listener;
    private NativeExpressMediaListener mediaListener;

    NativeExpressADView(Context context, String posId, int ecpm, NativeExpressAD.NativeExpressADListener listener) {
        super(context);
        this.posId = posId;
        this.ecpm = ecpm;
        this.listener = listener;
        setOnClickListener(v -> listener.onADClicked(this));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        StandInNetwork.record("gdt", "show " + posId);
        StandInNetwork.post(() -> {
            listener.onADExposure(this);
            if (mediaListener != null) {
                mediaListener.onVideoStart(this);
            }
        });
    }

    public void render() {
        boolean fails = StandInNetwork.renderFails("gdt");
        StandInNetwork.post(() -> {
            if (fails) {
                listener.onRenderFail(this);
            } else {
                listener.onRenderSuccess(this);
            }
        });
    }

    public int getECPM() {
        return ecpm;
    }

    public BoundData getBoundData() {
        return new BoundData();
    }

    public void setNegativeFeedbackListener(NegativeFeedbackListener listener) {
    }

    public void setMediaListener(NativeExpressMediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void sendWinNotification(Map<String, Object> info) {
        StandInNetwork.record("gdt", "win " + info.get("expectCostPrice"));
    }

    public void sendLossNotification(Map<String, Object> info) {
        StandInNetwork.record("gdt", "loss " + info);
    }

    public void destroy() {
    }
}
