#!/usr/bin/env bash
# Run by Maven (generate-sources), after it has copied the AARs to target/aars/main and target/aars/test.
# Unpacks them, puts their classes where javac (target/classes) and surefire (target/test-aar-classes)
# see them, and links the app's resources with theirs through Debian's aapt: R sources for javac and
# a resources apk, which Robolectric finds through test_config.properties.
set -euo pipefail
cd "$(dirname "$0")"
t=$PWD/target
for scope in main test; do
  classes=$t/classes; [ $scope = test ] && classes=$t/test-aar-classes
  mkdir -p "$classes"
  for aar in "$t"/aars/$scope/*.aar; do
    dir=${aar%.aar}; rm -rf "$dir"; mkdir -p "$dir"
    (cd "$dir" && jar xf "$aar")
    if [ -f "$dir/classes.jar" ]; then (cd "$classes" && jar xf "$dir/classes.jar"); fi
  done
done
# aapt 10 does not know aapt2's <id name="x"/> shorthand.
sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' "$t"/aars/main/*/res/values/values.xml
libraries=()
for res in "$t"/aars/main/*/res; do libraries+=(-S "$res"); done
mkdir -p "$t/generated-sources/r"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${libraries[@]}" \
  -J "$t/generated-sources/r" -F "$t/resources.apk" \
  --extra-packages androidx.appcompat:androidx.appcompat.resources:androidx.core:androidx.fragment:androidx.lifecycle.runtime:androidx.lifecycle.viewmodel:androidx.recyclerview:androidx.savedstate:com.pierfrancescosoffritti.androidyoutubeplayer
mkdir -p "$t/test-classes/com/android/tools"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPERTIES
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.apk
android_custom_package=com.jallatix.tom.com.cartoonms
PROPERTIES
