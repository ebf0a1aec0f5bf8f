#!/usr/bin/env bash
# Clean-checkout build + unit tests: bash build.sh [maven goals and flags, default: test]
# Needs JDK 17, Maven 3.8+, python3 and Debian's aapt (apt-get install -y aapt).
set -euo pipefail
cd "$(dirname "$0")"
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt" >&2; exit 1; }
mvn -B -q -f tools/aar-extension/pom.xml install   # the build extension the main pom loads
export MAVEN_OPTS="${MAVEN_OPTS:--Xmx10g}"   # kotlinc over the whole tree
mvn -B "${@:-test}"
