package startup;

import android.content.Context;

import com.zenvero.advista.entity.InitResponse;
import com.zenvero.advista.sdk.AdConfig;
import com.zenvero.advista.sdk.AdvistaSdk;
import com.zenvero.advista.util.DeviceUtils;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

import monitor.ErrorReporter;

/**
 * Used when the init answer has no ip: takes the device's own address, then applies the answer.
 */
public class InitResponseTask implements Runnable {
    public final AdvistaSdk sdk;
    public final Context context;
    public final AdConfig adConfig;
    public final InitResponse initResponse;

    public InitResponseTask(AdvistaSdk sdk, Context context, AdConfig adConfig, InitResponse initResponse) {
        this.sdk = sdk;
        this.context = context;
        this.adConfig = adConfig;
        this.initResponse = initResponse;
    }

    @Override
    public void run() {
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address.getAddress().length == 4) {
                        DeviceUtils.saveParam("ip", address.getHostAddress());
                    }
                }
            }
        } catch (Exception e) {
            ErrorReporter.reportError("InitResponseTask", e);
        }
        sdk.applyInitResponse(context, initResponse);
    }
}
