#!/bin/sh
# Android resource + AAR step for the Maven build (run by exec-maven-plugin in generate-sources).
#   android-res.sh <project basedir> <build dir>
# Inputs : <build dir>/aar/main-aars.txt, all-aars.txt (written by dependency:build-classpath)
# Outputs: <build dir>/aar/<n>-<name>/            each AAR unzipped (classes.jar, res/, AndroidManifest.xml, R.txt)
#          <build dir>/classes/                   classes of every compile-scope AAR (classes.jar + libs/*.jar)
#          <build dir>/test-classes/              classes of test-only AARs (androidx.test:monitor, ...)
#          <build dir>/generated-sources/r/       R.java of the app and of every AAR package (aapt)
#          <build dir>/app-resources.ap_          compiled resources (aapt package -F) for Robolectric
#          <build dir>/test-classes/com/android/tools/test_config.properties
set -eu
BASE=$1
OUT=$2
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
JAR=${JAR:-jar}
MANIFEST=$BASE/src/main/AndroidManifest.xml
APP_PACKAGE=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -n 1)

if ! command -v "$AAPT" >/dev/null 2>&1 || [ ! -f "$FRAMEWORK_RES" ]; then
  echo "android-res.sh: need $AAPT and $FRAMEWORK_RES: apt-get install -y aapt android-framework-res" >&2
  exit 1
fi

mkdir -p "$OUT/classes" "$OUT/test-classes/com/android/tools" "$OUT/generated-sources/r" "$OUT/aar"

# unzip archive $1 into directory $2 (unzip if installed: much faster than one JVM per archive)
extract() {
  if command -v unzip >/dev/null 2>&1; then
    unzip -qo "$1" -d "$2"
  else
    (cd "$2" && "$JAR" xf "$1")
  fi
}
# unzip a jar's classes into $2, dropping its manifest
unjar() {
  extract "$1" "$2"
  rm -f "$2/META-INF/MANIFEST.MF"
}

res_args=""
packages=""
n=0
# build-classpath writes one line: paths separated by ':'
for aar in $(tr ':' ' ' < "$OUT/aar/all-aars.txt"); do
  n=$((n + 1))
  name=$(printf '%02d-%s' "$n" "$(basename "$aar" .aar)")
  dir=$OUT/aar/$name
  rm -rf "$dir"
  mkdir -p "$dir"
  extract "$aar" "$dir"
  if grep -qF "$aar" "$OUT/aar/main-aars.txt"; then
    dest=$OUT/classes
    # resources of compile-scope AARs go to aapt, in dependency order (first -S wins)
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      res_args="$res_args -S $dir/res"
    fi
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    case ":$packages:" in
      *":$pkg:"*) ;;
      *) packages="$packages:$pkg" ;;
    esac
  else
    dest=$OUT/test-classes
  fi
  if [ -f "$dir/classes.jar" ]; then
    unjar "$dir/classes.jar" "$dest"
  fi
  for lib in "$dir"/libs/*.jar; do
    if [ -f "$lib" ]; then
      unjar "$lib" "$dest"
    fi
  done
done
packages=${packages#:}

assets_args=""
if [ -d "$BASE/src/main/assets" ]; then
  assets_args="-A $BASE/src/main/assets"
fi

# -S order: the app's res first (highest priority), then the AARs; --auto-add-overlay lets later
# -S folders add new resources instead of only overriding.
# shellcheck disable=SC2086
"$AAPT" package -f -m --auto-add-overlay \
  -M "$MANIFEST" \
  -S "$BASE/src/main/res" $res_args $assets_args \
  -I "$FRAMEWORK_RES" \
  -J "$OUT/generated-sources/r" \
  --extra-packages "$packages" \
  -F "$OUT/app-resources.ap_"

cat > "$OUT/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$MANIFEST
android_resource_apk=$OUT/app-resources.ap_
android_custom_package=$APP_PACKAGE
EOF
echo "android-res.sh: $n AARs unpacked; R.java for $APP_PACKAGE + $(echo "$packages" | tr ':' '\n' | wc -l) AAR packages; $OUT/app-resources.ap_"
