#!/usr/bin/env bash
# Unpacks the AARs into target/classes, compiles the resources with Debian's aapt while keeping
# every number of the committed R.java, and writes Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target X=target/aar-x A=target/aapt FW=/usr/share/android-framework-res/framework-res.apk
RJAVA=src/main/java/com/valrolix/szkudou/R.java
rm -rf $X $A target/generated-sources/aapt
mkdir -p $X $A/public/values $A/first target/classes/com/android/tools target/generated-sources/aapt
res=() pkgs=()
for aar in $T/aar/*.aar; do
  d=$X/$(basename "$aar" .aar)
  unzip -q -o "$aar" -d "$d"
  jar=$d/classes.jar
  if [[ $d == */arouter-api-* ]]; then
    java -jar $T/tools/jarjar.jar process build/jarjar.rules "$jar" $d/mapped.jar
    jar=$d/mapped.jar
  fi
  for j in "$jar" "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qq -o "$j" -d target/classes -x 'META-INF/*' 2>/dev/null; done
  if [ -d "$d/res" ]; then
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]+)" */>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr name="android:[^"]+") +format="[^"]*"#\1#g' \
      -e 's#<attr +format="[^"]*" +(name="android:[^"]+")#<attr \1#g' {} +
    res+=(-S "$d/res")
    if [ -s "$d/R.txt" ]; then pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"); fi
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
# aapt v1 refuses asset names that are not ASCII: those are added to the package with jar below.
mkdir -p $A/assets && cp -r src/main/assets/. $A/assets/
wide=$(cd src/main/assets && find . -type f | LC_ALL=C grep -P '[^\x00-\x7f]' || true)
(cd $A/assets && for f in $wide; do rm "$f"; done)
aapt_run() { # $1: output dir for R.java, rest: extra -S
  local out=$1; shift
  aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
    "$@" -S src/main/res "${res[@]}" -A $A/assets -I $FW -J "$out" \
    --extra-packages "$extra" --output-text-symbols $A -F $T/resources.ap_
}
aapt_run $A/first
# R.java entries as "type name decimal"
awk '/static final class/ {t=$5} /public static int/ {gsub(/;/,""); print t, $4, $6}' $RJAVA > $A/rjava.txt
awk -v out=$A/public/values/public.xml '
  FNR==NR { if ($2=="styleable") next; if ($1=="int") have[$2" "$3]=1; if ($1=="int" && !($2 in first)) first[$2]=$3; next }
  { used[$1]=1; tid[sprintf("%d", int($3/65536)%256)]=1; key=$1" "$2; if (!(key in have)) next
    n=$2; if ($1=="style") gsub(/_/, ".", n)
    body = body sprintf("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", $1, n, $3)
    if ($1=="id") body = body sprintf("  <item type=\"id\" name=\"%s\"/>\n", n) }
  END { next_id=2
    for (t in first) if (!(t in used)) {
      if (t=="attr") id=1; else { while ((next_id "") in tid) next_id++; id=next_id; tid[id ""]=1 }
      body = body sprintf("  <public type=\"%s\" name=\"%s\" id=\"0x7f%02x0000\"/>\n", t, first[t], id) }
    printf "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n%s</resources>\n", body > out }
' $A/R.txt $A/rjava.txt
aapt_run target/generated-sources/aapt -S $A/public
(cd src/main && for f in $wide; do jar uf ../../$T/resources.ap_ "assets/${f#./}"; done)
rm target/generated-sources/aapt/com/valrolix/szkudou/R.java
find target/generated-sources/aapt -name R.java -exec perl -0pi -e 's#/\*\*.*?\*/##gs' {} +
# Every resource of the committed R.java that exists must keep its number.
awk 'FNR==NR { if ($1=="int") v[$2" "$3]=$4; next }
  ($1" "$2) in v { n++; if (v[$1" "$2] != sprintf("0x%08x", $3)) { print "R.java number changed: " $1 "." $2; bad=1 } }
  END { print "resources: " n " committed R.java numbers kept"; exit bad }' $A/R.txt $A/rjava.txt
cat > target/classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.valrolix.szkudou
PROPS
