#!/usr/bin/env bash
# Android resource + AAR step for a Maven-only build (called by exec-maven-plugin in generate-sources).
#
#   android-res.sh BASEDIR BUILD_DIR FRAMEWORK_APK JARJAR_CP
#
# Inputs written earlier in the build by maven-dependency-plugin:build-classpath:
#   $BUILD/aar/runtime.txt : ':'-separated AAR files of compile+runtime scope, in Maven's classpath order
#   $BUILD/aar/test.txt    : same for test scope (a superset of runtime.txt)
# Outputs:
#   $BUILD/aar/<name>/...                       every AAR unpacked (res rewritten for aapt 1, see fix_res)
#   $BUILD/classes/...                          classes of runtime AARs (so javac, kotlinc and surefire see them)
#   $BUILD/test-classes/...                     classes of test-only AARs (androidx.test:monitor ...)
#   $BUILD/generated-sources/aapt/**/R.java     R for the app and for every library package
#   $BUILD/resources.ap_                        binary resource APK for Robolectric (resources.arsc + manifest + res + assets)
#   $BUILD/test-classes/com/android/tools/test_config.properties
set -euo pipefail
export LC_ALL=C
BASE=$1; BUILD=$2; FRAMEWORK=$3; JARJAR_CP=$4
AAR_DIR=$BUILD/aar
GEN=$BUILD/generated-sources/aapt
MANIFEST=$BASE/src/main/AndroidManifest.xml
APP_RES=$BASE/src/main/res
APP_ASSETS=$BASE/src/main/assets
mkdir -p "$AAR_DIR" "$GEN" "$BUILD/classes" "$BUILD/test-classes/com/android/tools"

split() { tr ':' '\n' < "$1" | sed '/^$/d'; }
name_of() { basename "$1" .aar; }
mapfile -t TEST_AARS < <(split "$AAR_DIR/test.txt")
mapfile -t RUNTIME_AARS < <(split "$AAR_DIR/runtime.txt")

# --- 1. unpack every AAR (test scope = everything) -------------------------------------------
for f in "${TEST_AARS[@]}"; do
  d=$AAR_DIR/$(name_of "$f")
  if [ ! -f "$d/.unpacked" ] || [ "$f" -nt "$d/.unpacked" ]; then
    rm -rf "$d"; mkdir -p "$d"
    unzip -q -o "$f" -d "$d"
    touch "$d/.unpacked"
  fi
done

# --- 2. aapt 1 compatibility rewrites of library resources (all lossless) ---------------------
#  a) <id name="x"/>                          -> <item type="id" name="x"/>      (aapt2-only tag)
#  b) <attr name="android:x" format="..."/>   -> <attr name="android:x"/>         (aapt 1: "already defined")
#  c) <dimen name="x">30%</dimen>             -> <item type="dimen" format="fraction" ...>  (aapt 1: "Fraction types not allowed")
#  d) "@id/x" in layouts/xml                  -> "@+id/x"                          (aapt 1 rejects forward references)
#  e) <macro name="m">v</macro> + "@macro/m"  -> v inlined                         (aapt2-only, material >= 1.7; build/expand-macros.pl)
fix_res() {
  local res=$1
  [ -d "$res" ] || return 0
  find "$res" -path '*/values*/*.xml' -print0 | xargs -0 -r perl -0pi -e '
      s{<id\s+name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
      s{<id\s+name="([^"]+)"\s*>\s*</id>}{<item type="id" name="$1"/>}g;
      s{<attr\s+format="[^"]*"\s+name="(android:[^"]+)"\s*/>}{<attr name="$1"/>}g;
      s{<attr\s+name="(android:[^"]+)"\s+format="[^"]*"\s*/>}{<attr name="$1"/>}g;
      s{<dimen\s+name="([^"]+)"\s*>\s*([-0-9.]+%p?)\s*</dimen>}{<item name="$1" type="dimen" format="fraction">$2</item>}g;'
  find "$res" \( -path '*/layout*/*.xml' -o -path '*/xml*/*.xml' -o -path '*/menu*/*.xml' -o -path '*/drawable*/*.xml' \
                 -o -path '*/anim*/*.xml' -o -path '*/color*/*.xml' -o -path '*/navigation*/*.xml' -o -path '*/transition*/*.xml' \) \
       -print0 | xargs -0 -r perl -pi -e 's{"\@id/}{"\@+id/}g'
  perl "$BASE/build/expand-macros.pl" "$res"
}
for f in "${TEST_AARS[@]}"; do
  d=$AAR_DIR/$(name_of "$f")
  if [ ! -f "$d/.fixed" ]; then fix_res "$d/res"; touch "$d/.fixed"; fi
done

