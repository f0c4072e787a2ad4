#!/usr/bin/env bash
# Unpacks the AARs that Maven copied (their classes into the class path) and compiles src/main/res
# with their resources by Debian's aapt2 into
#   TARGET/generated-sources/r  (app.R and each library's R)
#   TARGET/resources.ap_        (the resource package that Robolectric loads)
set -euo pipefail
cd "$(dirname "$0")/.."
target=${1:-target}
framework=/usr/share/android-framework-res/framework-res.apk
flat=$target/aapt
rm -rf "$flat" "$target/aars" "$target/generated-sources/r"
mkdir -p "$flat" "$target/aars" "$target/generated-sources/r" "$target/classes" "$target/test-classes"
for aar in "$target"/aar-files/*.aar "$target"/test-aar-files/*.aar; do
  [ -e "$aar" ] || continue
  name=$(basename "$aar" .aar)
  out=$target/classes
  case $aar in */test-aar-files/*) out=$target/test-classes ;; esac
  unzip -qo "$aar" -d "$target/aars/$name"
  for jar in "$target/aars/$name"/classes.jar "$target/aars/$name"/libs/*.jar; do
    [ -e "$jar" ] && unzip -qo "$jar" -d "$out"
  done
done
libs=()
packages=()
for aar in "$target"/aars/*/; do
  name=$(basename "$aar")
  if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
    aapt2 compile --dir "$aar/res" -o "$flat/$name.zip"
    libs+=(-R "$flat/$name.zip")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)")
  fi
done
aapt2 compile --dir src/main/res -o "$flat/app.zip"
extra=$(IFS=:; echo "${packages[*]}")
aapt2 link -I "$framework" --manifest src/main/AndroidManifest.xml "${libs[@]}" -R "$flat/app.zip" \
  --auto-add-overlay --java "$target/generated-sources/r" --custom-package app \
  ${extra:+--extra-packages "$extra"} -o "$target/resources.ap_"
