#!/usr/bin/env bash
# Unpacks every *.aar in AAR_FILES_DIR into OUT_DIR/<file name without .aar>/.
# With CLASSES_DIR, also extracts each AAR's classes.jar and libs/*.jar into CLASSES_DIR
# (META-INF/*.kotlin_module and META-INF/services are kept; MANIFEST.MF and signatures dropped).
# usage: unpack-aars.sh AAR_FILES_DIR OUT_DIR [CLASSES_DIR]
set -euo pipefail
src=$1 out=$2 classes=${3:-}
extract() { # extract ZIP into DIR, with unzip if present, else the JDK's jar tool
  mkdir -p "$2"
  if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"
  else (cd "$2" && jar xf "$(cd "$(dirname "$1")" && pwd)/$(basename "$1")"); fi
}
rm -rf "$out"; mkdir -p "$out"
shopt -s nullglob
for aar in "$src"/*.aar; do
  d="$out/$(basename "$aar" .aar)"
  extract "$aar" "$d"
  if [ -n "$classes" ]; then
    for j in "$d/classes.jar" "$d"/libs/*.jar; do [ -f "$j" ] && extract "$j" "$classes"; done
  fi
done
if [ -n "$classes" ]; then
  rm -f "$classes"/META-INF/MANIFEST.MF "$classes"/META-INF/*.SF "$classes"/META-INF/*.RSA "$classes"/META-INF/*.DSA
fi
echo "unpacked $(ls "$out" | wc -l) AARs into $out"
