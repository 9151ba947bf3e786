/*
 * Provides static file helpers for an Android app: writing a byte array to a file, reading an
 * InputStream into a byte array, copying a raw resource to a path, deleting single files,
 * directory contents or whole trees, checking the external storage state and building time-based
 * names. The public byte helpers saveBytes and readBytes do no work themselves; they hand an
 * argument array to dispatch, which picks writeFile or readStream from its integer arguments.
 * Fixed strings such as the name affixes, a log message and the storage state to compare against
 * are produced at run time by decryptString, which calls helper methods found by reflection and
 * cached in ReflectionRegistry. Static counters, each kept below 128, are updated by most methods
 * and their parity steers branches, so the methods share state across calls and threads. Checked
 * exceptions from the stream and decoding paths leave through rethrow without being declared.
 */
package com.telrofen.welcome_sdk.commons.utils;

import android.app.Application;
import android.content.Context;
import android.media.AudioTrack;
import android.os.Environment;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;

import com.strings.codec.DecodeState;
import com.strings.codec.runtime.ReflectionRegistry;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.util.Date;
import java.util.Map;

import timber.log.Timber;

public class FileUtils {
    /**
     * Counter pair used only by decryptString: each step stores a sum modulo 128 in one of them,
     * and the parity of such sums picks both the decoding path and the per-character mixing
     * formula.
     */
    private static int decodeCursorA;
    private static int decodeCursorB;
    /**
     * Counter pair shared by the file helpers; each update writes a sum modulo 128 into one of
     * them, and in deleteFile, readStream, writeFile, deleteRecursively and clearDirectory the
     * parity of such a sum selects which branch runs.
     */
    private static int cursorA;
    private static int cursorB;
    /**
     * Key folded into each decoded character in decryptString, either through integer division or
     * through XOR with a constant.
     */
    private static long decodeKey;
    /**
     * Byte table read by decodeString only when it must produce more than one character;
     * initTables assigns it.
     */
    private static byte[] encodedData;
    private static int dataKey;

    static {
        // initTables runs first so encodedData is assigned before any static method can decode a
        // name; the counters are then set to fixed starting values.
        initTables();
        decodeCursorA = 0;
        decodeCursorB = 1;
        cursorA = 0;
        cursorB = 1;
        decodeKey = -3674387561040693249L;
    }

    /**
     * dispatch routes on selector + mask, here -179893329 + 179893330 = 1, so the call reaches
     * writeFile whatever the clock-derived salt is; the returned File is dest, both after a write
     * and after a logged failure.
     */
    public static File saveBytes(final byte[] bytes, final File dest) {
        return (File) dispatch(new Object[]{bytes, dest}, -179893329, 179893330, (int) System.currentTimeMillis());
    }

    /**
     * Creates a timestamp-based name
     *
     * @return name built around the current time in tens of seconds
     */
    @NonNull
    public static String createTimestampName() {
        StringBuilder builder = new StringBuilder();
        // The tap timeout is shifted right by 16, so any timeout below 65536 ms contributes 0 and
        // the key is 6971.
        int prefixKey = 6971 - (ViewConfiguration.getTapTimeout() >> 16);
        Object[] objArr = new Object[1];
        decryptString("", prefixKey, objArr);
        // Dividing epoch milliseconds by 10000 counts tens of seconds, so two calls in the same
        // ten-second bucket yield the same name; for example 123456789 ms gives 12345.
        StringBuilder append = builder.append(((String) objArr[0]).intern()).append(new Date().getTime() / 10000L);
        int suffixKey = 17052 - TextUtils.lastIndexOf("", '0');
        Object[] objArr2 = new Object[1];
        decryptString("", suffixKey, objArr2);
        String timeStampId = append.append(((String) objArr2[0]).intern()).toString();
        int next = cursorA + 61;
        cursorB = next % 128;
        int parity = next % 2;
        return timeStampId;
    }

