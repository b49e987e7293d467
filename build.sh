#!/usr/bin/env bash
set -e
command -v aapt || { apt-get update && apt-get install -y aapt; }
npm ci
mvn -q dependency:copy-dependencies
cap=node_modules/@capacitor/android/capacitor/src/main
d=target/dependency
for aar in $d/*.aar; do unzip -qo $aar -d ${aar%.aar}; done
for jar in $d/*/classes.jar $d/*/libs/*.jar; do unzip -qo $jar -d target/classes; done
sed -i 's/<id /<item type="id" /' $d/*/res/values/values.xml
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml $(printf -- '-S %s ' src/main/res $cap/res $d/*/res) \
  -A src/main/assets -A $cap/assets -I $d/android-all-*.jar -F target/app.apk -J target/classes \
  --custom-package com.getcapacitor.android --extra-packages $(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/*/AndroidManifest.xml | paste -sd:)
javac -d target/classes -cp "target/classes:$d/*" $(find $cap/java target/classes -name '*.java')
mvn test
