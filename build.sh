#!/usr/bin/env bash
# Builds the app in build/ and runs its test under Robolectric.
set -e
rm -rf build && mkdir -p build/gen && cd build
mvn -q -f .. dependency:copy-dependencies -DoutputDirectory=build/lib
npm pack -q @capacitor/android@6.2.1 && tar xzf *.tgz
m=../src/main cap=package/capacitor/src/main
for a in lib/*.aar; do unzip -q $a -d ${a%.aar}; done
sed -i 's/<id name/<item type="id" name/' lib/*/res/values/values.xml
aapt package -m --auto-add-overlay -M $m/AndroidManifest.xml $(printf -- '-S %s ' $m/res $cap/res lib/*/res) \
    -A $m/assets -A $cap/assets -I lib/android-all-*.jar -F app.apk -J gen \
    --extra-packages $(grep -ho 'package="[^"]*' lib/*/AndroidManifest.xml | cut -c10- | tr '\n' :)com.getcapacitor.android
rm gen/app/renrovel/ff/R.java
cp=$(ls lib/*.jar lib/*/classes.jar | tr '\n' :)
javac -d classes -cp $cp $(find ../src/*/java $cap/java gen -name '*.java')
java -cp classes:../src/test/resources:$cp org.junit.runner.JUnitCore app.renrovel.ff.MainActivityTest
