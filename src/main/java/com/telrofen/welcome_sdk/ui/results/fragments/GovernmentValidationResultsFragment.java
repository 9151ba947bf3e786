/*
 * Shows the outcome of a government identity check in a fragment. newInstance stores a face image
 * file and a results object on the instance. onCreateView inflates the view binding, then reads an
 * error code from the results' status: codes 2 to 9 show a mapped error message, and any other
 * code fills the result views. The result views get the overall icon, score and colour, a
 * face-match label, the face photo loaded through Glide, and one PropertyViewIcon row per OCR
 * entry. Each row's label key prefix is built at runtime by decryptText, which finds helper
 * methods by reflection and caches them in ReflectionHelper.methodCache.
 */
package com.telrofen.welcome_sdk.ui.results.fragments;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;

import com.stringcodec.runtime.DecoderState;
import com.stringcodec.runtime.reflect.ReflectionHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.utils.ResourceUtils;
import com.telrofen.welcome_sdk.data.remote.beans.GovernmentValidationResults;
import com.telrofen.welcome_sdk.data.remote.beans.ResultsStatus;
import com.telrofen.welcome_sdk.databinding.OnboardSdkResultsFragmentGovernmentValidationBinding;
import com.telrofen.welcome_sdk.ui.results.common.PropertyViewIcon;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Locale;
import java.util.Map;

public class GovernmentValidationResultsFragment extends Fragment {

    /**
     * Assigned in onCreateView on every inflate, and read by showValidationResults and
     * showErrorMessage, so both must run only after inflation.
     */
    private OnboardSdkResultsFragmentGovernmentValidationBinding binding;
    /**
     * Face image shown in facePhoto. It is set only by newInstance and not stored in the fragment
     * arguments, so it survives only while the instance is retained.
     */
    private File file;
    /**
     * Source of every displayed value. If the system recreates the fragment without newInstance,
     * this is null and onCreateView returns the bare layout.
     */
    private GovernmentValidationResults results;

    /**
     * tempCounter and tempIndex are rewritten in most methods as (the other + a constant) % 128.
     * In onCreateView and showValidationResults, the parity of that sum picks a branch, so the
     * order of calls across all instances decides which branch runs.
     */
    private static int tempCounter;
    /**
     * sequenceA and sequenceB play the same role inside decryptText, each set from the other plus
     * a constant, modulo 128.
     */
    private static int sequenceB;
    private static int tempIndex;
    private static int sequenceA;
    /**
     * Byte source for decryptText. While it is non-null, the byte path is used instead of the
     * short path.
     */
    private static byte[] cipherBytes;
    /**
     * baseValue, xorKey and seedValue are read only inside decryptText. baseValue and xorKey are
     * XORed with the same long constant and narrowed to int before use, and seedValue is passed
     * as-is to a reflected helper.
     */
    private static int baseValue;
    private static int xorKey;
    private static int seedValue;
    /**
     * Delta table read by unpackString when it builds method names. It is filled by initEncoding.
     */
    private static byte[] encodedBytes;
    private static int encodedKey;
    /**
     * Read by decryptText on its short-value path, which is taken when the byte table is null.
     */
    private static short[] cipherShorts;

    static {
        // Runs first, so encodedBytes is set before anything else in the class can call
        // unpackString.
        initEncoding();
        sequenceA = 0;
        sequenceB = 1;
        tempIndex = 0;
        tempCounter = 1;
        xorKey = -238691625;
        cipherBytes = new byte[]{};
        baseValue = -196624953;
        seedValue = 1535132672;
    }

