/*
 * Holds a key identifier and its raw key bytes, set by the two-argument constructor, for
 * FieldEncryptor.encrypt to read; both getters also step two shared static counters modulo 128.
 */
package com.telrofen.welcome_sdk.data.secure;

public class SecretKeyInfo {
    private static int stateCounter = 0;
    private static int stateIndex = 1;
    private String keyId;
    private byte[] keyBytes;

    public SecretKeyInfo() {
    }

    public SecretKeyInfo(String keyId, byte[] keyBytes) {
        this.keyId = keyId;
        this.keyBytes = keyBytes;
    }

    /**
     * Returns the stored array itself, not a copy, when the stepped counter is odd.
     */
    public final byte[] getKeyBytes() {
        int i = (stateCounter + 111) % 128;
        stateIndex = i;
        if (i % 2 != 0) {
            byte[] bytes = this.keyBytes;
            int i2 = (i + 125) % 128;
            stateCounter = i2;
            int i3 = i2 % 2;
            return bytes;
        }
        throw null;
    }

    public final String getKeyId() {
        int i = (stateIndex + 31) % 128;
        stateCounter = i;
        int i2 = i % 2;
        String str = this.keyId;
        int i3 = (i + 71) % 128;
        stateIndex = i3;
        int i4 = i3 % 2;
        return str;
    }
}
