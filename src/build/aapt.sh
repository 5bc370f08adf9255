#!/usr/bin/env bash
# Compiles the app's res/ plus the res/ of every AAR with Debian's aapt2 (default) or aapt (aapt1),
# both from Debian's package "aapt" (Android 10), linked against Debian's API-29 framework-res.apk:
#   <build>/generated-sources/r/**/R.java   app R + one R per library package
#   <build>/resources.ap_                     binary resources + manifest, read by Robolectric
# Usage: aapt.sh <module basedir> <build dir> <file listing the AARs, ':'-separated, highest priority first>
#        (the jetified AARs in <build dir>/jetified come last)
# Env:   AAPT_TOOL=aapt2|aapt1 (default aapt2; only aapt2 can keep the fixed ids, see below)
set -euo pipefail
base=$1; build=$2; list=$3
tool=${AAPT_TOOL:-aapt2}
framework=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$base/src/main/AndroidManifest.xml" | head -1)

# R classes kept by hand in src/main/java with fixed numeric ids: aapt must not generate a second
# copy of them, and (aapt2 only) must assign those very ids (--stable-ids).
kept_r=()
for f in "$base"/src/main/java/androidx/*/R.java; do
  [ -f "$f" ] && kept_r+=("$(sed -n 's/^package \([^;]*\);.*/\1/p' "$f")")
done

for t in aapt aapt2 unzip; do
  command -v $t >/dev/null || { echo "$t not found: apt-get install aapt android-framework-res unzip" >&2; exit 1; }
done
[ -f "$framework" ] || { echo "$framework missing: apt-get install android-framework-res" >&2; exit 1; }

aars=$build/aars
gen=$build/generated-sources/r
rm -rf "$aars" "$gen" "$build/aapt2-flat"
mkdir -p "$aars" "$gen"
lib_res=()   # highest priority first
pkgs=()
IFS=: read -r -a files < "$list" || true   # the list has no trailing newline
files+=("$build"/jetified/*.aar)            # support-library AARs, jetified by the build
for aar in "${files[@]}"; do
  [ -n "$aar" ] || continue
  name=$(basename "$aar" .aar)
  unzip -qo "$aar" 'res/*' AndroidManifest.xml -d "$aars/$name" 2>/dev/null || true
  [ -d "$aars/$name/res" ] || continue
  # aapt2-isms (AGP's merged AAR res) that aapt1 rejects; harmless for aapt2:
  #  <id name=".."/> shorthand; format="" on android: attrs re-used in <declare-styleable>
  find "$aars/$name/res" -path '*/values*' -name '*.xml' -exec sed -i \
    -e 's#<id name="\([^"]*\)"/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="android:\([^"]*\)"#<attr name="android:\1"#g' \
    -e 's#<attr name="android:\([^"]*\)" format="[^"]*"#<attr name="android:\1"#g' {} +
  # aapt1 wants an id declared before "@id/x" is used: declare it where used
  find "$aars/$name/res" -name '*.xml' ! -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' -e 's#"@+id/android:#"@id/android:#g' {} +
  lib_res+=("$aars/$name/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aars/$name/AndroidManifest.xml" | head -1)
  case " ${kept_r[*]:-} " in *" $pkg "*) ;; *) pkgs+=("$pkg") ;; esac
done
extra=$(IFS=:; echo "${pkgs[*]}")

if [ "$tool" = aapt1 ]; then
  res_args=(-S "$base/src/main/res")
  for r in "${lib_res[@]}"; do res_args+=(-S "$r"); done
  set -x
  aapt package -f -m --auto-add-overlay --no-crunch \
    -M "$base/src/main/AndroidManifest.xml" "${res_args[@]}" \
    -I "$framework" --min-sdk-version 21 --target-sdk-version 29 \
    --extra-packages "$extra" -J "$gen" -F "$build/resources.ap_"
  exit 0
fi

# aapt2: compile each res dir, then link with overlays, lowest priority first, the app's last
flat=$build/aapt2-flat
mkdir -p "$flat"
link_args=()
for ((i=${#lib_res[@]}-1; i>=0; i--)); do
  n=$(basename "$(dirname "${lib_res[$i]}")")
  aapt2 compile --dir "${lib_res[$i]}" -o "$flat/$n.zip"
  link_args+=(-R "$flat/$n.zip")
done
aapt2 compile --dir "$base/src/main/res" -o "$flat/app.zip"
link_args+=(-R "$flat/app.zip")

# fixed ids of the kept R classes -> "pkg:type/name = 0x7f......" (styleables are not resources)
ids=$build/stable-ids.txt
: > "$ids"
for p in "${kept_r[@]:-}"; do
  [ -n "$p" ] || continue
  awk -v pkg="$app_pkg" '
    /class [a-z]+ *\{/ { match($0, /class [a-z]+/); cls = substr($0, RSTART + 6, RLENGTH - 6) }
    cls != "styleable" && /static final int [A-Za-z0-9_]+ *= *0x7f[0-9a-fA-F]+;/ {
      match($0, /int [A-Za-z0-9_]+/); name = substr($0, RSTART + 4, RLENGTH - 4)
      match($0, /0x7f[0-9a-fA-F]+/); id = substr($0, RSTART, RLENGTH)
      if (cls == "style") gsub(/_/, ".", name)
      print pkg ":" cls "/" name " = " id
    }' "$base/src/main/java/${p//.//}/R.java" >> "$ids"
done
sort -u -o "$ids" "$ids"

set -x
aapt2 link -o "$build/resources.ap_" \
  -I "$framework" --manifest "$base/src/main/AndroidManifest.xml" \
  "${link_args[@]}" --auto-add-overlay \
  --min-sdk-version 21 --target-sdk-version 29 \
  --stable-ids "$ids" --emit-ids "$build/emitted-ids.txt" \
  --java "$gen" --extra-packages "$extra"
