#!/bin/bash
# Runs in Maven's generate-sources phase (exec-maven-plugin), after
# dependency:copy-dependencies has put every AAR into the build folder's aars/.
#  1. unpacks each AAR; its classes.jar (and libs/*.jar) go into classes/,
#     so kotlinc, javac and surefire all see them;
#  2. links the app's and the AARs' res/ with Debian's aapt2 into
#     resources.ap_ and writes one R class per package (app + each AAR)
#     straight into classes/;
#  3. writes com/android/tools/test_config.properties for Robolectric.
# Needs: apt-get install -y aapt android-framework-res unzip
# Usage: android-res.sh <app package> [build folder, default target]
set -euo pipefail
APP_PKG=$1
B=$(pwd); T=${2:-$B/target}; M=$B/src/main
FW=/usr/share/android-framework-res/framework-res.apk  # API 29 (Debian 12), 34 (Debian 13)
A=$T/android; rm -rf "$A"; mkdir -p "$A/flat" "$A/r" "$T/classes"
lib_pkgs=(); overlays=()
prepare_res() {  # $1: a copy of a res/ folder, edited in place
  # API-31+ folders refer to framework resources that API 29's framework-res lacks
  rm -rf "$1"/*-v3[1-9]*
  # <macro> (material >= 1.7) is newer than Debian 12's aapt2: inline @macro/x
  local v=$1/values/values.xml
  if [ -f "$v" ] && grep -q '<macro ' "$v"; then
    perl -ne 'print "$1 $2\n" if /<macro name="([^"]+)">([^<]*)<\/macro>/' "$v" > "$1.macros"
    perl -i -ne 'print unless /<macro /' "$v"
    grep -rl '@macro/' "$1" | xargs -r perl -pi -e 'BEGIN { open M, "<", "'"$1.macros"'"; while (<M>) { chomp; ($k, $x) = split / /; $m{$k} = $x } } s{\@macro/(\w+)}{$m{$1}}g'
  fi
}
for aar in "$T"/aars/*.aar; do
  n=$(basename "$aar" .aar); d=$A/aar/$n
  mkdir -p "$d"; unzip -qo "$aar" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$T/classes"
  done
  rm -f "$T/classes/module-info.class"
  [ -n "$(ls -A "$d/res" 2>/dev/null)" ] || continue
  prepare_res "$d/res"
  aapt2 compile --dir "$d/res" -o "$A/flat/$n.zip"
  overlays+=(-R "$A/flat/$n.zip")
  lib_pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
cp -r "$M/res" "$A/app-res"; prepare_res "$A/app-res"
aapt2 compile --dir "$A/app-res" -o "$A/flat/app.zip"
# The manifest carries no package= (it is the build's namespace): fill it in a copy,
# which aapt2 and Robolectric then read.
MF=$A/AndroidManifest.xml
perl -0pe 's/<manifest\b(?![^>]*\spackage=)/<manifest package="'"$APP_PKG"'"/; s/\$\{applicationId\}/'"$APP_PKG"'/g' "$M/AndroidManifest.xml" > "$MF"
# Debian 12's framework-res is API 29 and lacks android:attr/lStar (API 31), which
# androidx.core >= 1.7 declares: give it, with its real id, in a tiny extra
# "android" package (not needed where framework-res already has it).
INCLUDES=(-I "$FW")
aapt2 dump resources "$FW" > "$A/fw.txt"
if ! grep -q ' attr/lStar' "$A/fw.txt"; then
  mkdir -p "$A/shim/res/values"
  echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > "$A/shim/AndroidManifest.xml"
  echo '<resources><public type="attr" name="lStar" id="0x01010647"/><attr name="lStar" format="float"/></resources>' > "$A/shim/res/values/attrs.xml"
  aapt2 compile --dir "$A/shim/res" -o "$A/shim.zip"
  aapt2 link -I "$FW" --manifest "$A/shim/AndroidManifest.xml" -o "$A/shim.apk" "$A/shim.zip"
  INCLUDES+=(-I "$A/shim.apk")
fi
ASSETS=(); [ -d "$M/assets" ] && ASSETS=(-A "$M/assets")
aapt2 link -o "$T/resources.ap_" "${INCLUDES[@]}" --manifest "$MF" \
  --auto-add-overlay "${overlays[@]}" -R "$A/flat/app.zip" "${ASSETS[@]}" --java "$A/r"
# One full R for the app; each library R only subclasses it (static fields are
# inherited), instead of 50 copies of a 2 MB R.java.
R=$A/r/${APP_PKG//.//}/R.java
sed -i 's/public static final class/public static class/' "$R"
kinds=$(sed -n 's/.*public static class \([a-z]*\) {.*/\1/p' "$R")
for p in $(printf '%s\n' "${lib_pkgs[@]}" | sort -u); do
  [ "$p" = "$APP_PKG" ] && continue
  mkdir -p "$A/r/${p//.//}"
  { echo "package $p; public final class R {"
    for k in $kinds; do echo "  public static final class $k extends $APP_PKG.R.$k {}"; done
    echo "}"; } > "$A/r/${p//.//}/R.java"
done
javac -encoding UTF-8 -nowarn -d "$T/classes" $(find "$A/r" -name R.java)
rm -rf "$T/aars"   # copied afresh by the next build: no stale AARs after a version change
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$MF
android_resource_apk=$T/resources.ap_
android_merged_assets=$M/assets
android_custom_package=$APP_PKG
PROPS
