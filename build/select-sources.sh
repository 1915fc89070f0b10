#!/usr/bin/env bash
# Copies src/main/java to target/main-src, less the files and folders named in build/left-out.txt
# (one path under src/main/java a line, then its reason; # starts a comment). The build compiles the copy.
set -euo pipefail
BASE=${1:?basedir}
OUT="$BASE/target/main-src"
# classes of an earlier build would hide a file that is left out now: start from nothing
rm -rf "$OUT" "$BASE/target/classes"; mkdir -p "$OUT"
cp -a "$BASE/src/main/java/." "$OUT/"
n=0
while read -r path _; do
  case "$path" in ''|'#'*) continue ;; esac
  rm -rf "${OUT:?}/$path"; n=$((n+1))
done < "$BASE/build/left-out.txt"
echo "select-sources: $n entries left out"
