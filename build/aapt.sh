#!/usr/bin/env bash
# Links the app's resources with the libraries' res/ through Debian's aapt 1 and writes R.java for every package.
# Usage: build/aapt.sh MANIFEST APP_RES AAR_DIR OUT_DIR
set -euo pipefail
manifest=$1 app_res=$2 aar_dir=$3 out=$4
framework=/usr/share/android-framework-res/framework-res.apk
# R packages that share the app's resources (their sources import these R classes).
own_packages="com.vallevex.tmplcommons.library:com.garvelix.wallet:com.selviren.mobile"
rm -rf "$out/libres" "$out/r" "$out/assets"
mkdir -p "$out/libres" "$out/r" "$out/assets"
packages=$own_packages
res_args=()
[ -d "$app_res" ] && res_args+=(-S "$app_res")
# material goes ahead of the other libraries: the first -S wins.
for lib in $(ls "$aar_dir" | grep material) $(ls "$aar_dir" | grep -v material); do
  dir=$aar_dir/$lib
  if [ -s "$dir/R.txt" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && packages=$packages:$pkg
  fi
  # The libraries' assets go into the package, as a device build merges them.
  [ -d "$dir/assets" ] && cp -r "$dir/assets/." "$out/assets/"
  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] || continue
  copy=$out/libres/$lib
  cp -r "$dir/res" "$copy"
  # aapt 1 knows API 29: drop qualifier folders of API 30 and later.
  find "$copy" -maxdepth 1 -type d | while read -r d; do
    if [[ $(basename "$d") =~ -v([0-9]+) ]] && [ "${BASH_REMATCH[1]}" -ge 30 ]; then rm -rf "$d"; fi
  done
  find "$copy" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#(<attr name="android:[^"]*")[[:space:]]+format="[^"]*"#\1#g' \
    -e 's#<attr[[:space:]]+format="[^"]*"[[:space:]]+(name="android:[^"]*")#<attr \1#g'
  find "$copy" -path '*/layout*' -name '*.xml' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
  res_args+=(-S "$copy")
done
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$manifest" -I "$framework" \
  "${res_args[@]}" -A "$out/assets" -J "$out/r" -F "$out/resources.ap_" --extra-packages "$packages"
