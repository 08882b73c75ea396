#!/usr/bin/env bash
# Stages what compiles. Every file of src/main/java that not-in-build.txt does not name is linked into
# $STAGED (target/staged-java), which is the source folder that kotlinc and javac compile.
# not-in-build.txt: one first-commit file a line, its path from the project root, then a short reason;
# lines starting with # are comments. A file joins the build by leaving the list.
set -euo pipefail
: "${BASEDIR:?BASEDIR not set}" "${STAGED:?STAGED not set}"
LIST=${LIST:-$BASEDIR/not-in-build.txt}
SRC=$BASEDIR/src/main/java

rm -rf "$STAGED"
mkdir -p "$STAGED"
cp -as "$SRC/." "$STAGED/"
n=0
if [ -f "$LIST" ]; then
  while read -r path _; do
    case "$path" in ''|'#'*) continue ;; esac
    rm -f "$STAGED/${path#src/main/java/}"
    n=$((n + 1))
  done < "$LIST"
fi
echo "stage-sources.sh: $(find "$STAGED" -type l | wc -l) files staged, $n left out by $(basename "$LIST")"
