#!/usr/bin/env bash
# Called by the Maven build (generate-sources). Puts the classes of every unpacked AAR on the
# class path (target/classes), then links the app's res with every AAR's res through Debian's aapt:
#   - R.java for the app package and for each AAR package (target/generated-sources/r);
#   - the resource package and the test config that Robolectric loads in its binary mode.
set -euo pipefail
base=$1; target=$2; framework=$3
aars=$target/aars; classes=$target/classes; rdir=$target/generated-sources/r
mkdir -p "$classes" "$rdir" "$target/test-classes/com/android/tools"

# AAR classes
for a in "$aars"/*.aar; do
  d="${a%.aar}/"
  stamp="$d.unpacked"
  [ -f "$stamp" ] && [ "$stamp" -nt "$a" ] && continue
  rm -rf "$d"; mkdir -p "$d"; unzip -qo "$a" -d "$d"
  for j in "$d"classes.jar "$d"libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$classes" -x "META-INF/*" 2>/dev/null || unzip -qo "$j" -d "$classes"; fi
    # Kotlin finds top-level functions (androidContext, toUri, viewModelScope ...) through these;
    # Play services are Java APIs whose newest modules carry Kotlin metadata too new for this compiler
    case "$a" in *com.google.android.gms.*) ;; *)
    if [ -f "$j" ]; then unzip -qo "$j" 'META-INF/*.kotlin_module' -d "$classes" 2>/dev/null || true; fi ;; esac
  done
  touch "$stamp"
done
# a class file of a library that a compile removed from target/classes (a stand-in that shadowed it
# and was dropped) comes back: -n adds only what is missing
for j in "$aars"/*/classes.jar "$aars"/*/libs/*.jar; do
  if [ -f "$j" ]; then unzip -qn "$j" -d "$classes" -x "META-INF/*" 2>/dev/null || true; fi
  case "$j" in *com.google.android.gms.*) ;; *)
  if [ -f "$j" ]; then unzip -qn "$j" 'META-INF/*.kotlin_module' -d "$classes" 2>/dev/null || true; fi ;; esac
done

# AAR res and packages (Debian's aapt takes ids only as <item type="id" .../>)
res_args=(-S "$base/src/main/res")
pkgs=()
for d in "$aars"/*/; do
  [ -f "$d/AndroidManifest.xml" ] || continue
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    grep -rl '<id name=' "$d/res" 2>/dev/null | xargs -r sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g'  || true
    res_args+=(-S "$d/res")
    pkgs+=("$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")

assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")

stamp="$target/resources.stamp"
if [ ! -f "$stamp" ] || [ -n "$(find "$base/src/main/res" "$base/src/main/AndroidManifest.xml" "$aars" ${assets[1]:-} -newer "$stamp" -print -quit)" ]; then
  rm -rf "$rdir"; mkdir -p "$rdir"
  aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$base/src/main/AndroidManifest.xml" "${res_args[@]}" "${assets[@]}" \
    -I "$framework" -J "$rdir" -F "$target/resources.ap_" \
    ${extra:+--extra-packages "$extra"}
  touch "$stamp"
fi

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_merged_assets=${assets[1]:-$target/no-assets}
android_custom_package=com.norlanex.jejuair.android16
PROPS