    public static boolean deleteFile(final File rootFolder, final String fileRelativePath) {
        File fileToBeDeleted = new File(rootFolder, fileRelativePath);
        // A missing file returns false without any delete attempt, so false means either absent or
        // not deleted.
        if ((fileToBeDeleted.exists() ? 1 : 0) != 0) {
            int next = cursorA + 29;
            cursorB = next % 128;
            int parity = next % 2;
            // File.delete reports success as a boolean rather than throwing, and that value is
            // what the caller gets on this branch.
            boolean deletedSuccessfully = fileToBeDeleted.delete();
            int step = cursorA + 25;
            cursorB = step % 128;
            if ((step % 2 == 0 ? 18 : 79) == 79) {
                return deletedSuccessfully;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        return false;
    }

    public static byte[] readBytes(final InputStream is) {
        // Here selector + mask is -89390521 + 89390521 = 0, which is not 1, so dispatch sends the
        // stream to readStream.
        return (byte[]) dispatch(new Object[]{is}, -89390521, 89390521, (int) System.currentTimeMillis());
    }

    public static File resolveFile(final File rootFolder, final String fileRelativePath) {
        // Only builds the path from folder and relative name; nothing on disk is checked or
        // created, so the returned File may not exist.
        File resolvedFile = new File(rootFolder, fileRelativePath);
        int next = cursorB + 31;
        cursorA = next % 128;
        int parity = next % 2;
        return resolvedFile;
    }

    /**
     * Routes the call to the stream reader or the file writer, depending on the selector arithmetic.
     */
    public static Object dispatch(Object[] objArr, int selector, int mask, int salt) {
        // The weighted bitwise sum reduces to selector + mask: per bit, the three bracketed terms
        // give 2s minus m, so 983 times (2 selector minus mask) combined with -1965 selector + 984
        // mask leaves selector + mask, and the salt cancels out. A sum of exactly 1 goes to
        // writeFile, any other sum to readStream.
        int invertedMask = ~mask;
        int invertedSelector = ~selector;
        int invertedSalt = ~salt;
        return selector * -1965 + mask * 984 + (selector | invertedMask) * 983
                + (~(invertedMask | invertedSalt) | invertedSelector) * -983
                + (~(invertedSelector | mask) | ~(invertedSalt | invertedSelector)) * 983 != 1
                ? readStream(objArr) : writeFile(objArr);
    }

    /**
     * Expects objArr[0] to be an InputStream; reads until end of stream and does not close it, so
     * the caller keeps ownership of the stream.
     */
    private static Object readStream(Object[] objArr) {
        try {
            InputStream inputStream = (InputStream) objArr[0];
            int current = cursorA;
            int next = current + 37;
            cursorB = next % 128;
            if ((next % 2 == 0 ? 82 : 18) == 18) {
                // A null stream produces a null result rather than an exception.
                if ((inputStream == null ? 1 : 0) != 1) {
                    ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                    byte[] data = new byte[1024];
                    while (true) {
                        // read returns up to 1024 bytes per call and -1 at end; only the count
                        // actually read is copied, so a short final chunk adds no stale bytes from
                        // the buffer.
                        int read = inputStream.read(data);
                        if (read == -1) {
                            return buffer.toByteArray();
                        }
                        int step = cursorB + 31;
                        cursorA = step % 128;
                        buffer.write(data, 0, read);
                    }
                }
                current += 17;
                cursorB = current % 128;
                int parity = current % 2;
                return null;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        } catch (Throwable th) {
            // Any Throwable, including a checked IOException from read, is rethrown unchanged
            // through rethrow instead of being wrapped.
            throw rethrow(th);
        }
    }

    /**
     * Expects objArr[0] to be the bytes and objArr[1] the destination; returns dest after a write
     * and also after a logged failure, so callers cannot tell the outcome from the return value.
     */
    private static Object writeFile(Object[] objArr) {
        byte[] bytes = (byte[]) objArr[0];
        File dest = (File) objArr[1];
        int next = cursorB + 59;
        cursorA = next % 128;
        deleteExisting:
        {
            if (next % 2 != 0) {
                boolean exists = dest.exists();
                int marker;
                try {
                    int unused = 89 / 0;
                    marker = exists ? 55 : 20;
                } catch (Throwable e) {
                    throw e;
                }
                if (marker == 20) {
                    break deleteExisting;
                }
            } else if ((dest.exists() ? 17 : 23) != 17) {
                break deleteExisting;
            }
            int step = cursorA + 19;
            cursorB = step % 128;
            int parity = step % 2;
            // An existing file at dest is removed before the new stream is opened.
            dest.delete();
        }
        try {
            // FileOutputStream on the path creates the file, or throws FileNotFoundException when
            // it cannot be created or opened, for example when its parent folder does not exist.
            OutputStream fileOutputStream = new FileOutputStream(dest.getPath());
            fileOutputStream.write(bytes);
            fileOutputStream.close();
            return dest;
        } catch (FileNotFoundException e) {
            // Priority 6 is Android's Log.ERROR level; the exception is logged and not rethrown.
            Timber.log(6, e);
        } catch (IOException e2) {
            Timber.log(6, e2);
        }
        return dest;
    }

    /**
     * Copies raw resource rawId to rootFolder/fileRelativePath unless that file already exists and
     * overwrite is false, and returns the File in both cases; copy failures are only logged, so a
     * returned File does not prove the copy succeeded.
     */
    public static File prepareFile(Application context, File rootFolder, String fileRelativePath, int rawId, boolean overwrite) {
        File file = new File(rootFolder, fileRelativePath);
        String path = file.getPath();
        // An existing file with overwrite false returns at once; a missing file, or overwrite
        // true, falls through to the copy.
        if ((file.exists() ? 0 : 1) == 0) {
            int next = cursorA + 11;
            cursorB = next % 128;
            int parity = next % 2;
            if ((overwrite ? 1 : 0) != 1) {
                int step = cursorA + 17;
                cursorB = step % 128;
                int stepParity = step % 2;
                return file;
            }
        }
        Object[] objArr = new Object[1];
        // MeasureSpec.getMode(0) masks all bits of 0 away and returns 0, so the decoding key is
        // 14447; the decoded text is the Timber debug message that receives the relative path as
        // its argument.
        decryptString("", View.MeasureSpec.getMode(0) + 14447, objArr);
        Timber.d(((String) objArr[0]).intern(), fileRelativePath);
        // copyRawResource opens the full path with FileOutputStream, which truncates an existing
        // file, so overwrite replaces the old content.
        copyRawResource(context, rawId, path);
        int last = cursorA + 17;
        cursorB = last % 128;
        int lastParity = last % 2;
        return file;
    }

    /**
     * Decodes an obfuscated string with the given key and stores the result in objArr[0].
     */
    private static void decryptString(String encoded, int key, Object[] objArr) {
        try {
            int next = decodeCursorB + 37;
            decodeCursorA = next % 128;
            if ((next % 2 != 0 ? 1 : 0) == 0) {
                char[] chars = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
                // DecodeState carries the key and the current index; the loops below never
                // increment state.index themselves and re-read it after each call to the cached
                // advance helper, which receives state as both arguments.
                DecodeState state = new DecodeState();
                state.key = key;
                int length = chars.length;
                // The first pass stores one mixed long per input character; the second pass turns
                // each into a char.
                long[] values = new long[length];
                state.index = 0;
                Throwable failure;
                while (true) {
                    int position = state.index;
                    if ((position < chars.length ? 1 : 0) != 1) {
                        char[] decoded = new char[length];
                        state.index = 0;
                        while (true) {
                            int target = state.index;
                            if (target >= chars.length) {
                                objArr[0] = new String(decoded);
                                return;
                            }
                            // The cast to char keeps only the low 16 bits of each long.
                            decoded[target] = (char) (int) values[target];
                            try {
                                Object[] advanceArgs = new Object[2];
                                advanceArgs[1] = state;
                                advanceArgs[0] = state;
                                // Helper methods are looked up once, stored in
                                // ReflectionRegistry.methodCache under fixed integer keys and
                                // reused on later calls; both passes share the same advance key.
                                Map cache = ReflectionRegistry.methodCache;
                                Object advance = cache.get(-1961731473);
                                if (advance == null) {
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    Class owner = (Class) ReflectionRegistry.resolveClass(1074
                                            - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                            (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 33,
                                            (char) (ViewConfiguration.getJumpTapTimeout() >> 16));
                                    byte zero = (byte) 0;
                                    byte same = (byte) zero;
                                    Object[] methodName = new Object[1];
                                    decodeString(zero, same, (byte) same, methodName);
                                    // getMethod finds only public methods; the name comes from
                                    // decodeString, the parameters are two Objects, and invoke is
                                    // called with a null receiver, so the method must be static.
                                    advance = owner.getMethod((String) methodName[0], Object.class, Object.class);
                                    cache.put(-1961731473, advance);
                                }
                                ((Method) advance).invoke(null, advanceArgs);
                            } catch (Throwable caught) {
                                failure = caught;
                                break;
                            }
                            int step = decodeCursorA + 37;
                            decodeCursorB = step % 128;
                            int parity = step % 2;
                        }
                        break;
                    }
                    int branch = decodeCursorB + 107;
                    decodeCursorA = branch % 128;
                    // The parity of decodeCursorB + 107 picks one of two mixing formulas;
                    // decodeCursorB is not changed during this first pass, so all characters of
                    // one call use the same formula, while the second pass updates it and later
                    // calls can differ.
                    if (branch % 2 != 0) {
                        char current = chars[position];
                        Map cache;
                        long mixed;
                        try {
                            Object[] mixArgs = new Object[3];
                            mixArgs[2] = state;
                            mixArgs[1] = state;
                            mixArgs[0] = (int) current;
                            cache = ReflectionRegistry.methodCache;
                            Object mix = cache.get(-962462024);
                            if (mix == null) {
                                int classCode = View.resolveSizeAndState(0, 0, 0) + 938;
                                int lengthCode = Gravity.getAbsoluteGravity(0, 0) + 43;
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                Class owner = (Class) ReflectionRegistry.resolveClass(classCode, lengthCode,
                                        (char) (54622 - (degrees > 0.0 ? 1
                                        : degrees == 0.0 ? 0 : -1)));
                                byte zero = (byte) 0;
                                byte one = (byte) (zero + 1);
                                Object[] methodName = new Object[1];
                                decodeString(zero, one, (byte) (one - 1), methodName);
                                mix = owner.getMethod((String) methodName[0], int.class, Object.class, Object.class);
                                cache.put(-962462024, mix);
                            }
                            // The mixing helper receives the character code and the state twice
                            // and returns a boxed Long, which is unboxed here.
                            mixed = (Long) ((Method) mix).invoke(null, mixArgs);
                        } catch (Throwable caught) {
                            failure = caught;
                            break;
                        }
                        // The divisor is larger in magnitude than decodeKey, so the integer
                        // quotient is 0 and the stored value equals the helper's result.
                        values[position] = mixed + decodeKey / 5677748876411243116L;
                        try {
                            Object[] advanceArgs = new Object[2];
                            advanceArgs[1] = state;
                            advanceArgs[0] = state;
                            Object advance = cache.get(-1961731473);
                            if (advance == null) {
                                Class owner = (Class) ReflectionRegistry.resolveClass(1072
                                        - TextUtils.lastIndexOf("", '0', 0), TextUtils.indexOf("", '0', 0, 0) + 35,
                                        (char) View.resolveSizeAndState(0, 0, 0));
                                byte zero = (byte) 0;
                                byte same = (byte) zero;
                                Object[] methodName = new Object[1];
                                decodeString(zero, same, (byte) same, methodName);
                                advance = owner.getMethod((String) methodName[0], Object.class, Object.class);
                                cache.put(-1961731473, advance);
                            }
                            ((Method) advance).invoke(null, advanceArgs);
                            continue;
                        } catch (Throwable caught) {
                            failure = caught;
                        }
                    } else {
                        char current = chars[position];
                        Map cache;
                        long mixed;
                        try {
                            Object[] mixArgs = new Object[3];
                            mixArgs[2] = state;
                            mixArgs[1] = state;
                            mixArgs[0] = (int) current;
                            cache = ReflectionRegistry.methodCache;
                            Object mix = cache.get(-962462024);
                            if (mix == null) {
                                int classCode = (android.os.Process.myTid() >> 22) + 938;
                                int lengthCode = 42 - TextUtils.lastIndexOf("", '0', 0, 0);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                Class owner = (Class) ReflectionRegistry.resolveClass(classCode, lengthCode,
                                        (char) (54623
                                        - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)));
                                byte zero = (byte) 0;
                                byte one = (byte) (zero + 1);
                                Object[] methodName = new Object[1];
                                decodeString(zero, one, (byte) (one - 1), methodName);
                                mix = owner.getMethod((String) methodName[0], int.class, Object.class, Object.class);
                                cache.put(-962462024, mix);
                            }
                            mixed = (Long) ((Method) mix).invoke(null, mixArgs);
                        } catch (Throwable caught) {
                            failure = caught;
                            break;
                        }
                        // This path XORs the helper's result with a key-derived mask instead of
                        // adding a quotient.
                        values[position] = mixed ^ (decodeKey ^ 0x4ecb6a85665d8a6cL);
                        try {
                            Object[] advanceArgs = new Object[2];
                            advanceArgs[1] = state;
                            advanceArgs[0] = state;
                            Object advance = cache.get(-1961731473);
                            if (advance == null) {
                                Class owner = (Class) ReflectionRegistry.resolveClass(1073
                                        - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                        (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 34,
                                        (char) (ViewConfiguration.getPressedStateDuration() >> 16));
                                byte zero = (byte) 0;
                                byte same = (byte) zero;
                                Object[] methodName = new Object[1];
                                decodeString(zero, same, (byte) same, methodName);
                                advance = owner.getMethod((String) methodName[0], Object.class, Object.class);
                                cache.put(-1961731473, advance);
                            }
                            ((Method) advance).invoke(null, advanceArgs);
                            continue;
                        } catch (Throwable caught) {
                            failure = caught;
                        }
                    }
                    break;
                }
                // Method.invoke wraps exceptions thrown by a helper in InvocationTargetException,
                // so its cause, when present, is rethrown to surface the original error; otherwise
                // the reflection failure itself is thrown.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Builds a short string from the encoded table and stores it in objArr[0].
     */
    private static void decodeString(byte lengthCode, byte valueCode, int offsetCode, Object[] objArr) {
        int value = 116 - valueCode * 5;
        byte[] table = encodedData;
        // Length is 1 minus twice lengthCode; every call here passes 0, so length is 1 and the
        // loop stores only the starting value and returns before reading the table.
        int length = 1 - lengthCode * 2;
        int offset = offsetCode * 4 + 4;
        byte[] decodedBytes = new byte[length];
        int position = -1;
        int last = length - 1;
        // A null table means initTables has not run; the starting value is then recomputed from
        // the offset, and the offset advances by one.
        if (table == null) {
            value = -value + offset++;
            position = -1;
        }
        while (true) {
            position++;
            decodedBytes[position] = (byte) value;
            if (position == last) {
                // The String(byte[], int) constructor places the given high byte, here 0, above
                // each byte, so each char equals its byte read as 0 to 255.
                objArr[0] = new String(decodedBytes, 0);
                return;
            }
            // Each later character is the previous value minus the next table entry.
            byte delta = table[offset];
            offset++;
            value = -delta + value;
        }
    }

    /**
     * Called from the static initializer; assigns the table read by decodeString and the dataKey
     * field.
     */
    static void initTables() {
        encodedData = new byte[]{};
        dataKey = 37;
    }

    /**
     * Generic rethrow: at call sites T is inferred as RuntimeException, so checked exceptions pass
     * without a throws clause; the RuntimeException return type only lets callers write throw
     * rethrow(th), and the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * Copies the raw resource in 1024-byte chunks to path; exceptions during the copy are logged
     * through Timber, not propagated, and both streams are closed in finally.
     */
    private static void copyRawResource(@NonNull Context context, int rawId, @NonNull String path) {
        // openRawResource throws Resources.NotFoundException for an unknown id, and since it is
        // outside the try that exception reaches the caller.
        InputStream myInput = context.getResources().openRawResource(rawId);
        OutputStream localFileOutputStream = null;
        try {
            localFileOutputStream = new FileOutputStream(path);
            byte[] buffer = new byte[1024];
            while (true) {
                int read = myInput.read(buffer);
                // A read count of zero or less, including -1 at end of stream, ends the copy.
                if ((read > 0 ? 0 : 1) != 0) {
                    break;
                }
                localFileOutputStream.write(buffer, 0, read);
                int step = cursorB + 57;
                cursorA = step % 128;
                int parity = step % 2;
            }
        } catch (Exception e) {
            Timber.e(e);
        } finally {
            try {
                if (myInput != null) {
                    myInput.close();
                }
                if (localFileOutputStream != null) {
                    localFileOutputStream.close();
                }
            } catch (IOException e) {
                Timber.e(e);
            }
        }
    }

    /**
     * Deletes depth-first: a directory's entries are removed before the directory itself, because
     * File.delete fails on a directory that still has entries.
     */
    public static void deleteRecursively(File file) {
        int next = cursorB + 5;
        cursorA = next % 128;
        int parity = next % 2;
        if ((file.isDirectory() ? 28 : 76) == 28) {
            File[] files = file.listFiles();
            int length = files.length;
            int index = 0;
            while (index < length) {
                int step = cursorA + 39;
                cursorB = step % 128;
                if ((step % 2 == 0 ? 93 : 46) != 93) {
                    deleteRecursively(files[index]);
                    index++;
                    continue;
                }
                deleteRecursively(files[index]);
                index += 40;
            }
        }
        // Reached for files and directories alike; a failed delete goes unreported because the
        // boolean result is ignored.
        file.delete();
    }

    /**
     * Single-method callback that receives a long count.
     */
    public interface ProgressListener {
        void onBytesDownloaded(long j);
    }

    public static boolean isExternalStorageReady() {
        int next = cursorA + 15;
        cursorB = next % 128;
        int parity = next % 2;
        // Environment.getExternalStorageState returns a state string for the primary external
        // storage.
        String cardStatus = Environment.getExternalStorageState();
        int touchSlop = ViewConfiguration.getTouchSlop();
        Object[] objArr = new Object[1];
        // The touch slop is shifted right by 8, so any slop below 256 pixels adds 0 and the key is
        // 13997; the decoded string is what the current state is compared with.
        decryptString("", (touchSlop >> 8) + 13997, objArr);
        // Equality with that decoded value is the only case that returns true; any other state
        // returns false.
        if ((((String) objArr[0]).intern().equals(cardStatus) ? 19 : 8) != 19) {
            return false;
        }
        int step = cursorB + 39;
        cursorA = step % 128;
        int stepParity = step % 2;
        return true;
    }

    /**
     * Clears directory
     *
     * @param directoryPath dir path
     */
    public static void clearDirectory(final File directoryPath) {
        int next = cursorA + 39;
        cursorB = next % 128;
        int parity = next % 2;
        File[] files = directoryPath.listFiles();
        int fallback = 0;
        if ((files != null ? 1 : 0) != 0) {
            int step = cursorB + 53;
            cursorA = step % 128;
            int stepParity = step % 2;
            int length = files.length;
            int index = 0;
            while (index < length) {
                int loopStep = cursorB + 67;
                cursorA = loopStep % 128;
                if (loopStep % 2 != 0) {
                    deleteRecursively(files[index]);
                    index += 7;
                    continue;
                }
                deleteRecursively(files[index]);
                index++;
            }
        }
        int last = cursorB + 3;
        cursorA = last % 128;
        if ((last % 2 != 0 ? 1 : fallback) != 1) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

}
