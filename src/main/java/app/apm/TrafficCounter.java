/*
 * Holds two long totals that TrafficStats.record adds its inc and outc values to.
 */
package app.apm;

/**
 * 流量计数器
 */
public final class TrafficCounter {

    public long primary;

    public long secondary;

    public TrafficCounter() {
        this.primary = 0;
        this.secondary = 0;
    }
}
