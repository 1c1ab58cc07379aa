#!/usr/bin/env bash
# Unpacks the AARs Maven resolved (lists from dependency:build-classpath, in Maven's order), puts their
# classes on the class path (target/classes for main AARs, target/test-classes for test-only AARs),
# and links app + library resources with Debian's aapt (v1) into target/resources.ap_, generating
# R classes for every library package that has an R.txt. Args: <basedir> <build dir>
# and keeps the -v30+ resource folders.
set -euo pipefail
base=$1; out=$2
aars=$out/aar; gen=$out/generated-sources/aapt
framework=/usr/share/android-framework-res/framework-res.apk
rm -rf "$aars" "$gen" "$out/aapt-ids"; mkdir -p "$aars" "$gen" "$out/classes" "$out/test-classes"

main=$(tr ':' '\n' < "$out/aar-main.txt" | sed '/^$/d')
all=$(tr ':' '\n' < "$out/aar-all.txt" | sed '/^$/d')

res_dirs=(); pkgs=()
while read -r aar; do
  [ -n "$aar" ] || continue
  d=$aars/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$d"
  if grep -qxF "$aar" <<<"$main"; then cls=$out/classes; else cls=$out/test-classes; fi
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$cls"
  done
  rm -f "$cls/module-info.class"
  [ "$cls" = "$out/classes" ] || continue                 # test-only AARs (androidx.test:monitor): classes only
  case $aar in */com/android/support/*) continue ;; esac  # old support library: classes only (for SwipeLayout)
  if [ -d "$d/res" ]; then
    # framework-res.apk is API 29: drop library resource folders qualified for API 30+ (e.g. material's
    # values-v31 uses @android:color/system_*), they would not link. The base folders stay.
    find "$d/res" -mindepth 1 -maxdepth 1 -type d -regextype posix-extended -regex '.*-v(3[0-9]|[4-9][0-9])' -exec rm -rf {} +
    # aapt v1 rejects three things newer AARs have in values: the <id name=".."/> tag, a format= on
    # <attr name="android:.."/> in declare-styleable ("already defined"), and <dimen>30%</dimen>
    # ("Fraction types not allowed"). Rewrite them to the equivalent aapt v1 forms.
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' \
      -e 's#<dimen name="([^"]+)">([-0-9.]+%p?)</dimen>#<item type="dimen" format="fraction" name="\1">\2</item>#g' {} +
    # <macro> (aapt2 only, material >= 1.7): inline each @macro/x reference, drop the definitions.
    if grep -rqs '<macro name=' "$d/res"; then
      cat "$d"/res/values*/*.xml > "$d/macros.txt"
      find "$d/res" -name '*.xml' -print0 | MACROS=$d/macros.txt xargs -0 perl -pi -e '
        BEGIN { open F, "<", $ENV{MACROS}; while (<F>) { $m{$1} = $2 if /<macro name="([^"]+)">([^<]*)<\/macro>/ } }
        s/\@macro\/([A-Za-z0-9_.]+)/exists $m{$1} ? $m{$1} : "\@macro\/$1"/ge; $_ = "" if /<macro name=/;'
    fi
    res_dirs+=("$d/res")
  fi
  if [ -s "$d/R.txt" ]; then                              # library code uses its own R class
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done <<<"$all"

# aapt v1 cannot resolve a forward @id/x whose @+id/x comes later in the same file (material's
# layouts do this); AGP's old merger pre-declared every @+id as a values item: do the same.
mkdir -p "$out/aapt-ids/values"
{ echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
  grep -rhoE '@\+id/[A-Za-z0-9_.]+' --include='*.xml' "$base/src/main/res" "${res_dirs[@]}" \
    | sed 's#@+id/##' | sort -u | sed 's#.*#  <item type="id" name="&"/>#'
  echo '</resources>'; } > "$out/aapt-ids/values/ids.xml"
res_dirs+=("$out/aapt-ids")

# VariantAdapter reads com.facebook.login.R, whose classes come from the Facebook stand-in in stubs/ (no AAR)
pkgs+=(com.facebook.login)
res_args=(); for r in "${res_dirs[@]}"; do res_args+=(-S "$r"); done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -I "$framework" \
  -S "$base/src/main/res" "${res_args[@]}" \
  --extra-packages "$extra" \
  -J "$gen" --output-text-symbols "$out" \
  -F "$out/resources.ap_"

# Keep the hand-written app R.java: check each of its ids that the table defines against aapt's table (R.txt), then drop
# aapt's own app R.java so that only the library R classes are compiled.
app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$base/src/main/AndroidManifest.xml" | head -1)
app_r=$base/src/main/java/${app_pkg//.//}/R.java
awk '/static final class/ {t=$5} /static final int/ {gsub(/[;=]/," "); print t, $5, tolower($6)}' "$app_r" \
  | while read -r t n v; do
      have=$(grep " $t $n " "$out/R.txt" || true)      # only what the app's res/ (or a library) defines
      [ -z "$have" ] || [ "$have" = "int $t $n $v" ] || {
        echo "ERROR: R.java $t/$n=$v but aapt has: $have" >&2; exit 1; }
    done
rm -f "$gen/${app_pkg//.//}/R.java"
