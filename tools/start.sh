#!/usr/bin/env bash
# Starts the stand-in Dryv server with the sample tasks, then MainActivity under Robolectric (the
# phone's stand-in here) with LINK as the launch intent's data; prints the texts on the screen and
# saves a screenshot as target/start.png. Without a LINK the app shows its connect screen.
# Usage: bash tools/start.sh ['dryv://connect?endpoint=http://127.0.0.1:8765&token=sample-token']
set -euo pipefail
cd "$(dirname "$0")/.."
java stubs/server/DryvServer.java "${PORT:-8765}" "${TOKEN:-sample-token}" stubs/server/tasks &
server=$!
trap 'kill $server' EXIT
bash tools/test.sh -q -Dtest=AppHost -Dsurefire.failIfNoSpecifiedTests=false -Dapp.link="${1:-}"
