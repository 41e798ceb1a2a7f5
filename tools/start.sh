#!/usr/bin/env bash
# Starts the app as Android would, under Robolectric (its host here), with stubs/backend running:
# the application class, then the manifest's launcher activity and each screen it opens.
# Prints each screen it reaches and saves a PNG of each under target/screens.
set -euo pipefail
cd "$(dirname "$0")/.."
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  sh tools/setup-debian.sh
fi
mvn -q -B test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false "$@"
