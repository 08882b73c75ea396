#!/usr/bin/env bash
# Android glue for a plain Maven build (no Gradle, no Android SDK).
#
# Run by exec-maven-plugin in generate-sources, after maven-dependency-plugin:build-classpath wrote
# the AAR files Maven resolved, in class path order, to target/aar/main.list (compile+runtime) and
# target/aar/all.list (all scopes). It
#  1. unpacks classes.jar and libs/*.jar of each main AAR into target/aar-classes/main, and of each
#     test-only AAR (androidx.test:monitor, ...) into target/aar-classes/test, and links them into fresh
#     target/classes and target/test-classes, which are on javac's, kotlinc's and surefire's class path;
#  2. links src/main/res with the res/ of every main AAR using Debian's aapt (v1) against Debian's
#     framework-res.apk (API 29): R.java for the app package and for every AAR package that has
#     resources (target/generated-sources/r), and the resources apk Robolectric loads
#     (target/app-resources.ap_, named in com/android/tools/test_config.properties). EXTRA_PACKAGES
#     (colon-separated) names more packages that get an R from the same tree: com.raldezo.base and the
#     libraries whose R the sources import but that come as sources or stand-ins, not as AARs.
#
# Needs bash, perl, python3, unzip (or the JDK's jar), and: apt-get install -y aapt android-framework-res
set -euo pipefail

: "${BASEDIR:?BASEDIR not set}" "${BUILD_DIR:?BUILD_DIR not set}" "${APP_PACKAGE:?APP_PACKAGE not set}"
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
FRAMEWORK_API=${FRAMEWORK_API:-29}      # API level of that framework-res.apk
MANIFEST=${MANIFEST:-$BASEDIR/src/main/AndroidManifest.xml}
APP_RES=${APP_RES:-$BASEDIR/src/main/res}
APP_ASSETS=${APP_ASSETS:-$BASEDIR/src/main/assets}
MIN_SDK=${MIN_SDK:-21}
TARGET_SDK=${TARGET_SDK:-29}

aar_dir=$BUILD_DIR/aar
gen_dir=$BUILD_DIR/generated-sources/r
apk=$BUILD_DIR/app-resources.ap_

if ! command -v "$AAPT" >/dev/null 2>&1 || [ ! -f "$FRAMEWORK_RES" ]; then
  echo "android-res.sh: needs Debian's aapt and $FRAMEWORK_RES: apt-get install -y aapt android-framework-res" >&2
  exit 1
fi

# unpack ARCHIVE DEST: everything but the manifest, module-info and multi-release copies
unpack() {
  local archive=$1 dest=$2 rc=0
  mkdir -p "$dest"
  if command -v unzip >/dev/null 2>&1; then
    # 2>/dev/null: unzip cautions about -x patterns that match nothing (exit 11)
    unzip -q -o "$archive" -d "$dest" -x 'META-INF/MANIFEST.MF' 'module-info.class' 'META-INF/versions/*' 2>/dev/null || rc=$?
    if [ $rc -ne 0 ] && [ $rc -ne 11 ]; then echo "android-res.sh: unzip $archive failed ($rc)" >&2; return 1; fi
  else
    (cd "$dest" && jar xf "$archive" && rm -rf META-INF/MANIFEST.MF module-info.class META-INF/versions)
  fi
}

list() { if [ -f "$1" ]; then tr ':' '\n' < "$1" | sed '/^$/d'; fi; }

# one folder per AAR: target/aar/<artifactId>-<version>/
explode() {
  local aar=$1 dir
  dir=$aar_dir/$(basename "$aar" .aar)
  if [ ! -f "$dir/.exploded" ] || [ "$aar" -nt "$dir/.exploded" ]; then
    rm -rf "$dir"
    unpack "$aar" "$dir"
    touch "$dir/.exploded"
  fi
  printf '%s\n' "$dir"
}

