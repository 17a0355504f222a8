#!/bin/sh
# Debian packages the Android build step needs (JDK 17 and Maven come with the machine): aapt and
# framework-res.apk for the resources, unzip for the AARs, the Droid fallback font (res/font's source).
set -eu
if command -v aapt >/dev/null && [ -f /usr/share/android-framework-res/framework-res.apk ] && command -v unzip >/dev/null; then
  exit 0
fi
export DEBIAN_FRONTEND=noninteractive
apt-get update
apt-get install -y --no-install-recommends aapt android-framework-res unzip fonts-droid-fallback