    // Decodes an obfuscated string into out[0].
    private static void decryptText(byte mask, short addend, int lengthKey, int seed, int tableIndex, Object[] out) {
        // The outer try catches every Throwable from the reflective calls and passes it through
        // rethrow, so checked exceptions escape without a throws clause.
        try {
            DecoderState state = new DecoderState();
            StringBuilder builder = new StringBuilder();
            int key = baseValue;
            Throwable error;
            // Each failing reflective step stores its Throwable in error and leaves this block.
            // Control then goes to the unwrapping code after the block instead of writing out[0].
            decode: {
                int count;
                int marker;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = lengthKey;
                    // Looks up a cached Method by integer key. On a miss it resolves the class
                    // through ReflectionHelper.resolveClass, gets the name from unpackString,
                    // finds a two-int method by name and caches it, so later calls skip the
                    // lookup.
                    Map map = ReflectionHelper.methodCache;
                    Object method = map.get(987608931);
                    if (method == null) {
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        // The class arguments combine fixed constants with platform calls made on
                        // zero or empty inputs.
                        Class target = (Class) ReflectionHelper.resolveClass(2052
                                - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 27,
                                (char) (TextUtils.getOffsetBefore("", 0) + 17938));
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        unpackString(first, second, (byte) second, name);
                        String methodName = (String) name[0];
                        Class[] types = new Class[2];
                        types[1] = types[0] = int.class;
                        method = target.getMethod(methodName, types);
                        map.put(987608931, method);
                    }
                    // The reflected helper maps lengthKey and baseValue to a count. A result of -1
                    // sets marker to 81, which switches on the table path below.
                    count = (Integer) ((Method) method).invoke(null, args);
                    marker = count == -1 ? 81 : 42;
                } catch (Throwable thrown) {
                    error = thrown;
                    break decode;
                }
                int fromTable;
                if (marker != 81) {
                    fromTable = 0;
                } else {
                    int next = sequenceB + 17;
                    sequenceA = next % 128;
                    int parity = next % 2;
                    fromTable = 1;
                }
                // Each byte is passed through a second reflected int-to-Byte helper into a fresh
                // array. Only the local copy changes, and cipherBytes keeps its contents.
                if (fromTable != 0) {
                    byte[] table = cipherBytes;
                    if (table != null) {
                        int length = table.length;
                        byte[] decoded = new byte[length];
                        for (int j = 0; j < length; j++) {
                            byte value = table[j];
                            byte byteValue;
                            try {
                                Object[] args = {(int) value};
                                Map map = ReflectionHelper.methodCache;
                                Object method = map.get(-1065010498);
                                if (method == null) {
                                    Class target = (Class) ReflectionHelper.resolveClass(2099
                                            - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                            (ViewConfiguration.getJumpTapTimeout() >> 16) + 19,
                                            (char) (3383 - (android.os.Process.myPid() >> 22)));
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    Object[] name = new Object[1];
                                    unpackString(first, second, (byte) (second + 2), name);
                                    method = target.getMethod((String) name[0], int.class);
                                    map.put(-1065010498, method);
                                }
                                byteValue = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decode;
                            }
                            decoded[j] = byteValue;
                        }
                        table = decoded;
                    }
                    // With a byte table, a third reflected call maps tableIndex and xorKey to a
                    // position, and the count is read from that byte. Without one, the count comes
                    // from cipherShorts at an offset from tableIndex.
                    if ((table != null ? 46 : 27) != 27) {
                        byte[] source = cipherBytes;
                        int offsetKey = xorKey;
                        int position;
                        try {
                            Object[] args = new Object[2];
                            args[1] = offsetKey;
                            args[0] = tableIndex;
                            Map map = ReflectionHelper.methodCache;
                            Object method = map.get(987608931);
                            if (method == null) {
                                Class target = (Class) ReflectionHelper.resolveClass(2052
                                        - MotionEvent.axisFromString(""),
                                        27 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                        (char) (android.os.Process.getGidForName("") + 17939));
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] name = new Object[1];
                                unpackString(first, second, (byte) second, name);
                                String methodName = (String) name[0];
                                Class[] types = new Class[2];
                                types[1] = types[0] = int.class;
                                method = target.getMethod(methodName, types);
                                map.put(987608931, method);
                            }
                            position = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decode;
                        }
                        count = (byte) ((byte) (int) (source[position] ^ 0x97e04f84f447bd80L)
                                + (int) (baseValue ^ 0x97e04f84f447bd80L));
                    } else {
                        count = (short) ((short) (int) (cipherShorts[tableIndex
                                + (int) (xorKey ^ 0x97e04f84f447bd80L)]
                                ^ 0x97e04f84f447bd80L) + (int) (baseValue ^ 0x97e04f84f447bd80L));
                    }
                }
                // Characters are produced only for a positive count. A count of zero or less
                // leaves the builder empty, so out[0] becomes the empty string.
                if ((count > 0 ? 6 : 70) != 70) {
                    int next = sequenceA + 107;
                    sequenceB = next % 128;
                    int parity = next % 2;
                    // Sets the read position. Characters are then taken backward from this index,
                    // because each read post-decrements state.position.
                    state.position = tableIndex + count - 2
                            + (int) (xorKey ^ 0x97e04f84f447bd80L)
                            + ((fromTable != 0 ? 8 : 70) != 70 ? 1 : 0);
                    int seedKey = seedValue;
                    Object result;
                    // A four-argument reflected helper gets the state, seed, seedValue and the
                    // builder. It returns an object that the first character, state.current, is
                    // appended to.
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = seedKey;
                        args[1] = seed;
                        args[0] = state;
                        Map map = ReflectionHelper.methodCache;
                        Object method = map.get(-1143837190);
                        if (method == null) {
                            Class target = (Class) ReflectionHelper.resolveClass(2118
                                    - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                    42 - TextUtils.indexOf("", "", 0, 0),
                                    (char) (android.os.Process.getGidForName("") + 16439));
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] name = new Object[1];
                            unpackString(first, second, (byte) (second + 3), name);
                            String methodName = (String) name[0];
                            Class[] types = new Class[4];
                            types[0] = Object.class;
                            types[2] = types[1] = int.class;
                            types[3] = Object.class;
                            method = target.getMethod(methodName, types);
                            map.put(-1143837190, method);
                        }
                        result = ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break decode;
                    }
                    ((StringBuilder) result).append(state.current);
                    state.previous = state.current;
                    // This XOR pass also works on a local copy, leaving the static table unchanged
                    // between calls.
                    byte[] table = cipherBytes;
                    if ((table != null ? 0 : 1) == 0) {
                        int length = table.length;
                        byte[] decoded = new byte[length];
                        for (int j = 0; j < length; j++) {
                            decoded[j] = (byte) (int) (table[j] ^ 0x97e04f84f447bd80L);
                        }
                        table = decoded;
                    }
                    int useBytes;
                    if (table != null) {
                        useBytes = 1;
                    } else {
                        int missingNext = sequenceB + 53;
                        sequenceA = missingNext % 128;
                        int missingParity = missingNext % 2;
                        useBytes = 0;
                    }
                    // The count starts at 1 because one character is already appended, so the loop
                    // adds count − 1 more.
                    state.count = 1;
                    int loopNext = sequenceA + 11;
                    sequenceB = loopNext % 128;
                    int loopParity = loopNext % 2;
                    while (state.count < count) {
                        if (useBytes != 0) {
                            int charNext = sequenceB + 37;
                            sequenceA = charNext % 128;
                            char c;
                            if ((charNext % 2 != 0 ? 1 : 0) != 1) {
                                // Each later character is the previous one plus ((value + addend)
                                // ^ mask). For example, previous 65 with value + addend = 3 and
                                // mask 0 gives 68.
                                byte value = (byte) (int) (cipherBytes[state.position--]
                                        ^ 0x97e04f84f447bd80L);
                                c = (char) (state.previous + ((byte) (value + addend) ^ mask));
                            } else {
                                byte[] source = cipherBytes;
                                int position = state.position;
                                state.position = position % 0;
                                byte value = (byte) (int) (source[position] % -7502909546746626688L);
                                c = (char) (state.previous >>> ((byte) (value >>> addend) & mask));
                            }
                            state.current = c;
                        } else {
                            // The short path uses the same rule as the byte path, reading from
                            // cipherShorts with the same backward position.
                            short value = (short) (int) (cipherShorts[state.position--] ^ 0x97e04f84f447bd80L);
                            state.current = (char) (state.previous + ((short) (value + addend) ^ mask));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.count++;
                    }
                }
                out[0] = builder.toString();
                return;
            }
            // Reflective invoke wraps a target's exception in its cause, so the cause is rethrown
            // when present and the wrapper is thrown otherwise.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Builds a method name from the encoded table into out[0].
    private static void unpackString(byte lengthKey, byte offsetKey, int valueKey, Object[] out) {
        // The output length is 1 − 2·lengthKey, and reading starts at offsetKey·3 + 4. The first
        // byte is 120 − valueKey, and each later byte adds the next signed delta from
        // encodedBytes.
        int length = 1 - lengthKey * 2;
        int position = offsetKey * 3 + 4;
        byte[] table = encodedBytes;
        int value = 120 - valueKey;
        byte[] chars = new byte[length];
        int index;
        if (table == null) {
            int step = position;
            position++;
            value += step;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            int nextIndex = index + 1;
            chars[index] = (byte) value;
            if (nextIndex == length) {
                // This String constructor takes a high byte of 0, so each char is its byte's low 8
                // bits, zero-extended.
                out[0] = new String(chars, 0);
                return;
            }
            byte delta = table[position];
            position++;
            value += delta;
            index = nextIndex;
        }
    }

    /**
     * Requires binding and results to be set, and is called only from onCreateView.
     */
    private void showValidationResults(Context context) {
        int zero = 0;
        binding.resultsContainer.setVisibility(View.VISIBLE);
        binding.statusIcon.setImageResource(results.getOverallStatusIconResId());
        binding.overallScore.setTextColor(ContextCompat.getColor(context, results.getOverallStatusColorResId()));
        binding.overallScore.setText(results.getOverallScore());
        // The face-match label is set only when a recognition-confidence pair exists. A null
        // status in that pair counts as a mismatch.
        if ((results.getRecognitionConfidence() != null ? 40 : 52) != 52) {
            int faceMatched;
            if (results.getRecognitionConfidence().second != null) {
                int next = tempIndex + 45;
                tempCounter = next % 128;
                if (next % 2 == 0) {
                    boolean positive = ((ResultsStatus) results.getRecognitionConfidence().second)
                            .isPositive();
                    try {
                        int unused = 52 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (!positive) {
                        faceMatched = 0;
                    } else {
                        faceMatched = 1;
                    }
                } else if (!((ResultsStatus) results.getRecognitionConfidence().second).isPositive()) {
                    faceMatched = 0;
                } else {
                    faceMatched = 1;
                }
            } else {
                faceMatched = 0;
            }
            TextView faceMatchView = binding.faceMatchResult;
            int faceMatchTextRes;
            // faceMatched = 0 picks the mismatch string.
            if ((faceMatched != 0 ? 14 : 86) != 14) {
                faceMatchTextRes = R.string.onboard_sdk_government_face_mismatch;
            } else {
                int next = tempCounter + 73;
                tempIndex = next % 128;
                if (next % 2 != 0) {
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                faceMatchTextRes = R.string.onboard_sdk_government_face_match;
            }
            faceMatchView.setText(faceMatchTextRes);
            int next = tempCounter + 13;
            tempIndex = next % 128;
            int parity = next % 2;
        }
        ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(this).load(file).skipMemoryCache(true)).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE))
                .placeholder(R.drawable.onboard_sdk_placeholder_face)).into(binding.facePhoto);
        // Set even when the confidence pair is null, leaving the null case to the view.
        binding.recognitionConfidence.setValue(results.getRecognitionConfidence());
        int rowCount = 0;
        // rowCount rises for every key before the value checks, so row indices are 1-based and
        // count keys, not added rows.
        for (String key : results.getOcrValidationMap().keySet()) {
            Context iconContext = getContext();
            PropertyViewIcon icon = new PropertyViewIcon(iconContext);
            rowCount++;
            icon.setIndex(rowCount);
            Context nameContext = getContext();
            // The decryptText arguments are fixed constants combined with platform calls on zero
            // or empty inputs.
            byte nameMask = (byte) (-1 - TextUtils.lastIndexOf("", '0'));
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            short nameAddend = (short) (-58 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
            int nameLengthKey = TextUtils.indexOf("", '0', 0, 0) - 71;
            float length = PointF.length(0.0F, 0.0F);
            int nameSeed = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 1345849071;
            int nameTableIndex = -92432215 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
            Object[] namePrefix = new Object[1];
            decryptText(nameMask, nameAddend, nameLengthKey, nameSeed, nameTableIndex, namePrefix);
            // The interned prefix and the OCR key together form the lookup passed to
            // ResourceUtils.getTranslatedString for the row label.
            icon.setName(ResourceUtils.getTranslatedString(nameContext, ((String) namePrefix[0]).intern(), key));
            // A key with a null pair adds no row, though it still counted toward rowCount.
            Pair pair = (Pair) results.getOcrValidationMap().get(key);
            if (pair != null) {
                int next = tempCounter + 15;
                tempIndex = next % 128;
                if ((next % 2 != 0 ? 0 : 1) == 1) {
                    // A row is added only when the pair has a non-null first value.
                    if (pair.first != null) {
                        Context valueContext = getContext();
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        byte valueMask = (byte) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1);
                        short valueAddend = (short) ((ViewConfiguration.getPressedStateDuration() >> 16) + 67);
                        int valueLengthKey = -72 - View.resolveSizeAndState(0, 0, 0);
                        int valueSeed = Color.red(0) + 1345849071;
                        int valueTableIndex = -92432194 - View.resolveSize(0, 0);
                        Object[] valuePrefix = new Object[1];
                        decryptText(valueMask, valueAddend, valueLengthKey, valueSeed, valueTableIndex, valuePrefix);
                        // Lower-casing with Locale.US keeps the lookup key the same on every
                        // device locale; a Turkish default locale, for example, would change how
                        // "I" is lower-cased.
                        String translatedString = ResourceUtils.getTranslatedString(valueContext,
                                ((String) valuePrefix[0]).intern(), ((String) pair.first).toLowerCase(Locale.US));
                        ResultsStatus status = (ResultsStatus) pair.second;
                        // The row's value pairs the translated text with the raw status object
                        // taken from the map entry.
                        icon.setValue(new Pair<>(translatedString, status));
                        // An index of -1 appends the row at the end, with width MATCH_PARENT (-1)
                        // and height WRAP_CONTENT (-2).
                        binding.ocrResultsContainer.addView(icon, -1, -2);
                    }
                    continue;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }
        // The OCR title and container are hidden only when the map has no keys. A map whose
        // entries all lack values leaves the section visible with no rows.
        if ((rowCount != 0 ? 1 : zero) != 1) {
            binding.ocrResultsTitle.setVisibility(View.GONE);
            binding.ocrResultsContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Replaces the status icon with the error icon and picks a message by code. Codes 2 to 9 have
     * their own strings, and any other code gets the generic failure text.
     */
    private void showErrorMessage(int errorCode) {
        int next = tempIndex + 35;
        tempCounter = next % 128;
        int parity = next % 2;
        binding.statusIcon.setImageResource(R.drawable.onboard_sdk_ine_error_small);
        binding.errorMessage.setVisibility(View.VISIBLE);
        int messageRes;
        switch (errorCode) {
            case 2:
                messageRes = R.string.onboard_sdk_ine_validation_connection_error;
                break;
            case 3:
                messageRes = R.string.onboard_sdk_ine_validation_ine_infrastructure_error;
                break;
            case 4:
                messageRes = R.string.onboard_sdk_ine_validation_module_not_supported_error;
                break;
            case 5:
                {
                    messageRes = R.string.onboard_sdk_ine_validation_missing_document_identifier_error;
                    int caseNext = tempIndex + 7;
                    tempCounter = caseNext % 128;
                    int caseParity = caseNext % 2;
                    break;
                }
            case 6:
                messageRes = R.string.onboard_sdk_ine_validation_missing_selfie_error;
                break;
            case 7:
                messageRes = R.string.onboard_sdk_ine_validation_user_not_found_error;
                break;
            case 8:
                messageRes = R.string.onboard_sdk_ine_validation_user_not_in_database;
                break;
            case 9:
                messageRes = R.string.onboard_sdk_ine_validation_insufficient_lookup_data;
                break;
            default:
                messageRes = R.string.onboard_sdk_ine_validation_failure;
                break;
        }
        binding.errorMessage.setText(messageRes);
    }

    /**
     * Called from the static initializer before the other static fields are assigned.
     */
    static void initEncoding() {
        encodedBytes = new byte[]{};
        encodedKey = 218;
    }

    /**
     * Sets file and results directly on the instance. setRetainInstance(true) keeps this same
     * object across configuration changes, which is what keeps those fields from being lost.
     */
    public static GovernmentValidationResultsFragment newInstance(File file, GovernmentValidationResults results) {
        GovernmentValidationResultsFragment fragment = new GovernmentValidationResultsFragment();
        fragment.file = file;
        fragment.results = results;
        fragment.setRetainInstance(true);
        int next = tempIndex + 33;
        tempCounter = next % 128;
        int parity = next % 2;
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        int next = tempIndex + 93;
        tempCounter = next % 128;
        int parity = next % 2;
        // Defaults to 0, which leads to the results view unless the status supplies a numeric
        // code.
        int errorCode = 0;
        int even = parity == 0 ? 1 : 0;
        OnboardSdkResultsFragmentGovernmentValidationBinding binding = OnboardSdkResultsFragmentGovernmentValidationBinding.inflate(inflater,
                group);
        this.binding = binding;
        if (even == 0) {
            View view = binding.getRoot();
            GovernmentValidationResults results = this.results;
            if (results != null) {
                // The code is read from status.second.first, and only when both the pair and its
                // text are present and non-empty. Integer.parseInt throws NumberFormatException if
                // that text is not numeric.
                if ((results.getStatus() != null ? 12 : 53) != 53) {
                    int statusNext = tempIndex + 59;
                    tempCounter = statusNext % 128;
                    int statusParity = statusNext % 2;
                    if ((this.results.getStatus().second != null ? 73 : 42) != 42
                            && (!TextUtils.isEmpty((CharSequence) ((Pair) this.results.getStatus().second).first)
                            ? 0 : 1) != 1) {
                        errorCode = Integer.parseInt((String) ((Pair) this.results.getStatus().second).first);
                    }
                }
                // Codes 2 to 9 show an error message. Any other value, including the default 0,
                // shows the full results.
                switch (errorCode) {
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                        showErrorMessage(errorCode);
                        break;
                    default:
                        showValidationResults(view.getContext());
                        break;
                }
            }
            // Also returned when results is null, in which case the layout is shown unfilled.
            return view;
        }
        binding.getRoot();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * The unchecked cast to T is erased, so any Throwable, including a checked one, is thrown
     * without a throws clause. The RuntimeException return type lets callers write throw
     * rethrow(x).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
