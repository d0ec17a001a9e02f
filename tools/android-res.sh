#!/usr/bin/env bash
# Android build steps that Maven lacks. Run by exec-maven-plugin in generate-sources,
# after maven-dependency-plugin has copied every AAR dependency to target/aar/*.aar:
#  1. unpacks each AAR to target/aar/<name>/ and its classes.jar (+ libs/*.jar)
#     into target/classes, so library classes are on the compile and test class paths;
#  2. runs aapt over the app's manifest + res and every AAR's res, writing R.java
#     (app package, com.dl7.player, and the package of every AAR that has resources)
#     to target/generated-sources/r and the binary resources to target/resources.ap_;
#  3. writes target/test-classes/com/android/tools/test_config.properties,
#     which Robolectric reads to find the resource apk and manifest.
set -euo pipefail
cd "$(dirname "$0")/.."
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
if ! command -v aapt >/dev/null || ! command -v unzip >/dev/null || [ ! -f "$FRAMEWORK" ]; then
  echo "android-res.sh: apt-get install -y aapt android-framework-res unzip" >&2
  exit 1
fi
manifest=src/main/AndroidManifest.xml
package_of() { sed -n 's/.*package="\([^"]*\)".*/\1/p' "$1" | head -n1; }
app_pkg=$(package_of "$manifest")
gen=target/generated-sources/r
props=target/test-classes/com/android/tools
rm -rf "$gen"
mkdir -p target/classes "$gen" "$props"

res=(-S src/main/res)   # first -S wins: app resources override library ones
extra="com.dl7.player"  # PlayerView uses a bare R of its own package
for aar in target/aar/*.aar; do
  dir=${aar%.aar}
  rm -rf "$dir"
  unzip -qo "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d target/classes; fi
  done
  has_res=$(ls -A "$dir/res" 2>/dev/null || true)
  if [ -n "$has_res" ]; then res+=(-S "$dir/res"); fi
  # an R class for each library that has resources of its own or of its deps (R.txt)
  pkg=$(package_of "$dir/AndroidManifest.xml")
  if [ -n "$pkg" ] && [ "$pkg" != "$app_pkg" ] && [[ ":$extra:" != *":$pkg:"* ]] &&
     { [ -n "$has_res" ] || [ -s "$dir/R.txt" ]; }; then
    extra=$extra:$pkg
  fi
done
rm -f target/classes/META-INF/MANIFEST.MF
assets=()
if [ -d src/main/assets ]; then assets=(-A src/main/assets); fi

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$manifest" "${res[@]}" "${assets[@]}" -I "$FRAMEWORK" \
  --extra-packages "$extra" -J "$gen" -F target/resources.ap_

cat > "$props/test_config.properties" <<PROPS
android_merged_manifest=$PWD/$manifest
android_resource_apk=$PWD/target/resources.ap_
android_custom_package=$app_pkg
PROPS