# aapt v1 rejects a few things that AGP's aapt2 accepts in AAR resources. They are rewritten in our
# exploded copy only (target/aar/<aar>/res), once per AAR:
#  - res folders qualified for an API level above framework-res.apk's (values-v31, ...): they use
#    framework resources it lacks (@android:color/system_neutral1_1000 in material 1.6)
#  - values: <id name="x"/>                              -> <item type="id" name="x"/>
#  - values: <attr format="float" name="android:alpha"/> -> <attr name="android:alpha"/>
#            (a format on a framework attr inside declare-styleable: "already defined")
#  - values: <dimen name="x">30%</dimen>                 -> <item name="x" type="dimen" format="fraction">30%</item>
#  - other xml: "@id/x" -> "@+id/x" (aapt v1 wants an id created before it is referenced; material's
#            layouts reference ids defined further down the file)
sanitize_res() {
  local dir=$1 f
  [ -f "$dir/.sanitized" ] && return 0
  for f in "$dir"/res/*; do
    if [[ $(basename "$f") =~ -v([0-9]+)$ ]] && [ "${BASH_REMATCH[1]}" -gt "$FRAMEWORK_API" ]; then rm -rf "$f"; fi
  done
  for f in "$dir"/res/values*/*.xml; do
    [ -f "$f" ] || continue
    perl -0pi -e '
      s{<id\s+name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
      s{<id\s+name="([^"]+)"\s*>\s*</id>}{<item type="id" name="$1"/>}g;
      s{<attr\b([^>]*)>}{ my $a = $1; $a =~ s/\s+format="[^"]*"// if $a =~ /name="android:/; "<attr$a>" }ge;
      s{<dimen\s+name="([^"]+)"\s*>\s*(-?[0-9.]+%p?)\s*</dimen>}{<item name="$1" type="dimen" format="fraction">$2</item>}g;
    ' "$f"
  done
  for f in "$dir"/res/*/*.xml; do
    case "$f" in */res/values*) continue ;; esac
    [ -f "$f" ] || continue
    perl -pi -e 's{"\@id/}{"\@+id/}g' "$f"
  done
  touch "$dir/.sanitized"
}

add_classes() { # AAR folder, class output folder (once per AAR)
  local dir=$1 dest=$2 jar stamp
  stamp=$dest/.unpacked-$(basename "$dir")
  [ -f "$stamp" ] && return 0
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unpack "$jar" "$dest"; fi
    # support-library references become androidx ones (SmartRefreshLayout 2.x)
    if [ -f "$jar" ]; then python3 "$BASEDIR/scripts/jetify.py" "$jar" "$dest"; fi
  done
  touch "$stamp"
}

mapfile -t main_aars < <(list "$aar_dir/main.list")
mapfile -t all_aars < <(list "$aar_dir/all.list")

res_dirs=()
packages=()
for aar in "${main_aars[@]}"; do
  dir=$(explode "$aar")
  add_classes "$dir" "$BUILD_DIR/aar-classes/main"
  if [ -d "$dir/res" ]; then
    sanitize_res "$dir"
    if [ -n "$(ls -A "$dir/res")" ]; then res_dirs+=("$dir/res"); fi
  fi
  # an R class for each library that has resources (R.txt not empty)
  if [ -s "$dir/R.txt" ] && [ -f "$dir/AndroidManifest.xml" ]; then
    pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    if [ -n "$pkg" ] && [ "$pkg" != "$APP_PACKAGE" ]; then packages+=("$pkg"); fi
  fi
done

for aar in "${all_aars[@]}"; do
  case " ${main_aars[*]} " in *" $aar "*) continue ;; esac
  dir=$(explode "$aar")
  add_classes "$dir" "$BUILD_DIR/aar-classes/test"
done

# the AAR classes are kept in target/aar-classes and hard-linked into fresh target/classes and
# target/test-classes at each build, so that no class of a source that has left the build lingers there
for d in main test; do
  out=$BUILD_DIR/classes; [ $d = test ] && out=$BUILD_DIR/test-classes
  rm -rf "$out"
  mkdir -p "$BUILD_DIR/aar-classes/$d"
  cp -al "$BUILD_DIR/aar-classes/$d" "$out"
  rm -f "$out"/.unpacked-*
done
rm -rf "$BUILD_DIR/kotlin-classes"

rm -rf "$gen_dir"
mkdir -p "$gen_dir"

args=(package -f -m --auto-add-overlay --no-version-vectors
      -M "$MANIFEST" -I "$FRAMEWORK_RES"
      --min-sdk-version "$MIN_SDK" --target-sdk-version "$TARGET_SDK"
      -J "$gen_dir" -F "$apk" --output-text-symbols "$BUILD_DIR")
# the first -S wins: the app, then the AARs in class path order (a library before its dependencies)
if [ -d "$APP_RES" ]; then args+=(-S "$APP_RES"); fi
for d in "${res_dirs[@]}"; do args+=(-S "$d"); done
if [ -d "$APP_ASSETS" ]; then args+=(-A "$APP_ASSETS"); fi
if [ -n "${EXTRA_PACKAGES:-}" ]; then IFS=: read -r -a extra <<< "$EXTRA_PACKAGES"; packages+=("${extra[@]}"); fi
if [ ${#packages[@]} -gt 0 ]; then
  args+=(--extra-packages "$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)")
fi

"$AAPT" "${args[@]}"

# aapt writes every R.java in full, javadoc included (about 80% of it): drop the comments
find "$gen_dir" -name R.java -exec perl -0pi -e 's#/\*.*?\*/##gs; s#^\s*\n##mg' {} +

echo "android-res.sh: ${#main_aars[@]} main AARs, $(( ${#all_aars[@]} - ${#main_aars[@]} )) test-only AARs," \
     "${#res_dirs[@]} res folders linked, R for $APP_PACKAGE + ${#packages[@]} library packages -> $apk"
