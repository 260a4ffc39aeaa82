#!/bin/sh
# Links the resources with aapt2, compiles Capacitor and the AARs into target, runs mvn test.
set -e
npm ci
mvn -q dependency:copy-dependencies
cd target
C=../node_modules/@capacitor/android/capacitor/src/main
mkdir -p aar flat
P=
for a in dependency/*.aar; do
  n=aar/$(basename $a .aar)
  unzip -qo $a -d $n
  unzip -qo $n/classes.jar -d classes
  P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $n/AndroidManifest.xml)
done
for r in $C/res ../src/main/res aar/*/res; do aapt2 compile --dir $r -o flat/$(echo $r | tr ./ _).zip; done
aapt2 link -o app.apk -I dependency/android-all-*.jar --manifest ../src/main/AndroidManifest.xml -A ../src/main/assets -A $C/assets \
  --auto-add-overlay -R flat/*.zip --java gen --custom-package com.getcapacitor.android --extra-packages ${P#:}
javac -d classes -cp "classes:dependency/*" $(find gen $C/java -name '*.java')
cd ..
mvn -ntp test
