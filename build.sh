#!/bin/sh
set -e
mvn -q dependency:copy-dependencies -DoutputDirectory=target/lib
javac -d target/stubs -cp 'target/lib/*' $(find stubs -name '*.java')
jar cf target/stubs.jar -C target/stubs .
mkdir -p target/mods
for mod in 00*_mixin; do
    id=$(ls $mod/src/main/java/com/renretra)
    javac -proc:none -d target/$id -cp 'target/lib/*:target/stubs' $(find $mod -name '*.java')
    jar cf target/mods/$id.jar -C target/$id . -C $mod/src/main/resources .
done
