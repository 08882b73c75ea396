#!/usr/bin/env bash
# The whole-tree check (mvn -B compile -Dwhole-tree). After the normal build, compile every file of
# src/main/java, whatever not-in-build.txt says, with stubs/java and the generated R, and print what is
# left: target/whole-tree/errors.txt holds every error, then the count per file. Kotlin is compiled
# first; javac then sees its classes, or those of the normal build where kotlinc failed.
# Exit 0 either way: the normal build has already passed or failed on its own.
set -uo pipefail
: "${BASEDIR:?BASEDIR not set}" "${BUILD_DIR:?BUILD_DIR not set}"
out=$BUILD_DIR/whole-tree
cp_deps=$(cat "$out/classpath.txt"):$(cat "$out/provided.txt")
kotlinc_cp=$(find "$out/kotlinc" -name '*.jar' ! -name 'lombok-*' | paste -sd: -)
lombok=$(find "$out/kotlinc" -name 'lombok-*.jar' | head -1)
roots=("$BASEDIR/src/main/java" "$BUILD_DIR/generated-sources/r")
[ -d "$BASEDIR/stubs/java" ] && roots+=("$BASEDIR/stubs/java")
rm -rf "$out/kotlin" "$out/java"
mkdir -p "$out/kotlin" "$out/java"

echo "whole-tree.sh: kotlinc on ${roots[*]}"
java -Xmx8g -Xss8m -cp "$kotlinc_cp" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler \
  -d "$out/kotlin" -cp "$BUILD_DIR/aar-classes/main:$cp_deps" -no-stdlib -no-reflect -jvm-target 1.8 \
  -Xskip-metadata-version-check -Xnullability-annotations=@android.annotation:warn -nowarn "${roots[@]}" > "$out/kotlinc.log" 2>&1
krc=$?
kclasses=$out/kotlin
[ $krc -eq 0 ] || kclasses=$BUILD_DIR/kotlin-classes/main

find "${roots[@]}" -name '*.java' > "$out/java-files.txt"
echo "whole-tree.sh: javac on $(wc -l < "$out/java-files.txt") files"
javac -d "$out/java" -cp "$kclasses:$BUILD_DIR/aar-classes/main:$cp_deps" -processorpath "$lombok" \
  -encoding UTF-8 --release 8 -XDshould-stop.ifError=FLOW -nowarn -Xmaxerrs 100000 -Xlint:none \
  @"$out/java-files.txt" > "$out/javac.log" 2>&1

# one error a line, paths from the project root, then a count per file
{
  perl -ne 'print "$1:$2: $3\n" if m{^(\S+\.(?:kt|java)):(\d+):\d+: error: (.*)}' "$out/kotlinc.log"
  perl -ne 'print "$1:$2: $3\n" if m{^(\S+\.java):(\d+): error: (.*)}' "$out/javac.log"
} | sed "s|^$BASEDIR/||; s|^$BUILD_DIR/|target/|" > "$out/errors.list"
{
  cat "$out/errors.list"
  echo
  echo "== errors per file"
  cut -d: -f1 "$out/errors.list" | sort | uniq -c | sort -rn
} > "$out/errors.txt"
files=$(cut -d: -f1 "$out/errors.list" | sort -u | wc -l)
echo "whole-tree.sh: kotlinc exit $krc; $(wc -l < "$out/errors.list") errors in $files files (of" \
     "$(find "$BASEDIR/src/main/java" -type f | wc -l) in src/main/java); list in $out/errors.txt"
exit 0
