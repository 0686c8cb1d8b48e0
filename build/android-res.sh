#!/usr/bin/env bash
# Unpacks the AARs Maven resolved, compiles the app's and the AARs' resources with aapt 1 into R classes
# and the resource apk that Robolectric reads.
# Args: build dir, app package, the SDK packages of this tree that read their own R (colon-separated).
set -euo pipefail
T="$1"; PKG="$2"; SDKS="${3:-}"; B="$(cd "$(dirname "$0")/.." && pwd)"
command -v aapt >/dev/null && [ -f /usr/share/android-framework-res/framework-res.apk ] \
  || { echo "aapt: install Debian's aapt and android-framework-res (apt-get install aapt android-framework-res)" >&2; exit 1; }
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/aar" "$T/classes/META-INF/aars" "$T/test-classes/META-INF/aars" "$T/generated-sources/aapt"

fix_res() { # aapt 1 takes only the older resource syntax
  local r="$1"
  find "$r" -name '*.xml' -path '*/values*' -print0 | xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]+)"\s*/>#<attr name="\1"/>#g' \
    -e 's#<attr name="(android:[^"]+)" format="[^"]*"\s*/>#<attr name="\1"/>#g'
  local ids; ids=$(grep -rhoE '@id/[A-Za-z0-9_]+' "$r" | sort -u | sed 's#@id/##' || true)
  if [ -n "$ids" ]; then
    mkdir -p "$r/values"
    { echo '<?xml version="1.0" encoding="utf-8"?><resources>'
      for i in $ids; do echo "<item type=\"id\" name=\"$i\"/>"; done; echo '</resources>'; } > "$r/values/aapt1_referenced_ids.xml"
  fi
}

unpack() { # list file, class output dir
  local list="$1" out="$2"
  [ -s "$list" ] || return 0
  tr ':' '\n' < "$list" | while IFS= read -r aar || [ -n "$aar" ]; do
    [ -n "$aar" ] || continue
    local name; name=$(basename "$aar" .aar); local d="$T/aar/$name"
    if [ ! -f "$d/.unpacked" ]; then
      rm -rf "$d"; mkdir -p "$d"; (cd "$d" && jar xf "$aar")
      [ -d "$d/res" ] && fix_res "$d/res"
      touch "$d/.unpacked"
    fi
    if [ ! -f "$out/META-INF/aars/$name" ]; then
      for j in "$d/classes.jar" "$d"/libs/*.jar; do
        [ -f "$j" ] && (cd "$out" && jar xf "$j")
      done
      touch "$out/META-INF/aars/$name"
    fi
  done
}
unpack "$T/aar/main.list" "$T/classes"
unpack "$T/aar/test.list" "$T/test-classes"

# aapt: the app's res first, then each AAR's in Maven order
S=(-S "$B/src/main/res"); PKGS=()
while IFS= read -r aar || [ -n "$aar" ]; do
  [ -n "$aar" ] || continue
  d="$T/aar/$(basename "$aar" .aar)"
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && S+=(-S "$d/res")
  p=$(grep -oE 'package="[^"]+"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$p" ] && [ "$p" != "$PKG" ] && PKGS+=("$p")
done < <(tr ':' '\n' < "$T/aar/main.list")
STAMP="$T/aapt.stamp"
if [ -f "$STAMP" ] && [ -f "$T/resources.ap_" ] && [ -z "$(find "$B/src/main/res" "$B/src/main/AndroidManifest.xml" "$T/aar/main.list" "$B/pom.xml" -newer "$STAMP" 2>/dev/null | head -1)" ]; then
  exit 0
fi
rm -rf "$T/generated-sources/aapt"; mkdir -p "$T/generated-sources/aapt"
EXTRA=$( (printf '%s\n' "${PKGS[@]}"; tr ':' '\n' <<<"$SDKS") | grep -v '^$' | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$B/src/main/AndroidManifest.xml" -I "$FW" \
  "${S[@]}" -J "$T/generated-sources/aapt" --extra-packages "$EXTRA" -F "$T/resources.ap_"
echo "aapt: $(find "$T/generated-sources/aapt" -name R.java | wc -l) R classes"
# the R classes are compiled once here, into the class output
find "$T/generated-sources/aapt" -name R.java > "$T/aapt-sources.txt"
javac -nowarn -d "$T/classes" @"$T/aapt-sources.txt"
touch "$STAMP"
