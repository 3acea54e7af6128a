#!/bin/bash
# Builds the library, starts the stand-in server from stubs/ on a free local port, runs the
# example against it with the page, app and first follower of stubs/page.properties, and stops
# the server.
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -B -q -DskipTests package dependency:build-classpath -Dmdep.outputFile=target/classpath.txt
CP="target/classes:$(cat target/classpath.txt)"
mkdir -p target/example
javac -d target/example -cp "$CP" example/Example.java

rm -f target/stub-port.txt
java -cp target/test-classes stub.OpenApiServer 0 stubs/page.properties > target/stub-port.txt &
SERVER=$!
trap 'kill $SERVER' EXIT
for i in $(seq 100); do [ -s target/stub-port.txt ] && break; sleep 0.1; done

prop() { sed -n "s/^$1=//p" stubs/page.properties; }
java -cp "target/example:$CP" Example "http://127.0.0.1:$(cat target/stub-port.txt)/" \
    "$(prop page.id)" "$(prop page.secret)" "$(prop app.id)" "$(prop app.token)" \
    "$(prop follower.1 | cut -d, -f1)" example/cake.png
