package com.telrofen.welcome_sdk.data.local;

import android.app.Application;
import android.content.SharedPreferences;
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.data.local.db.WelcomeDatabase;
import java.nio.ByteBuffer;

import storage.StorageProvider;

@ApplicationScope
public class LocalDataSource {
    private static final int cacheVersion = 0;
    private static long keyValue;
    private static int rotatingIndex;
    private static int rotatingBase;
    private static int rotatingOffset;
    private static int rotatingStep;
    private static char[] encodedChars;
    private static byte[] encodedBytes = null;

    private final Application application;
    private final WelcomeDatabase database;
    private final SharedPreferences preferences;
    private final StorageProvider storageProvider;

    // Sets up the static state and loads the encoded character table.
    static {
        try {
            initialize();
            rotatingIndex = 0;
            rotatingBase = 1;
            rotatingOffset = 0;
            rotatingStep = 1;
            char[] chars = new char[1663];
            ByteBuffer byteBuffer = ByteBuffer.wrap("".getBytes("ISO-8859-1"));
            byteBuffer.asCharBuffer().get(chars, 0, 1663);
            encodedChars = chars;
            keyValue = -7309180462802644403L;
        } catch (Throwable e) {
            throw rethrowUnchecked(e);
        }
    }
}
