#!/bin/sh
set -e
mkdir -p target/test-classes
awk -F'[ ;=]+' '/class/{t=$6} /0x7f/{print "com.pritavo.books9704:"t"/"$5"="$6}' src/main/java/com/pritavo/books9704/R.java >target/ids
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -I /usr/share/android-framework-res/framework-res.apk --manifest src/main/AndroidManifest.xml --stable-ids target/ids -o target/app.apk target/res.zip
mvn -q dependency:copy -Dartifact=androidx.test:monitor:1.8.0:aar
cd target/test-classes
jar xf ../dependency/monitor-1.8.0.aar classes.jar
jar xf classes.jar
cd ../..
mvn "$@"
