#!/bin/sh
# Starts the app under Robolectric in its JavaScript console (README): one call per line on stdin.
set -e
cd "$(dirname "$0")"
mvn -q -B test-compile -DskipTests </dev/null >&2
exec java -Drobolectric.usePreinstrumentedJars=false -Djna.library.path=target/native \
    -cp "target/classes:target/test-classes:target/monitor/classes.jar:$(cat target/classpath.txt)" \
    com.mizpah.app.console.Console
