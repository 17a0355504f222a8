package cn.vlion.ad.inland.base.adapter;

/** Stand-in of the Vlion SDK's loss reasons (stubs/: only what the adapters call). */
public enum VlionLossReason {
    OtherReason
}
