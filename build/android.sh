#!/bin/bash
# Android steps of the Maven build, which has no Gradle and no Android SDK (see README.md):
#   prepare  unpack the AARs' classes and resources, stage the sources, make R and the resource apk with aapt
#   drop     delete what kapt wrote again although the first commit holds it
set -euo pipefail
T=target
APP_PKG=com.tortaza.story.presentation
FW=/usr/share/android-framework-res/framework-res.apk
# Kept out of the build: another version of the same app.
EXCLUDES=(com/tortaza/reproachmessages)

unpack_classes() { # aar, destination
    local d="$T/aar-unpacked/$(basename "$1" .aar)"
    mkdir -p "$d" "$2"
    unzip -qo "$1" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
        [ -f "$j" ] && unzip -qo "$j" -d "$2"
    done
    return 0
}

prepare() {
    rm -rf $T/aar-classes $T/aar-test-classes $T/aar-unpacked $T/aar-res $T/res-stage $T/res-ids $T/stage \
        $T/generated-sources/r
    # AAR classes: main ones for the compilers and tests, test-only ones for the tests.
    for aar in $T/aars/main/*.aar; do unpack_classes "$aar" $T/aar-classes; done
    for aar in $T/aars/all/*.aar; do
        [ -f "$T/aars/main/$(basename "$aar")" ] || unpack_classes "$aar" $T/aar-test-classes
    done
    rm -f $T/aar-test-classes/META-INF/*.kotlin_module

    # AAR resources, rewritten for aapt1; material and appcompat first (the leftmost -S wins).
    local sdirs=() pkgs=()
    for aar in $(ls $T/aars/main/material-*.aar $T/aars/main/appcompat-*.aar; ls $T/aars/main/*.aar); do
        local name; name=$(basename "$aar" .aar)
        [ -d "$T/aar-res/$name" ] && continue
        local src="$T/aar-unpacked/$name"
        pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$src/AndroidManifest.xml" | head -1)")
        [ -d "$src/res" ] || continue
        mkdir -p "$T/aar-res/$name"
        cp -r "$src/res/." "$T/aar-res/$name/"
        find "$T/aar-res/$name" -name '*.xml' -path '*/values*' -exec perl -0pi -e \
            's/<id name="([^"]+)"\s*\/>/<item type="id" name="$1"\/>/g;
            s{(<attr\b[^>]*>)}{my $t = $1; $t =~ s/\s+format="[^"]*"// if $t =~ /name="android:/; $t}ge' {} +
        sdirs+=(-S "$T/aar-res/$name")
    done

    # The app's resources: aapt1 has no navigation type, so the graphs go in as xml.
    mkdir -p $T/res-stage $T/res-ids/values src/main/assets
    [ -d src/main/res ] && cp -r src/main/res/. $T/res-stage/
    local navs=()
    for d in $T/res-stage/navigation*; do
        [ -d "$d" ] || continue
        for f in "$d"/*.xml; do navs+=("$(basename "$f" .xml)"); done
        mkdir -p "${d/navigation/xml}"; mv "$d"/* "${d/navigation/xml}/"; rmdir "$d"
    done
    grep -rl '@navigation/' $T/res-stage | xargs -r sed -i 's#@navigation/#@xml/#g' || true
    # aapt1 refuses an @id/x before its @+id/x: declare them all first.
    { echo '<resources>'
      grep -rhoE '@\+id/[A-Za-z0-9_]+' $T/res-stage $T/aar-res | sort -u | sed 's#@+id/\(.*\)#<item type="id" name="\1"/>#'
      echo '</resources>'; } > $T/res-ids/values/ids.xml

    mkdir -p $T/generated-sources/r
    aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I $FW -S $T/res-stage "${sdirs[@]}" \
        -S $T/res-ids -A src/main/assets -J $T/generated-sources/r --custom-package $APP_PKG -F $T/resources.ap_

    # R: nested classes open, R.navigation beside R.xml, and a small R per library package.
    local r="$T/generated-sources/r/${APP_PKG//.//}/R.java"
    sed -i 's/public static final class/public static class/' "$r"
    if [ ${#navs[@]} -gt 0 ]; then
        { echo '    public static class navigation {'
          for n in "${navs[@]}"; do sed -n '/class xml {/,/^    }/p' "$r" | grep -E "public static final int $n="; done
          echo '    }'
          echo '}'; } > $T/nav.java
        sed -i '$ d' "$r"; cat $T/nav.java >> "$r"
    fi
    local classes; classes=$(sed -n 's/^    public static class \([a-z]*\) {/\1/p' "$r")
    for p in $(printf '%s\n' "${pkgs[@]}" | sort -u); do
        case "$p" in "$APP_PKG"|androidx.cardview|androidx.lifecycle.viewmodel.ktx|androidx.savedstate.ktx) continue;; esac
        local out="$T/generated-sources/r/${p//.//}/R.java"
        mkdir -p "$(dirname "$out")"
        { echo "package $p;"; echo 'public final class R {'
          for c in $classes; do echo "    public static final class $c extends $APP_PKG.R.$c {}"; done
          echo '}'; } > "$out"
    done

    # Robolectric reads the manifest, the resource apk and the R package from here.
    mkdir -p $T/test-classes/com/android/tools
    printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' \
        "$PWD/src/main/AndroidManifest.xml" "$PWD/$T/resources.ap_" "$APP_PKG" \
        > $T/test-classes/com/android/tools/test_config.properties

    # Sources: kotlinc and javac read stage/java; kapt reads stage/kapt, without the Java that Dagger and
    # Hilt always write again.
    mkdir -p $T/stage/java
    cp -r src/main/java/. stubs/src/. $T/stage/java/
    for e in "${EXCLUDES[@]}"; do rm -rf "$T/stage/java/$e"; done
    cp -r $T/stage/java $T/stage/kapt
    find $T/stage/kapt \( -name '*_HiltModules_KeyModule_ProvideFactory.java' -o -name '*_GeneratedInjector.java' \) -delete
}

drop() {
    local gen=$T/generated-sources/kapt/compile
    [ -d $gen ] || return 0
    (cd $gen && find . -name '*.java') | while read -r f; do
        if [ -f "src/main/java/$f" ]; then rm "$gen/$f"; fi
    done
    return 0
}

"$1"
