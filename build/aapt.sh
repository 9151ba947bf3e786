#!/usr/bin/env bash
# Runs Debian's aapt (v1, `apt-get install aapt`) once over src/main/res + every AAR's res:
# R.java for com.telrofen.welcome_sdk and for each AAR package (from its R.txt, final ids),
# plus the resource apk + test_config.properties that Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=${1:-$PWD/target}                          # the build directory
AAR=android-libs/target/aar                 # left by: mvn -f android-libs/pom.xml install
FRAMEWORK=${ANDROID_FRAMEWORK:-/usr/share/android-framework-res/framework-res.apk}   # Debian's API 29 framework resources
OUT=$T/generated-sources/aapt; APK=$T/aapt/resources.ap_; CFG=$T/test-classes/com/android/tools
rm -rf "$OUT" && mkdir -p "$OUT" $T/aapt "$CFG"
aapt dump resources "$FRAMEWORK" | sed -n 's/.*android:attr\/\([A-Za-z_]*\).*/\1/p' | sort -u > $T/aapt/framework-attrs.txt
python3 build/fix_aar_res.py "$AAR" $T/aapt/aar-res "${MAX_API:-29}" $T/aapt/framework-attrs.txt
res=(-S src/main/res)
for d in "$AAR"/*/; do
  [ -d "$d/res" ] && res+=(-S "$T/aapt/aar-res/$(basename "$d")/res")
  [ -d "$d/assets" ] && res+=(-A "$d/assets")
done
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -I "$FRAMEWORK" \
  "${res[@]}" -J "$OUT" -F "$APK" --output-text-symbols $T/aapt ${AAPT_EXTRA:-}
python3 build/lib_r.py $T/aapt/R.txt "$AAR" "$OUT"
cat > "$CFG/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$APK
android_custom_package=com.telrofen.welcome_sdk
PROPS
echo "aapt: linked src/main/res + $(( ${#res[@]} / 2 - 1 )) AAR res and asset dirs against $FRAMEWORK"
