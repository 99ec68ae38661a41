#!/usr/bin/env bash
# Android step of the Maven build (generate-sources): unpacks the AARs' classes, compiles the resources
# with Debian's aapt (ids pinned to the committed R.java), writes R for the libraries and the
# data-binding classes, and points Robolectric at the resource table.
set -euo pipefail
T=$1
FW=/usr/share/android-framework-res/framework-res.apk
R=src/main/java/com/veldevel/yuntongnumber/R.java
mkdir -p "$T/classes" "$T/aar-res" "$T/generated-sources/r" "$T/test-classes/com/android/tools"

# AAR classes go to target/classes; their resources are copied in a form aapt 1 reads.
for aar in "$T"/aars/*.aar; do
  d=$T/aar-res/$(basename "$aar" .aar)
  [ -f "$d/done" ] && continue
  rm -rf "$d" && mkdir -p "$d/x" && unzip -qo "$aar" -d "$d/x"
  for j in "$d"/x/classes.jar "$d"/x/libs/*.jar; do
    [ -f "$j" ] && { unzip -qqo "$j" -x META-INF/MANIFEST.MF 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' module-info.class -d "$T/classes" || [ $? -eq 11 ]; }
  done
  if [ -d "$d/x/res" ] && [ -n "$(ls "$d/x/res")" ]; then
    mv "$d/x/res" "$d/res"
    find "$d/res" -maxdepth 1 -type d -regex '.*-v\(3[1-9]\|[4-9][0-9]\)\(-.*\)?$' -exec rm -rf {} +
    find "$d/res" -path '*/values*/*.xml' -exec perl -0pi -e 's/<id name="([^"]*)"\s*\/>/<item type="id" name="$1"\/>/g; s/(<attr\b[^>]*name="android:[^"]*"[^>]*?)\s+format="[^"]*"/$1/g; s/(<attr\b[^>]*?)\s+format="[^"]*"([^>]*name="android:)/$1$2/g; s/<dimen name="([^"]*)">([^<]*%)<\/dimen>/<item name="$1" type="dimen" format="fraction">$2<\/item>/g; s/\s*<attr name="android:lStar"\s*\/>//g' {} +
    find "$d/res" -name '*.xml' -exec perl -pi -e 's/ android:lStar="[^"]*"//g' {} +
    find "$d/res" -path '*/layout*/*.xml' -exec perl -pi -e 's/"\@id\//"\@+id\//g' {} +
    sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/x/AndroidManifest.xml" | head -1 > "$d/package"
  fi
  rm -rf "$d/x" && touch "$d/done"
done

# The app's resources, with public.xml and ids.xml made from R.java so that aapt keeps its ids.
A=$T/app-res
rm -rf "$A" && cp -r src/main/res "$A" && mkdir -p "$A/values"
{ find src/main/res -mindepth 2 -type f | sed -E 's#.*/([a-z]+)(-[^/]*)?/([^./]+)\..*#\1 \3#'
  cat src/main/res/values*/*.xml 2>/dev/null | grep -oE '<(string|color|dimen|style|attr|drawable|bool|integer) name="[^":]+"' \
    | sed -E 's/<([a-z]+) name="([^"]+)"/\1 \2 \2/; s/\.([^ ]* [^ ]*)$/_\1/; s/\.([^ ]* [^ ]*)$/_\1/; s/\.([^ ]* [^ ]*)$/_\1/' || true
  cat src/main/res/values*/*.xml 2>/dev/null | grep -oE '<item (name="[^"]+" type="[a-z]+"|type="[a-z]+" name="[^"]+")' \
    | sed -E 's/.*name="([^"]+)".*type="([a-z]+)".*/\2 \1/; s/.*type="([a-z]+)".*name="([^"]+)".*/\1 \2/' || true
} | sort -u > "$T/defined.txt"
awk -v ids="$A/values/ids.xml" 'FNR==NR { def[$1" "$2]=($3 ? $3 : $2); next }
  /public static final class/ { t=$5 }
  /public static final int [A-Za-z0-9_]+ = 0x/ && t!="styleable" && t!="attr" && t!="anim" {
    n=$5; v=$7; sub(";","",v)
    if (t=="id") { print "  <item type=\"id\" name=\"" n "\"/>" > ids; ok=1 } else ok=(t" "n) in def
    if (ok) { rn=(t=="id") ? n : def[t" "n]; print "  <public type=\"" t "\" name=\"" rn "\" id=\"" v "\"/>" }
  }' "$T/defined.txt" "$R" > "$A/values/public.body"
{ echo '<resources>'; cat "$A/values/public.body"; echo '</resources>'; } > "$A/values/public.xml"
{ echo '<resources>'; cat "$A/values/ids.xml"; echo '</resources>'; } > "$A/values/ids.tmp" && mv "$A/values/ids.tmp" "$A/values/ids.xml"
rm "$A/values/public.body"

S=(-S "$A"); P=()
for d in "$T"/aar-res/*/; do [ -d "$d/res" ] && { S+=(-S "$d/res"); P+=("$(cat "$d/package")"); }; done
P=($(printf '%s\n' "${P[@]}" | sort -u))
extra=$(IFS=:; echo "${P[*]:1}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${S[@]}" -A src/main/assets -I "$FW" \
  -J "$T/generated-sources/r" -F "$T/resources.ap_" --custom-package "${P[0]}" --extra-packages "$extra"
find "$T/generated-sources/r" -name R.java -exec perl -pi -e 's/^(\s*public static (?:final )?int )ColorStateListItem_lStar( ?= ?)(\d+);/$&\n$1ColorStateListItem_android_lStar$2$3;/' {} +

java scripts/GenBindings.java src/main/res src/main/java "$T/generated-sources/databinding"
echo "android_resource_apk=$(cd "$T" && pwd)/resources.ap_" > "$T/test-classes/com/android/tools/test_config.properties"
