#!/usr/bin/env python3
"""Copies src/main/java into the app module's target/, less the files named in the one exclusion
list (android-build/excluded.txt), before kapt and kotlinc see the sources (kotlin-maven-plugin has
no excludes, and kapt compiles every Java file under its source dirs).
excluded.txt: one path (relative to src/main/java) or glob a line; '#' starts a comment;
a line ending in / excludes a whole folder.
The stand-ins for outside Android SDKs (stubs/android/java) are copied in whole.
usage: copy-sources.py SRC_DIR EXCLUDED_TXT OUT_DIR [EXTRA_SRC_DIR...]"""
import fnmatch, os, shutil, sys

src, listing, out = sys.argv[1:4]
extra = sys.argv[4:]
pats = []
for line in open(listing, encoding="utf-8"):
    line = line.split("#", 1)[0].strip()
    if line:
        pats.append(line + "*" if line.endswith("/") else line)
shutil.rmtree(out, ignore_errors=True)
kept = skipped = 0
for dp, _, fs in os.walk(src):
    for f in fs:
        rel = os.path.relpath(os.path.join(dp, f), src)
        if any(fnmatch.fnmatchcase(rel, p) for p in pats):
            skipped += 1
            continue
        os.makedirs(os.path.join(out, os.path.dirname(rel)), exist_ok=True)
        shutil.copy2(os.path.join(dp, f), os.path.join(out, rel))
        kept += 1
for e in extra:
    if os.path.isdir(e):
        shutil.copytree(e, out, dirs_exist_ok=True)
print(f"copy-sources: {kept} files in the build, {skipped} excluded")
