#!/usr/bin/env bash
# Android step of the Maven build, run by exec-maven-plugin (pom.xml, phase generate-sources)
# right after maven-dependency-plugin wrote target/aars.txt: the ':'-separated paths of every
# .aar dependency (transitive ones and all scopes included), in Maven's resolution order.
# Needs the Debian packages aapt and android-framework-res, and unzip.
#
# Produces:
#   target/java/          the source root that kotlinc and javac compile (pom.xml
#                         <sourceDirectory>): src/main/java and stubs/src mirrored as symlinks,
#                         minus every R.java and the files in left-out.txt, plus aapt's R.java for the app package and for every AAR
#                         package that has resources
#   target/classes/       the classes of every AAR (classes.jar, libs/*.jar); target/classes is
#                         on the classpath of kotlinc, javac and Surefire alike
#   target/resources.ap_  aapt's resource package: resources.arsc, res/, binary manifest
#   target/test-classes/com/android/tools/test_config.properties
#                         where Robolectric finds the resources (binary resources mode)
set -euo pipefail
cd "$(dirname "$0")"
base=$PWD
t=$base/target
framework=/usr/share/android-framework-res/framework-res.apk   # Debian: android-framework-res
manifest=$base/src/main/AndroidManifest.xml
app_res=$base/src/main/res
assets=$base/src/main/assets
app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$manifest" | head -1)

rm -rf "$t/aar" "$t/java"
mkdir -p "$t/aar/_ids/values" "$t/classes"
# kotlinc cannot exclude a file, and silently takes com.alretro.music.R from the first source
# root that has it, so the committed R.java (ids that do not match aapt's) is left out here.
# target/java mirrors src/main/java as symlinks (compiler messages name target/java/..., and
# the link leads to the real file). The R.java links go BEFORE aapt writes its R.java files,
# or aapt would write through them into src/main/java.
cp -rs "$base/src/main/java" "$t/java"
find "$t/java" -name R.java -type l -delete
# stubs/src: the stand-ins for outside libraries and the backend (README), same source root
cp -rs "$base/stubs/src/." "$t/java/"
# left-out.txt: the first-commit files that are not in the build yet (paths under src/main/java)
{ grep -v '^[[:space:]]*\(#\|$\)' "$base/left-out.txt" || true; } | while read -r f; do rm -rf "$t/java/$f"; done

res_dirs=() pkgs=()
mapfile -t aars < <(tr : '\n' < "$t/aars.txt")
for aar in "${aars[@]}"; do
  d=$t/aar/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$d"
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$jar" ] || continue
    case $(basename "$aar") in
      refresh-*)   # built against the support library: jetify.py points it at AndroidX
        rm -rf "$d/jetified"; unzip -qo "$jar" -d "$d/jetified"
        python3 "$base/jetify.py" "$d/jetified"
        cp -r "$d/jetified/." "$t/classes/" ;;
      *) unzip -qo "$jar" -d "$t/classes" ;;
    esac
  done
  if [ -n "$(ls -A "$d/res" 2>/dev/null)" ]; then
    # aapt2-only syntax that aapt v1 rejects (same meaning in aapt v1 syntax):
    #   <id name="x"/>                          -> <item type="id" name="x"/>
    #   <attr format="..." name="android:x"/>  -> <attr name="android:x"/>  (framework attr)
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' {} +
    res_dirs+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done

# aapt v1 cannot resolve @id/x when it comes before the @+id/x that declares it (material's
# layouts do this), so every @+id of every res dir is declared up front.
{
  echo '<?xml version="1.0" encoding="utf-8"?><resources>'
  grep -rhoE '@\+id/[A-Za-z0-9_.]+' "$app_res" "$t"/aar/*/res 2>/dev/null |
    sed 's#@+id/##' | sort -u | sed 's#.*#<item type="id" name="&"/>#'
  echo '</resources>'
} > "$t/aar/_ids/values/ids.xml"

# The first -S wins; later ones are overlays (--auto-add-overlay adds what they define new).
pkgs+=(my.ktx.helper)   # the base library's R (its state layouts live in src/main/res)
extra=$(printf '%s\n' "${pkgs[@]}" | { grep -vx "$app_pkg" || true; } | sort -u | paste -sd: -)
asset_args=()
[ -d "$assets" ] && asset_args=(-A "$assets")
aapt package -f -m --auto-add-overlay \
  -M "$manifest" -I "$framework" \
  -S "$app_res" "${res_dirs[@]}" -S "$t/aar/_ids" "${asset_args[@]}" \
  -J "$t/java" --extra-packages "$extra" \
  -F "$t/resources.ap_"

mkdir -p "$t/test-classes/com/android/tools"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$manifest
android_merged_assets=$assets
android_resource_apk=$t/resources.ap_
android_custom_package=$app_pkg
EOF
