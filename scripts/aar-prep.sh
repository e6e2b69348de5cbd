#!/bin/bash
# Merges AAR dependencies into a plain-JVM build (run by exec-maven-plugin in generate-sources):
#  0. every AAR copied to target/aar-files/{main,test} is unzipped to target/aars/{main,test}/<artifactId-version>
#  1. every unpacked AAR's classes.jar and libs/*.jar -> target/classes (test-only AARs -> target/test-classes),
#     so javac, kotlinc and surefire see them (kotlinc must then write elsewhere: see pom)
#  2. aapt links src/main/res + every AAR's res/ -> target/resources.ap_ and R.java for the app
#     package and for each AAR package (--extra-packages), into target/generated-sources/r
#  3. Robolectric's com/android/tools/test_config.properties pointing at that resource apk.
# usage: aar-prep.sh <basedir> <app package> <aapt -I framework apk/jar>
set -euo pipefail
B=$1; APP_PKG=$2; FW=$3
T=$B/target; AARS=$T/aars
# unpack each AAR once (maven-dependency-plugin has no 'aar' unarchiver, so it only copies them)
for f in "$T"/aar-files/*/*.aar; do
  d="$AARS/$(basename "$(dirname "$f")")/$(basename "$f" .aar)"
  if [ ! -d "$d" ]; then
    mkdir -p "$d"; unzip -qo "$f" 'classes.jar' 'libs/*' 'res/*' 'assets/*' 'AndroidManifest.xml' 'R.txt' -d "$d" 2>/dev/null || true
    if [ -d "$d/res" ]; then
      # aapt (v1) is stricter than the aapt2 these AARs were built with:
      #  - no <id name="x"/> shorthand: rewrite to <item type="id" .../>
      #  - an android: attr inside <declare-styleable> may not carry format= (constraintlayout 2.1)
      find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
        -e 's#<id name=("[^"]*")[[:space:]]*/>#<item type="id" name=\1/>#g' \
        -e '/<attr [^>]*name="android:/ s/ format="[^"]*"//' \
        -e '/<attr name="android:lStar"/d' {} +
      #  - the -I framework is Debian's framework-res.apk (API 29): attributes newer than it go
      find "$d/res" -name '*.xml' -exec sed -i -E 's# android:lStar="[^"]*"##g' {} +
      #  - a layout may name an id (@id/x) before the file that declares it (material 1.6): use @+id
      find "$d/res" -name '*.xml' -not -path '*/values*/*' -exec sed -i 's#"@id/#"@+id/#g' {} +
    fi
  fi
done
mkdir -p "$T/classes" "$T/generated-sources/r" "$T/test-classes/com/android/tools"
SARGS=(-S "$B/src/main/res"); PKGS=()
for d in "$AARS"/*/*/; do
  # runtime-scope AARs -> target/classes, test-only AARs -> target/test-classes
  case "$d" in "$AARS"/test/*) out="$T/test-classes";; *) out="$T/classes";; esac
  mkdir -p "$out"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$out" -x 'META-INF/MANIFEST.MF' 2>/dev/null
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$out" -x 'META-INF/MANIFEST.MF' 2>/dev/null; done
  [ -d "$d/res" ] && SARGS+=(-S "$d/res")
  # AAR assets (libphonenumber's metadata) go into the resource apk, where Robolectric reads assets
  [ -d "$d/assets" ] && mkdir -p "$T/assets" && cp -r "$d/assets/." "$T/assets/"
  if [ -f "$d/AndroidManifest.xml" ]; then
    pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    [ -n "$pkg" ] && PKGS+=("$pkg")
  fi
done
# the app's own code also reads R through its ui and data packages, and through the R classes of
# two stood-in SDKs (zoom, moengage) whose ids the committed binding classes name
PKGS+=("$APP_PKG.ui" "$APP_PKG.data" us.zoom.videomeetings com.moengage)
EXTRA=$(IFS=:; echo "${PKGS[*]}")
aapt package -f -m --auto-add-overlay \
  -M "$B/src/main/AndroidManifest.xml" "${SARGS[@]}" -I "$FW" ${T:+$([ -d "$T/assets" ] && echo -A "$T/assets")} \
  ${EXTRA:+--extra-packages "$EXTRA"} \
  -J "$T/generated-sources/r" -F "$T/resources.ap_"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=$APP_PKG
PROPS
echo "aar-prep: $(ls -d "$AARS"/*/*/ | wc -l) AARs, ${#PKGS[@]} R packages"
