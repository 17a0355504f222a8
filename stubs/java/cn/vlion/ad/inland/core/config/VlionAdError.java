package cn.vlion.ad.inland.core.config;

/** Stand-in of the Vlion SDK's error (stubs/: only what the adapters call). */
public class VlionAdError {
    private final int code;
    private final String desc;

    public VlionAdError(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
