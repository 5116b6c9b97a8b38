#!/bin/sh
# Makes the R class of every library package a stub whose nested classes extend the app's R classes.
# aapt (1) gave every resource of the app and of all AARs an id in the app package; library bytecode
# reads its ids with getstatic on <lib>.R$<type>, which the JVM resolves through the superclass.
# usage: r-stubs.sh GEN_DIR APP_PACKAGE 'pkg1:pkg2:...'
set -eu
gen=$1 app=$2 pkgs=$3
appr="$gen/$(echo "$app" | tr . /)/R.java"
classes=$(sed -n 's/^ *public static \(final \)\{0,1\}class \([A-Za-z_]*\) {.*/\2/p' "$appr")
# the nested classes must not be final to be extended
sed -i 's/^\( *\)public static final class \([A-Za-z_]*\) {/\1public static class \2 {/' "$appr"
for p in $(echo "$pkgs" | tr ':' '\n' | sort -u); do
  [ -n "$p" ] && [ "$p" != "$app" ] || continue
  d="$gen/$(echo "$p" | tr . /)"
  mkdir -p "$d"
  {
    echo "package $p;"
    echo "/** Generated: every resource id lives in $app.R (one aapt run for app and libraries). */"
    echo "public final class R {"
    echo "    private R() {}"
    for c in $classes; do echo "    public static final class $c extends $app.R.$c {}"; done
    echo "}"
  } > "$d/R.java"
done
