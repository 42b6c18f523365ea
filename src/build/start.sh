#!/bin/sh
# The start: builds, then runs the stand-in server and the app in Robolectric (standin.run.LaunchMain)
# straight from java (Maven reads standard input away), so that the actions typed or piped reach the app.
set -e
cd "$(dirname "$0")/../.."
mvn -B -q test-compile dependency:build-classpath -Dmdep.outputFile=target/run-classpath.txt < /dev/null
exec java --add-opens java.base/java.io=ALL-UNNAMED -Drobolectric.usePreinstrumentedJars=false -Dstandin.data=stubs/data $JAVA_OPTS \
  -cp "target/test-classes:target/classes:$(cat target/run-classpath.txt):target/aar-classes" standin.run.LaunchMain "$@"
