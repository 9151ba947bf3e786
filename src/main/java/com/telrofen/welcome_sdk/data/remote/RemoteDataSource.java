package com.telrofen.welcome_sdk.data.remote;

import com.telrofen.welcome_sdk.data.remote.api.SmileToOnboardService;
import com.telrofen.welcome_sdk.data.remote.api.VideoConferenceService;
import java.nio.ByteBuffer;

public class RemoteDataSource {

    private static final byte[] keyBytes = null;
    private static final int keyOffset = 0;
    private static int decodeCounter;
    private static int decodeStep;
    private static int invocationCount;
    private static int invocationStep;
    private static char[] encodedChars;
    private static long decodeKey;

    private final SmileToOnboardService smileService;
    private final VideoConferenceService videoService;
    private final SmileToOnboardService smileServiceBackup;
    private final VideoConferenceService videoServiceBackup;
    private final boolean useBackup;

    static {
        try {
            initKeyTable();
            decodeCounter = 0;
            decodeStep = 1;
            invocationCount = 0;
            invocationStep = 1;
            // Unpack the encoded character table from its byte form
            char[] cs = new char[2952];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(cs, 0, 2952);
            encodedChars = cs;
            decodeKey = -4200717998461079593L;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }
}
