package com.telrofen.welcome_sdk.ui.results.fragments;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.codec.strings.CipherState;
import com.codec.strings.lookup.MethodLookup;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.utils.ResourceUtils;
import com.telrofen.welcome_sdk.data.remote.beans.IdVerificationResults;
import com.telrofen.welcome_sdk.data.remote.beans.ResultsStatus;
import com.telrofen.welcome_sdk.databinding.OnboardSdkResultsFragmentIdVerificationBinding;
import com.telrofen.welcome_sdk.ui.results.common.PropertyViewIcon;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Locale;
import java.util.Map;

public class IdVerificationResultsFragment extends Fragment {

    private OnboardSdkResultsFragmentIdVerificationBinding binding;

    private File idFrontFile;
    private File idBackFile;
    private IdVerificationResults results;


    public static IdVerificationResultsFragment newInstance(File idFrontFile, File idBackFile, IdVerificationResults results) {
        IdVerificationResultsFragment fragment = new IdVerificationResultsFragment();
        fragment.idFrontFile = idFrontFile;
        fragment.idBackFile = idBackFile;
        fragment.results = results;
        fragment.setRetainInstance(true);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = OnboardSdkResultsFragmentIdVerificationBinding.inflate(inflater, container);
        View rootView = binding.getRoot();

        if (results != null) {
            binding.overallStatusIcon.setImageResource(results.getOverallStatusIconResId());

            if (results.isManualCheckNeeded()) {
                showManualCheckViews();
            } else {
                bindResults(rootView.getContext());
            }
        }

        return rootView;
    }

    private void showManualCheckViews() {
        binding.overallScoreText.setVisibility(View.GONE);
        binding.resultsContainer.setVisibility(View.GONE);
        binding.propertiesContainer.setVisibility(View.GONE);
        binding.manualCheckMessage.setVisibility(View.VISIBLE);
    }

    private void bindResults(Context context) {
        binding.overallScoreText.setTextColor(ContextCompat.getColor(context, results.getOverallStatusColorResId()));
        binding.overallScoreText.setText(results.getOverallScore());

        loadIdImage(idFrontFile, R.drawable.onboard_sdk_placeholder_id_front, binding.idFrontImage);
        loadIdImage(idBackFile, R.drawable.onboard_sdk_placeholder_id_back, binding.idBackImage);

        addPropertyIcons(binding.photoSecurityAndQualityLayout, results.getPhotoSecurityAndQualityMap());
        addPropertyIcons(binding.idSpecificLayout, results.getIdSpecificMap());
    }

    private void loadIdImage(@NonNull File file, int placeholderId, @NonNull ImageView targetView) {
        dispatchCall(new Object[]{this, file, placeholderId, targetView}, -1162171925, 1162171925, placeholderId);
    }

