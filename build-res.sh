#!/bin/bash
# Unpacks the AARs that Maven copied to target/aars, puts their classes on the class path and
# makes R for the app and each AAR with aapt; Robolectric finds the result through test_config.
set -e
t=$PWD/target; S=; P=
mkdir -p $t/aar $t/classes $t/generated-sources/r $t/test-classes/com/android/tools
for a in $t/aars/*.aar; do
  d=$t/aar/$(basename $a .aar); rm -rf $d; unzip -qo $a -d $d
  ! ls $d/res/values/*.xml >/dev/null 2>&1 || sed -i 's/<id name=/<item type="id" name=/g' $d/res/values/*.xml
  for j in $d/classes.jar $d/libs/*.jar; do [ ! -f $j ] || unzip -qo $j -d $t/classes; done
  [ ! -d $d/res ] || S="$S -S $d/res"
  P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)
done
aapt package -f -m --auto-add-overlay -I /usr/share/android-framework-res/framework-res.apk -M src/main/AndroidManifest.xml \
  -S src/main/res $S --extra-packages ${P#:} -J $t/generated-sources/r -F $t/resources.ap_
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\n' $PWD/src/main/AndroidManifest.xml $t/resources.ap_ \
  > $t/test-classes/com/android/tools/test_config.properties
