#!/usr/bin/env bash
# Makes R and the resource table with Debian's aapt: the app's src/main/res first, then the
# resources of every unpacked AAR, linked against Debian's framework-res.apk. It writes R.java
# for the app's package and for each library package, the compiled resources
# (target/aapt/resources.ap_), and Robolectric's test_config.properties, which points
# Robolectric's binary resource mode at them.
set -euo pipefail
root=$1 aars=$2 target=$3
framework=/usr/share/android-framework-res/framework-res.apk
gen=$target/generated-sources/r
out=$target/aapt
rm -rf "$gen" "$out"
mkdir -p "$gen" "$out" "$target/test-classes/com/android/tools"

res_args=(-S "$root/src/main/res")
packages=()
while read -r dir package; do
    res_args+=(-S "$dir")
    packages+=("$package")
done < <(python3 "$(dirname "$0")/libres.py" "$aars" "$target/libres" "$framework")
extra=$(IFS=:; echo "${packages[*]}")

aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$root/src/main/AndroidManifest.xml" "${res_args[@]}" -I "$framework" \
    -J "$gen" --extra-packages "$extra" -F "$out/resources.ap_"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_custom_package=com.renbevan.apo
PROPS
