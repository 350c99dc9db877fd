#!/bin/sh
# Unpacks the AAR dependencies onto the class path and makes R and the resources package with aapt.
set -eu
T=$(cd "${1:-target}" && pwd)
FW=/usr/share/android-framework-res/framework-res.apk
MANIFEST=$PWD/src/main/AndroidManifest.xml
rm -rf "$T/aar" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/generated-sources/r" "$T/classes" "$T/test-classes/com/android/tools"
RES="" PKGS=""
for aar in "$T"/aars/compile/*.aar "$T"/aars/runtime/*.aar "$T"/aars/test/*.aar; do
  [ -f "$aar" ] || continue
  d=$T/aar/$(basename "$(dirname "$aar")")-$(basename "$aar" .aar)
  unzip -q -o "$aar" -d "$d"
  case $aar in
    */aars/test/*) out=$T/test-classes ;;
    *) out=$T/classes
       if [ -n "$(ls -A "$d/res" 2>/dev/null)" ]; then
         PKGS="$PKGS:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)"
         # AndroidX twins (brought by utilcode) clash with support attrs: R class only, no res.
         case $d in */*-androidx.*) ;; *) RES="$RES -S $d/res" ;; esac
       fi ;;
  esac
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -q -o "$j" -d "$out"; fi
  done
done
ASSETS=""
[ -d src/main/assets ] && ASSETS="-A src/main/assets"
aapt package -f -m --auto-add-overlay -M "$MANIFEST" -S src/main/res $RES $ASSETS \
  -I "$FW" -J "$T/generated-sources/r" -F "$T/resources.ap_" --extra-packages "${PKGS#:}"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$T/resources.ap_
PROPS
