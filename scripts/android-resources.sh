#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, phase generate-sources), see pom.xml. Arguments: basedir, build directory.
#  1. unzips every AAR that Maven resolved (lists written by dependency:build-classpath, in Maven's order):
#     classes.jar and libs/*.jar of main AARs into target/classes, of test-only AARs into target/test-classes
#     (Maven puts no AAR on a class path; target/classes and target/test-classes are on them);
#  2. rewrites the aapt2-only syntax in the AARs' res/ for aapt v1 (scripts/aar-res-fix.py);
#  3. runs Debian's aapt over the app's res/ + every AAR's res/: R.java and R.txt for the app package,
#     and the resource APK for Robolectric;
#  4. writes R.java for every library package with resources (scripts/lib-r.py: the symbols of the AAR's
#     R.txt with the app's values; aapt --extra-packages would do too, but copies all symbols into each).
set -euo pipefail
BASEDIR=${1:?basedir}
TARGET=${2:?build directory}
FRAMEWORK_RES=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
PYTHON=${PYTHON:-$(command -v /usr/bin/python3 || command -v python3)}

command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES not found: apt-get install -y android-framework-res" >&2; exit 1; }

AARS="$TARGET/aars"
mkdir -p "$AARS" "$TARGET/classes" "$TARGET/test-classes" "$TARGET/aapt"

# unpack LISTFILE CLASSES_DIR OUT_DIRS [SKIP_LISTFILE]
#   LISTFILE: AAR paths joined by ':'; AARs also named in SKIP_LISTFILE are left out.
#   Writes the unpacked folders, in list order, to OUT_DIRS.
FRESH=()
unpack() {
  local list=$1 dest=$2 out=$3 skip="" aar name dir jar
  : > "$out"
  [ -s "$list" ] || return 0
  if [ -n "${4:-}" ] && [ -s "$4" ]; then skip=$(tr ':' '\n' < "$4"); fi
  for aar in $(tr ':' ' ' < "$list"); do
    if [ -n "$skip" ] && grep -qxF "$aar" <<< "$skip"; then continue; fi
    name=$(basename "$aar" .aar)
    dir="$AARS/$name"
    if [ ! -f "$dir/.done" ] || [ "$aar" -nt "$dir/.done" ]; then
      rm -rf "$dir"; mkdir -p "$dir"
      unzip -q -o "$aar" -d "$dir"
      [ -d "$dir/res" ] && FRESH+=("$dir/res")
      touch "$dir/.done"
    fi
    # the classes every time: 'mvn clean' removes them
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$dest"; fi
    done
    echo "$dir" >> "$out"
  done
  rm -f "$dest/META-INF/MANIFEST.MF" "$dest/module-info.class"
}

unpack "$TARGET/aar-main.txt" "$TARGET/classes" "$AARS/main.dirs"
unpack "$TARGET/aar-test.txt" "$TARGET/test-classes" "$AARS/test.dirs" "$TARGET/aar-main.txt"
if [ ${#FRESH[@]} -gt 0 ]; then
  "$PYTHON" "$BASEDIR/scripts/aar-res-fix.py" "${FRESH[@]}"
fi

# -S: the app's res first (it wins), then the AARs in Maven's order (a library before the ones it uses)
RES_ARGS=(-S "$BASEDIR/src/main/res")
while read -r dir; do
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then RES_ARGS+=(-S "$dir/res"); fi
done < "$AARS/main.dirs"

ASSET_ARGS=()
if [ -d "$BASEDIR/src/main/assets" ]; then ASSET_ARGS=(-A "$BASEDIR/src/main/assets"); fi

rm -rf "$TARGET/generated-sources/aapt"; mkdir -p "$TARGET/generated-sources/aapt"
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASEDIR/src/main/AndroidManifest.xml" \
  -I "$FRAMEWORK_RES" \
  "${RES_ARGS[@]}" "${ASSET_ARGS[@]}" \
  -J "$TARGET/generated-sources/aapt" --output-text-symbols "$TARGET/aapt" \
  -F "$TARGET/aapt/resources.ap_"
mapfile -t MAIN_DIRS < "$AARS/main.dirs"
"$PYTHON" "$BASEDIR/scripts/lib-r.py" "$TARGET/aapt/R.txt" "$TARGET/generated-sources/aapt" "${MAIN_DIRS[@]}"
cp "$BASEDIR/src/main/AndroidManifest.xml" "$TARGET/aapt/AndroidManifest.xml"
echo "aapt: R.java for $(find "$TARGET/generated-sources/aapt" -name R.java | wc -l) packages;" \
     "$(( ${#RES_ARGS[@]} / 2 )) res folders; $TARGET/aapt/resources.ap_ $(stat -c %s "$TARGET/aapt/resources.ap_") bytes"
