#!/usr/bin/env bash
# Called by Maven (generate-sources) after dependency:copy-dependencies has put the AARs in
# $T/aars (main) and $T/aars-test (test only). Puts each AAR's classes (classes.jar,
# libs/*.jar) in $T/classes or $T/test-classes, which are on Maven's class paths, and
# runs aapt (v1) over the app's and the AARs' res/ to make R.java for the app's and the
# libraries' packages and a resources apk for Robolectric.
# $1: the build folder (Maven's project.build.directory), target by default.
set -euo pipefail
cd "$(dirname "$0")/.."
T=${1:-target}
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
if ! command -v aapt >/dev/null || [ ! -f "$FW" ]; then
  echo "aapt or $FW missing: apt-get install -y aapt android-framework-res" >&2; exit 1
fi

res=(-S src/main/res); pkgs=com.telritra.core    # the app's second R package
for aar in $T/aars/*.aar $T/aars-test/*.aar; do
  [ -f "$aar" ] || continue
  d=${aar%.aar}; rm -rf "$d"; unzip -qo "$aar" -d "$d"
  case $aar in $T/aars-test/*) dest=$T/test-classes;; *) dest=$T/classes;; esac
  # keep META-INF: Kotlin finds top-level functions through META-INF/*.kotlin_module
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d "$dest"; fi
  done
  [ "$dest" = $T/classes ] || continue
  if [ -d "$d/res" ]; then
    # aapt2 syntax that aapt v1 rejects: <id name="x"/> -> <item type="id" name="x"/>
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
    res+=(-S "$d/res")
  fi
  if [ -s "$d/R.txt" ]; then   # the library's classes use its R: generate one for its package
    pkgs+=:$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  fi
done
mkdir -p $T/generated-sources/r $T/android $T/test-classes/com/android/tools
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$FW" "${res[@]}" \
  -A src/main/assets --extra-packages "$pkgs" -J $T/generated-sources/r -F $T/android/resources.ap_
# Robolectric finds the manifest, the resources and the assets of this build through this file
cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$(cd $T && pwd)/android/resources.ap_
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.telritra.pronounce
EOF
