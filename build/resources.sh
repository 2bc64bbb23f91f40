#!/usr/bin/env bash
# Build step run by Maven (antrun, phase generate-sources): unpacks the AARs that
# maven-dependency-plugin copied to target/aar, puts their classes on the class path
# (target/classes), links src/main/res with their resources by aapt 1 into target/resources.ap_,
# and writes R for the app and for each library.
#   $1  the framework resource table aapt links against
set -euo pipefail
framework=$1
top=$(cd "$(dirname "$0")/.." && pwd)
t=$top/target
mkdir -p "$t/classes" "$t/aar-unpacked" "$t/generated-sources/r" "$t/r-txt"
res_args=()
for aar in "$t"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$t/aar-unpacked/$name
  if [ ! -d "$dir" ]; then
    unzip -q -o "$aar" -d "$dir"
    # aapt 1 rejects some newer forms in library values and layouts: rewrite the unpacked copies.
    # Resources for API 31 and up name framework resources that the API 29 table lacks.
    if [ -d "$dir/res" ]; then
      rm -rf "$dir"/res/*-v3[1-9]
      find "$dir/res" -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr name="android:[^"]+") format="[^"]+"#\1#g' \
        -e 's#<attr format="[^"]+" (name="android:[^"]+")#<attr \1#g' \
        -e 's#<dimen name="([^"]+)">([0-9.]+%)</dimen>#<item type="dimen" name="\1" format="fraction">\2</item>#g' \
        -e 's#"@id/#"@+id/#g' \
        -e '/android:lStar/d' \
        -e 's# android:lStar="[^"]*"##g' {} +
    fi
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$jar" ] || continue
      unzip -qq -o "$jar" -x 'META-INF/*' '*/R.class' '*/R$*.class' -d "$t/classes"
      unzip -q -o "$jar" 'META-INF/*.kotlin_module' -d "$t/classes" 2>/dev/null || true
    done
  fi
  [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
done

aapt package -f --auto-add-overlay --no-version-vectors \
  -M "$top/src/main/AndroidManifest.xml" -S "$top/src/main/res" "${res_args[@]}" \
  -I "$framework" -m -J "$t/generated-sources/r" --output-text-symbols "$t/r-txt" \
  -F "$t/resources.ap_"

java "$top/build/SwapTypeIds.java" 1 3 "$t/resources.ap_" "$t/r-txt/R.txt" \
  "$t/generated-sources/r/com/gartarex/gartarex/mini_calculator/R.java"

# Each library's R holds its own names with the ids of the linked table. androidx.cardview and
# androidx.drawerlayout keep their committed R.
java "$top/build/LibraryR.java" "$t/r-txt/R.txt" "$t/generated-sources/r" \
  androidx.cardview androidx.drawerlayout -- "$t"/aar-unpacked/*

# Robolectric finds the manifest, the linked resources and the assets through this file.
mkdir -p "$t/test-classes/com/android/tools" "$t/assets"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<CONFIG
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_merged_assets=$t/assets
android_custom_package=com.gartarex.gartarex.mini_calculator
CONFIG
