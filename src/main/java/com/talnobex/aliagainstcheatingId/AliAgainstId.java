package com.talnobex.aliagainstcheatingId;

import android.os.Build;

import java.io.BufferedReader;
import java.io.FileReader;

/**
 * Device marks: the kernel's boot id (new on each boot) and the system build's time as the update mark.
 */
public class AliAgainstId {

    public static String getBoot() throws Exception {
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/sys/kernel/random/boot_id"))) {
            String line = reader.readLine();
            return line == null ? "" : line.trim();
        }
    }

    public static String getUpdateV2() {
        return String.valueOf(Build.TIME);
    }
}
