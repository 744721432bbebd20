#!/usr/bin/env bash
# Starts the app in its host (Robolectric) through src/test/java/com/alretro/music/AppLauncher.kt.
# Standard input: the user's steps, one a line (see README). Screens go to target/screens/.
set -euo pipefail
cd "$(dirname "$0")"
mkdir -p target
if [ -t 0 ]; then : > target/steps.txt; else cat > target/steps.txt; fi
mvn -B -q -ntp test -Dtest=AppLauncher -Dsurefire.failIfNoSpecifiedTests=false \
  -Dsteps="$PWD/target/steps.txt" -DtrimStackTrace=true