# --- 3. classes.jar (+ libs/*.jar) onto the class path -----------------------------------------
# AARs built on the old support library (grantor) reference android.support.* classes that no jar
# defines: those jars are "jetified" with jarjar (rules in build/jetify.rules) before extraction.
JETIFY_RULES=$BASE/build/jetify.rules
support_refs() { unzip -p "$1" '*.class' 2>/dev/null | grep -aoE 'android/support/[A-Za-z0-9/$_]+' | sort -u || true; }
DEFINED=$AAR_DIR/support-classes-defined.txt
for f in "${TEST_AARS[@]}"; do
  for jar in "$AAR_DIR/$(name_of "$f")/classes.jar" "$AAR_DIR/$(name_of "$f")"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -Z1 "$jar" 2>/dev/null | grep '^android/support/.*\.class$' | sed 's/\.class$//' || true; fi
  done
done | sort -u > "$DEFINED"
extract_classes() { # aar-dir dest
  local d=$1 dest=$2 jar missing
  for jar in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$jar" ] || continue
    missing=$(comm -23 <(support_refs "$jar") "$DEFINED")
    if [ -n "$missing" ]; then
      java -cp "$JARJAR_CP" org.pantsbuild.jarjar.Main process "$JETIFY_RULES" "$jar" "$jar.jetified.jar" >/dev/null
      missing=$(comm -23 <(support_refs "$jar.jetified.jar") "$DEFINED")
      if [ -n "$missing" ]; then
        echo "android-res.sh: $jar references support-library classes that build/jetify.rules does not map:" >&2
        echo "$missing" >&2
        exit 1
      fi
      echo "android-res.sh: jetified $(basename "$d")"
      jar=$jar.jetified.jar
    fi
    unzip -qq -o "$jar" -x 'META-INF/MANIFEST.MF' 'module-info.class' 'META-INF/versions/*' -d "$dest"
  done
}
RUNTIME_NAMES=" "
for f in "${RUNTIME_AARS[@]}"; do
  RUNTIME_NAMES="$RUNTIME_NAMES$(name_of "$f") "
  extract_classes "$AAR_DIR/$(name_of "$f")" "$BUILD/classes"
done
for f in "${TEST_AARS[@]}"; do
  n=$(name_of "$f")
  case "$RUNTIME_NAMES" in *" $n "*) ;; *) extract_classes "$AAR_DIR/$n" "$BUILD/test-classes" ;; esac
done

# --- 4. aapt package: app res first (highest priority), then the libraries in Maven order -------
RES_ARGS=(-S "$APP_RES")
if [ -d "$BASE/stubs/res" ]; then RES_ARGS+=(-S "$BASE/stubs/res"); fi
PKGS=(); R_SPECS=()
APP_PKG=$(grep -o 'package="[^"]*"' "$MANIFEST" | head -1 | cut -d'"' -f2)
for f in "${RUNTIME_AARS[@]}"; do
  d=$AAR_DIR/$(name_of "$f")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES_ARGS+=(-S "$d/res"); fi
  # a library needs its own R class if it has resources (non-empty R.txt)
  if [ -s "$d/R.txt" ] || { [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; }; then
    p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    if [ "$p" != "$APP_PKG" ] && [[ " ${PKGS[*]:-} " != *" $p "* ]]; then PKGS+=("$p")
      if [ -s "$d/R.txt" ]; then R_SPECS+=("$p=$d/R.txt"); else R_SPECS+=("$p"); fi
    fi
  fi
done
ASSET_ARGS=()
if [ -d "$APP_ASSETS" ]; then ASSET_ARGS+=(-A "$APP_ASSETS"); fi
rm -rf "$GEN" "$AAR_DIR/aapt-J"; mkdir -p "$GEN" "$AAR_DIR/aapt-J"
# aapt 1 could write every library's R itself (--extra-packages a:b:c), but each one then holds ALL
# symbols plus javadoc (45 x 3 MB here: ~20 s in aapt, ~35 s in javac). Instead aapt writes R.txt and
# build/gen-r.pl writes the app's R (all symbols) and each library's R (only the symbols of its own R.txt).
set -x
aapt package -f -m --no-crunch --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" "${RES_ARGS[@]}" "${ASSET_ARGS[@]}" \
  -I "$FRAMEWORK" \
  -J "$AAR_DIR/aapt-J" -F "$BUILD/resources.ap_" \
  --output-text-symbols "$AAR_DIR"
{ set +x; } 2>/dev/null
perl "$BASE/build/gen-r.pl" "$AAR_DIR/R.txt" "$GEN" "$APP_PKG" "${R_SPECS[@]}"
printf '%s\n' "${PKGS[@]}" > "$AAR_DIR/library-packages.txt"

# --- 5. Robolectric build-system API config ------------------------------------------------------
cat > "$BUILD/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$MANIFEST
android_resource_apk=$BUILD/resources.ap_
android_custom_package=$APP_PKG
EOF
echo "android-res.sh: $(split "$AAR_DIR/runtime.txt" | wc -l) runtime AARs, $(( $(split "$AAR_DIR/test.txt" | wc -l) - $(split "$AAR_DIR/runtime.txt" | wc -l) )) test-only AARs, ${#PKGS[@]} library R packages"
