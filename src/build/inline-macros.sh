#!/bin/sh
# aapt 1 does not know aapt2's <macro> resources (material >= 1.9): inline every @macro/NAME found in the
# res/ of the AAR that defines the macros, then drop the <macro> lines.   usage: inline-macros.sh AAR_UNPACK_DIR
set -eu
for values in "$1"/*/*/res/values/values.xml; do
  grep -q '<macro ' "$values" || continue
  res=${values%/values/values.xml}
  for f in $(grep -rlF '@macro/' "$res"); do
    awk 'FNR == NR {
           if (match($0, /<macro name="[^"]*">[^<]*<\/macro>/)) {
             s = substr($0, RSTART, RLENGTH); sub(/^<macro name="/, "", s); sub(/<\/macro>$/, "", s)
             i = index(s, "\">"); m[substr(s, 1, i - 1)] = substr(s, i + 2)
           }
           next
         }
         {
           out = ""
           while (match($0, /@macro\/[A-Za-z0-9_.]+/)) {
             name = substr($0, RSTART + 7, RLENGTH - 7)
             if (!(name in m)) { print "unknown macro " name > "/dev/stderr"; exit 1 }
             out = out substr($0, 1, RSTART - 1) m[name]; $0 = substr($0, RSTART + RLENGTH)
           }
           print out $0
         }' "$values" "$f" > "$f.tmp"
    mv "$f.tmp" "$f"
  done
  sed -i '/^ *<macro name=/d' "$values"
done
