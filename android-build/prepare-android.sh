#!/usr/bin/env bash
# Prepares the Android side of a plain-Maven (JVM + Robolectric) build.
# Called by exec-maven-plugin in generate-sources, after maven-dependency-plugin
# has copied every resolved AAR (direct + transitive) into target/aars.
#
#  1. each AAR's classes.jar (and libs/*.jar) is unpacked into target/classes, so it is on the
#     compile classpath (outputDirectory is always the first classpath element) and the test classpath
#  2. each AAR's res/ is copied to target/aapt/libres/<aar>/res, with what aapt v1 + API-29
#     framework-res cannot compile removed (values-v30+ folders, android:lStar references)
#  3. Debian's aapt (v1) compiles app res + library res into ONE table (package 0x7f) honouring
#     src/main/res/values/public.xml, writes target/aapt/resources.ap_, and generates R.java for the
#     manifest package and every library package (--extra-packages) with the ids of that table
#  4. generated R.java files of packages that already have a checked-in R.java are deleted
#  5. com/android/tools/test_config.properties is written to target/classes for Robolectric
#
# Two-module layout: runs in module android-libs (BASEDIR) and reads the app module's manifest,
# res/ and checked-in R.java (APPDIR). Everything it writes stays under BASEDIR/target, which the
# app module gets as an ordinary reactor dependency (target/classes) -- so kapt sees the AAR classes.
#     (binary resources mode: android_resource_apk / android_merged_manifest / android_custom_package)
set -euo pipefail

BASEDIR=${1:?basedir}
APPDIR=${2:-$BASEDIR}
HERE=$(cd "$(dirname "$0")" && pwd)
TARGET="$BASEDIR/target"
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
MANIFEST="$APPDIR/src/main/AndroidManifest.xml"
APP_RES="$APPDIR/src/main/res"
SRC_JAVA="$APPDIR/src/main/java"
OUT="$TARGET/aapt"
GEN="$TARGET/generated-sources/aapt"
CLASSES="$TARGET/classes"

command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "missing $FRAMEWORK_RES: apt-get install android-framework-res" >&2; exit 1; }

rm -rf "$OUT" "$GEN"
mkdir -p "$OUT/unpacked" "$OUT/libres" "$GEN" "$CLASSES/com/android/tools"

app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
res_args=()
if [ -d "$APP_RES" ]; then
  # ids of the checked-in R.java files, pinned for what res/ defines
  python3 "$HERE/gen-public.py" "$SRC_JAVA" "$APP_RES" "$OUT/public-res"
  res_args+=(-S "$OUT/public-res" -S "$APP_RES")
fi
extra_pkgs=()
asset_args=()
[ -d "$APPDIR/src/main/assets" ] && asset_args+=(-A "$APPDIR/src/main/assets")

shopt -s nullglob
for aar in "$TARGET"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$OUT/unpacked/$name"
  mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir"
  # 1. classes
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$CLASSES"; fi
  done
  # 2. resources
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    lib="$OUT/libres/$name/res"
    mkdir -p "$lib"
    cp -r "$dir/res/." "$lib/"
    # what aapt v1 / API-29 framework-res cannot compile (see fix-lib-res.py)
    python3 "$HERE/fix-lib-res.py" "$lib"
    res_args+=(-S "$lib")
  fi
  if [ -n "$pkg" ] && [ "$pkg" != "$app_pkg" ]; then extra_pkgs+=("$pkg"); fi
done

# SmartRefreshLayout is published built on the support library: point it at AndroidX
python3 "$HERE/jetify.py" "$CLASSES/com/scwang"
rm -rf "$CLASSES/module-info.class" "$CLASSES/META-INF/versions" "$CLASSES/META-INF/MANIFEST.MF"
extra=$(printf '%s\n' "${extra_pkgs[@]}" | sort -u | paste -sd: -)

# 3. one resource table + R classes
"$AAPT" package -f -m --auto-add-overlay \
  -M "$MANIFEST" -I "$FRAMEWORK_RES" "${res_args[@]}" ${asset_args[@]+"${asset_args[@]}"} \
  -J "$GEN" ${extra:+--extra-packages "$extra"} \
  -F "$OUT/resources.ap_"
cp "$MANIFEST" "$OUT/AndroidManifest.xml"

# 4. keep the checked-in R.java files (their numeric ids are pinned by public.xml)
while IFS= read -r r; do
  rel=${r#"$SRC_JAVA/"}
  rm -f "$GEN/$rel"
done < <(find "$SRC_JAVA" -name R.java 2>/dev/null)

# 5. Robolectric build-system API
cat > "$CLASSES/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$OUT/resources.ap_
android_merged_manifest=$OUT/AndroidManifest.xml
android_custom_package=$app_pkg
EOF
echo "prepare-android: $(ls "$TARGET"/aars/*.aar | wc -l) AARs, R for: ${extra:-none}"
