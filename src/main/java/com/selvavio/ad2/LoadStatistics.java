package com.selvavio.ad2;

/** Start and end time of the current load, reset at each load; one for all ad kinds. */
public final class LoadStatistics {
    public static final LoadStatistics instance = new LoadStatistics();
    public static final LoadStatistics stats = instance;
    public long startTime;
    public long endTime;
    public long loadStartTime;
    public long requestTime;
}
