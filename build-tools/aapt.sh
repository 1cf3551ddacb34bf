#!/usr/bin/env bash
# Unpacks the AARs (their classes go to target/classes, so that they are on every class path), then links src/main/res with the AARs' res/ through Debian's aapt (v1): writes the R classes
# (com.app.resources.R and each library package's R) and the resource APK that Robolectric loads.
set -euo pipefail
framework=${1:-/usr/share/android-framework-res/framework-res.apk}
base=$(cd "$(dirname "$0")/.." && pwd)
target=${2:-$base/target}
gen="$target/generated-sources/aapt"
rm -rf "$gen"; mkdir -p "$gen" "$target/classes/com/android/tools"
for aar in "$target"/aar-files/*.aar; do
  dir="$target/aar/$(basename "$aar" .aar)"
  [ "$aar" -nt "$dir" ] || continue
  rm -rf "$dir"; mkdir -p "$dir"
  (cd "$dir" && jar xf "$aar")
  # aapt v1 knows <item type="id"> but not the newer <id/> form, takes no format on android: attributes,
  # and links an @id only once it is declared.
  if [ -d "$dir/res" ]; then
    find "$dir/res" -path '*/values*/*.xml' -exec sed -i -e 's/<id name=/<item type="id" name=/g' \
      -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' {} +
    find "$dir/res" -path '*/layout*/*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
  fi
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && (cd "$target/classes" && jar xf "$jar" && rm -rf META-INF)
  done
done
python3 "$base/build-tools/jetify.py" "$target/classes"   # SmartRefreshLayout 2.x references android.support
# Test-only AARs (androidx.test monitor, …) put their classes on the test class path.
mkdir -p "$target/test-classes"
for aar in "$target"/aar-test-files/*.aar; do
  [ -f "$aar" ] || continue
  # An AAR that the app has too is already in target/classes, where a stand-in in stubs/ may replace one of its classes.
  [ -f "$target/aar-files/$(basename "$aar")" ] && continue
  (cd "$target/test-classes" && unzip_dir=$(mktemp -d) && (cd "$unzip_dir" && jar xf "$aar") \
    && jar xf "$unzip_dir/classes.jar" && rm -rf META-INF "$unzip_dir")
done
python3 "$base/build-tools/jetify.py" "$target/test-classes"
res=(-S "$base/src/main/res")
packages=(com.zensavik.common)
for dir in "$target"/aar/*/; do
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" "${res[@]}" "${assets[@]}" -I "$framework" \
  -J "$gen" --custom-package com.app.resources --extra-packages "$extra" \
  -F "$target/resources.ap_"
# R members that aapt can't generate (nested holders) are kept in src/main/r-extra/<package>/R.java.
if [ -d "$base/src/main/r-extra" ]; then
  (cd "$base/src/main/r-extra" && find . -name R.java) | while read -r part; do
    r="$gen/${part#./}"
    [ -f "$r" ] || continue
    sed -i '$ d' "$r"   # drop the closing brace of class R
    cat "$base/src/main/r-extra/${part#./}" >> "$r"
    echo '}' >> "$r"
  done
fi
{
  echo "android_merged_manifest=$base/src/main/AndroidManifest.xml"
  echo "android_resource_apk=$target/resources.ap_"
  [ -d "$base/src/main/assets" ] && echo "android_merged_assets=$base/src/main/assets"
  echo "android_custom_package=com.app.resources"
} > "$target/classes/com/android/tools/test_config.properties"
