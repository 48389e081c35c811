#!/usr/bin/env bash
# Run by Maven (generate-sources) with the build folder as its argument. Unpacks the AARs that Maven
# copied to aar/main and aar/test, puts their classes on the main and test class paths, and links
# the app's resources with each AAR's through Debian's aapt: R for the app and every library
# package goes to generated-sources/r, the resources apk that Robolectric loads to resources.apk.
set -euo pipefail
app=$(cd "$(dirname "$0")" && pwd)/src/main
cd "$1"
rm -rf aar/unpacked generated-sources/r
mkdir -p aar/unpacked generated-sources/r classes test-classes

resources=()
packages=()
for aar in aar/main/*.aar; do
  dir=aar/unpacked/$(basename "$aar" .aar)
  unzip -q "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d classes
  done
  packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | cut -d'"' -f2)")
  [ -d "$dir/res" ] || continue
  resources+=(-S "$dir/res")
  # The AARs' resources are written for aapt 2; these are the forms aapt 1 reads.
  find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i \
    -e 's/<id name="\([^"]*\)"\s*\/>/<item type="id" name="\1"\/>/g' \
    -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' {} +
  find "$dir/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's/"@id\//"@+id\//g' {} +
done

for aar in aar/test/*.aar; do
  [ -f "aar/main/$(basename "$aar")" ] && continue
  unzip -p "$aar" classes.jar > aar/unpacked/test.jar
  unzip -qo aar/unpacked/test.jar -d test-classes
done

aapt package -f -m --auto-add-overlay -M "$app/AndroidManifest.xml" -S "$app/res" "${resources[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J generated-sources/r -F resources.apk \
  --extra-packages "$(IFS=:; echo "${packages[*]}")"
