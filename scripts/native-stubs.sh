#!/usr/bin/env bash
# Builds each native stand-in under stubs/<lib>/*.c into <build dir>/native/lib<lib>.so with the machine's gcc,
# for the tests' java.library.path. usage: native-stubs.sh <basedir> <build dir>
set -euo pipefail
BASE=$1; OUT=$2/native; mkdir -p "$OUT"
JDK=$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")
for dir in "$BASE"/stubs/*/; do
  ls "$dir"*.c >/dev/null 2>&1 || continue
  lib=$(basename "$dir"); so=$OUT/lib$lib.so
  [[ -f $so && -z $(find "$dir" -name '*.c' -newer "$so") ]] && continue
  gcc -shared -fPIC -O1 -I"$JDK/include" -I"$JDK/include/linux" -o "$so" "$dir"*.c
  echo "native stand-in: $so"
done
