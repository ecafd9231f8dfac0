#!/usr/bin/env bash
# The Android steps that Maven has no plugin for, run by exec-maven-plugin before javac:
# unpack the AARs (classes into target/classes), patch their resources for Debian's old aapt,
# rewrite ARouter's support-library names to AndroidX (as Jetifier does), and make R with aapt.
# Usage: bash build/android.sh <framework-res.apk>
set -euo pipefail
framework=$1
cd "$(dirname "$0")/.."
t=target
own=com.zaltabex.libbasecoreui:com.zaltabex.module_home:com.zaltabex.module_host:com.zaltabex.module_user:com.zaltabex.modulefreevideoedit
mkdir -p $t/aar $t/classes $t/processor $t/jetified $t/generated-sources/r $t/test-classes/com/android/tools

jetify() { java -cp "$t/tools/*" build/Jetify.java "$1" "$2"; }

res_dirs=() packages=()
for aar in $t/aars/*.aar; do
  d=$t/aar/$(basename "$aar" .aar)
  if [ ! -d "$d" ]; then
    unzip -qo "$aar" -d "$d"
    if [ -d "$d/res" ]; then
      find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
        -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' {} +
      find "$d/res" \( -path '*/layout*/*.xml' -o -path '*/xml*/*.xml' -o -path '*/menu*/*.xml' \) \
        -exec sed -i 's#="@id/#="@+id/#g' {} +
    fi
    jar=$d/classes.jar
    case $aar in *arouter-api*) jetify "$jar" $t/jetified/arouter-api.jar; jar=$t/jetified/arouter-api.jar;; esac
    for j in "$jar" "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -qo "$j" -x "META-INF/*" -d $t/classes >/dev/null
    done
  fi
  [ -d "$d/res" ] && res_dirs+=(-S "$d/res")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
done

# The ARouter processor and what it needs, with the processor's names rewritten.
if [ ! -f $t/processor/.done ]; then
  for j in $t/tools/*.jar; do
    case $j in *arouter-compiler*|*/asm*) ;; *) unzip -qo "$j" -x 'META-INF/*.SF' -d $t/processor;; esac
  done
  jetify $t/tools/arouter-compiler-*.jar $t/jetified/arouter-compiler.jar
  unzip -qo $t/jetified/arouter-compiler.jar -d $t/processor
  touch $t/processor/.done
fi

assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
extra=$(IFS=:; echo "${packages[*]}"):$own
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -I "$framework" \
  -S src/main/res "${res_dirs[@]}" "${assets[@]}" -J $t/generated-sources/r -F $t/resources.ap_ \
  --extra-packages "$extra"

# ButterKnife's annotations in modulefreevideoedit take R2: the same ids under that name.
r=$t/generated-sources/r/com/zaltabex/modulefreevideoedit
sed 's/^public final class R {/public final class R2 {/' $r/R.java > $r/R2.java

# How Robolectric finds the app's manifest and resources.
cat > $t/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/resources.ap_
PROPS
