#!/usr/bin/env bash
# Unpacks the AARs that Maven copied into TARGET/aar, puts their classes into TARGET/classes,
# mends the library resources that aapt 10 rejects, and makes R for the app and every library.
# Usage: android-res.sh TARGET FRAMEWORK_RES_APK R_DIR
set -euo pipefail
target=$1 framework=$2 rdir=$3
base=$(cd "$(dirname "$0")/.." && pwd)
x=$target/aar-x
rm -rf "$x" "$rdir" && mkdir -p "$x" "$rdir" "$target/classes"

for aar in "$target"/aar/*.aar; do
    name=$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$x/$name"
    if [ -f "$x/$name/classes.jar" ]; then
        unzip -qo "$x/$name/classes.jar" -d "$target/classes"
    fi
done
rm -f "$target/classes/META-INF/MANIFEST.MF"

# aapt 10 fixes, on the unpacked copies only
find "$x" -path '*/res/values*' -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
    -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item name="\1" type="dimen">\2</item>#g' {} +
find "$x" -path '*/res/layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
find "$x" -path '*/res/*-v31' -type d -prune -exec rm -rf {} +

args=() packages=()
for dir in $(ls -d "$x"/*/ | sort); do
    [ -d "$dir/res" ] || continue
    args+=(-S "$dir/res")
    packages+=($(sed -e 's/<!--.*-->//' "$dir/AndroidManifest.xml" | grep -o ' package="[^"]*"' | head -1 | cut -d'"' -f2))
done
rm -f "$target/classes/META-INF/MANIFEST.MF"
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd:)

aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -I "$framework" \
    -S "$base/src/main/res" "${args[@]}" --extra-packages "$extra" -J "$rdir" -F "$target/resources.ap_"
