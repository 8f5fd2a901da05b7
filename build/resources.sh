#!/usr/bin/env bash
# 资源步骤 (mvn generate-sources 调用): 解开 AAR, 类进 target/classes; 整理库的 res; aapt (v1) 生成
# R.java 与 target/resources.ap_; 写出 Robolectric 读的 test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
T=$PWD/target
FW=/usr/share/android-framework-res/framework-res.apk
JAR=$(find ~/.m2/repository/org/robolectric/android-all -name 'android-all-15-*.jar' | head -1)
mkdir -p "$T/classes" "$T/test-classes/com/android/tools" "$T/aar" "$T/assets"

unpack() { # $1 = aar, $2 = classes dir
    local d=$T/aar/$(basename "$1" .aar)
    if [ ! -d "$d" ]; then
        mkdir -p "$d" && unzip -q -o "$1" -d "$d"
        for j in "$d"/classes.jar "$d"/libs/*.jar; do
            [ -f "$j" ] && unzip -q -o "$j" -d "$2" && rm -rf "$2/META-INF/MANIFEST.MF"
        done
        [ -d "$d/res" ] && python3 build/fix_res.py "$d/res" "$d/res-fixed"
    fi
    [ -d "$d/assets" ] && cp -r "$d/assets/." "$T/assets/"
    echo "$d"
}

pkgs=() resargs=()
for a in "$T"/aars/*.aar; do
    d=$(unpack "$a" "$T/classes")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
    [ -d "$d/res-fixed" ] && resargs+=(-S "$d/res-fixed")
done
for a in "$T"/test-aars/*.aar; do
    [ -f "$a" ] && [ ! -f "$T/aars/$(basename "$a")" ] && unpack "$a" "$T/test-classes" > /dev/null
done
[ -d src/main/assets ] && cp -r src/main/assets/. "$T/assets/"

if [ ! -f "$T/android-stub.apk" ]; then
    python3 build/android_stub.py "$JAR" "$FW" "$T/android-stub"
    aapt package -f -x -M "$T/android-stub/AndroidManifest.xml" -S "$T/android-stub/res" -I "$FW" \
        -F "$T/android-stub.apk" 2>&1 | grep -v "ResourceType\|Package not found for resource" || true
    [ -f "$T/android-stub.apk" ]
fi

rm -rf "$T/gen" && mkdir -p "$T/gen"
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -S src/main/res \
    "${resargs[@]}" -I "$FW" -I "$T/android-stub.apk" -J "$T/gen" --extra-packages "$extra" \
    -F "$T/resources.ap_" 2>&1 | grep -v "ResourceType\|Package not found for resource" || true
[ -f "$T/resources.ap_" ]
# R.java 里 aapt 的 javadoc 很大, 去掉后放进参与构建的源码
find "$T/gen" -name R.java | while read -r r; do
    out=$T/build-src/${r#$T/gen/}
    mkdir -p "$(dirname "$out")"
    perl -0pe 's{/\*.*?\*/}{}gs; s/\n\s*\n/\n/g' "$r" > "$out"
done

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_merged_assets=$T/assets
android_custom_package=app.wenyuai.top
PROPS
