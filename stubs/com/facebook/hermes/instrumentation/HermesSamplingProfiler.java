/*
 * Stand-in for React Native's com.facebook.hermes.instrumentation.HermesSamplingProfiler (shipped
 * as npm sources, native in Hermes): turns sampling on and off and writes the trace to a file.
 * No JavaScript runs on the JVM, so the trace holds the sampling window and no samples.
 */
package com.facebook.hermes.instrumentation;

import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

public final class HermesSamplingProfiler {
    private static long enabledAt = -1;

    private HermesSamplingProfiler() {
    }

    public static void enable() {
        enabledAt = System.currentTimeMillis();
    }

    public static void disable() {
        enabledAt = -1;
    }

    public static void dumpSampledTraceToFile(String filename) {
        try (Writer writer = new FileWriter(filename)) {
            writer.write("{\"traceEvents\":[],\"startTime\":" + enabledAt + ",\"endTime\":" + System.currentTimeMillis() + "}");
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
