/*
 * Finds a network address string for the device by walking every network interface and each of its
 * addresses, skipping loopback ones and those rejected by a character filter, and returning the
 * first that passes. The static counters sequence and step are advanced mod 128 as it goes, and
 * the parity of one sum picks which filter applies.
 */
package com.telrofen.welcome_sdk.commons.utils;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

public class IOUtils {
    private static int sequence = 1;
    private static int step;

    // Returns the first non-loopback address of the device's network interfaces, or "" if none is found.
    public static String getIpAddress() {
        try {
            for (Object networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                int i10 = step + 101;
                sequence = i10 % 128;
                int i11 = i10 % 2;
                for (Object address : Collections.list(((NetworkInterface) networkInterface).getInetAddresses())) {
                    InetAddress inetAddress = (InetAddress) address;
                    if (inetAddress.isLoopbackAddress()) {
                        continue;
                    }
                    int i12 = sequence + 39;
                    step = i12 % 128;
                    String hostAddress = inetAddress.getHostAddress();
                    // Parity of sequence + 39 picks the filter. An odd sum rejects addresses
                    // containing char code 73, and an even sum rejects those containing 58. On a
                    // first call, sequence becomes 101, so the sum is 140 and the 58 check runs.
                    if (i12 % 2 != 0) {
                        if (hostAddress.indexOf(73) >= 0) {
                            continue;
                        }
                    } else {
                        if (hostAddress.indexOf(58) >= 0) {
                            continue;
                        }
                    }
                    int i13 = sequence + 107;
                    step = i13 % 128;
                    int i14 = step + 11;
                    sequence = i14 % 128;
                    return hostAddress;
                }
            }
        } catch (Exception unused) {
            // Any failure while listing interfaces or addresses yields the empty string rather
            // than propagating.
            return "";
        }
        return "";
    }
}
