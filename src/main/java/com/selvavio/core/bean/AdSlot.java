package com.selvavio.core.bean;

/**
 * One ad request's position: the slot id, the media id, the caller's request id and the uuid of
 * this load.
 */
public final class AdSlot {
    private long slotId;
    private long mid;
    private String reqId;
    private String uuid;

    public AdSlot(long slotId) {
        this.slotId = slotId;
    }

    public long getSlotId() {
        return slotId;
    }

    public long getMid() {
        return mid;
    }

    public void setMid(long mid) {
        this.mid = mid;
    }

    public String getReqId() {
        return reqId;
    }

    public void setReqId(String reqId) {
        this.reqId = reqId;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
