#!/bin/sh
set -e
mvn -q dependency:copy-dependencies -DoutputDirectory=target/lib
javac -d target/stubs -cp 'target/lib/*' $(find stubs -name '*.java')
echo 'Premain-Class: loader.Loader' > target/manifest
jar cfm target/stubs.jar target/manifest -C target/stubs . -C stubs META-INF
mkdir -p target/mods
for id in anvilcap bonemealplus rightclickharvest safepets; do
    javac -proc:none -d target/$id -cp 'target/lib/*:target/stubs' $(find $id -name '*.java')
    jar cf target/mods/$id.jar -C target/$id . -C $id/src/main/resources .
done
javac -d target/example -cp target/stubs example/Example.java
java -javaagent:target/stubs.jar -cp 'target/lib/*:target/mods/*:target/example' Example > target/out
paste example/expected.txt target/out | awk -F '\t' '$1 == $2 { p++; next } { f++; print "FAIL: " $0 }
    END { print p + 0 " passed, " f + 0 " failed"; exit f > 0 }'
