package com.selvavio.common;

/**
 * What an ad does on an activity event: 1 back in the app (started), 2 resume, 3 pause, 4 stop
 * (the app may have left for a deeplink), 5 destroy; 0 nothing (created).
 */
public final class LifecycleActionMapper {
    public static int toAction(int event) {
        return event >= 1 && event <= 5 ? event : 0;
    }
}
