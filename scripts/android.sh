#!/usr/bin/env bash
# Does what the Android Gradle plugin would do for this app, run by Maven in generate-sources:
# puts the unpacked AARs' classes where javac and the tests see them, links the app's and the AARs'
# resources with Debian's aapt into R classes (one set of ids, in both app packages and each AAR's
# package) and a resource package, and writes Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
T=$PWD/target
APP=com.taltavo.alllanguagesvoicetyping.Speechtotextconverter
mkdir -p "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r"
res=()
pkgs=(com.taltavo.alllanguages.speechtotext.englishconverter.translor)
for f in "$T"/aar/*.aar; do
  d=${f%.aar}/
  rm -rf "$d" && unzip -qo "$f" -d "$d"
  dest=$T/classes
  [[ $d == */monitor-* ]] && dest=$T/test-classes
  for j in "$d"classes.jar "$d"libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$dest"
  done
  if [ -d "$d"res ]; then
    # aapt1 takes no <id> tag in a library's values: the same id as an item.
    [ -f "$d"res/values/values.xml ] && sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' "$d"res/values/values.xml
    res+=(-S "$d"res)
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d"AndroidManifest.xml | head -n 1)")
  fi
done
aapt package -f -m -J "$T/generated-sources/r" -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -A src/main/assets --auto-add-overlay -I /usr/share/android-framework-res/framework-res.apk \
  -F "$T/app.ap_" --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/app.ap_
android_merged_assets=$PWD/src/main/assets
android_custom_package=$APP
PROPS
