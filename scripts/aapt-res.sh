#!/usr/bin/env bash
# Link app + library (AAR) resources with Debian's aapt (v1): R.java for the app package, a small R subclass for every
# library (and extra module) package, the resource apk, and Robolectric's test_config.properties.
# usage: aapt-res.sh <basedir> <app-package> <framework dir|apk> <classpath> [extra R packages, comma-separated] [build dir]
set -euo pipefail
BASE=$1; PKG=$2; FRAMEWORK=$3; CP=$4; EXTRA_PKGS=${5:-}
T=${6:-$BASE/target}; GEN=$T/generated-sources/r; LIBS=$T/aar-res; OUT=$T/res-apk; CFG=$T/robolectric/com/android/tools
# up to date? (same class path, extra packages, manifest and res/ file list + mtimes)
STAMP=$T/aapt.stamp
sum=$( { echo "$CP $EXTRA_PKGS $FRAMEWORK"; find "$BASE/src/main/res" "$BASE/src/main/AndroidManifest.xml" "$BASE/scripts" \
        -type f -printf '%p %T@\n' | sort; } | md5sum | cut -d' ' -f1)
if [[ -f $STAMP && $(cat "$STAMP") == "$sum" && -f $OUT/resources.ap_ && -f $CFG/test_config.properties ]]; then
  echo "aapt: up to date"; exit 0; fi
rm -rf "$GEN" "$LIBS" "$OUT"; mkdir -p "$GEN" "$LIBS" "$OUT" "$CFG"
RES_ARGS=(-S "$BASE/src/main/res"); PKGS=(${EXTRA_PKGS//,/ })
IFS=: read -ra ENTRIES <<< "$CP"; i=0
for jar in "${ENTRIES[@]}"; do
  aar=${jar%.jar}.aar
  [[ $jar == *.jar && -f $aar ]] || continue          # the aar-extension left X.jar next to X.aar
  i=$((i+1)); d=$LIBS/$i-$(basename "${jar%.jar}")
  unzip -q -o "$aar" 'res/*' AndroidManifest.xml -d "$d" 2>/dev/null || true
  lp=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [[ -n $lp ]] && PKGS+=("$lp")
  if [[ -d $d/res && $jar != */com/android/support/* ]]; then   # the support library's resources repeat androidx's
    python3 "$BASE/scripts/aapt1-compat.py" "$d/res"   # aapt2-only syntax -> aapt v1
    RES_ARGS+=(-S "$d/res")
  fi
done
# class-path order = Maven's resolution order; with --auto-add-overlay the first -S wins on duplicates (app first)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" "${RES_ARGS[@]}" -I "$FRAMEWORK" \
  -J "$GEN" -F "$OUT/resources.ap_"
# Library R classes (androidx.appcompat.R$attr ...): the libraries' bytecode reads them with getstatic, so a
# subclass of the app's R$<type> per package is enough (the JVM finds the field in the superclass).
# aapt's --extra-packages would instead write a full copy of R.java (2 MB here) per package.
APP_R=$GEN/${PKG//.//}/R.java
sed -i 's/public static final class \([a-z]*\) {/public static class \1 {/' "$APP_R"
TYPES=$(sed -n 's/^ *public static class \([a-z]*\) {/\1/p' "$APP_R")
for lp in $(printf '%s\n' "${PKGS[@]}" | sort -u); do
  [[ $lp == "$PKG" ]] && continue
  f=$GEN/${lp//.//}/R.java; mkdir -p "$(dirname "$f")"
  { echo "package $lp;"; echo "public final class R {"
    for t in $TYPES; do echo "  public static final class $t extends $PKG.R.$t {}"; done; echo "}"; } > "$f"
done
cat > "$CFG/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$OUT/resources.ap_
android_custom_package=$PKG
PROPS
echo "$sum" > "$STAMP"
echo "aapt: $(( ${#RES_ARGS[@]} / 2 )) res dirs, $(printf '%s\n' "${PKGS[@]}" | sort -u | grep -vc "^$PKG\$") R subclasses -> $OUT/resources.ap_"
