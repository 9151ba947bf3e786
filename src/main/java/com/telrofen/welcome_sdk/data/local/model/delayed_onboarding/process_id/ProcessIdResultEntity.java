/*
 * Holds one process-id result record, made of a timestamp, two string maps, a label and a name,
 * and exposes each through a getter. All getters share the two static counters: each call adds a
 * constant to one counter, stores the sum modulo 128 in the other, and uses the sum's parity to
 * pick a branch. Display hints are read indirectly, through dispatch and then resolveDisplayHints,
 * rather than directly in the getter.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.process_id;

import java.util.Map;

public final class ProcessIdResultEntity {
    // Call counters that every accessor updates; some parities make the accessor throw
    private static int callCounter = 1;
    private static int callIndex = 0;
    /**
     * Never taken from a constructor argument; the constructor fixes it at 0L for every instance.
     */
    private final long baseOffset;
    private final long timestamp;

    private final Map<String, String> attributes;

    private final Map<String, String> displayHints;

    private final String label;

    private final String name;

    public ProcessIdResultEntity(long timestamp, Map<String, String> attributes, Map<String, String> displayHints, String label, String name) {
        this.baseOffset = 0L;
        this.timestamp = timestamp;
        this.attributes = attributes;
        this.displayHints = displayHints;
        this.label = label;
        this.name = name;
    }

    /**
     * Parity trace from the initial callIndex of 0: 0+31=31 is odd, so i3 becomes 4 and the first
     * branch is taken. Then 0+75=75 is odd, so the map is returned and callCounter becomes 75.
     */
    private static Object resolveDisplayHints(Object[] objArr) {
        ProcessIdResultEntity processIdResultEntity = (ProcessIdResultEntity) objArr[0];
        int i = callIndex;
        int i2 = i + 31;
        callCounter = i2 % 128;
        int i3 = i2 % 2 == 0 ? 73 : 4;
        Map<String, String> map = processIdResultEntity.displayHints;
        if (i3 != 73) {
            i += 75;
            callCounter = i % 128;
            if (i % 2 != 0) {
                return map;
            }
            throw null;
        }
        throw null;
    }

    // Entry point that reads the display hints of the entity in objArr[0]; the int arguments are ignored
    public static Object dispatch(Object[] objArr, int i, int i2, int i3) {
        return resolveDisplayHints(objArr);
    }

    public final Map<String, String> getDisplayHints() {
        // Wraps this in a one-element array so resolveDisplayHints can cast objArr[0] back to the
        // entity; the three ints are computed but not read by dispatch.
        return (Map) dispatch(new Object[]{this}, 1004715891, -1004715891, System.identityHashCode(this));
    }

    public final long getBaseOffset() {
        int i = callCounter;
        int i2 = i + 99;
        callIndex = i2 % 128;
        if (i2 % 2 == 0) {
            long j = this.baseOffset;
            i += 99;
            callIndex = i % 128;
            if (i % 2 == 0) {
                return j;
            }
            throw null;
        }
        throw null;
    }

    public final String getName() {
        int i = callCounter + 25;
        callIndex = i % 128;
        if (i % 2 == 0) {
            return this.name;
        }
        throw null;
    }

    public final long getTimestamp() {
        int i = callIndex + 69;
        callCounter = i % 128;
        // The field is read before the parity check, so the even case leaves j unused because 27 /
        // 0 raises ArithmeticException.
        long j = this.timestamp;
        if (i % 2 == 0) {
            int i2 = 27 / 0;
        }
        return j;
    }

    public final Map<String, String> getAttributes() {
        int i = callCounter + 15;
        int i2 = i % 128;
        callIndex = i2;
        if (i % 2 == 0) {
            // Returned by either path through this branch; only the parity of i2+43 decides
            // whether 91 / 0 is evaluated first.
            Map<String, String> map = this.attributes;
            i2 += 43;
            callCounter = i2 % 128;
            if (i2 % 2 != 0) {
                return map;
            }
            int i3 = 91 / 0;
            return map;
        }
        throw null;
    }

    /**
     * No path here throws; both parity results are discarded, so only callCounter changes, ending
     * at (callIndex+9)%128.
     */
    public final String getLabel() {
        int i = callIndex + 115;
        callCounter = i % 128;
        int i2 = i % 2;
        String str = this.label;
        int i3 = callIndex + 9;
        callCounter = i3 % 128;
        int i4 = i3 % 2;
        return str;
    }
}
