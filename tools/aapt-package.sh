#!/usr/bin/env bash
# Compiles the app's res/ plus every unpacked AAR's res/ with Debian's aapt (aapt1),
# writing R.java for the app package and for every library package that has an R.txt,
# and a resources .ap_ (binary manifest + resources.arsc + compiled res) for Robolectric.
#
# usage: aapt-package.sh AARS_DIR MANIFEST RES_DIR ASSETS_DIR GEN_DIR OUT_AP [EXTRA_PKG ...]
# (EXTRA_PKG: packages of the stubs/ libraries whose R the app's resources hold)
set -euo pipefail
AARS_DIR=$1 MANIFEST=$2 RES_DIR=$3 ASSETS_DIR=$4 GEN_DIR=$5 OUT_AP=$6
shift 6
# API 29 framework resources from Debian's android-framework-res package (found via dpkg)
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-$(dpkg -L android-framework-res 2>/dev/null | grep '/framework-res\.apk$' | head -1)}
AAPT=${AAPT:-aapt}
command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "framework-res.apk not found: apt-get install android-framework-res" >&2; exit 1; }

# aapt1 cannot read some things that aapt2-era AARs contain; rewrite them in the
# unpacked copy (never in the local Maven repository):
#  - <id name="x"/> (aapt2 short form)        -> <item type="id" name="x"/>
#  - format="..." on <attr name="android:..."> -> dropped (aapt1: "already defined")
#  - android:lStar (API 31, not in the API 29 framework-res) -> line dropped
sanitize_res() {
  local files
  files=$(find "$1" -path '*/values*' -name '*.xml' -type f)
  [ -n "$files" ] || return 0
  # shellcheck disable=SC2086
  sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
    -e '/android:lStar/d' \
    $files
}

res_args=(-S "$RES_DIR")
pkgs=("$@")
for d in "$AARS_DIR"/*/; do
  d=${d%/}
  [ -f "$d/AndroidManifest.xml" ] || continue
  pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    sanitize_res "$d/res"
    res_args+=(-S "$d/res")
  fi
  if [ -s "$d/R.txt" ] && [ -n "$pkg" ]; then pkgs+=("$pkg"); fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
mkdir -p "$GEN_DIR" "$(dirname "$OUT_AP")"
# aapt1 rejects a forward reference "@id/x" before the "@+id/x" that defines it (aapt2-era
# layouts do that), so every id that any library's R.txt lists is declared up front.
ids_dir="$(dirname "$OUT_AP")/aapt-ids"
mkdir -p "$ids_dir/values"
{ echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
  cat "$AARS_DIR"/*/R.txt 2>/dev/null | awk '$1=="int" && $2=="id" {print $3}' | sort -u |
    sed 's#.*#  <item type="id" name="&"/>#'
  echo '</resources>'; } > "$ids_dir/values/aapt_ids.xml"
res_args+=(-S "$ids_dir")
asset_args=()
[ -d "$ASSETS_DIR" ] && asset_args=(-A "$ASSETS_DIR")
set -x
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" -I "$FRAMEWORK" "${res_args[@]}" "${asset_args[@]}" \
  -J "$GEN_DIR" ${extra:+--extra-packages "$extra"} -F "$OUT_AP"