    private void addPropertyIcons(@NonNull LinearLayout layout, @NonNull Map<String, Pair<String, ResultsStatus>> map) {
        int i = 0;
        for (String key : map.keySet()) {
            i++;
            PropertyViewIcon icon = buildPropertyIcon(map, i, key);
            if (icon == null) continue;

            layout.addView(icon, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        }
    }

    static {
        initObfuscatedBytes();
    }

    private static byte[] obfuscatedBytes;
    private static int initValue;

    static void initObfuscatedBytes() {
        obfuscatedBytes = new byte[] {};
        initValue = 174;
    }

    private static long xorKeyLong = 2362606074400728338L;
    private static int xorKeyInt = 14017810;
    private static char xorKeyChar = '\ue7c4';

    // Decodes an obfuscated string; the mixing steps are looked up by reflection and cached.
    private static void decodeString(int k, char seed, String keyText, String tableText, String data, Object[] out) {
        try {
            char[] buf3 = data != null ? data.toCharArray() : null;
            char[] buf2 = tableText != null ? tableText.toCharArray() : null;
            char[] buf1 = keyText != null ? keyText.toCharArray() : null;
            CipherState state = new CipherState();

            int length = buf1.length;
            char[] result = new char[length];
            int tableLen = buf2.length;
            char[] output2 = new char[tableLen];

            System.arraycopy(buf1, 0, result, 0, length);
            System.arraycopy(buf2, 0, output2, 0, tableLen);

            result[0] ^= seed;
            output2[2] = (char) (output2[2] + k);

            int outLen = buf3.length;
            char[] output = new char[outLen];
            state.index = 0;
            while (state.index < outLen) {
                int indexA;
                int indexB;
                char mixed;
                try {
                    Map methodCache = MethodLookup.methodCache;
                    Object first = methodCache.get(-1902016823);
                    if (first == null) {
                        Class type = (Class) MethodLookup.loadClass(694 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                109 - AndroidCharacter.getMirror('0'),
                                (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 46948));
                        Object[] name = new Object[1];
                        decodeName((short) 0, (byte) 0, (short) 0, name);
                        first = type.getMethod((String) name[0], Object.class);
                        methodCache.put(-1902016823, first);
                    }
                    indexA = (Integer) ((Method) first).invoke(null, new Object[]{state});

                    Object second = methodCache.get(-1288588362);
                    if (second == null) {
                        Class type = (Class) MethodLookup.loadClass(Gravity.getAbsoluteGravity(0, 0) + 2466,
                                TextUtils.lastIndexOf("", '0') + 46,
                                (char) (Long.compare(ViewConfiguration.getZoomControlsTimeout(), 0L) + 35593));
                        second = type.getMethod("", Object.class);
                        methodCache.put(-1288588362, second);
                    }
                    indexB = (Integer) ((Method) second).invoke(null, new Object[]{state});

                    int mix = result[state.index % 4] * 32718;
                    char keyChar = output2[indexA];
                    Object step = methodCache.get(938468053);
                    if (step == null) {
                        Class type = (Class) MethodLookup.loadClass((ViewConfiguration.getJumpTapTimeout() >> 16) + 2009,
                                MotionEvent.axisFromString("") + 45,
                                (char) (Color.green(0) + 42574));
                        Object[] name = new Object[1];
                        decodeName((short) 1, (byte) 0, (short) 0, name);
                        step = type.getMethod((String) name[0], Object.class, int.class, int.class);
                        methodCache.put(938468053, step);
                    }
                    ((Method) step).invoke(null, new Object[]{state, mix, (int) keyChar});

                    int mix2 = result[indexB] * 32718;
                    char keyChar2 = output2[indexA];
                    Object combine = methodCache.get(771421069);
                    if (combine == null) {
                        Class type = (Class) MethodLookup.loadClass(TextUtils.indexOf("", "", 0) + 186,
                                Long.compare(SystemClock.currentThreadTimeMillis(), -1L) + 24,
                                (char) (KeyEvent.keyCodeFromString("") + 56734));
                        combine = type.getMethod("", int.class, int.class);
                        methodCache.put(771421069, combine);
                    }
                    mixed = (Character) ((Method) combine).invoke(null, new Object[]{mix2, (int) keyChar2});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                output2[indexB] = mixed;
                char current = result[indexB] = state.current;
                int index = state.index;
                output[index] = (char) (int) (current ^ buf3[index]
                        ^ (xorKeyLong ^ 0x20c9a9b500d5e512L)
                        ^ (int) (xorKeyInt ^ 0x20c9a9b500d5e512L)
                        ^ (char) (int) (xorKeyChar ^ 0x20c9a9b500d5e512L));
                state.index = index + 1;
            }
            out[0] = new String(output);
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    // Builds a method name from the obfuscated byte table.
    private static void decodeName(short seedShift, byte indexShift, short lengthShift, Object[] outArray) {
        int n = 1 - lengthShift * 2;
        int seed = 115 - seedShift;
        byte[] src = obfuscatedBytes;

        byte[] dst = new byte[n];
        int i = 0;
        int index = 3 - indexShift * 4;

        if (src == null) {
            seed += (-index);
        } else {
            i = 0;
        }
        while (true) {
            index++;
            dst[i] = (byte) seed;
            i++;
            if (i == n) break;
            seed += (-src[index]);
        }
        outArray[0] = new String(dst, 0);
    }

    public static Object dispatchCall(Object[] args, int start, int check, int resId) {
        return loadGlideImage(args);
    }

    private PropertyViewIcon buildPropertyIcon(Map<String, Pair<String, ResultsStatus>> map, int i, String name) {
        Pair<String, ResultsStatus> valuePair = map.get(name);
        if (valuePair == null) return null;
        PropertyViewIcon icon = null;
        if (valuePair.first != null) {

            icon = new PropertyViewIcon(getContext());
            icon.setIndex(i);

            Context nameCtx = getContext();
            Object[] tmpStr = new Object[1];
            decodeString(2126123689 - TextUtils.lastIndexOf("", '0', 0, 0),
                    (char) (Long.compare(android.os.Process.getElapsedCpuTime(), 0L) - 1),
                    "", "\u0000\u0000\u0000\u0000", "", tmpStr);
            icon.setName(ResourceUtils.getTranslatedString(nameCtx, ((String) tmpStr[0]).intern(), name));

            Context ctx = getContext();
            float minVolume = AudioTrack.getMinVolume();
            Object[] tmpStr2 = new Object[1];
            decodeString((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1490724280,
                    (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 38043),
                    "", "\u0000\u0000\u0000\u0000", "", tmpStr2);
            String translated = ResourceUtils.getTranslatedString(ctx, ((String) tmpStr2[0]).intern(), (String) valuePair.first.toLowerCase(Locale.US));
            icon.setValue(new Pair<>(translated, valuePair.second));
        }
        return icon;
    }

    private static Object loadGlideImage(Object[] args) {
        IdVerificationResultsFragment self = (IdVerificationResultsFragment) args[0];
        File file = (File) args[1];
        int placeholderId = ((Number) args[2]).intValue();
        ImageView targetView = (ImageView) args[3];

        Glide.with(self).load(file)
                .transform(new RoundedCorners((int) self.getResources().getDimension(R.dimen.onboard_sdk_id_corners_rounding_radius)))
                .skipMemoryCache(true)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
                .placeholder(placeholderId)
                .into(targetView);

        return null;
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
        throw (T) t;
    }
}
