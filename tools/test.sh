#!/usr/bin/env bash
# Builds the app and runs its Robolectric tests on a clean checkout.
# Installs Debian's aapt and android-framework-res first when they are missing.
set -euo pipefail
cd "$(dirname "$0")/.."
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  sh tools/setup-debian.sh
fi
mvn -q -B test "$@"
