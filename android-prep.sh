#!/bin/sh
# Android build step, run by Maven (exec-maven-plugin, generate-sources) after maven-dependency-plugin
# has copied every AAR dependency into target/aars/. It
#  0. lays target/src-included: links to every source file of src/main/java but the parts that
#     build-excludes.txt keeps out of the build, and to stubs/java (the pom's sourceDirectory);
#  1. extracts each AAR's classes.jar (and libs/*.jar) into target/classes, so that kotlinc, javac and
#     surefire see the AAR classes (Maven itself puts no AAR on a class path);
#  2. runs Debian's aapt over the app's res/ plus every AAR's res/, against Debian's framework-res.apk:
#     R.java for every library package that has an R.txt (the app's own R is src/main/java/com/dalroza/anlao/R.java,
#     whose ids res/values/public.xml fixes), compiled into target/classes; and the resource APK target/resources.ap_;
#  3. writes com/android/tools/test_config.properties (the file Android's Gradle plugin would write)
#     into target/test-classes, so that Robolectric loads the manifest and that resource APK.
set -eu
BASE=$(pwd)
T=$BASE/target
AARS=$T/aars
GEN=$T/generated-sources/r
SRC=$T/src-included
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/classes" "$GEN" "$T/test-classes/com/android/tools"

# 0. the sources in the build
rm -rf "$SRC"; mkdir -p "$SRC"
(cd src/main/java && find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's|^\./||' | sort) > "$T/all-sources.txt"
sed 's/#.*//; s/[[:space:]]*$//; /^$/d; s|/$||' build-excludes.txt > "$T/excludes.txt"
awk -v excludes="$T/excludes.txt" 'BEGIN { while ((getline line < excludes) > 0) ex[++n] = line }
     { for (i = 1; i <= n; i++) if ($0 == ex[i] || index($0, ex[i] "/") == 1) next; print }' \
  "$T/all-sources.txt" > "$T/included-sources.txt"
sed 's|/[^/]*$||' "$T/included-sources.txt" | sort -u | (cd "$SRC" && xargs mkdir -p)
while read -r f; do ln -s "$BASE/src/main/java/$f" "$SRC/$f"; done < "$T/included-sources.txt"
# the stand-ins of outside code and services (stubs/java, README), beside the project's own sources
if [ -d stubs/java ]; then
  (cd stubs/java && find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's|^\./||') | while read -r f; do
    mkdir -p "$SRC/$(dirname "$f")"; ln -s "$BASE/stubs/java/$f" "$SRC/$f"
  done
fi

# framework attributes that Debian's framework-res.apk (API 29) knows; newer ones (android:lStar, API 31)
# referenced in a library's <declare-styleable> are turned into a same-named local attr, so R.styleable
# keeps the field (e.g. ColorStateListItem_android_lStar) the library's code reads.
aapt dump resources "$FRAMEWORK" | sed -n 's|.* android:attr/\([A-Za-z0-9_]*\):.*|\1|p' | sort -u > "$T/framework-attrs.txt"

res="" pkgs=""
for aar in "$AARS"/*.aar; do
  d=${aar%.aar}
  rm -rf "$d"; mkdir -p "$d"
  unzip -qqo "$aar" 'classes.jar' 'libs/*' 'AndroidManifest.xml' 'R.txt' 'res/*' -d "$d" 2>/dev/null || [ $? -eq 11 ]
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$T/classes"; fi
  done
  if [ -d "$d/res" ]; then
    # aapt1 predates the <id name=".."/> shorthand that aapt2-era libraries use
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' {} +
    # nor a format on a framework attr that a styleable names (constraintlayout's android:translationX)
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i 's|<attr format="[^"]*" name="android:|<attr name="android:|g' {} +
    for a in $(grep -rhoE '<attr name="android:[A-Za-z0-9_]+"' "$d/res" | sed 's/.*android://; s/"//' | sort -u); do
      grep -qx "$a" "$T/framework-attrs.txt" || find "$d/res" -path '*/values*' -name '*.xml' \
        -exec sed -i "s|<attr name=\"android:$a\"\\s*/>|<attr name=\"android_$a\" format=\"float\"/>|g" {} +
    done
    res="$res -S $d/res"
  fi
  if [ -s "$d/R.txt" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
    pkgs="$pkgs${pkgs:+:}$p"
  fi
done

# SDK packages of the project whose code reads the app's own resources through an R of their package
pkgs="$pkgs${pkgs:+:}com.talnobex.appsdkdex:com.teltalor.sdk"

rm -rf "$GEN"; mkdir -p "$GEN"
# shellcheck disable=SC2086
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res $res $( [ -d src/main/assets ] && echo -A src/main/assets) \
  -I "$FRAMEWORK" -J "$GEN" -F "$T/resources.ap_" ${pkgs:+--extra-packages "$pkgs"}
rm -f "$GEN/com/dalroza/anlao/R.java"

"${JAVA_HOME:+$JAVA_HOME/bin/}javac" -nowarn -d "$T/classes" $(find "$GEN" -name R.java)

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.dalroza.anlao
PROPS
