package report;

import com.seldenix.ssp.ad.core.log.SDKLogStage;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.Map;

/**
 * One entry of the YT SDK's log report: the stage it was logged at, the ad's data, the device's
 * basic info, custom and extra values, and optionally a duration and a count.
 */
public class AdErrorInfo {

    public final String stage;
    public final Object adData;
    public final Object basicInfo;
    public final Object customInfo;
    public final Object extraInfo;
    public Long duration;
    public Integer count;

    public AdErrorInfo(SDKLogStage stage, Object adData, Object basicInfo, Object customInfo, Object extraInfo) {
        this.stage = stage == null ? null : stage.name();
        this.adData = adData;
        this.basicInfo = basicInfo;
        this.customInfo = customInfo;
        this.extraInfo = extraInfo;
    }

    /**
     * An exception caught at the place named by code and message, with its stack.
     */
    public static AdErrorInfo create(Throwable e, String code, String message) {
        StringWriter stack = new StringWriter();
        e.printStackTrace(new PrintWriter(stack));
        Map<String, Object> custom = new HashMap<>();
        custom.put("code", code);
        custom.put("errmsg", message + e);
        custom.put("stack", stack.toString());
        return new AdErrorInfo(null, null, null, custom, null);
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
