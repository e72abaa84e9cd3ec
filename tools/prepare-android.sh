#!/usr/bin/env bash
# Android resource step for a Maven build (run by maven-antrun-plugin in generate-sources).
#   $1 = project basedir, $2 = build dir (target), $3 = app package (R class / manifest package),
#   $4 = folder of unpacked AARs (android-deps/target/aars)
# Needs: JDK `jar`, python3, Debian packages aapt + android-framework-res.
set -euo pipefail
BASE=$1; T=$2; PKG=$3
FRAMEWORK_RES=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES missing: apt-get install -y android-framework-res" >&2; exit 1; }

AARS=$4                           # unpacked aars (android-deps module)
APP_ID=$(sed -n 's/.*APPLICATION_ID = "\(.*\)";/\1/p' "$BASE/src/main/java/${PKG//.//}/BuildConfig.java")
mkdir -p "$T/test-classes/com/android/tools"

# 1. aapt: app res first (wins), then every library res dir -> app R.java, R.txt, resources.ap_
RES_ARGS=(-S "$BASE/src/main/res")
for d in "$AARS"/*/; do
  [ -d "$d/res" ] && RES_ARGS+=(-S "$d/res")
done
rm -rf "$T/generated-sources/r" "$T/r-txt"; mkdir -p "$T/generated-sources/r" "$T/r-txt"
aapt package -f -m --auto-add-overlay --rename-manifest-package "$APP_ID" \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -I "$FRAMEWORK_RES" \
  "${RES_ARGS[@]}" \
  -J "$T/generated-sources/r" \
  --output-text-symbols "$T/r-txt" \
  -F "$T/resources.ap_"
#    one R class per library package, holding that library's own symbols (from its R.txt)
python3 "$BASE/tools/gen_lib_r.py" "$T/r-txt/R.txt" "$T/generated-sources/r" "$PKG" "$AARS"/*/
#    the same R under the second package that the code imports (com.fitcomperks.app.R)
mkdir -p "$T/generated-sources/r/com/fitcomperks/app"
sed "s/^package $PKG;/package com.fitcomperks.app;/" "$T/generated-sources/r/${PKG//.//}/R.java" \
  > "$T/generated-sources/r/com/fitcomperks/app/R.java"

# 2. the merged manifest: the application id replaces the namespace as the package name, relative
#    class names become absolute, as the Android Gradle plugin does
sed -e "s/package=\"$PKG\"/package=\"$APP_ID\"/" -e "s/android:name=\"\./android:name=\"$PKG./g" \
  "$BASE/src/main/AndroidManifest.xml" > "$T/AndroidManifest.xml"

# 3. Robolectric binary-resources config (read from the test classpath)
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$T/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=$APP_ID
PROPS
echo "prepare-android: done; apk $T/resources.ap_"
