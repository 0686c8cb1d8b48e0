#!/usr/bin/env bash
# Compiles Kotlin (with the synthetic-views and parcelize plugins), then Java, of one source set.
# Args: main|test, build dir, class path, Kotlin compiler class path, app package, excluded paths (comma-separated).
set -euo pipefail
SET="$1"; T="$2"; CP="$3"; KCP="$4"; PKG="$5"; EXCL="${6:-}"; B="$(cd "$(dirname "$0")/.." && pwd)"
SRC="$B/src/$SET/java"; [ -d "$SRC" ] || exit 0
if [ "$SET" = main ]; then OUT="$T/classes"; KOUT="$T/kotlin-classes"; MOD=app
else OUT="$T/test-classes"; KOUT="$T/kotlin-test-classes"; MOD=app_test; fi
# android-all goes last on the class path (its Kotlin module files are newer than this compiler)
ANDROID=$(tr ':' '\n' <<<"$CP" | grep '/android-all' | paste -sd: - || true)
CP="$(tr ':' '\n' <<<"$CP" | grep -v '/android-all' | paste -sd: -):$ANDROID"
LIST="$T/$SET-sources.txt"
(cd "$SRC" && find . -name '*.kt' -o -name '*.java') | sed 's#^\./##' | sort > "$LIST.all"
if [ -n "$EXCL" ]; then
  tr ',' '\n' <<<"$EXCL" | sed -e 's/^[[:space:]]*//' -e 's/[[:space:]]*$//' | grep -v '^$' | sed 's#[.[\*^$]#\\&#g; s#^#^#' > "$LIST.excl"
  grep -v -f "$LIST.excl" "$LIST.all" > "$LIST" || true
else cp "$LIST.all" "$LIST"; fi
sed -i "s#^#$SRC/#" "$LIST"
# stand-ins for outside code that the registry does not serve (README, stubs/)
if [ "$SET" = main ]; then
  for d in "$B/stubs/java" "$B/stubs/server/java"; do [ -d "$d" ] && find "$d" -name '*.kt' -o -name '*.java' | sort >> "$LIST"; done
else # the launcher runs on the test class path, outside the tests
  [ -d "$B/src/launcher/java" ] && find "$B/src/launcher/java" -name '*.kt' | sort >> "$LIST"
fi
STAMP="$OUT/.$SET-compiled"
if [ -f "$STAMP" ] && cmp -s "$LIST" "$STAMP" && [ -z "$(find "$SRC" "$B/stubs" "$B/src/launcher" "$B/src/main/res" "$B/pom.xml" \
     "$T/classes/.main-compiled" -newer "$STAMP" 2>/dev/null | head -1)" ]; then exit 0; fi   # nothing changed since the last compile
rm -rf "$KOUT"; mkdir -p "$KOUT" "$OUT"
if grep -q '\.kt$' "$LIST"; then
  KP="$T/kotlin-plugins"
  FRIEND=(); [ "$SET" = test ] && FRIEND=(-Xfriend-paths="$T/classes")
  java -Xmx${KOTLINC_XMX:-4g} -Xss8m -cp "$KCP" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler \
    -Xplugin="$KP/kotlin-android-extensions.jar,$KP/kotlin-parcelize-compiler.jar" \
    -P "plugin:org.jetbrains.kotlin.android:package=$PKG,plugin:org.jetbrains.kotlin.android:variant=main;$B/src/main/res,plugin:org.jetbrains.kotlin.android:features=views" \
    -no-stdlib -no-reflect -Xskip-metadata-version-check -Xnullability-annotations=@android.annotation:ignore -jvm-target 17 -module-name "$MOD" -nowarn "${FRIEND[@]}" \
    -d "$KOUT" -classpath "$OUT:$CP" @"$LIST"
  cp -r "$KOUT/." "$OUT/"
fi
grep '\.java$' "$LIST" > "$LIST.java" || true
if [ -s "$LIST.java" ]; then
  javac -nowarn -Xlint:none -proc:none --release 17 -encoding UTF-8 -Xmaxerrs 5000 -d "$OUT" -cp "$OUT:$CP" @"$LIST.java"
fi
cp "$LIST" "$STAMP"
