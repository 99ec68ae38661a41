#!/usr/bin/env bash
# Starts the app under Robolectric from its launcher intent, with the backend stand-in on 127.0.0.1,
# and follows a steps file (one action a line; see README). Usage: bash run.sh [steps-file]
set -euo pipefail
cd "$(dirname "$0")"
steps=${1:-}
[ -n "$steps" ] && steps=$(realpath "$steps")
mvn -B -q test-compile
mvn -B -q surefire:test -Dtest=host.AppHost -Dsteps="$steps" -DtrimStackTrace=false
